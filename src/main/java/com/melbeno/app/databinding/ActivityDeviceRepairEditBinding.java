/*
 * Gives the device repair edit screen typed, non-null references to its views. Either inflate
 * overload loads the layout and hands the resulting tree to bind. bind looks up each required view
 * by id in a fixed order and passes them, with the root cast to LinearLayoutCompat, to the private
 * constructor. It stops at the first id it cannot find and throws a NullPointerException naming
 * that resource, so any binding it returns has every field filled. All fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.EditTextLayout;
import com.melbeno.app.ui.view.nineGridLayout.NineGridLayout;

public final class ActivityDeviceRepairEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to LinearLayoutCompat only
   * after every lookup succeeds, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds the view bind found under the matching id. The declared type must
   * match the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditTextLayout editDesc;

  @NonNull
  public final AppCompatImageView ivDeviceBrand;

  @NonNull
  public final LinearLayoutCompat layoutBtn;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final NineGridLayout nineGrid;

  @NonNull
  public final Toolbar patientToolbar;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvClinicHint;

  @NonNull
  public final TextView tvDepartment;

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
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ActivityDeviceRepairEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnConfirm,
      @NonNull EditTextLayout editDesc, @NonNull AppCompatImageView ivDeviceBrand,
      @NonNull LinearLayoutCompat layoutBtn, @NonNull NestedScrollView layoutContent,
      @NonNull NineGridLayout nineGrid, @NonNull Toolbar patientToolbar,
      @NonNull TextView tvBrandName, @NonNull TextView tvClinic, @NonNull TextView tvClinicHint,
      @NonNull TextView tvDepartment, @NonNull TextView tvDepartmentHint,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceModelHint,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSerialNum,
      @NonNull TextView tvDeviceSerialNumHint, @NonNull TextView tvDeviceYears,
      @NonNull TextView tvDeviceYearsHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.editDesc = editDesc;
    this.ivDeviceBrand = ivDeviceBrand;
    this.layoutBtn = layoutBtn;
    this.layoutContent = layoutContent;
    this.nineGrid = nineGrid;
    this.patientToolbar = patientToolbar;
    this.tvBrandName = tvBrandName;
    this.tvClinic = tvClinic;
    this.tvClinicHint = tvClinicHint;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentHint = tvDepartmentHint;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelHint = tvDeviceModelHint;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSerialNum = tvDeviceSerialNum;
    this.tvDeviceSerialNumHint = tvDeviceSerialNumHint;
    this.tvDeviceYears = tvDeviceYears;
    this.tvDeviceYearsHint = tvDeviceYearsHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view bind received, typed as LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build the root's XML layout parameters for,
   * so they are not applied.
   */
  @NonNull
  public static ActivityDeviceRepairEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRepairEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand afterwards. The parent still supplies
    // layout parameters, and bind gets the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_device_repair_edit, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRepairEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break out of this labelled block
    // leaves the missing id there. If btn_confirm is absent, for example, id holds
    // R.id.btn_confirm and none of the later lookups run.
    missingId: {
      id = R.id.btn_back;
      // findViewById checks rootView itself and searches all its descendants, so a view may sit at
      // any depth in the layout.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      EditTextLayout editDesc = rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.iv_device_brand;
      AppCompatImageView ivDeviceBrand = rootView.findViewById(id);
      if (ivDeviceBrand == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayoutCompat layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.nine_grid;
      NineGridLayout nineGrid = rootView.findViewById(id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.patient_toolbar;
      Toolbar patientToolbar = rootView.findViewById(id);
      if (patientToolbar == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_clinic;
      TextView tvClinic = rootView.findViewById(id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_clinic_hint;
      TextView tvClinicHint = rootView.findViewById(id);
      if (tvClinicHint == null) {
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

      // tv_title is checked last, so it is reported only when every other view was found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null views.
      return new ActivityDeviceRepairEditBinding((LinearLayoutCompat) rootView, btnBack,
          btnConfirm, editDesc, ivDeviceBrand, layoutBtn, layoutContent, nineGrid, patientToolbar,
          tvBrandName, tvClinic, tvClinicHint, tvDepartment, tvDepartmentHint, tvDeviceModel,
          tvDeviceModelHint, tvDeviceName, tvDeviceSerialNum, tvDeviceSerialNumHint, tvDeviceYears,
          tvDeviceYearsHint, tvTitle);
    }
    // getResourceName turns the numeric id into a name such as com.melbeno.app:id/tv_title, which
    // gives the message Missing required view with ID: com.melbeno.app:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
