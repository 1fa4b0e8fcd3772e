/*
 * Binds the view tree of R.layout.login_hint_dialog1s, with a RelativeLayout root holding a close
 * ImageView and two TextViews. The inflate overloads inflate the layout and pass the root to bind,
 * which checks each child in the order of the fields and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class LoginHintDialog1sBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogLoginClose11;

  @NonNull
  public final TextView tuxing1;

  @NonNull
  public final TextView tvHint1;

  private LoginHintDialog1sBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogLoginClose11, @NonNull TextView tuxing1,
      @NonNull TextView tvHint1) {
    this.rootView = rootView;
    this.dialogLoginClose11 = dialogLoginClose11;
    this.tuxing1 = tuxing1;
    this.tvHint1 = tvHint1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginHintDialog1sBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHintDialog1sBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the root as the bound view. Attaching happens by hand
    // afterwards, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.login_hint_dialog1s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHintDialog1sBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check stores its id before leaving the block, so the id is always set when control
    // reaches the message code below.
    missingId: {
      ImageView dialogLoginClose11 = rootView.findViewById(R.id.dialog_login_close11);
      if (dialogLoginClose11 == null) {
        id = R.id.dialog_login_close11;
        break missingId;
      }

      // The lookup uses R.id.tuxing, the same id that LoginHintDialog1Binding reads, while the
      // close and hint ids differ from that layout.
      TextView tuxing1 = rootView.findViewById(R.id.tuxing);
      if (tuxing1 == null) {
        id = R.id.tuxing;
        break missingId;
      }

      TextView tvHint1 = rootView.findViewById(R.id.tv_hint1);
      if (tvHint1 == null) {
        id = R.id.tv_hint1;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new LoginHintDialog1sBinding((RelativeLayout) rootView, dialogLoginClose11, tuxing1,
          tvHint1);
    }
    // This is reached only through a break. For example, if tv_hint1 alone is absent, the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
