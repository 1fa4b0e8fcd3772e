/*
 * Binds a row whose root is a LinearLayoutCompat and whose six children are text views. The
 * inflate overloads build the tree and defer to bind, which checks each child ID in turn and
 * builds the binding only when all six are found. Each bind call does fresh lookups; nothing is
 * cached or shared between instances.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterDeviceWarrantyHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView clinicDepartment;

  /**
   * tv_date is also used by other row layouts; findViewById searches only this root and its
   * descendants, so the shared name does not clash.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView repairOrderNum;

  private AdapterDeviceWarrantyHistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView clinicDepartment, @NonNull TextView date, @NonNull TextView desc,
      @NonNull TextView deviceModel, @NonNull TextView orderStatus,
      @NonNull TextView repairOrderNum) {
    this.rootView = rootView;
    this.clinicDepartment = clinicDepartment;
    this.date = date;
    this.desc = desc;
    this.deviceModel = deviceModel;
    this.orderStatus = orderStatus;
    this.repairOrderNum = repairOrderNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceWarrantyHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceWarrantyHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own root, not the parent, so bind sees the row; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.adapter_device_warranty_history_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceWarrantyHistoryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // If tv_clinic_department is missing, the break skips all later lookups, so other missing
      // IDs stay unreported.
      id = R.id.tv_clinic_department;
      TextView clinicDepartment = rootView.findViewById(id);
      if (clinicDepartment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView deviceModel = rootView.findViewById(id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_repair_order_num;
      TextView repairOrderNum = rootView.findViewById(id);
      if (repairOrderNum == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayoutCompat; another type throws
      // ClassCastException once all lookups pass.
      return new AdapterDeviceWarrantyHistoryListBinding((LinearLayoutCompat) rootView,
          clinicDepartment, date, desc, deviceModel, orderStatus, repairOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the ID of the failed lookup when control arrives here by a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
