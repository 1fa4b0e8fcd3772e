/*
 * Keeps direct references to the views of the adapter_pay_close_layout layout, so callers can fill
 * them without searching the tree again. Both inflate overloads inflate that layout and pass its
 * root to bind; a view that already holds the layout can go to bind directly. bind either finds
 * every required child and builds the binding, or throws, so no instance ever has a missing field.
 * The root must be a LinearLayout because bind casts it.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

/**
 * 已结账列表
 **/
public final class AdapterPayCloseLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; every public field below is a descendant
   * of it or the view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeConcernContent;

  @NonNull
  public final TextView homeDoctorName;

  @NonNull
  public final TextView homeMainMotion;

  /**
   * The type is the app's TextImageView, so whatever sits under home_patient_name must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextImageView homePatientName;

  @NonNull
  public final TextView homeTimeDetails;

  @NonNull
  public final TextView homeTimeShow;

  private AdapterPayCloseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeConcernContent, @NonNull TextView homeDoctorName,
      @NonNull TextView homeMainMotion, @NonNull TextImageView homePatientName,
      @NonNull TextView homeTimeDetails, @NonNull TextView homeTimeShow) {
    this.rootView = rootView;
    this.homeConcernContent = homeConcernContent;
    this.homeDoctorName = homeDoctorName;
    this.homeMainMotion = homeMainMotion;
    this.homePatientName = homePatientName;
    this.homeTimeDetails = homeTimeDetails;
    this.homeTimeShow = homeTimeShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the caller must
    // supply layout params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayCloseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become the parent's LayoutParams.
    // Attaching is done separately, because inflating with attach set to true returns the parent
    // rather than the new root.
    View root = inflater.inflate(R.layout.adapter_pay_close_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayCloseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was seeking. This
    // skips the constructor call and reaches the throw below.
    missingId: {
      id = R.id.home_concern_content;
      RecyclerView homeConcernContent = rootView.findViewById(id);
      if (homeConcernContent == null) {
        break missingId;
      }

      id = R.id.home_doctor_name;
      TextView homeDoctorName = rootView.findViewById(id);
      if (homeDoctorName == null) {
        break missingId;
      }

      id = R.id.home_main_motion;
      TextView homeMainMotion = rootView.findViewById(id);
      if (homeMainMotion == null) {
        break missingId;
      }

      id = R.id.home_patient_name;
      TextImageView homePatientName = rootView.findViewById(id);
      if (homePatientName == null) {
        break missingId;
      }

      id = R.id.home_time_details;
      TextView homeTimeDetails = rootView.findViewById(id);
      if (homeTimeDetails == null) {
        break missingId;
      }

      id = R.id.home_time_show;
      TextView homeTimeShow = rootView.findViewById(id);
      if (homeTimeShow == null) {
        break missingId;
      }

      return new AdapterPayCloseLayoutBinding((LinearLayout) rootView, homeConcernContent,
          homeDoctorName, homeMainMotion, homePatientName, homeTimeDetails, homeTimeShow);
    }
    // For example, if only home_doctor_name is absent, the first lookup succeeds, id stays
    // R.id.home_doctor_name, and the message ends with that name in package:id/home_doctor_name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
