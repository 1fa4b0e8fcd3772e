/*
 * Binds the adapter_device_list layout, rooted in a ConstraintLayout, to a holder of twenty-two
 * child views: five AppCompatImageViews, one plain View and sixteen TextViews. Fourteen of those
 * TextViews form seven pairs with a same-stem field ending in Hint. inflate builds the tree from
 * the layout resource and passes it to bind. bind resolves every child by id in a fixed sequence,
 * stops at the first that is absent, and otherwise calls the private constructor. Callers fill the
 * views through the public fields and reach the top view through getRoot.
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

public final class AdapterDeviceListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageAnnual, imageDaily and imageMonthly must be AppCompatImageView or a subclass; otherwise
   * the cast in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView imageAnnual;

  @NonNull
  public final AppCompatImageView imageDaily;

  @NonNull
  public final AppCompatImageView imageMonthly;

  @NonNull
  public final AppCompatImageView ivDeviceBrand;

  @NonNull
  public final AppCompatImageView ivScrap;

  /**
   * Typed as View and found without a cast, so its class in the layout can change freely.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  /**
   * Each field ending in Hint sits beside the field with the same stem, such as tvAddress, and
   * both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentHint;

  @NonNull
  public final TextView tvDeviceDate;

  @NonNull
  public final TextView tvDeviceDateHint;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceModelHint;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvDeviceNumHint;

  @NonNull
  public final TextView tvDeviceSerialNum;

  @NonNull
  public final TextView tvDeviceSerialNumHint;

  @NonNull
  public final TextView tvDeviceYears;

  @NonNull
  public final TextView tvDeviceYearsHint;

  /**
   * Takes all twenty-three views in the order bind passes them. Sixteen TextViews come in a row,
   * so swapping two of them still compiles but wires fields to the wrong views.
   */
  private AdapterDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAnnual, @NonNull AppCompatImageView imageDaily,
      @NonNull AppCompatImageView imageMonthly, @NonNull AppCompatImageView ivDeviceBrand,
      @NonNull AppCompatImageView ivScrap, @NonNull View line, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressHint, @NonNull TextView tvBrandName,
      @NonNull TextView tvDepartment, @NonNull TextView tvDepartmentHint,
      @NonNull TextView tvDeviceDate, @NonNull TextView tvDeviceDateHint,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceModelHint,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNum,
      @NonNull TextView tvDeviceNumHint, @NonNull TextView tvDeviceSerialNum,
      @NonNull TextView tvDeviceSerialNumHint, @NonNull TextView tvDeviceYears,
      @NonNull TextView tvDeviceYearsHint) {
    // Each field is final and written once here, so a holder always points at the views of the
    // tree it was bound to.
    this.rootView = rootView;
    this.imageAnnual = imageAnnual;
    this.imageDaily = imageDaily;
    this.imageMonthly = imageMonthly;
    this.ivDeviceBrand = ivDeviceBrand;
    this.ivScrap = ivScrap;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvBrandName = tvBrandName;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentHint = tvDepartmentHint;
    this.tvDeviceDate = tvDeviceDate;
    this.tvDeviceDateHint = tvDeviceDateHint;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelHint = tvDeviceModelHint;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceNumHint = tvDeviceNumHint;
    this.tvDeviceSerialNum = tvDeviceSerialNum;
    this.tvDeviceSerialNumHint = tvDeviceSerialNumHint;
    this.tvDeviceYears = tvDeviceYears;
    this.tvDeviceYearsHint = tvDeviceYearsHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent, the root element's layout_ attributes are not
   * turned into layout parameters until a container adds it.
   */
  @NonNull
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing false here and calling addView below
    // means the root is added only when asked and never twice.
    View root = inflater.inflate(R.layout.adapter_device_list, parent, false);
    // A true flag needs a non-null parent; a null parent with true ends in NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so the same lookup rules apply to
    // both paths.
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A labeled block stands in for twenty-two nested checks: any break skips the return and falls
    // through to the exception with id still set.
    missingId: {
      // Lookups run in alphabetical order of id, from image_annual to tv_device_years_hint. If
      // image_daily and tv_address are both absent, only image_daily is reported.
      id = R.id.image_annual;
      AppCompatImageView imageAnnual = (AppCompatImageView) rootView.findViewById(id);
      if (imageAnnual == null) {
        break missingId;
      }

      id = R.id.image_daily;
      AppCompatImageView imageDaily = (AppCompatImageView) rootView.findViewById(id);
      if (imageDaily == null) {
        break missingId;
      }

      id = R.id.image_monthly;
      AppCompatImageView imageMonthly = (AppCompatImageView) rootView.findViewById(id);
      if (imageMonthly == null) {
        break missingId;
      }

      id = R.id.iv_device_brand;
      AppCompatImageView ivDeviceBrand = (AppCompatImageView) rootView.findViewById(id);
      if (ivDeviceBrand == null) {
        break missingId;
      }

      id = R.id.iv_scrap;
      AppCompatImageView ivScrap = (AppCompatImageView) rootView.findViewById(id);
      if (ivScrap == null) {
        break missingId;
      }

      // Unlike the other lookups there is no cast here, so a null result is the only failure.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The remaining sixteen lookups each cast to TextView, which AppCompatTextView and other
      // subclasses also satisfy.
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = (TextView) rootView.findViewById(id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = (TextView) rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = (TextView) rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_hint;
      TextView tvDepartmentHint = (TextView) rootView.findViewById(id);
      if (tvDepartmentHint == null) {
        break missingId;
      }

      id = R.id.tv_device_date;
      TextView tvDeviceDate = (TextView) rootView.findViewById(id);
      if (tvDeviceDate == null) {
        break missingId;
      }

      id = R.id.tv_device_date_hint;
      TextView tvDeviceDateHint = (TextView) rootView.findViewById(id);
      if (tvDeviceDateHint == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = (TextView) rootView.findViewById(id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_model_hint;
      TextView tvDeviceModelHint = (TextView) rootView.findViewById(id);
      if (tvDeviceModelHint == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = (TextView) rootView.findViewById(id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_device_num_hint;
      TextView tvDeviceNumHint = (TextView) rootView.findViewById(id);
      if (tvDeviceNumHint == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_num;
      TextView tvDeviceSerialNum = (TextView) rootView.findViewById(id);
      if (tvDeviceSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_num_hint;
      TextView tvDeviceSerialNumHint = (TextView) rootView.findViewById(id);
      if (tvDeviceSerialNumHint == null) {
        break missingId;
      }

      id = R.id.tv_device_years;
      TextView tvDeviceYears = (TextView) rootView.findViewById(id);
      if (tvDeviceYears == null) {
        break missingId;
      }

      id = R.id.tv_device_years_hint;
      TextView tvDeviceYearsHint = (TextView) rootView.findViewById(id);
      if (tvDeviceYearsHint == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root cast requires the layout's
      // top view to be a ConstraintLayout, or ClassCastException is thrown.
      return new AdapterDeviceListBinding((ConstraintLayout) rootView, imageAnnual, imageDaily,
          imageMonthly, ivDeviceBrand, ivScrap, line, tvAddress, tvAddressHint, tvBrandName,
          tvDepartment, tvDepartmentHint, tvDeviceDate, tvDeviceDateHint, tvDeviceModel,
          tvDeviceModelHint, tvDeviceName, tvDeviceNum, tvDeviceNumHint, tvDeviceSerialNum,
          tvDeviceSerialNumHint, tvDeviceYears, tvDeviceYearsHint);
    }
    // With id left at the failed lookup, getResourceName gives a package:id/name string, such as
    // one ending in id/tv_device_num when tv_device_num is absent. An id it cannot resolve throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
