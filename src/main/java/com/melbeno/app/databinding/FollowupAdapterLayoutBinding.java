/*
 * Holds the followup_adapter_layout root LinearLayout together with a FlowLayout, an ImageView, a
 * nested LinearLayout and eight TextViews, each looked up once so a caller can fill them directly.
 * Both inflate overloads create the view tree and pass it to bind. bind checks eleven IDs in a
 * fixed order before calling the private constructor. A successful binding therefore leaves every
 * field non-null, while a failed one throws NullPointerException carrying the resource name of the
 * first missing ID.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.FlowLayout;

public final class FollowupAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout followFlowFlow;

  @NonNull
  public final TextView followupBiaoqian;

  @NonNull
  public final TextView followupCaoRen;

  @NonNull
  public final TextView followupCaoTime;

  @NonNull
  public final TextView followupDoctor;

  @NonNull
  public final TextView followupHint;

  @NonNull
  public final TextView followupHospitalAddress;

  @NonNull
  public final ImageView followupImgChu;

  @NonNull
  public final TextView followupTime;

  @NonNull
  public final TextView followupZhusu;

  @NonNull
  public final LinearLayout medicalLine1;

  private FollowupAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout followFlowFlow, @NonNull TextView followupBiaoqian,
      @NonNull TextView followupCaoRen, @NonNull TextView followupCaoTime,
      @NonNull TextView followupDoctor, @NonNull TextView followupHint,
      @NonNull TextView followupHospitalAddress, @NonNull ImageView followupImgChu,
      @NonNull TextView followupTime, @NonNull TextView followupZhusu,
      @NonNull LinearLayout medicalLine1) {
    this.rootView = rootView;
    this.followFlowFlow = followFlowFlow;
    this.followupBiaoqian = followupBiaoqian;
    this.followupCaoRen = followupCaoRen;
    this.followupCaoTime = followupCaoTime;
    this.followupDoctor = followupDoctor;
    this.followupHint = followupHint;
    this.followupHospitalAddress = followupHospitalAddress;
    this.followupImgChu = followupImgChu;
    this.followupTime = followupTime;
    this.followupZhusu = followupZhusu;
    this.medicalLine1 = medicalLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, never a parent, so callers attach or display this
    // view rather than inflating the layout again.
    return rootView;
  }

  @NonNull
  public static FollowupAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_width and layout_height cannot be turned
    // into layout parameters at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a separate addView, so the return value stays the inflated root
    // while the parent still provides layout parameters. A true flag with a null parent throws
    // NullPointerException here.
    View root = inflater.inflate(R.layout.followup_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it at the failing ID. For example,
    // if followup_hint is absent, the five lookups before it succeed, id stays at
    // R.id.followup_hint, and the error names that entry even if later views are also missing.
    missingId: {
      id = R.id.follow_flow_flow;
      FlowLayout followFlowFlow = rootView.findViewById(id);
      if (followFlowFlow == null) {
        break missingId;
      }

      id = R.id.followup_biaoqian;
      TextView followupBiaoqian = rootView.findViewById(id);
      if (followupBiaoqian == null) {
        break missingId;
      }

      id = R.id.followup_cao_ren;
      TextView followupCaoRen = rootView.findViewById(id);
      if (followupCaoRen == null) {
        break missingId;
      }

      id = R.id.followup_cao_time;
      TextView followupCaoTime = rootView.findViewById(id);
      if (followupCaoTime == null) {
        break missingId;
      }

      id = R.id.followup_doctor;
      TextView followupDoctor = rootView.findViewById(id);
      if (followupDoctor == null) {
        break missingId;
      }

      id = R.id.followup_hint;
      TextView followupHint = rootView.findViewById(id);
      if (followupHint == null) {
        break missingId;
      }

      id = R.id.followup_hospital_address;
      TextView followupHospitalAddress = rootView.findViewById(id);
      if (followupHospitalAddress == null) {
        break missingId;
      }

      id = R.id.followup_img_chu;
      // findViewById is generic, so its result is cast to ImageView at this assignment. If
      // followup_img_chu names a view of another type, ClassCastException is thrown here instead
      // of the missing-view error.
      ImageView followupImgChu = rootView.findViewById(id);
      if (followupImgChu == null) {
        break missingId;
      }

      id = R.id.followup_time;
      TextView followupTime = rootView.findViewById(id);
      if (followupTime == null) {
        break missingId;
      }

      id = R.id.followup_zhusu;
      TextView followupZhusu = rootView.findViewById(id);
      if (followupZhusu == null) {
        break missingId;
      }

      id = R.id.medical_line1;
      LinearLayout medicalLine1 = rootView.findViewById(id);
      if (medicalLine1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // declares.
      return new FollowupAdapterLayoutBinding((LinearLayout) rootView, followFlowFlow,
          followupBiaoqian, followupCaoRen, followupCaoTime, followupDoctor, followupHint,
          followupHospitalAddress, followupImgChu, followupTime, followupZhusu, medicalLine1);
    }
    // getResourceName turns the integer ID into a package:type/entry name, so the exception
    // message identifies the view by name rather than by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
