/*
 * Gives typed access to the views of the task_details_adapter_adapter layout, so callers use final
 * fields instead of repeated lookups. Either inflate overload loads the layout and passes its root
 * to bind. bind finds ten required child views by id in a fixed order and stops at the first one
 * that is absent. If all are found, it hands them to the private constructor. The instance only
 * holds these references and never reassigns them.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class TaskDetailsAdapterAdapterBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind; it is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsImage;

  @NonNull
  public final TextView detailsDoctorName;

  @NonNull
  public final TextView detailsName;

  @NonNull
  public final TextView detailsState;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View detailsViews;

  @NonNull
  public final TextView intentionClinic;

  @NonNull
  public final TextView intentionType;

  @NonNull
  public final TextView intentionTypeSchedule;

  @NonNull
  public final LinearLayout oneList;

  @NonNull
  public final TextView timeDateIntention;

  private TaskDetailsAdapterAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsImage, @NonNull TextView detailsDoctorName,
      @NonNull TextView detailsName, @NonNull TextView detailsState, @NonNull View detailsViews,
      @NonNull TextView intentionClinic, @NonNull TextView intentionType,
      @NonNull TextView intentionTypeSchedule, @NonNull LinearLayout oneList,
      @NonNull TextView timeDateIntention) {
    this.rootView = rootView;
    this.detailsImage = detailsImage;
    this.detailsDoctorName = detailsDoctorName;
    this.detailsName = detailsName;
    this.detailsState = detailsState;
    this.detailsViews = detailsViews;
    this.intentionClinic = intentionClinic;
    this.intentionType = intentionType;
    this.intentionTypeSchedule = intentionTypeSchedule;
    this.oneList = oneList;
    this.timeDateIntention = timeDateIntention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailsAdapterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater gives the root no parent-specific layout params and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailsAdapterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params of the parent's type, while false
    // keeps the root detached; attaching happens only in the step below.
    View root = inflater.inflate(R.layout.task_details_adapter_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailsAdapterAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. For
      // example, if details_name is absent, the first two lookups succeed, id holds
      // R.id.details_name, and the last seven are never tried. Assigning findViewById's result to
      // a typed local throws ClassCastException if the view found has another class.
      id = R.id.details_;
      ImageView detailsImage = rootView.findViewById(id);
      if (detailsImage == null) {
        break missingId;
      }

      id = R.id.details_doctor_name;
      TextView detailsDoctorName = rootView.findViewById(id);
      if (detailsDoctorName == null) {
        break missingId;
      }

      id = R.id.details_name;
      TextView detailsName = rootView.findViewById(id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.details_state;
      TextView detailsState = rootView.findViewById(id);
      if (detailsState == null) {
        break missingId;
      }

      id = R.id.details_views;
      View detailsViews = rootView.findViewById(id);
      if (detailsViews == null) {
        break missingId;
      }

      id = R.id.intention_clinic;
      TextView intentionClinic = rootView.findViewById(id);
      if (intentionClinic == null) {
        break missingId;
      }

      id = R.id.intention_type;
      TextView intentionType = rootView.findViewById(id);
      if (intentionType == null) {
        break missingId;
      }

      id = R.id.intention_type_schedule;
      TextView intentionTypeSchedule = rootView.findViewById(id);
      if (intentionTypeSchedule == null) {
        break missingId;
      }

      id = R.id.one_list;
      LinearLayout oneList = rootView.findViewById(id);
      if (oneList == null) {
        break missingId;
      }

      id = R.id.time_date_intention;
      TextView timeDateIntention = rootView.findViewById(id);
      if (timeDateIntention == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // ten children were found.
      return new TaskDetailsAdapterAdapterBinding((ConstraintLayout) rootView, detailsImage,
          detailsDoctorName, detailsName, detailsState, detailsViews, intentionClinic,
          intentionType, intentionTypeSchedule, oneList, timeDateIntention);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
