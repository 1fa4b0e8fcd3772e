/*
 * Binds a row layout of four TextViews: inflate builds the view tree and bind finds each child by
 * id. bind returns a binding only when all four are present; otherwise it throws, naming the first
 * id it could not find. The root must be a LinearLayout, and getRoot returns it.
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

public final class AdapterCustomerDetailAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView giveAmount;

  @NonNull
  public final TextView principalAmount;

  private AdapterCustomerDetailAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountAmount, @NonNull TextView clinicName, @NonNull TextView giveAmount,
      @NonNull TextView principalAmount) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.clinicName = clinicName;
    this.giveAmount = giveAmount;
    this.principalAmount = principalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomerDetailAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerDetailAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, addView does the attaching
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_customer_detail_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerDetailAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The four lookups run in a fixed order, and a miss exits the block with id still set. For
    // example, if tv_give_amount is missing, the lookup of tv_principal_amount never runs.
    missingId: {
      // These ids carry a tv_ prefix that the field names drop, so renaming an id in the layout
      // means changing its lookup here.
      id = R.id.tv_account_amount;
      TextView accountAmount = (TextView) rootView.findViewById(id);
      if (accountAmount == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView clinicName = (TextView) rootView.findViewById(id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.tv_give_amount;
      TextView giveAmount = (TextView) rootView.findViewById(id);
      if (giveAmount == null) {
        break missingId;
      }

      id = R.id.tv_principal_amount;
      TextView principalAmount = (TextView) rootView.findViewById(id);
      if (principalAmount == null) {
        break missingId;
      }

      // The cast can still fail here with ClassCastException if the root is not a LinearLayout,
      // even though all four children were found.
      return new AdapterCustomerDetailAccountInfoBinding((LinearLayout) rootView, accountAmount,
          clinicName, giveAmount, principalAmount);
    }
    // The full resource name from getResourceName goes into the message, so a crash log shows
    // which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
