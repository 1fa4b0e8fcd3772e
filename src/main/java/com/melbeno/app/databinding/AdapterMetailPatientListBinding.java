/*
 * Binds one patient-list row: a ShapeConstraintLayout root holding text views for the patient's
 * name, number, reception and registration statuses, settlement amount and visit time, the last
 * two each with a hint view. Both inflate overloads inflate the row unattached, add it to a parent
 * only on request, then hand it to bind. Unlike the other row bindings, layout is not looked up by
 * id: bind uses the root itself for it. bind resolves the eight text views in a fixed order and
 * throws, naming the first missing id. All fields are final.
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
import com.melbeno.app.ui.view.shape.layout.ShapeConstraintLayout;

public final class AdapterMetailPatientListBinding implements ViewBinding {
  /**
   * Same object as layout below; bind passes the one root view for both.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Not a child view: bind fills it with the root cast to ShapeConstraintLayout, so changes made
   * through layout also affect getRoot().
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNumber;

  @NonNull
  public final TextView tvReceptionStatus;

  @NonNull
  public final TextView tvRegistrationStatus;

  @NonNull
  public final TextView tvSettlementAmount;

  @NonNull
  public final TextView tvSettlementAmountHint;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitTimeHint;

  private AdapterMetailPatientListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientNumber, @NonNull TextView tvReceptionStatus,
      @NonNull TextView tvRegistrationStatus, @NonNull TextView tvSettlementAmount,
      @NonNull TextView tvSettlementAmountHint, @NonNull TextView tvVisitTime,
      @NonNull TextView tvVisitTimeHint) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvPatientName = tvPatientName;
    this.tvPatientNumber = tvPatientNumber;
    this.tvReceptionStatus = tvReceptionStatus;
    this.tvRegistrationStatus = tvRegistrationStatus;
    this.tvSettlementAmount = tvSettlementAmount;
    this.tvSettlementAmountHint = tvSettlementAmountHint;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitTimeHint = tvVisitTimeHint;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMetailPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMetailPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned View as the row itself, which bind needs; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_metail_patient_list, parent, false);
    // Manual attach; with true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMetailPatientListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException at once,
      // before any text view is checked.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      // From here the text views are checked in declaration order; for example, a layout missing
      // both tv_settlement_amount and tv_visit_time reports tv_settlement_amount.
      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_number;
      TextView tvPatientNumber = rootView.findViewById(id);
      if (tvPatientNumber == null) {
        break missingId;
      }

      id = R.id.tv_reception_status;
      TextView tvReceptionStatus = rootView.findViewById(id);
      if (tvReceptionStatus == null) {
        break missingId;
      }

      id = R.id.tv_registration_status;
      TextView tvRegistrationStatus = rootView.findViewById(id);
      if (tvRegistrationStatus == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount;
      TextView tvSettlementAmount = rootView.findViewById(id);
      if (tvSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount_hint;
      TextView tvSettlementAmountHint = rootView.findViewById(id);
      if (tvSettlementAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = rootView.findViewById(id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_time_hint;
      TextView tvVisitTimeHint = rootView.findViewById(id);
      if (tvVisitTimeHint == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field; both casts yield the same object
      // already assigned to layout.
      return new AdapterMetailPatientListBinding((ShapeConstraintLayout) rootView, layout,
          tvPatientName, tvPatientNumber, tvReceptionStatus, tvRegistrationStatus,
          tvSettlementAmount, tvSettlementAmountHint, tvVisitTime, tvVisitTimeHint);
    }
    // Only reached through a break, so id holds a real lookup id whose resource name can be
    // resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
