/*
 * Binds the view tree of R.layout.medical_adapter_layout, a LinearLayout root with five TextViews
 * and a nested LinearLayout, medical_line1. The inflate overloads inflate the layout and delegate
 * to bind, which looks up the six children one by one and throws a NullPointerException naming the
 * first one that is absent. Each binding holds its own views, so a caller that reuses the root
 * view can keep the binding with it and skip the lookups.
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

public final class MedicalAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askingDoctor;

  @NonNull
  public final TextView askingHint;

  @NonNull
  public final TextView askingZhusu;

  @NonNull
  public final TextView diagnosisTime;

  @NonNull
  public final TextView hospitalAddress;

  /**
   * This field is a LinearLayout found inside the root, distinct from rootView, which is the
   * LinearLayout of the whole layout.
   */
  @NonNull
  public final LinearLayout medicalLine1;

  private MedicalAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askingDoctor, @NonNull TextView askingHint, @NonNull TextView askingZhusu,
      @NonNull TextView diagnosisTime, @NonNull TextView hospitalAddress,
      @NonNull LinearLayout medicalLine1) {
    this.rootView = rootView;
    this.askingDoctor = askingDoctor;
    this.askingHint = askingHint;
    this.askingZhusu = askingZhusu;
    this.diagnosisTime = diagnosisTime;
    this.hospitalAddress = hospitalAddress;
    this.medicalLine1 = medicalLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind sees the layout root. When a parent is given, its
    // layout params size the root, for example inside a list container. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.medical_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are six lookups in a fixed order, and the first failure ends the block. For example,
    // if asking_hint and diagnosis_time are both absent, the message names asking_hint, and the
    // later lookups never run.
    missingId: {
      TextView askingDoctor = rootView.findViewById(R.id.asking_doctor);
      if (askingDoctor == null) {
        id = R.id.asking_doctor;
        break missingId;
      }

      TextView askingHint = rootView.findViewById(R.id.asking_hint);
      if (askingHint == null) {
        id = R.id.asking_hint;
        break missingId;
      }

      TextView askingZhusu = rootView.findViewById(R.id.asking_zhusu);
      if (askingZhusu == null) {
        id = R.id.asking_zhusu;
        break missingId;
      }

      TextView diagnosisTime = rootView.findViewById(R.id.diagnosis_time);
      if (diagnosisTime == null) {
        id = R.id.diagnosis_time;
        break missingId;
      }

      TextView hospitalAddress = rootView.findViewById(R.id.hospital_address);
      if (hospitalAddress == null) {
        id = R.id.hospital_address;
        break missingId;
      }

      // The lookup uses the LinearLayout type, so a view with this id of an incompatible type
      // throws ClassCastException here, not the NullPointerException below.
      LinearLayout medicalLine1 = rootView.findViewById(R.id.medical_line1);
      if (medicalLine1 == null) {
        id = R.id.medical_line1;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new MedicalAdapterLayoutBinding((LinearLayout) rootView, askingDoctor, askingHint,
          askingZhusu, diagnosisTime, hospitalAddress, medicalLine1);
    }
    // This runs only after a break, and it turns the recorded id into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
