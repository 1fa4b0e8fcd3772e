/*
 * Binds the two-choice row of the manual registration form: a label, a RadioGroup and two radio
 * buttons under a LinearLayoutCompat root, exposed as typed final fields. Both inflate overloads
 * inflate the row unattached, add it to the parent only if asked, and pass it to bind. bind
 * resolves the four children in a fixed order and either returns a complete binding or throws,
 * naming the first missing id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterMaterialManualRegistrationRadioBinding implements ViewBinding {
  /**
   * Root typed as LinearLayoutCompat, unlike the LinearLayout roots of the other registration
   * rows, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton radioDrugs;

  /**
   * The group and both buttons are each found separately from the root by their own ids, so bind
   * does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioMechanics;

  @NonNull
  public final TextView tvName;

  private AdapterMaterialManualRegistrationRadioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton radioDrugs, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton radioMechanics, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.radioDrugs = radioDrugs;
    this.radioGroup = radioGroup;
    this.radioMechanics = radioMechanics;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialManualRegistrationRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row; attaching happens afterwards by hand, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_material_manual_registration_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is radio_drugs, radio_group, radio_mechanics, tv_name, and the first absent
      // one is the id reported.
      id = R.id.radio_drugs;
      AppCompatRadioButton radioDrugs = rootView.findViewById(id);
      if (radioDrugs == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_mechanics;
      AppCompatRadioButton radioMechanics = rootView.findViewById(id);
      if (radioMechanics == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise ClassCastException
      // is thrown here.
      return new AdapterMaterialManualRegistrationRadioBinding((LinearLayoutCompat) rootView,
          radioDrugs, radioGroup, radioMechanics, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
