/*
 * Binds the referrer_list row layout, rooted at a RelativeLayout, to twelve child views: four
 * ImageViews, six TextViews, one TextImageView and a nested RelativeLayout. Both inflate overloads
 * hand the new tree to bind, which looks up each ID in a fixed order and constructs the binding
 * only after all twelve are found. Otherwise it throws, naming the first missing ID. Callers then
 * read the public final fields to fill in the row.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class ReferrerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView birthDayImage;

  @NonNull
  public final TextView chuzhen;

  @NonNull
  public final TextView doctorNameTime;

  @NonNull
  public final TextView huozhi;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView patientImage;

  /**
   * Typed as the project's TextImageView, so the element with ID referrer_patient_name must be
   * that type for the lookup in bind to succeed.
   */
  @NonNull
  public final TextImageView patientName;

  @NonNull
  public final TextView patientNum;

  @NonNull
  public final TextView patientPhone;

  @NonNull
  public final TextView patientSexAge;

  @NonNull
  public final ImageView reservesImage;

  @NonNull
  public final ImageView vipImage;

  /**
   * Parameter order differs from field order, with vipImage, reservesImage and imageLayout last.
   * Several parameters share a type, so two swapped arguments in bind would still compile and bind
   * the wrong views.
   */
  private ReferrerListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView birthDayImage,
      @NonNull TextView chuzhen, @NonNull TextView doctorNameTime, @NonNull TextView huozhi,
      @NonNull ImageView patientImage, @NonNull TextImageView patientName,
      @NonNull TextView patientNum, @NonNull TextView patientPhone,
      @NonNull TextView patientSexAge, @NonNull ImageView vipImage,
      @NonNull ImageView reservesImage, @NonNull RelativeLayout imageLayout) {
    this.rootView = rootView;
    this.birthDayImage = birthDayImage;
    this.chuzhen = chuzhen;
    this.doctorNameTime = doctorNameTime;
    this.huozhi = huozhi;
    this.patientImage = patientImage;
    this.patientName = patientName;
    this.patientNum = patientNum;
    this.patientPhone = patientPhone;
    this.patientSexAge = patientSexAge;
    this.vipImage = vipImage;
    this.reservesImage = reservesImage;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferrerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferrerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; it is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.referrer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferrerListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run top to bottom. If both referrer_huozhi and reserves are absent, id still holds
    // referrer_huozhi when the block exits, so only that ID is reported.
    missingId: {
      id = R.id.birthDay;
      ImageView birthDayImage = rootView.findViewById(id);
      if (birthDayImage == null) {
        break missingId;
      }

      id = R.id.referrer_chuzhen;
      TextView chuzhen = rootView.findViewById(id);
      if (chuzhen == null) {
        break missingId;
      }

      id = R.id.referrer_doctor_name_time;
      TextView doctorNameTime = rootView.findViewById(id);
      if (doctorNameTime == null) {
        break missingId;
      }

      id = R.id.referrer_huozhi;
      TextView huozhi = rootView.findViewById(id);
      if (huozhi == null) {
        break missingId;
      }

      id = R.id.referrer_patient_img;
      ImageView patientImage = rootView.findViewById(id);
      if (patientImage == null) {
        break missingId;
      }

      id = R.id.referrer_patient_name;
      // findViewById's result is cast to the declared type, so a different view class under this
      // ID throws ClassCastException instead of breaking out.
      TextImageView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.referrer_patient_num;
      TextView patientNum = rootView.findViewById(id);
      if (patientNum == null) {
        break missingId;
      }

      id = R.id.referrer_patient_phone;
      TextView patientPhone = rootView.findViewById(id);
      if (patientPhone == null) {
        break missingId;
      }

      id = R.id.referrer_patient_sex_age;
      TextView patientSexAge = rootView.findViewById(id);
      if (patientSexAge == null) {
        break missingId;
      }

      id = R.id.referrer_vip;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.reserves;
      ImageView reservesImage = rootView.findViewById(id);
      if (reservesImage == null) {
        break missingId;
      }

      id = R.id.rv_img1;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. The root must be a
      // RelativeLayout for the cast to succeed.
      return new ReferrerListBinding((RelativeLayout) rootView, birthDayImage, chuzhen,
          doctorNameTime, huozhi, patientImage, patientName, patientNum, patientPhone,
          patientSexAge, vipImage, reservesImage, imageLayout);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
