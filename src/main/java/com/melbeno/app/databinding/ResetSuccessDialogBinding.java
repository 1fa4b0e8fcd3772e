/*
 * Binds the reset_success_dialog layout, rooted at a RelativeLayout, to the single ImageView found
 * by the ID tishi and exposed as tipImage. Both inflate overloads build the tree and pass it to
 * bind, which constructs the binding only if that image exists and otherwise throws with the ID's
 * resource name.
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

public final class ResetSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tipImage;

  private ResetSuccessDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added to parent afterwards only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetSuccessDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tishi;
      // The field is tipImage, but the ID looked up is tishi.
      ImageView tipImage = rootView.findViewById(id);
      if (tipImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ResetSuccessDialogBinding((RelativeLayout) rootView, tipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
