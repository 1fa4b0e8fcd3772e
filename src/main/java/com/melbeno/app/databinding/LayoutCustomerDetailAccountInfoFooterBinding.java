/*
 * Holds typed references to the views of the customer detail account info footer layout, such as
 * its insurance and invoice sections, a divider view and a last inquirer text. An instance comes
 * only from inflate or bind. inflate builds the view tree from
 * R.layout.layout_customer_detail_account_info_footer and hands its root to bind. bind looks up
 * each required child by id and either builds the binding or throws naming the first view it could
 * not find. All fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class LayoutCustomerDetailAccountInfoFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInsuranceInfo;

  @NonNull
  public final LinearLayout layoutInvoiceInfo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvInsuranceAmount;

  @NonNull
  public final TextView tvInsuranceCompany;

  @NonNull
  public final TextView tvInsuranceDate;

  @NonNull
  public final TextView tvInsuranceNumber;

  @NonNull
  public final TextView tvInsuranceRange;

  @NonNull
  public final TextView tvInsuranceWay;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvLastInquirer;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found
   * non-null; the constructor just stores them.
   */
  private LayoutCustomerDetailAccountInfoFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInsuranceInfo, @NonNull LinearLayout layoutInvoiceInfo,
      @NonNull View line, @NonNull TextView tvInsuranceAmount,
      @NonNull TextView tvInsuranceCompany, @NonNull TextView tvInsuranceDate,
      @NonNull TextView tvInsuranceNumber, @NonNull TextView tvInsuranceRange,
      @NonNull TextView tvInsuranceWay, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvLastInquirer) {
    this.rootView = rootView;
    this.layoutInsuranceInfo = layoutInsuranceInfo;
    this.layoutInvoiceInfo = layoutInvoiceInfo;
    this.line = line;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvInsuranceDate = tvInsuranceDate;
    this.tvInsuranceNumber = tvInsuranceNumber;
    this.tvInsuranceRange = tvInsuranceRange;
    this.tvInsuranceWay = tvInsuranceWay;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvLastInquirer = tvLastInquirer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerDetailAccountInfoFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerDetailAccountInfoFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent only
    // supplies layout params, and attaching is done separately below so that bind receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_customer_detail_account_info_footer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerDetailAccountInfoFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // naming the view that was absent. The lookups run in this order, so if both
    // layout_insurance_info and line are missing, layout_insurance_info is the one reported.
    missingId: {
      id = R.id.layout_insurance_info;
      LinearLayout layoutInsuranceInfo = rootView.findViewById(id);
      if (layoutInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.layout_invoice_info;
      LinearLayout layoutInvoiceInfo = rootView.findViewById(id);
      if (layoutInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_insurance_amount;
      TextView tvInsuranceAmount = rootView.findViewById(id);
      if (tvInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company;
      TextView tvInsuranceCompany = rootView.findViewById(id);
      if (tvInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tv_insurance_date;
      TextView tvInsuranceDate = rootView.findViewById(id);
      if (tvInsuranceDate == null) {
        break missingId;
      }

      id = R.id.tv_insurance_number;
      TextView tvInsuranceNumber = rootView.findViewById(id);
      if (tvInsuranceNumber == null) {
        break missingId;
      }

      id = R.id.tv_insurance_range;
      TextView tvInsuranceRange = rootView.findViewById(id);
      if (tvInsuranceRange == null) {
        break missingId;
      }

      id = R.id.tv_insurance_way;
      TextView tvInsuranceWay = rootView.findViewById(id);
      if (tvInsuranceWay == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = rootView.findViewById(id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = rootView.findViewById(id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_inquirer;
      TextView tvLastInquirer = rootView.findViewById(id);
      if (tvLastInquirer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new LayoutCustomerDetailAccountInfoFooterBinding((LinearLayout) rootView,
          layoutInsuranceInfo, layoutInvoiceInfo, line, tvInsuranceAmount, tvInsuranceCompany,
          tvInsuranceDate, tvInsuranceNumber, tvInsuranceRange, tvInsuranceWay, tvInvoiceNumber,
          tvInvoiceTitle, tvLastInquirer);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/tv_invoice_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
