/*
 * Binds the unbind_layout_dialog layout, a RelativeLayout root with two required text views.
 * inflate loads the layout, attaches it only on request, and calls bind. bind finds both text
 * views in order, throws on the first absent id, and otherwise builds the instance.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class UnbindLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView unbindCancle;

  @NonNull
  public final TextView unbindYes;

  private UnbindLayoutDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView unbindCancle, @NonNull TextView unbindYes) {
    this.rootView = rootView;
    this.unbindCancle = unbindCancle;
    this.unbindYes = unbindYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.unbind_layout_dialog, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindLayoutDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // unbind_cancle is checked before unbind_yes. If both are missing, only unbind_cancle is
      // reported, because the block is left at the first failure.
      id = R.id.unbind_cancle;
      TextView unbindCancle = rootView.findViewById(id);
      if (unbindCancle == null) {
        break missingId;
      }

      id = R.id.unbind_yes;
      TextView unbindYes = rootView.findViewById(id);
      if (unbindYes == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new UnbindLayoutDialogBinding((RelativeLayout) rootView, unbindCancle, unbindYes);
    }
    // The resource name of whichever id caused the break goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
