/*
 * Gives typed access to the views of the patient_list_layout tree. The inflate methods build that
 * tree, optionally add it to a parent, and then pass it to bind. bind looks up each of the 35
 * child views by id in a fixed order and hands them all to the private constructor, which only
 * stores them. If any id is absent, bind throws instead of returning a partly filled object, so
 * every public field is non-null once an instance exists. The root must be a RelativeLayout,
 * because bind casts it before construction.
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

/**
 * Every field is final and set only in the private constructor, and only bind calls that
 * constructor, so instances come only from bind or the inflate methods that end in it.
 */
public final class PatientListLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind gets it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baoxian;

  @NonNull
  public final LinearLayout baoxianHint;

  @NonNull
  public final LinearLayout bottomHint;

  @NonNull
  public final LinearLayout chuzhenliyuan;

  @NonNull
  public final ImageView contraction;

  @NonNull
  public final LinearLayout gerenzhifu;

  @NonNull
  public final LinearLayout giftCard;

  @NonNull
  public final RelativeLayout headImgRv;

  @NonNull
  public final LinearLayout huanzhetuijian;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView lastLffect;

  @NonNull
  public final ImageView myBirthDay;

  @NonNull
  public final ImageView patientContraction;

  @NonNull
  public final ImageView patientContraction1;

  @NonNull
  public final TextView patientElsePhone;

  @NonNull
  public final ImageView patientHeadImg;

  @NonNull
  public final TextView patientLastDoctor;

  @NonNull
  public final TextView patientLearn;

  @NonNull
  public final TextView patientListComplainNum;

  @NonNull
  public final ImageView patientMiaoshu;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNumber;

  @NonNull
  public final TextView patientPhone;

  @NonNull
  public final TextView patientReferrer;

  @NonNull
  public final TextView patientReferrer1;

  @NonNull
  public final TextView patientService;

  @NonNull
  public final TextView patientSexBirthAge;

  @NonNull
  public final TextView patientSource;

  @NonNull
  public final ImageView patientVip;

  @NonNull
  public final ImageView reserve;

  @NonNull
  public final LinearLayout titles;

  /**
   * A RelativeLayout, unlike the LinearLayout titles, so bind casts this id to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titles11;

  /**
   * Typed as plain View, so bind does not cast it and a view of any class with this id is
   * accepted.
   */
  @NonNull
  public final View viewaa;

  @NonNull
  public final View viewhhh;

  @NonNull
  public final LinearLayout yingshoujine;

  /**
   * Only stores references. Many parameters share a type, so the argument order here must match
   * the call at the end of bind; swapping two TextView arguments would still compile but would
   * bind the wrong widgets.
   */
  private PatientListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView baoxian,
      @NonNull LinearLayout baoxianHint, @NonNull LinearLayout bottomHint,
      @NonNull LinearLayout chuzhenliyuan, @NonNull ImageView contraction,
      @NonNull LinearLayout gerenzhifu, @NonNull LinearLayout giftCard,
      @NonNull RelativeLayout headImgRv, @NonNull LinearLayout huanzhetuijian,
      @NonNull TextView lastDate, @NonNull TextView lastLffect, @NonNull ImageView myBirthDay,
      @NonNull ImageView patientContraction, @NonNull ImageView patientContraction1,
      @NonNull TextView patientElsePhone, @NonNull ImageView patientHeadImg,
      @NonNull TextView patientLastDoctor, @NonNull TextView patientLearn,
      @NonNull TextView patientListComplainNum, @NonNull ImageView patientMiaoshu,
      @NonNull TextView patientName, @NonNull TextView patientNumber, @NonNull TextView patientPhone,
      @NonNull TextView patientReferrer, @NonNull TextView patientReferrer1,
      @NonNull TextView patientService, @NonNull TextView patientSexBirthAge,
      @NonNull TextView patientSource, @NonNull ImageView patientVip, @NonNull ImageView reserve,
      @NonNull LinearLayout titles, @NonNull RelativeLayout titles11, @NonNull View viewaa,
      @NonNull View viewhhh, @NonNull LinearLayout yingshoujine) {
    this.rootView = rootView;
    this.baoxian = baoxian;
    this.baoxianHint = baoxianHint;
    this.bottomHint = bottomHint;
    this.chuzhenliyuan = chuzhenliyuan;
    this.contraction = contraction;
    this.gerenzhifu = gerenzhifu;
    this.giftCard = giftCard;
    this.headImgRv = headImgRv;
    this.huanzhetuijian = huanzhetuijian;
    this.lastDate = lastDate;
    this.lastLffect = lastLffect;
    this.myBirthDay = myBirthDay;
    this.patientContraction = patientContraction;
    this.patientContraction1 = patientContraction1;
    this.patientElsePhone = patientElsePhone;
    this.patientHeadImg = patientHeadImg;
    this.patientLastDoctor = patientLastDoctor;
    this.patientLearn = patientLearn;
    this.patientListComplainNum = patientListComplainNum;
    this.patientMiaoshu = patientMiaoshu;
    this.patientName = patientName;
    this.patientNumber = patientNumber;
    this.patientPhone = patientPhone;
    this.patientReferrer = patientReferrer;
    this.patientReferrer1 = patientReferrer1;
    this.patientService = patientService;
    this.patientSexBirthAge = patientSexBirthAge;
    this.patientSource = patientSource;
    this.patientVip = patientVip;
    this.reserve = reserve;
    this.titles = titles;
    this.titles11 = titles11;
    this.viewaa = viewaa;
    this.viewhhh = viewhhh;
    this.yingshoujine = yingshoujine;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must place binding.getRoot() itself.
   */
  @NonNull
  public static PatientListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static PatientListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. A non-null parent is still used to build the root's LayoutParams, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.patient_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate. findViewById
   * searches rootView itself and its descendants and returns the first match, so with duplicate
   * ids the first view found is bound.
   */
  @NonNull
  public static PatientListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A labeled block: a failed lookup breaks out past the return to the exception code below,
    // which is reached only on failure. Example: if baoxian and baoxian_hint are found but
    // bottom_hint is not, id equals R.id.bottom_hint at the break and the message names that
    // resource.
    missingId: {
      // id is assigned before each lookup so that, at a break, it holds exactly the id of the view
      // that was missing.
      id = R.id.baoxian;
      // The cast relies on the layout: a view with this id but of another class throws
      // ClassCastException here, not the missing-view exception.
      TextView baoxian = (TextView) rootView.findViewById(id);
      if (baoxian == null) {
        break missingId;
      }

      id = R.id.baoxian_hint;
      LinearLayout baoxianHint = (LinearLayout) rootView.findViewById(id);
      if (baoxianHint == null) {
        break missingId;
      }

      id = R.id.bottom_hint;
      LinearLayout bottomHint = (LinearLayout) rootView.findViewById(id);
      if (bottomHint == null) {
        break missingId;
      }

      id = R.id.chuzhenliyuan;
      LinearLayout chuzhenliyuan = (LinearLayout) rootView.findViewById(id);
      if (chuzhenliyuan == null) {
        break missingId;
      }

      id = R.id.contraction;
      ImageView contraction = (ImageView) rootView.findViewById(id);
      if (contraction == null) {
        break missingId;
      }

      id = R.id.gerenzhifu;
      LinearLayout gerenzhifu = (LinearLayout) rootView.findViewById(id);
      if (gerenzhifu == null) {
        break missingId;
      }

      id = R.id.gift_card;
      LinearLayout giftCard = (LinearLayout) rootView.findViewById(id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.head_img_rv;
      // Cast to RelativeLayout; a different container type under head_img_rv fails with
      // ClassCastException.
      RelativeLayout headImgRv = (RelativeLayout) rootView.findViewById(id);
      if (headImgRv == null) {
        break missingId;
      }

      id = R.id.huanzhetuijian;
      LinearLayout huanzhetuijian = (LinearLayout) rootView.findViewById(id);
      if (huanzhetuijian == null) {
        break missingId;
      }

      id = R.id.last_date;
      TextView lastDate = (TextView) rootView.findViewById(id);
      if (lastDate == null) {
        break missingId;
      }

      id = R.id.last_lffect;
      TextView lastLffect = (TextView) rootView.findViewById(id);
      if (lastLffect == null) {
        break missingId;
      }

      id = R.id.my_birthDay;
      ImageView myBirthDay = (ImageView) rootView.findViewById(id);
      if (myBirthDay == null) {
        break missingId;
      }

      id = R.id.patient_contraction;
      ImageView patientContraction = (ImageView) rootView.findViewById(id);
      if (patientContraction == null) {
        break missingId;
      }

      id = R.id.patient_contraction1;
      ImageView patientContraction1 = (ImageView) rootView.findViewById(id);
      if (patientContraction1 == null) {
        break missingId;
      }

      id = R.id.patient_else_phone;
      TextView patientElsePhone = (TextView) rootView.findViewById(id);
      if (patientElsePhone == null) {
        break missingId;
      }

      id = R.id.patient_head_img;
      ImageView patientHeadImg = (ImageView) rootView.findViewById(id);
      if (patientHeadImg == null) {
        break missingId;
      }

      id = R.id.patient_last_doctor;
      TextView patientLastDoctor = (TextView) rootView.findViewById(id);
      if (patientLastDoctor == null) {
        break missingId;
      }

      id = R.id.patient_learn;
      TextView patientLearn = (TextView) rootView.findViewById(id);
      if (patientLearn == null) {
        break missingId;
      }

      id = R.id.patient_list_complain_num;
      TextView patientListComplainNum = (TextView) rootView.findViewById(id);
      if (patientListComplainNum == null) {
        break missingId;
      }

      id = R.id.patient_miaoshu;
      ImageView patientMiaoshu = (ImageView) rootView.findViewById(id);
      if (patientMiaoshu == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = (TextView) rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_number;
      TextView patientNumber = (TextView) rootView.findViewById(id);
      if (patientNumber == null) {
        break missingId;
      }

      id = R.id.patient_phone;
      TextView patientPhone = (TextView) rootView.findViewById(id);
      if (patientPhone == null) {
        break missingId;
      }

      id = R.id.patient_referrer;
      TextView patientReferrer = (TextView) rootView.findViewById(id);
      if (patientReferrer == null) {
        break missingId;
      }

      id = R.id.patient_referrer1;
      TextView patientReferrer1 = (TextView) rootView.findViewById(id);
      if (patientReferrer1 == null) {
        break missingId;
      }

      id = R.id.patient_service;
      TextView patientService = (TextView) rootView.findViewById(id);
      if (patientService == null) {
        break missingId;
      }

      id = R.id.patient_sex_birth_age;
      TextView patientSexBirthAge = (TextView) rootView.findViewById(id);
      if (patientSexBirthAge == null) {
        break missingId;
      }

      id = R.id.patient_source;
      TextView patientSource = (TextView) rootView.findViewById(id);
      if (patientSource == null) {
        break missingId;
      }

      id = R.id.patient_vip;
      ImageView patientVip = (ImageView) rootView.findViewById(id);
      if (patientVip == null) {
        break missingId;
      }

      id = R.id.reserve;
      ImageView reserve = (ImageView) rootView.findViewById(id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titles = (LinearLayout) rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.titles11;
      RelativeLayout titles11 = (RelativeLayout) rootView.findViewById(id);
      if (titles11 == null) {
        break missingId;
      }

      id = R.id.viewaa;
      // With no cast, this lookup can only fail by the id being absent.
      View viewaa = rootView.findViewById(id);
      if (viewaa == null) {
        break missingId;
      }

      id = R.id.viewhhh;
      View viewhhh = rootView.findViewById(id);
      if (viewhhh == null) {
        break missingId;
      }

      id = R.id.yingshoujine;
      LinearLayout yingshoujine = (LinearLayout) rootView.findViewById(id);
      if (yingshoujine == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed; casting rootView throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PatientListLayoutBinding((RelativeLayout) rootView, baoxian, baoxianHint,
          bottomHint, chuzhenliyuan, contraction, gerenzhifu, giftCard, headImgRv, huanzhetuijian,
          lastDate, lastLffect, myBirthDay, patientContraction, patientContraction1,
          patientElsePhone, patientHeadImg, patientLastDoctor, patientLearn, patientListComplainNum,
          patientMiaoshu, patientName, patientNumber, patientPhone, patientReferrer,
          patientReferrer1, patientService, patientSexBirthAge, patientSource, patientVip, reserve,
          titles, titles11, viewaa, viewhhh, yingshoujine);
    }
    // Turns the numeric id into its full resource name (package:type/entry) for the message;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
