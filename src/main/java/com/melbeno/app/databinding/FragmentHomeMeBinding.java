/*
 * Binds the views of the fragment_home_me layout to typed final fields, so callers reach each
 * child view without looking it up again. inflate builds the view tree from
 * R.layout.fragment_home_me and passes its root to bind, and bind can also be called directly on
 * an existing tree. bind looks up 34 child ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it passes the views and the root, cast to
 * LinearLayout, to the private constructor, and the resulting binding holds only these final
 * references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

/**
 * Because the constructor is private, bind is the only place instances come from, so each of the
 * 34 child fields is non-null in every instance.
 */
public final class FragmentHomeMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextImageView btnDeviceManager;

  @NonNull
  public final TextImageView btnMaterialRegistration;

  @NonNull
  public final AppCompatImageView btnMemberInvitation;

  @NonNull
  public final AppCompatImageView btnPrepaidInvitation;

  @NonNull
  public final TextImageView btnStatisticalResults;

  @NonNull
  public final TextImageView btnWx;

  @NonNull
  public final TextView cutBrand;

  /**
   * Declared as plain View, so any element type under the id finals is accepted and no cast at
   * lookup can fail for it.
   */
  @NonNull
  public final View finals;

  @NonNull
  public final ImageView jiebang;

  @NonNull
  public final TextView jiebangs;

  /**
   * The ids for mName and mShanChang are written in camel case, as in R.id.mName, and the field
   * names match them exactly.
   */
  @NonNull
  public final LinearLayout mName;

  @NonNull
  public final LinearLayout mShanChang;

  @NonNull
  public final TextView meAge;

  @NonNull
  public final TextView meBeSkilledIn;

  @NonNull
  public final TextView meBelong;

  @NonNull
  public final LinearLayout meSwitchBrand;

  @NonNull
  public final ImageView meDoctorImg;

  @NonNull
  public final TextView meDoctorName;

  @NonNull
  public final TextView meDoctorPhone;

  @NonNull
  public final ImageView meDoctorSex;

  @NonNull
  public final LinearLayout meEditInformation;

  @NonNull
  public final TextView meEducationBackground;

  @NonNull
  public final TextView meGraduationSchool;

  @NonNull
  public final TextView meMail;

  @NonNull
  public final TextView mePapersNum;

  @NonNull
  public final LinearLayout meQualification;

  @NonNull
  public final ImageView meSetting;

  /**
   * The id me_title is also used by FragmentHomeBinding, which is harmless because each binding
   * searches only its own tree.
   */
  @NonNull
  public final Toolbar meTitle;

  @NonNull
  public final LinearLayout meUnbundle;

  @NonNull
  public final TextView meUserEmial;

  @NonNull
  public final TextView meUserId;

  @NonNull
  public final ImageView myzhengshu;

  @NonNull
  public final TextView myzhengshuzi;

  @NonNull
  public final RelativeLayout xinxi;

  /**
   * Stores each argument as given. The parameter order must match the argument order in bind, so
   * adding a view means changing the fields, this list, the assignments and that call together.
   */
  private FragmentHomeMeBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextImageView btnDeviceManager, @NonNull TextImageView btnMaterialRegistration,
      @NonNull AppCompatImageView btnMemberInvitation,
      @NonNull AppCompatImageView btnPrepaidInvitation,
      @NonNull TextImageView btnStatisticalResults, @NonNull TextImageView btnWx,
      @NonNull TextView cutBrand, @NonNull View finals, @NonNull ImageView jiebang,
      @NonNull TextView jiebangs, @NonNull LinearLayout mName, @NonNull LinearLayout mShanChang,
      @NonNull TextView meAge, @NonNull TextView meBeSkilledIn, @NonNull TextView meBelong,
      @NonNull LinearLayout meSwitchBrand, @NonNull ImageView meDoctorImg,
      @NonNull TextView meDoctorName, @NonNull TextView meDoctorPhone,
      @NonNull ImageView meDoctorSex, @NonNull LinearLayout meEditInformation,
      @NonNull TextView meEducationBackground, @NonNull TextView meGraduationSchool,
      @NonNull TextView meMail, @NonNull TextView mePapersNum,
      @NonNull LinearLayout meQualification, @NonNull ImageView meSetting,
      @NonNull Toolbar meTitle, @NonNull LinearLayout meUnbundle,
      @NonNull TextView meUserEmial, @NonNull TextView meUserId,
      @NonNull ImageView myzhengshu, @NonNull TextView myzhengshuzi,
      @NonNull RelativeLayout xinxi) {
    this.rootLayout = rootLayout;
    this.btnDeviceManager = btnDeviceManager;
    this.btnMaterialRegistration = btnMaterialRegistration;
    this.btnMemberInvitation = btnMemberInvitation;
    this.btnPrepaidInvitation = btnPrepaidInvitation;
    this.btnStatisticalResults = btnStatisticalResults;
    this.btnWx = btnWx;
    this.cutBrand = cutBrand;
    this.finals = finals;
    this.jiebang = jiebang;
    this.jiebangs = jiebangs;
    this.mName = mName;
    this.mShanChang = mShanChang;
    this.meAge = meAge;
    this.meBeSkilledIn = meBeSkilledIn;
    this.meBelong = meBelong;
    this.meSwitchBrand = meSwitchBrand;
    this.meDoctorImg = meDoctorImg;
    this.meDoctorName = meDoctorName;
    this.meDoctorPhone = meDoctorPhone;
    this.meDoctorSex = meDoctorSex;
    this.meEditInformation = meEditInformation;
    this.meEducationBackground = meEducationBackground;
    this.meGraduationSchool = meGraduationSchool;
    this.meMail = meMail;
    this.mePapersNum = mePapersNum;
    this.meQualification = meQualification;
    this.meSetting = meSetting;
    this.meTitle = meTitle;
    this.meUnbundle = meUnbundle;
    this.meUserEmial = meUserEmial;
    this.meUserId = meUserId;
    this.myzhengshu = myzhengshu;
    this.myzhengshuzi = myzhengshuzi;
    this.xinxi = xinxi;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Uses no parent and no attaching; the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because addView is called on it. When
   * it is false, parent may be null and serves only as context for the inflater.
   */
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the root, so the returned view is the layout root
    // and not the parent. That is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_home_me, parent, false);
    // The root is added as the last child of parent before binding, so it stays attached even if
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains all 34 ids at any depth. The
   * lookups run in the order written, so only the earliest absent id is reported, even when
   * several are missing.
   */
  @NonNull
  public static FragmentHomeMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed check breaks out of this block past the return, leaving id set to the lookup
    // that failed; the code after the block therefore runs only on failure.
    missingId: {
      id = R.id.btn_device_manager;
      // The generic findViewById casts to the declared local type, so an element of another class
      // under this id throws ClassCastException rather than the missing-view error.
      TextImageView btnDeviceManager = rootView.findViewById(id);
      if (btnDeviceManager == null) {
        break missingId;
      }

      id = R.id.btn_material_registration;
      TextImageView btnMaterialRegistration = rootView.findViewById(id);
      if (btnMaterialRegistration == null) {
        break missingId;
      }

      id = R.id.btn_member_invitation;
      AppCompatImageView btnMemberInvitation = rootView.findViewById(id);
      if (btnMemberInvitation == null) {
        break missingId;
      }

      id = R.id.btn_prepaid_invitation;
      AppCompatImageView btnPrepaidInvitation = rootView.findViewById(id);
      if (btnPrepaidInvitation == null) {
        break missingId;
      }

      id = R.id.btn_statistical_results;
      TextImageView btnStatisticalResults = rootView.findViewById(id);
      if (btnStatisticalResults == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      TextImageView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.cut_brand;
      TextView cutBrand = rootView.findViewById(id);
      if (cutBrand == null) {
        break missingId;
      }

      id = R.id.finals;
      // No cast happens here beyond View, so only absence can make this lookup fail.
      View finals = rootView.findViewById(id);
      if (finals == null) {
        break missingId;
      }

      id = R.id.jiebang;
      ImageView jiebang = rootView.findViewById(id);
      if (jiebang == null) {
        break missingId;
      }

      id = R.id.jiebangs;
      TextView jiebangs = rootView.findViewById(id);
      if (jiebangs == null) {
        break missingId;
      }

      id = R.id.mName;
      LinearLayout mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mShanChang;
      LinearLayout mShanChang = rootView.findViewById(id);
      if (mShanChang == null) {
        break missingId;
      }

      id = R.id.me_age;
      TextView meAge = rootView.findViewById(id);
      if (meAge == null) {
        break missingId;
      }

      id = R.id.me_be_skilled_in;
      TextView meBeSkilledIn = rootView.findViewById(id);
      if (meBeSkilledIn == null) {
        break missingId;
      }

      id = R.id.me_belong;
      TextView meBelong = rootView.findViewById(id);
      if (meBelong == null) {
        break missingId;
      }

      // The field meSwitchBrand is filled from R.id.me_cut_melbeno. Renaming the field leaves the
      // layout id untouched. Searches for the id must use me_cut_melbeno, not the field name.
      id = R.id.me_cut_melbeno;
      LinearLayout meSwitchBrand = rootView.findViewById(id);
      if (meSwitchBrand == null) {
        break missingId;
      }

      id = R.id.me_doctor_img;
      ImageView meDoctorImg = rootView.findViewById(id);
      if (meDoctorImg == null) {
        break missingId;
      }

      id = R.id.me_doctor_name;
      TextView meDoctorName = rootView.findViewById(id);
      if (meDoctorName == null) {
        break missingId;
      }

      id = R.id.me_doctor_phone;
      TextView meDoctorPhone = rootView.findViewById(id);
      if (meDoctorPhone == null) {
        break missingId;
      }

      id = R.id.me_doctor_sex;
      ImageView meDoctorSex = rootView.findViewById(id);
      if (meDoctorSex == null) {
        break missingId;
      }

      id = R.id.me_edit_information;
      LinearLayout meEditInformation = rootView.findViewById(id);
      if (meEditInformation == null) {
        break missingId;
      }

      id = R.id.me_education_background;
      TextView meEducationBackground = rootView.findViewById(id);
      if (meEducationBackground == null) {
        break missingId;
      }

      id = R.id.me_graduation_school;
      TextView meGraduationSchool = rootView.findViewById(id);
      if (meGraduationSchool == null) {
        break missingId;
      }

      id = R.id.me_mail;
      TextView meMail = rootView.findViewById(id);
      if (meMail == null) {
        break missingId;
      }

      id = R.id.me_papers_num;
      TextView mePapersNum = rootView.findViewById(id);
      if (mePapersNum == null) {
        break missingId;
      }

      id = R.id.me_qualification;
      LinearLayout meQualification = rootView.findViewById(id);
      if (meQualification == null) {
        break missingId;
      }

      id = R.id.me_setting;
      ImageView meSetting = rootView.findViewById(id);
      if (meSetting == null) {
        break missingId;
      }

      id = R.id.me_title;
      Toolbar meTitle = rootView.findViewById(id);
      if (meTitle == null) {
        break missingId;
      }

      id = R.id.me_unbundle;
      LinearLayout meUnbundle = rootView.findViewById(id);
      if (meUnbundle == null) {
        break missingId;
      }

      id = R.id.me_user_emial;
      TextView meUserEmial = rootView.findViewById(id);
      if (meUserEmial == null) {
        break missingId;
      }

      id = R.id.me_user_id;
      TextView meUserId = rootView.findViewById(id);
      if (meUserId == null) {
        break missingId;
      }

      id = R.id.myzhengshu;
      ImageView myzhengshu = rootView.findViewById(id);
      if (myzhengshu == null) {
        break missingId;
      }

      id = R.id.myzhengshuzi;
      TextView myzhengshuzi = rootView.findViewById(id);
      if (myzhengshuzi == null) {
        break missingId;
      }

      id = R.id.xinxi;
      RelativeLayout xinxi = rootView.findViewById(id);
      if (xinxi == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentHomeMeBinding((LinearLayout) rootView, btnDeviceManager,
          btnMaterialRegistration, btnMemberInvitation, btnPrepaidInvitation,
          btnStatisticalResults, btnWx, cutBrand, finals, jiebang, jiebangs, mName, mShanChang,
          meAge, meBeSkilledIn, meBelong, meSwitchBrand, meDoctorImg, meDoctorName, meDoctorPhone,
          meDoctorSex, meEditInformation, meEducationBackground, meGraduationSchool, meMail,
          mePapersNum, meQualification, meSetting, meTitle, meUnbundle, meUserEmial, meUserId,
          myzhengshu, myzhengshuzi, xinxi);
    }
    // The name comes back as package:type/entry; if me_setting is the first absent id, the message
    // ends with ":id/me_setting". An id that is not in the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
