/*
 * Binds the select_doctor_time layout, rooted at a LinearLayout, to a nested LinearLayout and a
 * TextView showing the name. Both inflate overloads pass the new tree to bind. bind looks up
 * color_lump_rv before select_doctor_name and builds the binding only when both exist, otherwise
 * throwing with the first missing ID. Callers use the public fields directly.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class SelectDoctorTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID color_lump_rv and typed LinearLayout, so that element must be a LinearLayout
   * for the lookup's cast to succeed.
   */
  @NonNull
  public final LinearLayout colorLumpLayout;

  @NonNull
  public final TextView doctorName;

  private SelectDoctorTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorLumpLayout, @NonNull TextView doctorName) {
    this.rootView = rootView;
    this.colorLumpLayout = colorLumpLayout;
    this.doctorName = doctorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDoctorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDoctorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_doctor_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDoctorTimeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If both IDs are missing, id stays color_lump_rv when the block exits, so only that ID
    // appears in the message.
    missingId: {
      id = R.id.color_lump_rv;
      LinearLayout colorLumpLayout = rootView.findViewById(id);
      if (colorLumpLayout == null) {
        break missingId;
      }

      id = R.id.select_doctor_name;
      TextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      // Both the root and colorLumpLayout are LinearLayouts; the root cast throws
      // ClassCastException for any other root type.
      return new SelectDoctorTimeBinding((LinearLayout) rootView, colorLumpLayout, doctorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
