/*
 * Gives typed access to the six text views of one title row, so callers use fields instead of ID
 * searches. Either inflate overload builds the tree from the layout resource and passes its root
 * to bind. bind resolves each child ID once, in a fixed order, before calling the private
 * constructor, and an already inflated root can go to bind directly. Every field is final and
 * refers to a view under getRoot().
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

public final class AdapterDevicePatrolInspectionListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyInspectionChecked;

  @NonNull
  public final TextView dailyInspectionHint;

  @NonNull
  public final TextView dailyInspectionRequired;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView monthlyInspectionChecked;

  @NonNull
  public final TextView slash;

  private AdapterDevicePatrolInspectionListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyInspectionChecked, @NonNull TextView dailyInspectionHint,
      @NonNull TextView dailyInspectionRequired, @NonNull TextView date,
      @NonNull TextView monthlyInspectionChecked, @NonNull TextView slash) {
    this.rootView = rootView;
    this.dailyInspectionChecked = dailyInspectionChecked;
    this.dailyInspectionHint = dailyInspectionHint;
    this.dailyInspectionRequired = dailyInspectionRequired;
    this.date = date;
    this.monthlyInspectionChecked = monthlyInspectionChecked;
    this.slash = slash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDevicePatrolInspectionListTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDevicePatrolInspectionListTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, not the parent, so bind
    // always receives the row itself; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_device_patrol_inspection_list_title, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in the order below and the first miss ends the search, so with tv_date and
   * tv_slash both absent only tv_date is reported. A view of the wrong class under one of these
   * IDs throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static AdapterDevicePatrolInspectionListTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.tv_daily_inspection_checked;
      TextView dailyInspectionChecked = rootView.findViewById(id);
      if (dailyInspectionChecked == null) {
        break missingId;
      }

      id = R.id.tv_daily_inspection_hint;
      TextView dailyInspectionHint = rootView.findViewById(id);
      if (dailyInspectionHint == null) {
        break missingId;
      }

      id = R.id.tv_daily_inspection_required;
      TextView dailyInspectionRequired = rootView.findViewById(id);
      if (dailyInspectionRequired == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_monthly_inspection_checked;
      TextView monthlyInspectionChecked = rootView.findViewById(id);
      if (monthlyInspectionChecked == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView slash = rootView.findViewById(id);
      if (slash == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all six lookups have passed.
      return new AdapterDevicePatrolInspectionListTitleBinding((ConstraintLayout) rootView,
          dailyInspectionChecked, dailyInspectionHint, dailyInspectionRequired, date,
          monthlyInspectionChecked, slash);
    }
    // The name has the form package:type/entry, for example "com.melbeno.app:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the one lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
