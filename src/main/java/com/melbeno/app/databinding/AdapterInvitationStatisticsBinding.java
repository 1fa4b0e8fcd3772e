/*
 * Binds the adapter_invitation_statistics layout, a LinearLayout root holding an icon and four
 * text views, into public fields. Instances come only from bind, reached directly or through
 * inflate. bind looks up all five children in a fixed order and throws for the first absent one,
 * naming its resource ID. Because the exception leaves before the constructor runs, a caller never
 * receives a partly filled binding.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterInvitationStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconMember;

  /**
   * This field is declared as a plain TextView while the other text fields are AppCompatTextView,
   * so its cast in bind is the looser one.
   */
  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final AppCompatTextView tvMemberPhone;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRegisterDate;

  private AdapterInvitationStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconMember, @NonNull TextView tvClinicName,
      @NonNull AppCompatTextView tvMemberPhone, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRegisterDate) {
    this.rootView = rootView;
    this.iconMember = iconMember;
    this.tvClinicName = tvClinicName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvName = tvName;
    this.tvRegisterDate = tvRegisterDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitationStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for the three-argument form with no parent. The returned root has no
    // parent and must be added by the caller if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitationStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_invitation_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitationStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Every check sets id and then breaks to the shared throw. A view with the right ID but a
    // different class fails earlier, with a ClassCastException at its cast rather than this
    // message.
    missingId: {
      AppCompatImageView iconMember = (AppCompatImageView) rootView.findViewById(R.id.icon_member);
      if (iconMember == null) {
        id = R.id.icon_member;
        break missingId;
      }
      TextView tvClinicName = (TextView) rootView.findViewById(R.id.tv_clinic_name);
      if (tvClinicName == null) {
        id = R.id.tv_clinic_name;
        break missingId;
      }
      AppCompatTextView tvMemberPhone = (AppCompatTextView) rootView.findViewById(R.id.tv_member_phone);
      if (tvMemberPhone == null) {
        id = R.id.tv_member_phone;
        break missingId;
      }
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      AppCompatTextView tvRegisterDate = (AppCompatTextView) rootView.findViewById(R.id.tv_register_date);
      if (tvRegisterDate == null) {
        id = R.id.tv_register_date;
        break missingId;
      }
      // The argument order must match the constructor's parameter order. tvMemberPhone, tvName and
      // tvRegisterDate share one type, so swapping any two of them would still compile.
      return new AdapterInvitationStatisticsBinding((LinearLayout) rootView, iconMember,
          tvClinicName, tvMemberPhone, tvName, tvRegisterDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
