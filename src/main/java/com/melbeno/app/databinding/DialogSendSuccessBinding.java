/*
 * Wraps the dialog_send_success layout, whose binding holds only its LinearLayout root because no
 * child view is looked up. The inflate overloads inflate the layout and pass the root to bind,
 * which checks it for null and casts it.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class DialogSendSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSendSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendSuccessBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard; a null root fails here with the message
    // rootView instead of later in the cast or the caller.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSendSuccessBinding((LinearLayout) rootView);
  }
}
