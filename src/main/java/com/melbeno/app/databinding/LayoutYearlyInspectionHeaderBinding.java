/*
 * Binds a layout made of a single TextView, which serves both as the root and as titleText.
 * inflate creates it and attaches it on request. bind checks for null and casts that one view.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class LayoutYearlyInspectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleText;

  private LayoutYearlyInspectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYearlyInspectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYearlyInspectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and addView happens only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_yearly_inspection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYearlyInspectionHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; otherwise the casts
    // below would succeed silently on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleText is not looked up by ID: it is the root itself, so setting its text changes the
    // whole inflated layout.
    TextView titleText = (TextView) rootView;

    return new LayoutYearlyInspectionHeaderBinding((TextView) rootView, titleText);
  }
}
