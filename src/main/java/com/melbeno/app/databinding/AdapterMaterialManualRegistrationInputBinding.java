/*
 * Binds the free-text input row of the manual registration form: an editable field plus its label
 * under a LinearLayout root. Both inflate overloads inflate unattached, attach to the parent only
 * on request, and delegate to bind. bind finds the two children in a fixed order and throws,
 * naming the first missing id, so a returned binding has both fields non-null.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterMaterialManualRegistrationInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable view found under R.id.edit_value. The binding only exposes it; reading or watching
   * its text is left to the caller.
   */
  @NonNull
  public final AppCompatEditText editValue;

  @NonNull
  public final TextView tvName;

  private AdapterMaterialManualRegistrationInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editValue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialManualRegistrationInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View as the row itself, so bind runs on the row and not on
    // the parent.
    View root = inflater.inflate(R.layout.adapter_material_manual_registration_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the label, so a layout missing both views reports edit_value.
      id = R.id.edit_value;
      AppCompatEditText editValue = rootView.findViewById(id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Cast to LinearLayout assumes the layout root type; another root type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterMaterialManualRegistrationInputBinding((LinearLayout) rootView, editValue,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
