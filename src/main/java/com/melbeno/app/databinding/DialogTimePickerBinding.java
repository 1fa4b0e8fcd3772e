/*
 * Binds the views of the dialog_time_picker layout: a LinearLayout root, a FrameLayout content
 * area and two TextViews. The inflate overloads inflate the layout and pass its root to bind,
 * which may also be handed a view inflated elsewhere. bind finds the three children in order and
 * throws on the first absent one, so a binding that is built holds only non-null views.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutTimeContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutTimeContent, @NonNull TextView tvNo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.layoutTimeContent = layoutTimeContent;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is returned to bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, which decides which ID a failure reports when several are
      // missing: with tv_no and tv_ok both gone, tv_no is named.
      id = R.id.layout_time_content;
      FrameLayout layoutTimeContent = rootView.findViewById(id);
      if (layoutTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogTimePickerBinding((LinearLayout) rootView, layoutTimeContent, tvNo, tvOk);
    }
    // getResourceName turns the numeric ID into its full name, for example
    // "com.melbeno.app:id/tv_ok", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
