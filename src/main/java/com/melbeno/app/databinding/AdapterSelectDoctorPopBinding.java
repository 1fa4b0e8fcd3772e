/*
 * Binds the adapter_select_doctor_pop resource, a RelativeLayout, to two text fields and one image
 * field. inflate creates the layout and passes its root to bind; bind can also wrap a root created
 * elsewhere. It looks up the three children by id in a fixed order and either builds the binding
 * with all of them or throws with the first missing id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterSelectDoctorPopBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a RelativeLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterSelectDoctorTime;

  @NonNull
  public final TextView doctorAndTime;

  /**
   * Typed as AppCompatImageView, so the view with id is_checked_doctor must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView isCheckedDoctor;

  private AdapterSelectDoctorPopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterSelectDoctorTime, @NonNull TextView doctorAndTime,
      @NonNull AppCompatImageView isCheckedDoctor) {
    this.rootView = rootView;
    this.adapterSelectDoctorTime = adapterSelectDoctorTime;
    this.doctorAndTime = doctorAndTime;
    this.isCheckedDoctor = isCheckedDoctor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectDoctorPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectDoctorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root; addView
    // attaches it when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.adapter_select_doctor_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectDoctorPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each of the three lookups, so after a break it names the view that returned
    // null.
    missingId: {
      id = R.id.adapter_select_doctor_time;
      TextView adapterSelectDoctorTime = rootView.findViewById(id);
      if (adapterSelectDoctorTime == null) {
        break missingId;
      }

      id = R.id.doctor_and_time;
      TextView doctorAndTime = rootView.findViewById(id);
      if (doctorAndTime == null) {
        break missingId;
      }

      id = R.id.is_checked_doctor;
      AppCompatImageView isCheckedDoctor = rootView.findViewById(id);
      if (isCheckedDoctor == null) {
        break missingId;
      }

      return new AdapterSelectDoctorPopBinding((RelativeLayout) rootView, adapterSelectDoctorTime,
          doctorAndTime, isCheckedDoctor);
    }
    // Example: if adapter_select_doctor_time and doctor_and_time resolve but is_checked_doctor
    // does not, id equals R.id.is_checked_doctor and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
