/*
 * Binds a row whose root is also its container, plus one text view found under tv_select_content.
 * inflate builds the tree and calls bind, which casts the root, finds the single child and stores
 * both through the private constructor.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterDevicePatrolInspectionScreenClinicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView selectContent;

  private AdapterDevicePatrolInspectionScreenClinicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView selectContent) {
    this.rootView = rootView;
    this.container = container;
    this.selectContent = selectContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDevicePatrolInspectionScreenClinicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDevicePatrolInspectionScreenClinicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent; attachment, if
    // asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_device_patrol_inspection_screen_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDevicePatrolInspectionScreenClinicBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when tv_select_content exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_select_content;
      TextView selectContent = rootView.findViewById(id);
      if (selectContent == null) {
        break missingId;
      }

      return new AdapterDevicePatrolInspectionScreenClinicBinding((ConstraintLayout) rootView,
          container, selectContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // tv_select_content is the only ID that can appear in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
