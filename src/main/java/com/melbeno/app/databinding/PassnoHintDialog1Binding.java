/*
 * Binds the view tree of R.layout.passno_hint_dialog1, a RelativeLayout root holding one close
 * ImageView, dialog_passno_close1. The inflate overloads inflate the layout and hand the root to
 * bind, which finds that image or throws a NullPointerException naming the id.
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

public final class PassnoHintDialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogPassnoClose1;

  private PassnoHintDialog1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogPassnoClose1) {
    this.rootView = rootView;
    this.dialogPassnoClose1 = dialogPassnoClose1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassnoHintDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassnoHintDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind works on the layout root. attachToParent true
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.passno_hint_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassnoHintDialog1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required view. If it is absent, the id is recorded and the block exits
      // without building a binding.
      ImageView dialogPassnoClose1 = rootView.findViewById(R.id.dialog_passno_close1);
      if (dialogPassnoClose1 == null) {
        id = R.id.dialog_passno_close1;
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new PassnoHintDialog1Binding((RelativeLayout) rootView, dialogPassnoClose1);
    }
    // This is reached only through the break, and it builds the message from the resource name of
    // dialog_passno_close1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
