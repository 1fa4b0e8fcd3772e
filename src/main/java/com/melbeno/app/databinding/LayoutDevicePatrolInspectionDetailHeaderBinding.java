/*
 * Binds the header of the device patrol inspection detail screen. Its views include a brand image,
 * a divider, a clinic TextImageView, a date text and several value texts such as department,
 * model, serial number and years, each with a companion hint text, plus a title for the items.
 * inflate builds the tree from R.layout.layout_device_patrol_inspection_detail_header and hands
 * the root to bind. bind resolves the fifteen children in a fixed order and throws naming the
 * first one that is missing. The root is a ConstraintLayout rather than a LinearLayout, so getRoot
 * and the cast in bind use that type.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class LayoutDevicePatrolInspectionDetailHeaderBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; callers of getRoot receive it with this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceBrand;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextImageView tvClinic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  /**
   * Department, device model, serial number and years each come as a value view and a hint view,
   * and bind requires both halves of every pair, so removing either one from the layout makes bind
   * throw.
   */
  @NonNull
  public final TextView tvDepartmentHint;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceModelHint;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSerialNum;

  @NonNull
  public final TextView tvDeviceSerialNumHint;

  @NonNull
  public final TextView tvDeviceYears;

  @NonNull
  public final TextView tvDeviceYearsHint;

  @NonNull
  public final TextView tvTitleItems;

  private LayoutDevicePatrolInspectionDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceBrand, @NonNull View line,
      @NonNull TextView tvBrandName, @NonNull TextImageView tvClinic, @NonNull TextView tvDate,
      @NonNull TextView tvDepartment, @NonNull TextView tvDepartmentHint,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceModelHint,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSerialNum,
      @NonNull TextView tvDeviceSerialNumHint, @NonNull TextView tvDeviceYears,
      @NonNull TextView tvDeviceYearsHint, @NonNull TextView tvTitleItems) {
    this.rootView = rootView;
    this.ivDeviceBrand = ivDeviceBrand;
    this.line = line;
    this.tvBrandName = tvBrandName;
    this.tvClinic = tvClinic;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentHint = tvDepartmentHint;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelHint = tvDeviceModelHint;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSerialNum = tvDeviceSerialNum;
    this.tvDeviceSerialNumHint = tvDeviceSerialNumHint;
    this.tvDeviceYears = tvDeviceYears;
    this.tvDeviceYearsHint = tvDeviceYearsHint;
    this.tvTitleItems = tvTitleItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevicePatrolInspectionDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevicePatrolInspectionDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; when attachToParent is
    // true, the code below adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_patrol_inspection_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevicePatrolInspectionDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break, id is the one that was not found. The
    // order matters when several are missing: iv_device_brand is reported before any of the text
    // views.
    missingId: {
      id = R.id.iv_device_brand;
      AppCompatImageView ivDeviceBrand = rootView.findViewById(id);
      if (ivDeviceBrand == null) {
        break missingId;
      }

      id = R.id.line;
      // The search covers only this root and its descendants, so a view with the same line id
      // elsewhere in the window does not satisfy it.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_clinic;
      // tvClinic is a TextImageView from this app, so the view with this id must be of that type.
      TextImageView tvClinic = rootView.findViewById(id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_hint;
      TextView tvDepartmentHint = rootView.findViewById(id);
      if (tvDepartmentHint == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = rootView.findViewById(id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_model_hint;
      TextView tvDeviceModelHint = rootView.findViewById(id);
      if (tvDeviceModelHint == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_num;
      TextView tvDeviceSerialNum = rootView.findViewById(id);
      if (tvDeviceSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_num_hint;
      TextView tvDeviceSerialNumHint = rootView.findViewById(id);
      if (tvDeviceSerialNumHint == null) {
        break missingId;
      }

      id = R.id.tv_device_years;
      TextView tvDeviceYears = rootView.findViewById(id);
      if (tvDeviceYears == null) {
        break missingId;
      }

      id = R.id.tv_device_years_hint;
      TextView tvDeviceYearsHint = rootView.findViewById(id);
      if (tvDeviceYearsHint == null) {
        break missingId;
      }

      id = R.id.tv_title_items;
      TextView tvTitleItems = rootView.findViewById(id);
      if (tvTitleItems == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if bind
      // is given a root that is not a ConstraintLayout.
      return new LayoutDevicePatrolInspectionDetailHeaderBinding((ConstraintLayout) rootView,
          ivDeviceBrand, line, tvBrandName, tvClinic, tvDate, tvDepartment, tvDepartmentHint,
          tvDeviceModel, tvDeviceModelHint, tvDeviceName, tvDeviceSerialNum, tvDeviceSerialNumHint,
          tvDeviceYears, tvDeviceYearsHint, tvTitleItems);
    }
    // getResourceName maps the failing id to its package:id/name form for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
