/*
 * Binds a payment-record row to typed views. inflate builds the tree from its layout resource and
 * passes the root to bind. bind fetches twenty-nine children by id in a fixed order and feeds
 * them, with the root ConstraintLayout, to the private constructor. Seven children are
 * LinearLayout containers, one is an ImageView and twenty-one are TextViews, so callers can fill
 * amounts and show or hide sections through the public fields. The first id that finds nothing
 * ends binding with a NullPointerException naming it, so no field is null on a returned object.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterCustomerDetailPaymentRecordBinding implements ViewBinding {
  /**
   * Root handed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from btn_charge_details but typed as LinearLayout, so the layout must put a
   * LinearLayout, or a subclass of it, under that id rather than a Button.
   */
  @NonNull
  public final LinearLayout chargeDetailsButton;

  /**
   * Comes from the id discount; paymentDiscount is a separate TextView under payment_discount.
   */
  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView drawBack;

  /**
   * Comes from the id gerenzhifu; since the field name and id differ, search the layout by the id
   * when editing it.
   */
  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout insuranceLayout;

  /**
   * From insurance_hint; insuranceHintText below is a different view, under tv_insurance_hint.
   */
  @NonNull
  public final TextView insuranceHint;

  @NonNull
  public final LinearLayout arrearsLayout;

  @NonNull
  public final LinearLayout chargeDetailsLayout;

  @NonNull
  public final LinearLayout bigCustomerPaymentLayout;

  @NonNull
  public final TextView amountReceivable;

  @NonNull
  public final TextView bigCustomerPayment;

  @NonNull
  public final TextView bigCustomerPaymentHint;

  @NonNull
  public final TextView debt;

  @NonNull
  public final TextView debtHint;

  @NonNull
  public final TextView paymentDiscount;

  /**
   * From payment_insurance; insuranceValue is the separate tv_insurance view.
   */
  @NonNull
  public final TextView paymentInsurance;

  @NonNull
  public final TextView moneyReceived;

  @NonNull
  public final TextView paymentPersonage;

  @NonNull
  public final TextView actualAmount;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final TextView insuranceValue;

  /**
   * Holds tv_insurance_hint, not insurance_hint, which backs insuranceHint.
   */
  @NonNull
  public final TextView insuranceHintText;

  @NonNull
  public final TextView originalAmount;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView welfare;

  @NonNull
  public final TextView welfareHint;

  /**
   * Parameter order matches the lookup order in bind. Because most parameters share the TextView
   * type, swapping two arguments in that call would still compile and bind the wrong views to the
   * fields.
   */
  private AdapterCustomerDetailPaymentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chargeDetailsButton, @NonNull LinearLayout discountLayout,
      @NonNull TextView drawBack, @NonNull LinearLayout paymentMethodLayout,
      @NonNull ImageView arrowImage, @NonNull LinearLayout insuranceLayout,
      @NonNull TextView insuranceHint, @NonNull LinearLayout arrearsLayout,
      @NonNull LinearLayout chargeDetailsLayout, @NonNull LinearLayout bigCustomerPaymentLayout,
      @NonNull TextView amountReceivable, @NonNull TextView bigCustomerPayment,
      @NonNull TextView bigCustomerPaymentHint, @NonNull TextView debt,
      @NonNull TextView debtHint, @NonNull TextView paymentDiscount,
      @NonNull TextView paymentInsurance, @NonNull TextView moneyReceived,
      @NonNull TextView paymentPersonage, @NonNull TextView actualAmount,
      @NonNull TextView clinicName, @NonNull TextView date, @NonNull TextView doctor,
      @NonNull TextView insuranceValue, @NonNull TextView insuranceHintText,
      @NonNull TextView originalAmount, @NonNull TextView project, @NonNull TextView welfare,
      @NonNull TextView welfareHint) {
    this.rootView = rootView;
    this.chargeDetailsButton = chargeDetailsButton;
    this.discountLayout = discountLayout;
    this.drawBack = drawBack;
    this.paymentMethodLayout = paymentMethodLayout;
    this.arrowImage = arrowImage;
    this.insuranceLayout = insuranceLayout;
    this.insuranceHint = insuranceHint;
    this.arrearsLayout = arrearsLayout;
    this.chargeDetailsLayout = chargeDetailsLayout;
    this.bigCustomerPaymentLayout = bigCustomerPaymentLayout;
    this.amountReceivable = amountReceivable;
    this.bigCustomerPayment = bigCustomerPayment;
    this.bigCustomerPaymentHint = bigCustomerPaymentHint;
    this.debt = debt;
    this.debtHint = debtHint;
    this.paymentDiscount = paymentDiscount;
    this.paymentInsurance = paymentInsurance;
    this.moneyReceived = moneyReceived;
    this.paymentPersonage = paymentPersonage;
    this.actualAmount = actualAmount;
    this.clinicName = clinicName;
    this.date = date;
    this.doctor = doctor;
    this.insuranceValue = insuranceValue;
    this.insuranceHintText = insuranceHintText;
    this.originalAmount = originalAmount;
    this.project = project;
    this.welfare = welfare;
    this.welfareHint = welfareHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomerDetailPaymentRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerDetailPaymentRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_customer_detail_payment_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // Any missing-view error is raised after the row may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerDetailPaymentRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_charge_details;
      // The null check covers only an absent id; a view of another type under btn_charge_details
      // fails this cast with ClassCastException.
      LinearLayout chargeDetailsButton = (LinearLayout) rootView.findViewById(id);
      if (chargeDetailsButton == null) {
        break missingId;
      }

      id = R.id.discount;
      LinearLayout discountLayout = (LinearLayout) rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.draw_back;
      TextView drawBack = (TextView) rootView.findViewById(id);
      if (drawBack == null) {
        break missingId;
      }

      id = R.id.gerenzhifu;
      // Lookups run in this sequence. When several ids are absent, the exception names the
      // earliest one, so btn_charge_details is reported before gerenzhifu.
      LinearLayout paymentMethodLayout = (LinearLayout) rootView.findViewById(id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      // The only ImageView lookup in this row; the cast needs an ImageView or subclass under
      // image_arrow.
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.insurance;
      LinearLayout insuranceLayout = (LinearLayout) rootView.findViewById(id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.insurance_hint;
      TextView insuranceHint = (TextView) rootView.findViewById(id);
      if (insuranceHint == null) {
        break missingId;
      }

      id = R.id.layout_arrears;
      LinearLayout arrearsLayout = (LinearLayout) rootView.findViewById(id);
      if (arrearsLayout == null) {
        break missingId;
      }

      id = R.id.layout_charge_details;
      LinearLayout chargeDetailsLayout = (LinearLayout) rootView.findViewById(id);
      if (chargeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.layout_payment_big_customer;
      LinearLayout bigCustomerPaymentLayout = (LinearLayout) rootView.findViewById(id);
      if (bigCustomerPaymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_amount_receivable;
      TextView amountReceivable = (TextView) rootView.findViewById(id);
      if (amountReceivable == null) {
        break missingId;
      }

      id = R.id.payment_big_customer;
      TextView bigCustomerPayment = (TextView) rootView.findViewById(id);
      if (bigCustomerPayment == null) {
        break missingId;
      }

      id = R.id.payment_big_customer_hint;
      TextView bigCustomerPaymentHint = (TextView) rootView.findViewById(id);
      if (bigCustomerPaymentHint == null) {
        break missingId;
      }

      id = R.id.payment_debt;
      TextView debt = (TextView) rootView.findViewById(id);
      if (debt == null) {
        break missingId;
      }

      id = R.id.payment_debt_hint;
      TextView debtHint = (TextView) rootView.findViewById(id);
      if (debtHint == null) {
        break missingId;
      }

      id = R.id.payment_discount;
      TextView paymentDiscount = (TextView) rootView.findViewById(id);
      if (paymentDiscount == null) {
        break missingId;
      }

      id = R.id.payment_insurance;
      TextView paymentInsurance = (TextView) rootView.findViewById(id);
      if (paymentInsurance == null) {
        break missingId;
      }

      id = R.id.payment_money_received;
      TextView moneyReceived = (TextView) rootView.findViewById(id);
      if (moneyReceived == null) {
        break missingId;
      }

      id = R.id.payment_personage;
      TextView paymentPersonage = (TextView) rootView.findViewById(id);
      if (paymentPersonage == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView actualAmount = (TextView) rootView.findViewById(id);
      if (actualAmount == null) {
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

      id = R.id.tv_doctor;
      TextView doctor = (TextView) rootView.findViewById(id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView insuranceValue = (TextView) rootView.findViewById(id);
      if (insuranceValue == null) {
        break missingId;
      }

      id = R.id.tv_insurance_hint;
      TextView insuranceHintText = (TextView) rootView.findViewById(id);
      if (insuranceHintText == null) {
        break missingId;
      }

      id = R.id.tv_original_amount;
      TextView originalAmount = (TextView) rootView.findViewById(id);
      if (originalAmount == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView project = (TextView) rootView.findViewById(id);
      if (project == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView welfare = (TextView) rootView.findViewById(id);
      if (welfare == null) {
        break missingId;
      }

      id = R.id.tv_welfare_hint;
      TextView welfareHint = (TextView) rootView.findViewById(id);
      if (welfareHint == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast. The argument list must keep the
      // constructor's order, field by field.
      return new AdapterCustomerDetailPaymentRecordBinding((ConstraintLayout) rootView,
          chargeDetailsButton, discountLayout, drawBack, paymentMethodLayout, arrowImage,
          insuranceLayout, insuranceHint, arrearsLayout, chargeDetailsLayout,
          bigCustomerPaymentLayout, amountReceivable, bigCustomerPayment, bigCustomerPaymentHint,
          debt, debtHint, paymentDiscount, paymentInsurance, moneyReceived, paymentPersonage,
          actualAmount, clinicName, date, doctor, insuranceValue, insuranceHintText, originalAmount,
          project, welfare, welfareHint);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
