/*
 * Binds one follow-up appointment row's layout to typed view references. Either inflate method
 * builds the view tree from the layout resource and hands the root to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor. The result
 * holds the root ConstraintLayout and twelve public final child views, so callers can update the
 * row without repeating lookups. If a child is missing, binding stops with a NullPointerException
 * that names that id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.FlowLayout;

public final class AdapterCustomerDetailFollowUpAppointmentBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final View line;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descHint;

  @NonNull
  public final TextView doctor;

  /**
   * Unlike the neighbouring text fields, this one holds the custom FlowLayout found under
   * tv_history_project.
   */
  @NonNull
  public final FlowLayout historyProject;

  @NonNull
  public final TextView operationPerson;

  @NonNull
  public final TextView operationTime;

  @NonNull
  public final TextView project;

  private AdapterCustomerDetailFollowUpAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFirst, @NonNull View line, @NonNull View secondLine,
      @NonNull TextView clinicName, @NonNull TextView date, @NonNull TextView desc,
      @NonNull TextView descHint, @NonNull TextView doctor, @NonNull FlowLayout historyProject,
      @NonNull TextView operationPerson, @NonNull TextView operationTime,
      @NonNull TextView project) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.line = line;
    this.secondLine = secondLine;
    this.clinicName = clinicName;
    this.date = date;
    this.desc = desc;
    this.descHint = descHint;
    this.doctor = doctor;
    this.historyProject = historyProject;
    this.operationPerson = operationPerson;
    this.operationTime = operationTime;
    this.project = project;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomerDetailFollowUpAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerDetailFollowUpAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // call returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_customer_detail_follow_up_appointment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported after the row is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerDetailFollowUpAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_first;
      // The cast throws ClassCastException if the view under this id is not an ImageView; the null
      // check only catches an absent id.
      ImageView imageFirst = (ImageView) rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondLine = rootView.findViewById(id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView clinicName = (TextView) rootView.findViewById(id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_desc_hint;
      TextView descHint = (TextView) rootView.findViewById(id);
      if (descHint == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView doctor = (TextView) rootView.findViewById(id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.tv_history_project;
      // The layout must declare com.melbeno.app.ui.view.FlowLayout, or a subclass of it, under this
      // id.
      FlowLayout historyProject = (FlowLayout) rootView.findViewById(id);
      if (historyProject == null) {
        break missingId;
      }

      id = R.id.tv_operation_person;
      TextView operationPerson = (TextView) rootView.findViewById(id);
      if (operationPerson == null) {
        break missingId;
      }

      id = R.id.tv_operation_time;
      TextView operationTime = (TextView) rootView.findViewById(id);
      if (operationTime == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView project = (TextView) rootView.findViewById(id);
      if (project == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root fails
      // here with ClassCastException instead of the NullPointerException below.
      return new AdapterCustomerDetailFollowUpAppointmentBinding((ConstraintLayout) rootView,
          imageFirst, line, secondLine, clinicName, date, desc, descHint, doctor, historyProject,
          operationPerson, operationTime, project);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives its package:type/entry name, so an absent tv_date ends the message with id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
