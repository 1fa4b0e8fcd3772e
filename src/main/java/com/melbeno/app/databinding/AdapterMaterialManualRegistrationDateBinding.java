/*
 * Binds the date-field row of the manual registration form, which holds a checkbox, a label view
 * and a view for the date value, and exposes them as typed final fields. Both inflate overloads
 * inflate the row unattached, add it to the parent only on request, then pass it to bind. bind
 * looks the three children up in a fixed order and throws, naming the first id it cannot find.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterMaterialManualRegistrationDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBtn;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvName;

  private AdapterMaterialManualRegistrationDateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBtn, @NonNull TextView tvDateValue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.tvDateValue = tvDateValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialManualRegistrationDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the row instead of the parent, while a non-null
    // parent still shapes the row's layout params.
    View root = inflater.inflate(R.layout.adapter_material_manual_registration_date, parent, false);
    // This path requires a non-null parent; a null parent with true fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationDateBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past construction to the error path, and id then still holds the id whose
    // lookup failed.
    missingId: {
      id = R.id.check_btn;
      AppCompatCheckBox checkBtn = rootView.findViewById(id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = rootView.findViewById(id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; the missing-view
      // message does not cover that case.
      return new AdapterMaterialManualRegistrationDateBinding((LinearLayout) rootView, checkBtn,
          tvDateValue, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
