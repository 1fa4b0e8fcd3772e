/*
 * Holds typed references to the views of the activity_patients_details layout, so callers use
 * fields instead of repeated findViewById calls. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up all fifty required child IDs under that root and passes
 * them to the private constructor only when each one is found. The root itself must be a
 * RelativeLayout. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing ID, so a partly filled binding is never returned. Every field is final and set once, so
 * a binding always refers to one view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.scrollView.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityPatientsDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object, so it is
   * the inflated root and not a copy.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView birthDay;

  /**
   * Header view from the SmartRefreshLayout library, bound from R.id.c_header_medical_record; the
   * field name does not follow the ID, so search the layout XML by the ID.
   */
  @NonNull
  public final ClassicsHeader medicalRecordHeader;

  /**
   * Bound from R.id.chuzhenliyuan.
   */
  @NonNull
  public final LinearLayout visitLayout;

  @NonNull
  public final View complainLine;

  @NonNull
  public final Toolbar detailToolbar;

  /**
   * Bound from R.id.details_bianji.
   */
  @NonNull
  public final ImageView detailsEdit;

  /**
   * Bound from R.id.details_details; it is a different view from patientDetails, which comes from
   * R.id.patient_details_particular, though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final TextView elsePhone;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView lastDoctor;
 // 上次接待医生

  @NonNull
  public final TextView learn;

  /**
   * Bound from R.id.details_miaoshu.
   */
  @NonNull
  public final TextView description;
// 具体信息--描述

  @NonNull
  public final TextView name;
// 名字

  @NonNull
  public final LinearLayout noResults;

  /**
   * Bound from R.id.details_number, separate from phone (R.id.details_phone) and elsePhone
   * (R.id.details_else_phone); all three are TextViews, so mixing them up still compiles.
   */
  @NonNull
  public final TextView number;

  @NonNull
  public final TextView phone;
 // 号码

  @NonNull
  public final TextView referrer;
 // 转诊人

  @NonNull
  public final TextView service;
 // 服务人

  @NonNull
  public final TextView sexBirthAge;
// 性别 出生年月 年龄

  @NonNull
  public final TextView source;
 // 来源

  @NonNull
  public final ImageView vip;
 // vip

  @NonNull
  public final ImageView appointment;
// 有预约

  @NonNull
  public final TextView followup;
 // 随访

  @NonNull
  public final TextView followup1;
// 随访

  @NonNull
  public final View followupView;

  /**
   * Bound from R.id.gerenzhifu.
   */
  @NonNull
  public final LinearLayout personalPayment;
 // 个人支付

  @NonNull
  public final TextView goToHomePage;
// 去门户

  @NonNull
  public final RelativeLayout headImageLayout;

  /**
   * Bound from R.id.hhhhfengexian as a plain View.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from R.id.huanzhetuijian.
   */
  @NonNull
  public final LinearLayout patientRecommend;
// 患者推荐

  @NonNull
  public final TextView medicalRecord;
// 医疗档案

  @NonNull
  public final TextView medicalRecord1;
// 医疗档案1

  @NonNull
  public final SmartRefreshLayout medicalRecordRefresh;

  /**
   * Bound from R.id.medical_record_rv; the binding sets no adapter or layout manager, so the
   * caller must attach both before the list shows rows.
   */
  @NonNull
  public final RecyclerView medicalRecordList;
 // 医疗档案 列表

  @NonNull
  public final View medicalView;

  @NonNull
  public final LinearLayout patientComplain;
// 患者投诉

  @NonNull
  public final RelativeLayout patientDetails;

  /**
   * Bound from R.id.patients_complain_num.
   */
  @NonNull
  public final TextView complainCount;
// 投诉个数

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView paymentRecords;
// 支付记录

  @NonNull
  public final TextView paymentRecords1;
// 支付记录

  @NonNull
  public final View paymentView;

  /**
   * A project class bound from R.id.scrollview; the layout element with that ID must be this class
   * or a subclass.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * titleLayout comes from R.id.titleaaa and titleBar from R.id.titleabc; both are
   * RelativeLayouts, so the field names are the only guide to which is which.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Bound from R.id.titles11 as a RelativeLayout, while titleContainer comes from R.id.titles as a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout titleContainer1;

  /**
   * detailsDivider comes from R.id.viewaa_details and dividerTwo from R.id.viewaaa.
   */
  @NonNull
  public final View detailsDivider;

  @NonNull
  public final View dividerTwo;

  /**
   * Bound from R.id.yingshoujine.
   */
  @NonNull
  public final LinearLayout receivable;
// 应收金额

  private ActivityPatientsDetailsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView birthDay, @NonNull ClassicsHeader medicalRecordHeader,
      @NonNull LinearLayout visitLayout, @NonNull View complainLine, @NonNull Toolbar detailToolbar,
      @NonNull ImageView detailsEdit, @NonNull RelativeLayout detailsLayout,
      @NonNull TextView elsePhone, @NonNull ImageView headImage, @NonNull TextView lastDoctor,
      @NonNull TextView learn, @NonNull TextView description, @NonNull TextView name,
      @NonNull LinearLayout noResults, @NonNull TextView number, @NonNull TextView phone,
      @NonNull TextView referrer, @NonNull TextView service, @NonNull TextView sexBirthAge,
      @NonNull TextView source, @NonNull ImageView vip, @NonNull ImageView appointment,
      @NonNull TextView followup, @NonNull TextView followup1, @NonNull View followupView,
      @NonNull LinearLayout personalPayment, @NonNull TextView goToHomePage,
      @NonNull RelativeLayout headImageLayout, @NonNull View divider,
      @NonNull LinearLayout patientRecommend, @NonNull TextView medicalRecord,
      @NonNull TextView medicalRecord1, @NonNull SmartRefreshLayout medicalRecordRefresh,
      @NonNull RecyclerView medicalRecordList, @NonNull View medicalView,
      @NonNull LinearLayout patientComplain, @NonNull RelativeLayout patientDetails,
      @NonNull TextView complainCount, @NonNull ImageView backButton,
      @NonNull TextView paymentRecords, @NonNull TextView paymentRecords1,
      @NonNull View paymentView, @NonNull ObservableScrollView scrollView,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout titleBar,
      @NonNull LinearLayout titleContainer, @NonNull RelativeLayout titleContainer1,
      @NonNull View detailsDivider, @NonNull View dividerTwo, @NonNull LinearLayout receivable) {
    // Private, so bind is the only way to build one, and bind calls it only after every lookup
    // succeeded, which keeps each field non-null. Arguments are positional and many share the type
    // TextView or View. Reordering parameters here or at the call in bind therefore still
    // compiles, but it binds fields to the wrong views.
    this.rootLayout = rootLayout;
    this.birthDay = birthDay;
    this.medicalRecordHeader = medicalRecordHeader;
    this.visitLayout = visitLayout;
    this.complainLine = complainLine;
    this.detailToolbar = detailToolbar;
    this.detailsEdit = detailsEdit;
    this.detailsLayout = detailsLayout;
    this.elsePhone = elsePhone;
    this.headImage = headImage;
    this.lastDoctor = lastDoctor;
    this.learn = learn;
    this.description = description;
    this.name = name;
    this.noResults = noResults;
    this.number = number;
    this.phone = phone;
    this.referrer = referrer;
    this.service = service;
    this.sexBirthAge = sexBirthAge;
    this.source = source;
    this.vip = vip;
    this.appointment = appointment;
    this.followup = followup;
    this.followup1 = followup1;
    this.followupView = followupView;
    this.personalPayment = personalPayment;
    this.goToHomePage = goToHomePage;
    this.headImageLayout = headImageLayout;
    this.divider = divider;
    this.patientRecommend = patientRecommend;
    this.medicalRecord = medicalRecord;
    this.medicalRecord1 = medicalRecord1;
    this.medicalRecordRefresh = medicalRecordRefresh;
    this.medicalRecordList = medicalRecordList;
    this.medicalView = medicalView;
    this.patientComplain = patientComplain;
    this.patientDetails = patientDetails;
    this.complainCount = complainCount;
    this.backButton = backButton;
    this.paymentRecords = paymentRecords;
    this.paymentRecords1 = paymentRecords1;
    this.paymentView = paymentView;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.titleBar = titleBar;
    this.titleContainer = titleContainer;
    this.titleContainer1 = titleContainer1;
    this.detailsDivider = detailsDivider;
    this.dividerTwo = dividerTwo;
    this.receivable = receivable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Implements ViewBinding.getRoot with the narrower return type RelativeLayout, so callers get
    // the layout type without casting.
    return rootLayout;
  }

  @NonNull
  public static ActivityPatientsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no LayoutParams from its layout_* XML
    // attributes, so the container it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. A non-null parent is still used to
    // build LayoutParams from the root's XML attributes, and the return value is then the inflated
    // root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_patients_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // If bind throws for a missing ID here, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityPatientsDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw, with
    // id still holding the ID that failed. For example, if details_vip is missing, the twenty
    // lookups before it succeed and the break leaves id equal to R.id.details_vip. The message
    // then names details_vip even if later IDs are also missing.
    missingId: {
      id = R.id.birthDay;
      // findViewById searches rootView and its descendants. Its generic result is cast at this
      // assignment, so a view of another class under this ID throws ClassCastException instead of
      // taking the missing-ID path.
      ImageView birthDay = rootView.findViewById(id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.c_header_medical_record;
      ClassicsHeader medicalRecordHeader = rootView.findViewById(id);
      if (medicalRecordHeader == null) {
        break missingId;
      }

      id = R.id.chuzhenliyuan;
      LinearLayout visitLayout = rootView.findViewById(id);
      if (visitLayout == null) {
        break missingId;
      }

      id = R.id.complain_line;
      View complainLine = rootView.findViewById(id);
      if (complainLine == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = rootView.findViewById(id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.details_bianji;
      ImageView detailsEdit = rootView.findViewById(id);
      if (detailsEdit == null) {
        break missingId;
      }

      id = R.id.details_details;
      RelativeLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.details_else_phone;
      TextView elsePhone = rootView.findViewById(id);
      if (elsePhone == null) {
        break missingId;
      }

      id = R.id.details_head_img;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.details_last_doctor;
      TextView lastDoctor = rootView.findViewById(id);
      if (lastDoctor == null) {
        break missingId;
      }

      id = R.id.details_learn;
      TextView learn = rootView.findViewById(id);
      if (learn == null) {
        break missingId;
      }

      id = R.id.details_miaoshu;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.details_no_results;
      LinearLayout noResults = rootView.findViewById(id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.details_number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.details_phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.details_referrer;
      TextView referrer = rootView.findViewById(id);
      if (referrer == null) {
        break missingId;
      }

      id = R.id.details_service;
      TextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.details_sex_birth_age;
      TextView sexBirthAge = rootView.findViewById(id);
      if (sexBirthAge == null) {
        break missingId;
      }

      id = R.id.details_source;
      TextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.details_vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.details_youyuyue;
      ImageView appointment = rootView.findViewById(id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.followup;
      TextView followup = rootView.findViewById(id);
      if (followup == null) {
        break missingId;
      }

      id = R.id.followup1;
      TextView followup1 = rootView.findViewById(id);
      if (followup1 == null) {
        break missingId;
      }

      id = R.id.followup_view;
      View followupView = rootView.findViewById(id);
      if (followupView == null) {
        break missingId;
      }

      id = R.id.gerenzhifu;
      LinearLayout personalPayment = rootView.findViewById(id);
      if (personalPayment == null) {
        break missingId;
      }

      id = R.id.go_to_home_page;
      TextView goToHomePage = rootView.findViewById(id);
      if (goToHomePage == null) {
        break missingId;
      }

      id = R.id.head_img_rv;
      RelativeLayout headImageLayout = rootView.findViewById(id);
      if (headImageLayout == null) {
        break missingId;
      }

      id = R.id.hhhhfengexian;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.huanzhetuijian;
      LinearLayout patientRecommend = rootView.findViewById(id);
      if (patientRecommend == null) {
        break missingId;
      }

      id = R.id.medical_record;
      TextView medicalRecord = rootView.findViewById(id);
      if (medicalRecord == null) {
        break missingId;
      }

      id = R.id.medical_record1;
      TextView medicalRecord1 = rootView.findViewById(id);
      if (medicalRecord1 == null) {
        break missingId;
      }

      id = R.id.medical_record_refresh;
      SmartRefreshLayout medicalRecordRefresh = rootView.findViewById(id);
      if (medicalRecordRefresh == null) {
        break missingId;
      }

      id = R.id.medical_record_rv;
      RecyclerView medicalRecordList = rootView.findViewById(id);
      if (medicalRecordList == null) {
        break missingId;
      }

      id = R.id.medical_view;
      View medicalView = rootView.findViewById(id);
      if (medicalView == null) {
        break missingId;
      }

      id = R.id.patient_complain_ll;
      LinearLayout patientComplain = rootView.findViewById(id);
      if (patientComplain == null) {
        break missingId;
      }

      id = R.id.patient_details_particular;
      RelativeLayout patientDetails = rootView.findViewById(id);
      if (patientDetails == null) {
        break missingId;
      }

      id = R.id.patients_complain_num;
      TextView complainCount = rootView.findViewById(id);
      if (complainCount == null) {
        break missingId;
      }

      id = R.id.patients_details_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.payment_records;
      TextView paymentRecords = rootView.findViewById(id);
      if (paymentRecords == null) {
        break missingId;
      }

      id = R.id.payment_records1;
      TextView paymentRecords1 = rootView.findViewById(id);
      if (paymentRecords1 == null) {
        break missingId;
      }

      id = R.id.payment_view;
      View paymentView = rootView.findViewById(id);
      if (paymentView == null) {
        break missingId;
      }

      // The same cast rule applies: a plain ScrollView under this ID fails with ClassCastException
      // here, not with the missing-view message.
      id = R.id.scrollview;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleaaa;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleabc;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titles11;
      RelativeLayout titleContainer1 = rootView.findViewById(id);
      if (titleContainer1 == null) {
        break missingId;
      }

      id = R.id.viewaa_details;
      View detailsDivider = rootView.findViewById(id);
      if (detailsDivider == null) {
        break missingId;
      }

      id = R.id.viewaaa;
      View dividerTwo = rootView.findViewById(id);
      if (dividerTwo == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fifty views were found.
      id = R.id.yingshoujine;
      LinearLayout receivable = rootView.findViewById(id);
      if (receivable == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here even when every child exists.
      return new ActivityPatientsDetailsBinding((RelativeLayout) rootView, birthDay,
          medicalRecordHeader, visitLayout, complainLine, detailToolbar, detailsEdit,
          detailsLayout, elsePhone, headImage, lastDoctor, learn, description, name, noResults,
          number, phone, referrer, service, sexBirthAge, source, vip, appointment, followup,
          followup1, followupView, personalPayment, goToHomePage, headImageLayout, divider,
          patientRecommend, medicalRecord, medicalRecord1, medicalRecordRefresh, medicalRecordList,
          medicalView, patientComplain, patientDetails, complainCount, backButton, paymentRecords,
          paymentRecords1, paymentView, scrollView, titleLayout, titleBar, titleContainer,
          titleContainer1, detailsDivider, dividerTwo, receivable);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a full name of the
    // form package:id/entry, for example one ending in id/details_vip, which is easier to match
    // against the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means the layout lacks a required view, not that an argument was null; nothing
    // catches it here, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
