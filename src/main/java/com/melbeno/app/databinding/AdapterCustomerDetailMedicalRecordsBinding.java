/*
 * Binds a medical-record row. inflate builds the view tree from its layout and passes the root to
 * bind, which looks up five TextViews by id in order. bind hands those views, with the root
 * ConstraintLayout, to the private constructor. Callers then set text through the public fields,
 * and the first absent id aborts binding with a NullPointerException naming it.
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

public final class AdapterCustomerDetailMedicalRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView cureDesc;

  @NonNull
  public final TextView cureItems;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doctor;

  /**
   * Called only from bind once all five lookups have succeeded, so no field is ever null on a
   * returned object.
   */
  private AdapterCustomerDetailMedicalRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clinicName, @NonNull TextView cureDesc, @NonNull TextView cureItems,
      @NonNull TextView date, @NonNull TextView doctor) {
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.cureDesc = cureDesc;
    this.cureItems = cureItems;
    this.date = date;
    this.doctor = doctor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomerDetailMedicalRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerDetailMedicalRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the inflater returns the row root instead of the
    // parent.
    View root = inflater.inflate(R.layout.adapter_customer_detail_medical_records, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerDetailMedicalRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_clinic_name;
      // A view of another type under this id fails the cast with ClassCastException rather than
      // taking the missing-view path.
      TextView clinicName = (TextView) rootView.findViewById(id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.tv_cure_desc;
      TextView cureDesc = (TextView) rootView.findViewById(id);
      if (cureDesc == null) {
        break missingId;
      }

      id = R.id.tv_cure_items;
      TextView cureItems = (TextView) rootView.findViewById(id);
      if (cureItems == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView doctor = (TextView) rootView.findViewById(id);
      if (doctor == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws.
      return new AdapterCustomerDetailMedicalRecordsBinding((ConstraintLayout) rootView, clinicName,
          cureDesc, cureItems, date, doctor);
    }
    // id is the last value assigned before the break, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
