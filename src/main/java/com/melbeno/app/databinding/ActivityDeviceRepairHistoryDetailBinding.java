/*
 * Holds direct references to the views of the repair-history detail layout so callers can reach
 * them without looking up ids themselves. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * every required id in a fixed order. If all are found, bind builds the binding; otherwise it
 * stops at the first missing id and throws. A built binding therefore never has a null field.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.nineGridLayout.NineGridLayout;

/**
 * Binding for activity_device_repair_history_detail: the device, the repair report (states 0 and 1),
 * the maintenance scheme (other states) with its spare-part rows, and the acceptance bar.
 */
public final class ActivityDeviceRepairHistoryDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayoutCompat, so a layout whose
   * root is another class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAcceptance;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnContactSupplier;

  @NonNull
  public final TextView btnCopy;

  /**
   * Container for the acceptance bar; it is found by id like every other field, so hiding or
   * showing it leaves the views inside it reachable through their own fields.
   */
  @NonNull
  public final LinearLayoutCompat layoutAcceptance;

  /**
   * The scrolling body of the screen; it is a NestedScrollView, so code that reads its type must
   * use that class rather than a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView layoutContent;

  /**
   * This is the only container typed as a plain LinearLayout rather than LinearLayoutCompat, and
   * the layout must declare it with a matching class or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutParts;

  @NonNull
  public final LinearLayoutCompat layoutReport;

  @NonNull
  public final LinearLayoutCompat layoutScheme;

  @NonNull
  public final LinearLayoutCompat layoutSchemeReport;

  @NonNull
  public final LinearLayoutCompat layoutSupplier;

  /**
   * First of three NineGridLayout fields; each has its own id, so the fault, maintain and
   * scheme-fault grids are separate view instances.
   */
  @NonNull
  public final NineGridLayout nineGridFault;

  @NonNull
  public final NineGridLayout nineGridMaintain;

  @NonNull
  public final NineGridLayout nineGridSchemeFault;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSerialNum;

  @NonNull
  public final TextView tvDeviceYears;

  @NonNull
  public final TextView tvFaultClassify;

  @NonNull
  public final TextView tvFaultDesc;

  @NonNull
  public final TextView tvFaultReason;

  @NonNull
  public final TextView tvMaintainClassify;

  @NonNull
  public final TextView tvMaintainScheme;

  @NonNull
  public final TextView tvNoMaintainReason;

  @NonNull
  public final TextView tvRepairCode;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvSchemeFaultDesc;

  @NonNull
  public final TextView tvSchemeReportTime;

  @NonNull
  public final TextView tvSchemeReporter;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStorageLocation;

  /**
   * Private so that only bind can build a binding, and bind calls it only after every lookup
   * returned a non-null view.
   */
  private ActivityDeviceRepairHistoryDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAcceptance,
      @NonNull AppCompatImageView btnBack,
      @NonNull TextView btnContactSupplier,
      @NonNull TextView btnCopy,
      @NonNull LinearLayoutCompat layoutAcceptance,
      @NonNull NestedScrollView layoutContent,
      @NonNull LinearLayout layoutParts,
      @NonNull LinearLayoutCompat layoutReport,
      @NonNull LinearLayoutCompat layoutScheme,
      @NonNull LinearLayoutCompat layoutSchemeReport,
      @NonNull LinearLayoutCompat layoutSupplier,
      @NonNull NineGridLayout nineGridFault,
      @NonNull NineGridLayout nineGridMaintain,
      @NonNull NineGridLayout nineGridSchemeFault,
      @NonNull TextView tvBrandName,
      @NonNull TextView tvCountPrice,
      @NonNull TextView tvDepartment,
      @NonNull TextView tvDeviceModel,
      @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceSerialNum,
      @NonNull TextView tvDeviceYears,
      @NonNull TextView tvFaultClassify,
      @NonNull TextView tvFaultDesc,
      @NonNull TextView tvFaultReason,
      @NonNull TextView tvMaintainClassify,
      @NonNull TextView tvMaintainScheme,
      @NonNull TextView tvNoMaintainReason,
      @NonNull TextView tvRepairCode,
      @NonNull TextView tvReportTime,
      @NonNull TextView tvReporter,
      @NonNull TextView tvSchemeFaultDesc,
      @NonNull TextView tvSchemeReportTime,
      @NonNull TextView tvSchemeReporter,
      @NonNull TextView tvStatus,
      @NonNull TextView tvStorageLocation) {
    // Each assignment only stores the reference it is given; the binding keeps no other state and
    // creates no views.
    this.rootView = rootView;
    this.btnAcceptance = btnAcceptance;
    this.btnBack = btnBack;
    this.btnContactSupplier = btnContactSupplier;
    this.btnCopy = btnCopy;
    this.layoutAcceptance = layoutAcceptance;
    this.layoutContent = layoutContent;
    this.layoutParts = layoutParts;
    this.layoutReport = layoutReport;
    this.layoutScheme = layoutScheme;
    this.layoutSchemeReport = layoutSchemeReport;
    this.layoutSupplier = layoutSupplier;
    this.nineGridFault = nineGridFault;
    this.nineGridMaintain = nineGridMaintain;
    this.nineGridSchemeFault = nineGridSchemeFault;
    this.tvBrandName = tvBrandName;
    this.tvCountPrice = tvCountPrice;
    this.tvDepartment = tvDepartment;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSerialNum = tvDeviceSerialNum;
    this.tvDeviceYears = tvDeviceYears;
    this.tvFaultClassify = tvFaultClassify;
    this.tvFaultDesc = tvFaultDesc;
    this.tvFaultReason = tvFaultReason;
    this.tvMaintainClassify = tvMaintainClassify;
    this.tvMaintainScheme = tvMaintainScheme;
    this.tvNoMaintainReason = tvNoMaintainReason;
    this.tvRepairCode = tvRepairCode;
    this.tvReportTime = tvReportTime;
    this.tvReporter = tvReporter;
    this.tvSchemeFaultDesc = tvSchemeFaultDesc;
    this.tvSchemeReportTime = tvSchemeReportTime;
    this.tvSchemeReporter = tvSchemeReporter;
    this.tvStatus = tvStatus;
    this.tvStorageLocation = tvStorageLocation;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, the root class that bind already
   * checked with its cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML have nothing to resolve against and
   * are ignored by LayoutInflater, so this form suits a root that becomes the activity's content
   * view.
   */
  @NonNull
  public static ActivityDeviceRepairHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRepairHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater still builds matching
    // LayoutParams from the parent's class, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_device_repair_history_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are checked only after inflating and attaching, so a missing id throws after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the ids are checked in the same order as
   * the fields, so the first absent one decides the error message.
   */
  @NonNull
  public static ActivityDeviceRepairHistoryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // The labelled block has two exits: the success path returns from inside it, and only a break
    // for a missing view reaches the error code after it.
    missingId: {
      // id is set before each lookup so that, at a break, it still names the view that was not
      // found.
      id = R.id.btn_acceptance;
      // findViewById searches rootView and all of its descendants and returns null when the id is
      // absent; if a view of another class carries the id, the assignment throws
      // ClassCastException instead.
      TextView btnAcceptance = rootView.findViewById(id);
      if (btnAcceptance == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_contact_supplier;
      TextView btnContactSupplier = rootView.findViewById(id);
      if (btnContactSupplier == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.layout_acceptance;
      LinearLayoutCompat layoutAcceptance = rootView.findViewById(id);
      if (layoutAcceptance == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_parts;
      LinearLayout layoutParts = rootView.findViewById(id);
      if (layoutParts == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayoutCompat layoutReport = rootView.findViewById(id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_scheme;
      LinearLayoutCompat layoutScheme = rootView.findViewById(id);
      if (layoutScheme == null) {
        break missingId;
      }

      id = R.id.layout_scheme_report;
      LinearLayoutCompat layoutSchemeReport = rootView.findViewById(id);
      if (layoutSchemeReport == null) {
        break missingId;
      }

      id = R.id.layout_supplier;
      LinearLayoutCompat layoutSupplier = rootView.findViewById(id);
      if (layoutSupplier == null) {
        break missingId;
      }

      // The lookup needs the layout to declare this custom NineGridLayout class at this id; a
      // plain ViewGroup here would fail the cast.
      id = R.id.nine_grid_fault;
      NineGridLayout nineGridFault = rootView.findViewById(id);
      if (nineGridFault == null) {
        break missingId;
      }

      id = R.id.nine_grid_maintain;
      NineGridLayout nineGridMaintain = rootView.findViewById(id);
      if (nineGridMaintain == null) {
        break missingId;
      }

      id = R.id.nine_grid_scheme_fault;
      NineGridLayout nineGridSchemeFault = rootView.findViewById(id);
      if (nineGridSchemeFault == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_count_price;
      TextView tvCountPrice = rootView.findViewById(id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = rootView.findViewById(id);
      if (tvDeviceModel == null) {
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

      id = R.id.tv_device_years;
      TextView tvDeviceYears = rootView.findViewById(id);
      if (tvDeviceYears == null) {
        break missingId;
      }

      id = R.id.tv_fault_classify;
      TextView tvFaultClassify = rootView.findViewById(id);
      if (tvFaultClassify == null) {
        break missingId;
      }

      id = R.id.tv_fault_desc;
      TextView tvFaultDesc = rootView.findViewById(id);
      if (tvFaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_fault_reason;
      TextView tvFaultReason = rootView.findViewById(id);
      if (tvFaultReason == null) {
        break missingId;
      }

      id = R.id.tv_maintain_classify;
      TextView tvMaintainClassify = rootView.findViewById(id);
      if (tvMaintainClassify == null) {
        break missingId;
      }

      id = R.id.tv_maintain_scheme;
      TextView tvMaintainScheme = rootView.findViewById(id);
      if (tvMaintainScheme == null) {
        break missingId;
      }

      id = R.id.tv_no_maintain_reason;
      TextView tvNoMaintainReason = rootView.findViewById(id);
      if (tvNoMaintainReason == null) {
        break missingId;
      }

      id = R.id.tv_repair_code;
      TextView tvRepairCode = rootView.findViewById(id);
      if (tvRepairCode == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = rootView.findViewById(id);
      if (tvReporter == null) {
        break missingId;
      }

      id = R.id.tv_scheme_fault_desc;
      TextView tvSchemeFaultDesc = rootView.findViewById(id);
      if (tvSchemeFaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_scheme_report_time;
      TextView tvSchemeReportTime = rootView.findViewById(id);
      if (tvSchemeReportTime == null) {
        break missingId;
      }

      id = R.id.tv_scheme_reporter;
      TextView tvSchemeReporter = rootView.findViewById(id);
      if (tvSchemeReporter == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last required view; once it is found, every local in the block is known to be
      // non-null.
      id = R.id.tv_storage_location;
      TextView tvStorageLocation = rootView.findViewById(id);
      if (tvStorageLocation == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because most of the
      // parameters are TextViews and a swap would still compile.
      return new ActivityDeviceRepairHistoryDetailBinding((LinearLayoutCompat) rootView,
          btnAcceptance, btnBack, btnContactSupplier, btnCopy, layoutAcceptance, layoutContent,
          layoutParts, layoutReport, layoutScheme, layoutSchemeReport, layoutSupplier,
          nineGridFault, nineGridMaintain, nineGridSchemeFault, tvBrandName, tvCountPrice,
          tvDepartment, tvDeviceModel, tvDeviceName, tvDeviceSerialNum, tvDeviceYears,
          tvFaultClassify, tvFaultDesc, tvFaultReason, tvMaintainClassify, tvMaintainScheme,
          tvNoMaintainReason, tvRepairCode, tvReportTime, tvReporter, tvSchemeFaultDesc,
          tvSchemeReportTime, tvSchemeReporter, tvStatus, tvStorageLocation);
    }
    // getResourceName turns the int id into the package:type/entry form; for example, a missing
    // tv_status gives com.melbeno.app:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends in the resource name,
    // for example "Missing required view with ID: com.melbeno.app:id/tv_status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
