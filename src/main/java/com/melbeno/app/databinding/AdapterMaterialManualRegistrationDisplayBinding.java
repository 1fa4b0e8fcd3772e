/*
 * Binds a read-only key/value row of the manual registration form, made of two text views under a
 * LinearLayout root. Both inflate overloads inflate unattached, add the row to the parent only
 * when asked, and hand it to bind. bind requires both children and otherwise throws an exception
 * that names the missing id.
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

public final class AdapterMaterialManualRegistrationDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name differs from its resource id: this is the view found under R.id.tv_key, and value
   * below is found under R.id.tv_value.
   */
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  private AdapterMaterialManualRegistrationDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView key, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialManualRegistrationDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so bind receives the row itself; a given parent still supplies the row's
    // layout params.
    View root = inflater.inflate(R.layout.adapter_material_manual_registration_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The key view is checked first, so if both views are absent the error names tv_key.
      id = R.id.tv_key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view exception.
      return new AdapterMaterialManualRegistrationDisplayBinding((LinearLayout) rootView, key,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
