/*
 * Binds the twenty-three views of the adapter_customer_pool_list layout to public final fields:
 * three buttons, seven LinearLayouts, a table, a custom TextImageView and eleven text views. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * then pass the root to bind, which is also the entry point for an already inflated view. bind
 * looks up each id in order and stops at the first that is absent, throwing an exception that
 * names it. It calls the private constructor only if all twenty-three are found.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class AdapterCustomerPoolListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAppointment;

  @NonNull
  public final Button btnDistribution;

  @NonNull
  public final Button btnReturnVisit;

  @NonNull
  public final LinearLayout layoutOperationButton;

  @NonNull
  public final LinearLayout linearComp;

  @NonNull
  public final LinearLayout linearConsume;

  @NonNull
  public final LinearLayout linearEstimate;

  @NonNull
  public final LinearLayout linearNext;

  @NonNull
  public final LinearLayout linearPotential;

  @NonNull
  public final LinearLayout linearPre;

  /**
   * table is the only TableLayout here, and bind finds it under the plain id table, with no
   * prefix.
   */
  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView estimatedAmount;

  @NonNull
  public final TextView finishedTreatment;

  @NonNull
  public final TextView lastVisitDoctor;

  /**
   * name is typed as the app's TextImageView, so the view with id tv_name must be that class or a
   * subclass. Any other type makes bind throw ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final TextImageView name;

  @NonNull
  public final TextView nextAppointmentDoctor;

  @NonNull
  public final TextView potentialTreatment;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView spentAmount;

  @NonNull
  public final TextView tell;

  @NonNull
  public final TextView visitSource;

  /**
   * Private, so only code in this class can build an instance, and bind calls it only after every
   * argument has been checked for null. The argument order must match the order in which bind
   * passes the views.
   */
  private AdapterCustomerPoolListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAppointment, @NonNull Button btnDistribution,
      @NonNull Button btnReturnVisit, @NonNull LinearLayout layoutOperationButton,
      @NonNull LinearLayout linearComp, @NonNull LinearLayout linearConsume,
      @NonNull LinearLayout linearEstimate, @NonNull LinearLayout linearNext,
      @NonNull LinearLayout linearPotential, @NonNull LinearLayout linearPre,
      @NonNull TableLayout table, @NonNull TextView age, @NonNull TextView customerService,
      @NonNull TextView estimatedAmount, @NonNull TextView finishedTreatment,
      @NonNull TextView lastVisitDoctor, @NonNull TextImageView name,
      @NonNull TextView nextAppointmentDoctor, @NonNull TextView potentialTreatment,
      @NonNull TextView sex, @NonNull TextView spentAmount, @NonNull TextView tell,
      @NonNull TextView visitSource) {
    this.rootView = rootView;
    this.btnAppointment = btnAppointment;
    this.btnDistribution = btnDistribution;
    this.btnReturnVisit = btnReturnVisit;
    this.layoutOperationButton = layoutOperationButton;
    this.linearComp = linearComp;
    this.linearConsume = linearConsume;
    this.linearEstimate = linearEstimate;
    this.linearNext = linearNext;
    this.linearPotential = linearPotential;
    this.linearPre = linearPre;
    this.table = table;
    this.age = age;
    this.customerService = customerService;
    this.estimatedAmount = estimatedAmount;
    this.finishedTreatment = finishedTreatment;
    this.lastVisitDoctor = lastVisitDoctor;
    this.name = name;
    this.nextAppointmentDoctor = nextAppointmentDoctor;
    this.potentialTreatment = potentialTreatment;
    this.sex = sex;
    this.spentAmount = spentAmount;
    this.tell = tell;
    this.visitSource = visitSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomerPoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached row. With no parent, the root's layout_ attributes from
    // the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerPoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the root's layout_ attributes
    // against that parent, while leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.adapter_customer_pool_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null. The one-argument inflate always passes
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerPoolListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported: btn_appointment before btn_distribution, and so on down the list.
      id = R.id.btn_appointment;
      Button btnAppointment = (Button) rootView.findViewById(id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.btn_distribution;
      Button btnDistribution = (Button) rootView.findViewById(id);
      if (btnDistribution == null) {
        break missingId;
      }

      id = R.id.btn_return_visit;
      Button btnReturnVisit = (Button) rootView.findViewById(id);
      if (btnReturnVisit == null) {
        break missingId;
      }

      id = R.id.layout_operation_button;
      LinearLayout layoutOperationButton = (LinearLayout) rootView.findViewById(id);
      if (layoutOperationButton == null) {
        break missingId;
      }

      id = R.id.linear_comp;
      LinearLayout linearComp = (LinearLayout) rootView.findViewById(id);
      if (linearComp == null) {
        break missingId;
      }

      id = R.id.linear_consume;
      LinearLayout linearConsume = (LinearLayout) rootView.findViewById(id);
      if (linearConsume == null) {
        break missingId;
      }

      id = R.id.linear_estimate;
      LinearLayout linearEstimate = (LinearLayout) rootView.findViewById(id);
      if (linearEstimate == null) {
        break missingId;
      }

      id = R.id.linear_next;
      LinearLayout linearNext = (LinearLayout) rootView.findViewById(id);
      if (linearNext == null) {
        break missingId;
      }

      id = R.id.linear_potential;
      LinearLayout linearPotential = (LinearLayout) rootView.findViewById(id);
      if (linearPotential == null) {
        break missingId;
      }

      id = R.id.linear_pre;
      LinearLayout linearPre = (LinearLayout) rootView.findViewById(id);
      if (linearPre == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = (TableLayout) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // From here the ids carry a tv_ prefix that the field names omit. For example, tv_age is
      // bound to age and tv_tell to tell.
      id = R.id.tv_age;
      TextView age = (TextView) rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView customerService = (TextView) rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.tv_estimated_amount;
      TextView estimatedAmount = (TextView) rootView.findViewById(id);
      if (estimatedAmount == null) {
        break missingId;
      }

      id = R.id.tv_finished_treatment;
      TextView finishedTreatment = (TextView) rootView.findViewById(id);
      if (finishedTreatment == null) {
        break missingId;
      }

      id = R.id.tv_last_visit_doctor;
      TextView lastVisitDoctor = (TextView) rootView.findViewById(id);
      if (lastVisitDoctor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Cast to the custom TextImageView. A plain TextView found under this id fails with
      // ClassCastException rather than reaching the break.
      TextImageView name = (TextImageView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_next_appointment_doctor;
      TextView nextAppointmentDoctor = (TextView) rootView.findViewById(id);
      if (nextAppointmentDoctor == null) {
        break missingId;
      }

      id = R.id.tv_potential_treatment;
      TextView potentialTreatment = (TextView) rootView.findViewById(id);
      if (potentialTreatment == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView sex = (TextView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_spent_amount;
      TextView spentAmount = (TextView) rootView.findViewById(id);
      if (spentAmount == null) {
        break missingId;
      }

      id = R.id.tv_tell;
      TextView tell = (TextView) rootView.findViewById(id);
      if (tell == null) {
        break missingId;
      }

      id = R.id.tv_visit_source;
      TextView visitSource = (TextView) rootView.findViewById(id);
      if (visitSource == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups return non-null. The root is cast to
      // ConstraintLayout, so binding a view of another type throws ClassCastException here.
      return new AdapterCustomerPoolListBinding((ConstraintLayout) rootView, btnAppointment,
          btnDistribution, btnReturnVisit, layoutOperationButton, linearComp, linearConsume,
          linearEstimate, linearNext, linearPotential, linearPre, table, age, customerService,
          estimatedAmount, finishedTreatment, lastVisitDoctor, name, nextAppointmentDoctor,
          potentialTreatment, sex, spentAmount, tell, visitSource);
    }
    // id holds whatever the last assignment set before the break. For example, if tv_sex is
    // missing, id equals R.id.tv_sex and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
