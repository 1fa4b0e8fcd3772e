/*
 * Binds a treatment-item row whose whole layout is a single TextView. Both inflate overloads
 * inflate the row unattached, attach it only when asked, and pass it to bind. bind does no child
 * lookup: it casts the root to TextView and uses it for both fields.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterNewAppointmentTreatmentItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; both fields point to the single TextView root.
   */
  @NonNull
  public final TextView text;

  private AdapterNewAppointmentTreatmentItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewAppointmentTreatmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewAppointmentTreatmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned View is the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.adapter_new_appointment_treatment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewAppointmentTreatmentItemBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation: a null view gives a NullPointerException
    // whose message is the parameter name, rather than a failure later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement on the layout is that its root is a TextView; any other root throws
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new AdapterNewAppointmentTreatmentItemBinding((TextView) rootView, text);
  }
}
