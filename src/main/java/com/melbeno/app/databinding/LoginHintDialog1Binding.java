/*
 * Binds the view tree of R.layout.login_hint_dialog1 to three typed fields: a close ImageView and
 * two TextViews under a RelativeLayout root. The inflate overloads inflate the layout and delegate
 * to bind, which searches for each child in turn and throws on the first one it does not find.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class LoginHintDialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogLoginClose1;

  @NonNull
  public final TextView tuxing1;

  @NonNull
  public final TextView tvHint;

  /**
   * The field tuxing1 holds the view whose id is tuxing, because the field names and the ids are
   * not the same here.
   */
  private LoginHintDialog1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogLoginClose1, @NonNull TextView tuxing1, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.dialogLoginClose1 = dialogLoginClose1;
    this.tuxing1 = tuxing1;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginHintDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHintDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind runs on the layout root itself. If
    // attachToParent is true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.login_hint_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHintDialog1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks sets which id is reported: if dialog_login_close1 and tv_hint are
    // both absent, the message names dialog_login_close1.
    missingId: {
      ImageView dialogLoginClose1 = rootView.findViewById(R.id.dialog_login_close1);
      if (dialogLoginClose1 == null) {
        id = R.id.dialog_login_close1;
        break missingId;
      }

      // This looks up R.id.tuxing, not an id ending in 1, even though the result is stored as
      // tuxing1.
      TextView tuxing1 = rootView.findViewById(R.id.tuxing);
      if (tuxing1 == null) {
        id = R.id.tuxing;
        break missingId;
      }

      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        id = R.id.tv_hint;
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new LoginHintDialog1Binding((RelativeLayout) rootView, dialogLoginClose1, tuxing1,
          tvHint);
    }
    // This runs only after a break, and it builds the exception text from the resource name of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
