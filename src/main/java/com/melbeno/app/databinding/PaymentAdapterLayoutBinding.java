/*
 * Gives typed access to the views of the payment_adapter_layout tree, whose root is a
 * LinearLayout. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind looks up 24 child views by id in a fixed order, 9 cast to LinearLayout and 15 to TextView,
 * and then builds the object through the private constructor. If any lookup returns null, bind
 * throws instead of returning, so all public fields are non-null on any instance.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * Instances come only from bind or the inflate methods, since the constructor is private and every
 * field is final.
 */
public final class PaymentAdapterLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is not found by id, so it is never the cause
   * of a missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * discount and discount1 are distinct ids (discount, discount1) and are bound separately; the
   * same holds for insurance/insurance1 and the payment_discount1 and payment_insurance1 pairs.
   */
  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final LinearLayout discount1;

  @NonNull
  public final LinearLayout drawBack;

  @NonNull
  public final LinearLayout gerenzhifu;

  @NonNull
  public final LinearLayout insurance;

  @NonNull
  public final LinearLayout insurance1;

  @NonNull
  public final LinearLayout medicalLine1;

  @NonNull
  public final TextView paymentAmountReceivable;

  @NonNull
  public final TextView paymentBaoxian;

  @NonNull
  public final TextView paymentBigCustomer;

  @NonNull
  public final TextView paymentDebt;

  @NonNull
  public final TextView paymentDiscount;

  @NonNull
  public final TextView paymentDiscount1;

  @NonNull
  public final TextView paymentDoctor;

  @NonNull
  public final TextView paymentFuli;

  @NonNull
  public final TextView paymentHospitalAddress;

  @NonNull
  public final TextView paymentInsurance;

  @NonNull
  public final TextView paymentInsurance1;

  @NonNull
  public final TextView paymentJieya;

  @NonNull
  public final TextView paymentMoneyReceived;

  @NonNull
  public final TextView paymentPersonage;

  @NonNull
  public final TextView paymentTime;

  @NonNull
  public final LinearLayout qiankuan;

  @NonNull
  public final LinearLayout yingshoujine;

  /**
   * Stores the arguments as given. Because most parameters are TextView or LinearLayout, the
   * positional order must match the call in bind exactly, or values land in the wrong fields
   * without a compile error.
   */
  private PaymentAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout discount,
      @NonNull LinearLayout discount1, @NonNull LinearLayout drawBack,
      @NonNull LinearLayout gerenzhifu, @NonNull LinearLayout insurance,
      @NonNull LinearLayout insurance1, @NonNull LinearLayout medicalLine1,
      @NonNull TextView paymentAmountReceivable, @NonNull TextView paymentBaoxian,
      @NonNull TextView paymentBigCustomer, @NonNull TextView paymentDebt,
      @NonNull TextView paymentDiscount, @NonNull TextView paymentDiscount1,
      @NonNull TextView paymentDoctor, @NonNull TextView paymentFuli,
      @NonNull TextView paymentHospitalAddress, @NonNull TextView paymentInsurance,
      @NonNull TextView paymentInsurance1, @NonNull TextView paymentJieya,
      @NonNull TextView paymentMoneyReceived, @NonNull TextView paymentPersonage,
      @NonNull TextView paymentTime, @NonNull LinearLayout qiankuan,
      @NonNull LinearLayout yingshoujine) {
    this.rootView = rootView;
    this.discount = discount;
    this.discount1 = discount1;
    this.drawBack = drawBack;
    this.gerenzhifu = gerenzhifu;
    this.insurance = insurance;
    this.insurance1 = insurance1;
    this.medicalLine1 = medicalLine1;
    this.paymentAmountReceivable = paymentAmountReceivable;
    this.paymentBaoxian = paymentBaoxian;
    this.paymentBigCustomer = paymentBigCustomer;
    this.paymentDebt = paymentDebt;
    this.paymentDiscount = paymentDiscount;
    this.paymentDiscount1 = paymentDiscount1;
    this.paymentDoctor = paymentDoctor;
    this.paymentFuli = paymentFuli;
    this.paymentHospitalAddress = paymentHospitalAddress;
    this.paymentInsurance = paymentInsurance;
    this.paymentInsurance1 = paymentInsurance1;
    this.paymentJieya = paymentJieya;
    this.paymentMoneyReceived = paymentMoneyReceived;
    this.paymentPersonage = paymentPersonage;
    this.paymentTime = paymentTime;
    this.qiankuan = qiankuan;
    this.yingshoujine = yingshoujine;
  }

  /**
   * Returns the concrete LinearLayout type in place of the ViewBinding interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static PaymentAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent=true requires a non-null parent; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static PaymentAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the call returns the layout's own root, and a given
    // parent only supplies its LayoutParams; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.payment_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  /**
   * Accepts any view containing these ids. findViewById also checks rootView itself, and with
   * duplicate ids it binds the first match.
   */
  @NonNull
  public static PaymentAdapterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the exception.
    // Example: with discount present but discount1 absent, id holds R.id.discount1 at the break
    // and the message names it.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that failed, which the error
      // message below relies on.
      id = R.id.discount;
      // A view with this id of another class throws ClassCastException here rather than the
      // missing-view exception.
      LinearLayout discount = (LinearLayout) rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount1;
      LinearLayout discount1 = (LinearLayout) rootView.findViewById(id);
      if (discount1 == null) {
        break missingId;
      }

      id = R.id.draw_back;
      LinearLayout drawBack = (LinearLayout) rootView.findViewById(id);
      if (drawBack == null) {
        break missingId;
      }

      id = R.id.gerenzhifu;
      LinearLayout gerenzhifu = (LinearLayout) rootView.findViewById(id);
      if (gerenzhifu == null) {
        break missingId;
      }

      id = R.id.insurance;
      LinearLayout insurance = (LinearLayout) rootView.findViewById(id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insurance1;
      LinearLayout insurance1 = (LinearLayout) rootView.findViewById(id);
      if (insurance1 == null) {
        break missingId;
      }

      id = R.id.medical_line1;
      LinearLayout medicalLine1 = (LinearLayout) rootView.findViewById(id);
      if (medicalLine1 == null) {
        break missingId;
      }

      id = R.id.payment_amount_receivable;
      TextView paymentAmountReceivable = (TextView) rootView.findViewById(id);
      if (paymentAmountReceivable == null) {
        break missingId;
      }

      id = R.id.payment_baoxian;
      TextView paymentBaoxian = (TextView) rootView.findViewById(id);
      if (paymentBaoxian == null) {
        break missingId;
      }

      id = R.id.payment_big_customer;
      TextView paymentBigCustomer = (TextView) rootView.findViewById(id);
      if (paymentBigCustomer == null) {
        break missingId;
      }

      id = R.id.payment_debt;
      TextView paymentDebt = (TextView) rootView.findViewById(id);
      if (paymentDebt == null) {
        break missingId;
      }

      id = R.id.payment_discount;
      TextView paymentDiscount = (TextView) rootView.findViewById(id);
      if (paymentDiscount == null) {
        break missingId;
      }

      id = R.id.payment_discount1;
      TextView paymentDiscount1 = (TextView) rootView.findViewById(id);
      if (paymentDiscount1 == null) {
        break missingId;
      }

      id = R.id.payment_doctor;
      TextView paymentDoctor = (TextView) rootView.findViewById(id);
      if (paymentDoctor == null) {
        break missingId;
      }

      id = R.id.payment_fuli;
      TextView paymentFuli = (TextView) rootView.findViewById(id);
      if (paymentFuli == null) {
        break missingId;
      }

      id = R.id.payment_hospital_address;
      TextView paymentHospitalAddress = (TextView) rootView.findViewById(id);
      if (paymentHospitalAddress == null) {
        break missingId;
      }

      id = R.id.payment_insurance;
      TextView paymentInsurance = (TextView) rootView.findViewById(id);
      if (paymentInsurance == null) {
        break missingId;
      }

      id = R.id.payment_insurance1;
      TextView paymentInsurance1 = (TextView) rootView.findViewById(id);
      if (paymentInsurance1 == null) {
        break missingId;
      }

      id = R.id.payment_jieya;
      TextView paymentJieya = (TextView) rootView.findViewById(id);
      if (paymentJieya == null) {
        break missingId;
      }

      id = R.id.payment_money_received;
      TextView paymentMoneyReceived = (TextView) rootView.findViewById(id);
      if (paymentMoneyReceived == null) {
        break missingId;
      }

      id = R.id.payment_personage;
      TextView paymentPersonage = (TextView) rootView.findViewById(id);
      if (paymentPersonage == null) {
        break missingId;
      }

      id = R.id.payment_time;
      TextView paymentTime = (TextView) rootView.findViewById(id);
      if (paymentTime == null) {
        break missingId;
      }

      id = R.id.qiankuan;
      LinearLayout qiankuan = (LinearLayout) rootView.findViewById(id);
      if (qiankuan == null) {
        break missingId;
      }

      id = R.id.yingshoujine;
      LinearLayout yingshoujine = (LinearLayout) rootView.findViewById(id);
      if (yingshoujine == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; casting rootView throws ClassCastException if
      // the root is not a LinearLayout.
      return new PaymentAdapterLayoutBinding((LinearLayout) rootView, discount, discount1,
          drawBack, gerenzhifu, insurance, insurance1, medicalLine1, paymentAmountReceivable,
          paymentBaoxian, paymentBigCustomer, paymentDebt, paymentDiscount, paymentDiscount1,
          paymentDoctor, paymentFuli, paymentHospitalAddress, paymentInsurance, paymentInsurance1,
          paymentJieya, paymentMoneyReceived, paymentPersonage, paymentTime, qiankuan, yingshoujine);
    }
    // Converts the failing numeric id into its resource name for a readable message; an unknown id
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return of bind holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
