/*
 * Binds the view tree of R.layout.login_hint_dialog2, a RelativeLayout root holding one close
 * ImageView. The inflate overloads inflate the layout and call bind, which finds that image or
 * throws.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class LoginHintDialog2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the view whose id is dialog_login_close2, even though the field name has no
   * suffix.
   */
  @NonNull
  public final ImageView dialogLoginClose;

  private LoginHintDialog2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogLoginClose) {
    this.rootView = rootView;
    this.dialogLoginClose = dialogLoginClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginHintDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHintDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToParent true then adds the root
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_hint_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHintDialog2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id searched is dialog_login_close2, and the result is stored in the field without the
      // suffix.
      ImageView dialogLoginClose = rootView.findViewById(R.id.dialog_login_close2);
      if (dialogLoginClose == null) {
        id = R.id.dialog_login_close2;
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new LoginHintDialog2Binding((RelativeLayout) rootView, dialogLoginClose);
    }
    // This runs only after the break, and it reports the resource name of dialog_login_close2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
