/*
 * Maps the views of layout activity_appointment_details onto typed final fields, one per required
 * id. Both inflate methods inflate the layout detached from any parent and hand its root to bind,
 * which looks up the 36 ids under that root one after another. When all are found it builds the
 * binding through the private constructor; at the first missing id it throws a
 * NullPointerException naming that id. The root is not looked up by id but cast to LinearLayout,
 * which getRoot then returns.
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
import com.melbeno.app.ui.view.MTextView;
import com.xw.repo.XEditText;

/**
 * Binding for activity_appointment_details: the patient card, the appointment details, the remark
 * editor and the action buttons of one appointment.
 */
public final class ActivityAppointmentDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the root by its matching id, e.g. birthDay by
   * R.id.birthDay and detailsAccomplish by R.id.details_accomplish; all are final and non-null
   * once the binding exists.
   */
  @NonNull
  public final ImageView birthDay;

  @NonNull
  public final TextView detailsAccomplish;

  @NonNull
  public final TextView detailsAmendTreaty;

  @NonNull
  public final TextView detailsAppointment;

  @NonNull
  public final TextView detailsAppointmentAction;

  @NonNull
  public final TextView detailsAppointmentAffirm;

  @NonNull
  public final TextView detailsAppointmentClinic;

  /**
   * A RelativeLayout container rather than a text view, bound by
   * R.id.details_appointment_compiles.
   */
  @NonNull
  public final RelativeLayout detailsAppointmentCompiles;

  @NonNull
  public final TextView detailsAppointmentDoctor;

  /**
   * Typed as the XEditText widget, so the view with id details_appointment_et in the layout must
   * be that class or a subclass of it.
   */
  @NonNull
  public final XEditText detailsAppointmentEt;

  @NonNull
  public final TextView detailsAppointmentOperator;

  @NonNull
  public final TextView detailsAppointmentRelevance;

  @NonNull
  public final TextView detailsRelevance;

  @NonNull
  public final ImageView detailsAppointmentRemakeEt;

  @NonNull
  public final TextView detailsAppointmentRemark;

  @NonNull
  public final TextView detailsAppointmentTime;

  /**
   * Typed as the app's MTextView, so a plain TextView under details_appointment_welfare would fail
   * the cast in bind.
   */
  @NonNull
  public final MTextView detailsAppointmentWelfare;

  @NonNull
  public final ImageView detailsChu;

  @NonNull
  public final TextView detailsDescribe;

  @NonNull
  public final ImageView detailsHeadImg;

  @NonNull
  public final TextView detailsLastDoctor;

  @NonNull
  public final TextView detailsName;

  @NonNull
  public final TextView detailsNumber;

  @NonNull
  public final TextView detailsOperatorTime;

  /**
   * A LinearLayout group inside the root, bound by R.id.details_patient_info.
   */
  @NonNull
  public final LinearLayout detailsPatientInfo;

  @NonNull
  public final TextView detailsPhone;

  @NonNull
  public final TextView detailsReferrer;

  @NonNull
  public final TextView detailsRemarkSave;

  @NonNull
  public final TextView detailsSendDoctorMsg;

  @NonNull
  public final TextView detailsSendPatientMsg;

  @NonNull
  public final ImageView detailsSentMsgImg;

  @NonNull
  public final TextView detailsService;

  @NonNull
  public final TextView detailsSexBirthAge;

  @NonNull
  public final TextView detailsSource;

  @NonNull
  public final ImageView detailsVip;

  @NonNull
  public final TextView learnThatWay;

  /**
   * Private, so instances come only from bind after every lookup succeeded; no field of a built
   * binding is null.
   */
  private ActivityAppointmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView birthDay,
      @NonNull TextView detailsAccomplish,
      @NonNull TextView detailsAmendTreaty,
      @NonNull TextView detailsAppointment,
      @NonNull TextView detailsAppointmentAction,
      @NonNull TextView detailsAppointmentAffirm,
      @NonNull TextView detailsAppointmentClinic,
      @NonNull RelativeLayout detailsAppointmentCompiles,
      @NonNull TextView detailsAppointmentDoctor,
      @NonNull XEditText detailsAppointmentEt,
      @NonNull TextView detailsAppointmentOperator,
      @NonNull TextView detailsAppointmentRelevance,
      @NonNull TextView detailsRelevance,
      @NonNull ImageView detailsAppointmentRemakeEt,
      @NonNull TextView detailsAppointmentRemark,
      @NonNull TextView detailsAppointmentTime,
      @NonNull MTextView detailsAppointmentWelfare,
      @NonNull ImageView detailsChu,
      @NonNull TextView detailsDescribe,
      @NonNull ImageView detailsHeadImg,
      @NonNull TextView detailsLastDoctor,
      @NonNull TextView detailsName,
      @NonNull TextView detailsNumber,
      @NonNull TextView detailsOperatorTime,
      @NonNull LinearLayout detailsPatientInfo,
      @NonNull TextView detailsPhone,
      @NonNull TextView detailsReferrer,
      @NonNull TextView detailsRemarkSave,
      @NonNull TextView detailsSendDoctorMsg,
      @NonNull TextView detailsSendPatientMsg,
      @NonNull ImageView detailsSentMsgImg,
      @NonNull TextView detailsService,
      @NonNull TextView detailsSexBirthAge,
      @NonNull TextView detailsSource,
      @NonNull ImageView detailsVip,
      @NonNull TextView learnThatWay) {
    // Plain assignments; every null check was already made in bind.
    this.rootView = rootView;
    this.birthDay = birthDay;
    this.detailsAccomplish = detailsAccomplish;
    this.detailsAmendTreaty = detailsAmendTreaty;
    this.detailsAppointment = detailsAppointment;
    this.detailsAppointmentAction = detailsAppointmentAction;
    this.detailsAppointmentAffirm = detailsAppointmentAffirm;
    this.detailsAppointmentClinic = detailsAppointmentClinic;
    this.detailsAppointmentCompiles = detailsAppointmentCompiles;
    this.detailsAppointmentDoctor = detailsAppointmentDoctor;
    this.detailsAppointmentEt = detailsAppointmentEt;
    this.detailsAppointmentOperator = detailsAppointmentOperator;
    this.detailsAppointmentRelevance = detailsAppointmentRelevance;
    this.detailsRelevance = detailsRelevance;
    this.detailsAppointmentRemakeEt = detailsAppointmentRemakeEt;
    this.detailsAppointmentRemark = detailsAppointmentRemark;
    this.detailsAppointmentTime = detailsAppointmentTime;
    this.detailsAppointmentWelfare = detailsAppointmentWelfare;
    this.detailsChu = detailsChu;
    this.detailsDescribe = detailsDescribe;
    this.detailsHeadImg = detailsHeadImg;
    this.detailsLastDoctor = detailsLastDoctor;
    this.detailsName = detailsName;
    this.detailsNumber = detailsNumber;
    this.detailsOperatorTime = detailsOperatorTime;
    this.detailsPatientInfo = detailsPatientInfo;
    this.detailsPhone = detailsPhone;
    this.detailsReferrer = detailsReferrer;
    this.detailsRemarkSave = detailsRemarkSave;
    this.detailsSendDoctorMsg = detailsSendDoctorMsg;
    this.detailsSendPatientMsg = detailsSendPatientMsg;
    this.detailsSentMsgImg = detailsSentMsgImg;
    this.detailsService = detailsService;
    this.detailsSexBirthAge = detailsSexBirthAge;
    this.detailsSource = detailsSource;
    this.detailsVip = detailsVip;
    this.learnThatWay = learnThatWay;
  }

  /**
   * Returns the root with its concrete LinearLayout type instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams;
    // the caller gives the view its place, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand below, because inflating with
    // true would return the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_appointment_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Both inflate paths end here, so they share the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // Every break leaves this block with id still holding the lookup that failed, skips the return
    // and falls through to the throw.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first of them in
      // this order is reported.
      id = R.id.birthDay;
      // findViewById searches the root and everything below it; a view of the wrong class under
      // this id throws ClassCastException at this assignment instead of taking the missing-view
      // path.
      ImageView birthDay = rootView.findViewById(id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.details_accomplish;
      TextView detailsAccomplish = rootView.findViewById(id);
      if (detailsAccomplish == null) {
        break missingId;
      }

      id = R.id.details_amend_treaty;
      TextView detailsAmendTreaty = rootView.findViewById(id);
      if (detailsAmendTreaty == null) {
        break missingId;
      }

      id = R.id.details_appointment;
      TextView detailsAppointment = rootView.findViewById(id);
      if (detailsAppointment == null) {
        break missingId;
      }

      id = R.id.details_appointment_action;
      TextView detailsAppointmentAction = rootView.findViewById(id);
      if (detailsAppointmentAction == null) {
        break missingId;
      }

      id = R.id.details_appointment_affirm;
      TextView detailsAppointmentAffirm = rootView.findViewById(id);
      if (detailsAppointmentAffirm == null) {
        break missingId;
      }

      id = R.id.details_appointment_clinic;
      TextView detailsAppointmentClinic = rootView.findViewById(id);
      if (detailsAppointmentClinic == null) {
        break missingId;
      }

      id = R.id.details_appointment_compiles;
      // The only RelativeLayout lookup; the expected class comes from the variable's type, since
      // findViewById is generic.
      RelativeLayout detailsAppointmentCompiles = rootView.findViewById(id);
      if (detailsAppointmentCompiles == null) {
        break missingId;
      }

      id = R.id.details_appointment_doctor;
      TextView detailsAppointmentDoctor = rootView.findViewById(id);
      if (detailsAppointmentDoctor == null) {
        break missingId;
      }

      id = R.id.details_appointment_et;
      // A view under details_appointment_et that is not an XEditText fails here with a
      // ClassCastException, not with the missing-id message.
      XEditText detailsAppointmentEt = rootView.findViewById(id);
      if (detailsAppointmentEt == null) {
        break missingId;
      }

      id = R.id.details_appointment_operator;
      TextView detailsAppointmentOperator = rootView.findViewById(id);
      if (detailsAppointmentOperator == null) {
        break missingId;
      }

      id = R.id.details_appointment_relevance;
      TextView detailsAppointmentRelevance = rootView.findViewById(id);
      if (detailsAppointmentRelevance == null) {
        break missingId;
      }

      id = R.id.details_relevance;
      TextView detailsRelevance = rootView.findViewById(id);
      if (detailsRelevance == null) {
        break missingId;
      }

      id = R.id.details_appointment_remake_et;
      ImageView detailsAppointmentRemakeEt = rootView.findViewById(id);
      if (detailsAppointmentRemakeEt == null) {
        break missingId;
      }

      id = R.id.details_appointment_remark;
      TextView detailsAppointmentRemark = rootView.findViewById(id);
      if (detailsAppointmentRemark == null) {
        break missingId;
      }

      id = R.id.details_appointment_time;
      TextView detailsAppointmentTime = rootView.findViewById(id);
      if (detailsAppointmentTime == null) {
        break missingId;
      }

      id = R.id.details_appointment_welfare;
      // Same rule for MTextView: the id must sit on that class or a subclass.
      MTextView detailsAppointmentWelfare = rootView.findViewById(id);
      if (detailsAppointmentWelfare == null) {
        break missingId;
      }

      id = R.id.details_chu;
      ImageView detailsChu = rootView.findViewById(id);
      if (detailsChu == null) {
        break missingId;
      }

      id = R.id.details_describe;
      TextView detailsDescribe = rootView.findViewById(id);
      if (detailsDescribe == null) {
        break missingId;
      }

      id = R.id.details_head_img;
      ImageView detailsHeadImg = rootView.findViewById(id);
      if (detailsHeadImg == null) {
        break missingId;
      }

      id = R.id.details_last_doctor;
      TextView detailsLastDoctor = rootView.findViewById(id);
      if (detailsLastDoctor == null) {
        break missingId;
      }

      id = R.id.details_name;
      TextView detailsName = rootView.findViewById(id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.details_number;
      TextView detailsNumber = rootView.findViewById(id);
      if (detailsNumber == null) {
        break missingId;
      }

      id = R.id.details_operator_time;
      TextView detailsOperatorTime = rootView.findViewById(id);
      if (detailsOperatorTime == null) {
        break missingId;
      }

      id = R.id.details_patient_info;
      // The root is never bound by id, only by the cast at the end; this LinearLayout is a
      // separate lookup.
      LinearLayout detailsPatientInfo = rootView.findViewById(id);
      if (detailsPatientInfo == null) {
        break missingId;
      }

      id = R.id.details_phone;
      TextView detailsPhone = rootView.findViewById(id);
      if (detailsPhone == null) {
        break missingId;
      }

      id = R.id.details_referrer;
      TextView detailsReferrer = rootView.findViewById(id);
      if (detailsReferrer == null) {
        break missingId;
      }

      id = R.id.details_remark_save;
      TextView detailsRemarkSave = rootView.findViewById(id);
      if (detailsRemarkSave == null) {
        break missingId;
      }

      id = R.id.details_send_doctor_msg;
      TextView detailsSendDoctorMsg = rootView.findViewById(id);
      if (detailsSendDoctorMsg == null) {
        break missingId;
      }

      id = R.id.details_send_patient_msg;
      TextView detailsSendPatientMsg = rootView.findViewById(id);
      if (detailsSendPatientMsg == null) {
        break missingId;
      }

      id = R.id.details_sent_msg_img;
      ImageView detailsSentMsgImg = rootView.findViewById(id);
      if (detailsSentMsgImg == null) {
        break missingId;
      }

      id = R.id.details_service;
      TextView detailsService = rootView.findViewById(id);
      if (detailsService == null) {
        break missingId;
      }

      id = R.id.details_sex_birth_age;
      TextView detailsSexBirthAge = rootView.findViewById(id);
      if (detailsSexBirthAge == null) {
        break missingId;
      }

      id = R.id.details_source;
      TextView detailsSource = rootView.findViewById(id);
      if (detailsSource == null) {
        break missingId;
      }

      id = R.id.details_vip;
      ImageView detailsVip = rootView.findViewById(id);
      if (detailsVip == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 36 required views are present.
      id = R.id.learn_that_way;
      TextView learnThatWay = rootView.findViewById(id);
      if (learnThatWay == null) {
        break missingId;
      }

      // Arguments match the private constructor by position, and many share the type TextView, so
      // a swapped pair would still compile but bind the wrong views; the LinearLayout cast throws
      // ClassCastException for a root of another class.
      return new ActivityAppointmentDetailsBinding((LinearLayout) rootView, birthDay,
          detailsAccomplish, detailsAmendTreaty, detailsAppointment, detailsAppointmentAction,
          detailsAppointmentAffirm, detailsAppointmentClinic, detailsAppointmentCompiles,
          detailsAppointmentDoctor, detailsAppointmentEt, detailsAppointmentOperator,
          detailsAppointmentRelevance, detailsRelevance, detailsAppointmentRemakeEt, detailsAppointmentRemark,
          detailsAppointmentTime, detailsAppointmentWelfare, detailsChu, detailsDescribe,
          detailsHeadImg, detailsLastDoctor, detailsName, detailsNumber, detailsOperatorTime,
          detailsPatientInfo, detailsPhone, detailsReferrer, detailsRemarkSave,
          detailsSendDoctorMsg, detailsSendPatientMsg, detailsSentMsgImg, detailsService,
          detailsSexBirthAge, detailsSource, detailsVip, learnThatWay);
    }
    // getResourceName gives the id's full name with package, type and entry, e.g. one ending in
    // id/details_vip when that lookup failed; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from both inflate methods, so a layout lacking any of these
    // ids fails when it is inflated rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
