/*
 * Binds the search_list row layout, rooted at a LinearLayout, to ten child views: image views,
 * text views, a TextImageView and a nested RelativeLayout. Both inflate overloads pass the new
 * tree to bind, which finds each ID in a fixed order and builds the binding only when all ten
 * exist. Otherwise it throws, naming the first missing ID. The IDs birthDay and rv_img1 are the
 * same ones ReferrerListBinding looks up; the rest carry a search_ prefix.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthDayImage;

  /**
   * Found by the ID rv_img1, so the element with that ID must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView doctorNameTime;

  @NonNull
  public final TextView doctorTime;

  @NonNull
  public final ImageView patientImage;

  @NonNull
  public final TextImageView patientName;

  @NonNull
  public final TextView patientNum;

  @NonNull
  public final TextView patientPhone;

  @NonNull
  public final TextView patientSexAge;

  @NonNull
  public final ImageView vipImage;

  /**
   * Parameters here follow the field order. Repeated ImageView and TextView types mean a swapped
   * argument in bind would still compile.
   */
  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView birthDayImage,
      @NonNull RelativeLayout imageLayout, @NonNull TextView doctorNameTime,
      @NonNull TextView doctorTime, @NonNull ImageView patientImage,
      @NonNull TextImageView patientName, @NonNull TextView patientNum,
      @NonNull TextView patientPhone, @NonNull TextView patientSexAge,
      @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.birthDayImage = birthDayImage;
    this.imageLayout = imageLayout;
    this.doctorNameTime = doctorNameTime;
    this.doctorTime = doctorTime;
    this.patientImage = patientImage;
    this.patientName = patientName;
    this.patientNum = patientNum;
    this.patientPhone = patientPhone;
    this.patientSexAge = patientSexAge;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks stop at the first null. If search_doctor_time and search_vip are both missing, id
    // holds search_doctor_time when the block exits, and only that ID is reported.
    missingId: {
      id = R.id.birthDay;
      ImageView birthDayImage = rootView.findViewById(id);
      if (birthDayImage == null) {
        break missingId;
      }

      id = R.id.rv_img1;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.search_doctor_name_time;
      TextView doctorNameTime = rootView.findViewById(id);
      if (doctorNameTime == null) {
        break missingId;
      }

      id = R.id.search_doctor_time;
      TextView doctorTime = rootView.findViewById(id);
      if (doctorTime == null) {
        break missingId;
      }

      id = R.id.search_patient_img;
      ImageView patientImage = rootView.findViewById(id);
      if (patientImage == null) {
        break missingId;
      }

      id = R.id.search_patient_name;
      // The element with ID search_patient_name must be a TextImageView, or the implicit cast
      // throws ClassCastException.
      TextImageView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.search_patient_num;
      TextView patientNum = rootView.findViewById(id);
      if (patientNum == null) {
        break missingId;
      }

      id = R.id.search_patient_phone;
      TextView patientPhone = rootView.findViewById(id);
      if (patientPhone == null) {
        break missingId;
      }

      id = R.id.search_patient_sex_age;
      TextView patientSexAge = rootView.findViewById(id);
      if (patientSexAge == null) {
        break missingId;
      }

      id = R.id.search_vip;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      // Unlike ReferrerListBinding, the root here must be a LinearLayout for this cast.
      return new SearchListBinding((LinearLayout) rootView, birthDayImage, imageLayout,
          doctorNameTime, doctorTime, patientImage, patientName, patientNum, patientPhone,
          patientSexAge, vipImage);
    }
    // id still holds the ID whose lookup failed; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
