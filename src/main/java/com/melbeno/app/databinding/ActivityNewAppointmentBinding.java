/*
 * Binds the views of the activity_new_appointment layout to typed, final fields. These mix
 * platform widgets with RecyclerView, Material TabLayout, the app's TextImageView and FlowLayout,
 * and XEditText. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, and hand the root to bind. bind looks up forty-four child views in a fixed order
 * and throws a NullPointerException naming the first absent id. Only when all are present does it
 * call the private constructor, so each public field holds a non-null view for the binding's
 * lifetime.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;
import com.melbeno.app.ui.view.flowlayout.FlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.xw.repo.XEditText;

public final class ActivityNewAppointmentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind casts the root view to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView birthDayImage;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatCheckBox designatedDoctorCheckBox;

  /**
   * Filled from R.id.chuzhen; the field name and the id differ, so search by id when matching it
   * to the layout.
   */
  @NonNull
  public final LinearLayout treatmentLayout;

  /**
   * Typed as the app's FlowLayout, so the element under R.id.dynamic_status_add_view must be that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final FlowLayout dynamicStatusAddView;

  /**
   * Filled from R.id.gerenzhifu.
   */
  @NonNull
  public final LinearLayout personalPaymentLayout;

  @NonNull
  public final ImageView timeLengthImage;

  @NonNull
  public final TextView ageText;

  /**
   * Filled from R.id.myzhi and typed as the app's TextImageView.
   */
  @NonNull
  public final TextImageView myPayTextImage;

  @NonNull
  public final ImageView assignImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextImageView beginTextImage;

  @NonNull
  public final TextImageView beginTimeTextImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView constructionText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView inputDoctorText;

  @NonNull
  public final TextView lastDoctorText;

  @NonNull
  public final LinearLayout lookOverLayout;

  @NonNull
  public final TextImageView nameTextImage;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView phoneText;

  /**
   * Filled from R.id.new_appointment_predict_time, the editable counterpart of predictTimeText,
   * which comes from the id with the _tv suffix.
   */
  @NonNull
  public final EditText predictTimeEdit;

  @NonNull
  public final TextView predictTimeText;

  @NonNull
  public final TextView referrerText;

  /**
   * Typed as XEditText from an external library; a plain EditText under
   * R.id.new_appointment_remark would fail the cast in bind.
   */
  @NonNull
  public final XEditText remarkEdit;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView sexBirthAgeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView unfoldImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView learnThatWayText;

  @NonNull
  public final TextView newSourceText;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; it only finds them.
   */
  @NonNull
  public final RecyclerView demandsContentRecycler;

  @NonNull
  public final RecyclerView treatmentItemRecycler;

  @NonNull
  public final TextView remarkNumText;

  @NonNull
  public final Toolbar selectToolbar;

  /**
   * Filled from R.id.tab_main_demands_title.
   */
  @NonNull
  public final TabLayout mainDemandsTabLayout;

  @NonNull
  public final LinearLayout titlesLayout;

  /**
   * Filled from R.id.viewaa and kept as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Filled from R.id.yingshoujine.
   */
  @NonNull
  public final LinearLayout receivableLayout;

  /**
   * Filled from R.id.zidingyi.
   */
  @NonNull
  public final TextView customText;

  /**
   * Private so instances come only from bind. Many parameters share a type, such as TextView or
   * ImageView, so swapping two arguments in the call at the end of bind still compiles but stores
   * the wrong view in a field. Keep this order and that call in step.
   */
  private ActivityNewAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView birthDayImage, @NonNull LinearLayout bottomButtonLayout,
      @NonNull AppCompatCheckBox designatedDoctorCheckBox, @NonNull LinearLayout treatmentLayout,
      @NonNull FlowLayout dynamicStatusAddView, @NonNull LinearLayout personalPaymentLayout,
      @NonNull ImageView timeLengthImage, @NonNull TextView ageText,
      @NonNull TextImageView myPayTextImage, @NonNull ImageView assignImage,
      @NonNull ImageView backImage, @NonNull TextImageView beginTextImage,
      @NonNull TextImageView beginTimeTextImage, @NonNull TextView cancelText,
      @NonNull TextView constructionText, @NonNull ImageView headImage,
      @NonNull TextView inputDoctorText, @NonNull TextView lastDoctorText,
      @NonNull LinearLayout lookOverLayout, @NonNull TextImageView nameTextImage,
      @NonNull ImageView noticeImage, @NonNull TextView numberText, @NonNull TextView phoneText,
      @NonNull EditText predictTimeEdit, @NonNull TextView predictTimeText,
      @NonNull TextView referrerText, @NonNull XEditText remarkEdit, @NonNull TextView serviceText,
      @NonNull TextView sexBirthAgeText, @NonNull TextView sourceText, @NonNull TextView titleText,
      @NonNull ImageView unfoldImage, @NonNull ImageView vipImage,
      @NonNull TextView learnThatWayText, @NonNull TextView newSourceText,
      @NonNull RecyclerView demandsContentRecycler, @NonNull RecyclerView treatmentItemRecycler,
      @NonNull TextView remarkNumText, @NonNull Toolbar selectToolbar,
      @NonNull TabLayout mainDemandsTabLayout, @NonNull LinearLayout titlesLayout,
      @NonNull View dividerView, @NonNull LinearLayout receivableLayout,
      @NonNull TextView customText) {
    // The parameter named rootView is stored in rootLayout.
    this.rootLayout = rootView;
    this.birthDayImage = birthDayImage;
    this.bottomButtonLayout = bottomButtonLayout;
    this.designatedDoctorCheckBox = designatedDoctorCheckBox;
    this.treatmentLayout = treatmentLayout;
    this.dynamicStatusAddView = dynamicStatusAddView;
    this.personalPaymentLayout = personalPaymentLayout;
    this.timeLengthImage = timeLengthImage;
    this.ageText = ageText;
    this.myPayTextImage = myPayTextImage;
    this.assignImage = assignImage;
    this.backImage = backImage;
    this.beginTextImage = beginTextImage;
    this.beginTimeTextImage = beginTimeTextImage;
    this.cancelText = cancelText;
    this.constructionText = constructionText;
    this.headImage = headImage;
    this.inputDoctorText = inputDoctorText;
    this.lastDoctorText = lastDoctorText;
    this.lookOverLayout = lookOverLayout;
    this.nameTextImage = nameTextImage;
    this.noticeImage = noticeImage;
    this.numberText = numberText;
    this.phoneText = phoneText;
    this.predictTimeEdit = predictTimeEdit;
    this.predictTimeText = predictTimeText;
    this.referrerText = referrerText;
    this.remarkEdit = remarkEdit;
    this.serviceText = serviceText;
    this.sexBirthAgeText = sexBirthAgeText;
    this.sourceText = sourceText;
    this.titleText = titleText;
    this.unfoldImage = unfoldImage;
    this.vipImage = vipImage;
    this.learnThatWayText = learnThatWayText;
    this.newSourceText = newSourceText;
    this.demandsContentRecycler = demandsContentRecycler;
    this.treatmentItemRecycler = treatmentItemRecycler;
    this.remarkNumText = remarkNumText;
    this.selectToolbar = selectToolbar;
    this.mainDemandsTabLayout = mainDemandsTabLayout;
    this.titlesLayout = titlesLayout;
    this.dividerView = dividerView;
    this.receivableLayout = receivableLayout;
    this.customText = customText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNewAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToRoot true it would return the parent
    // rather than the layout root, and bind would search from the wrong view. A non-null parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_new_appointment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAppointmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Every lookup below sets id before searching, so when a break leaves the block, id holds
    // exactly the id that failed.
    missingId: {
      id = R.id.birthDay;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error. findViewById searches the whole
      // subtree and returns the first match for a repeated id.
      ImageView birthDayImage = (ImageView) rootView.findViewById(id);
      if (birthDayImage == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButtonLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.check_designated_doctor;
      // The view under this id must be an AppCompatCheckBox or a subclass for the cast to succeed.
      AppCompatCheckBox designatedDoctorCheckBox = (AppCompatCheckBox) rootView.findViewById(id);
      if (designatedDoctorCheckBox == null) {
        break missingId;
      }

      id = R.id.chuzhen;
      LinearLayout treatmentLayout = (LinearLayout) rootView.findViewById(id);
      if (treatmentLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_status_add_view;
      // Casting to FlowLayout ties this layout to the app's own view class.
      FlowLayout dynamicStatusAddView = (FlowLayout) rootView.findViewById(id);
      if (dynamicStatusAddView == null) {
        break missingId;
      }

      id = R.id.gerenzhifu;
      LinearLayout personalPaymentLayout = (LinearLayout) rootView.findViewById(id);
      if (personalPaymentLayout == null) {
        break missingId;
      }

      id = R.id.image_time_length;
      ImageView timeLengthImage = (ImageView) rootView.findViewById(id);
      if (timeLengthImage == null) {
        break missingId;
      }

      id = R.id.my_age;
      TextView ageText = (TextView) rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.myzhi;
      // TextImageView is the app's own view; the same cast requirement holds for beginTextImage,
      // beginTimeTextImage and nameTextImage.
      TextImageView myPayTextImage = (TextImageView) rootView.findViewById(id);
      if (myPayTextImage == null) {
        break missingId;
      }

      id = R.id.new_appointment_assign_img;
      ImageView assignImage = (ImageView) rootView.findViewById(id);
      if (assignImage == null) {
        break missingId;
      }

      id = R.id.new_appointment_back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.new_appointment_begin;
      TextImageView beginTextImage = (TextImageView) rootView.findViewById(id);
      if (beginTextImage == null) {
        break missingId;
      }

      id = R.id.new_appointment_begin_time;
      TextImageView beginTimeTextImage = (TextImageView) rootView.findViewById(id);
      if (beginTimeTextImage == null) {
        break missingId;
      }

      id = R.id.new_appointment_cancle;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.new_appointment_construction;
      TextView constructionText = (TextView) rootView.findViewById(id);
      if (constructionText == null) {
        break missingId;
      }

      id = R.id.new_appointment_head_img;
      ImageView headImage = (ImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.new_appointment_input_doctor;
      TextView inputDoctorText = (TextView) rootView.findViewById(id);
      if (inputDoctorText == null) {
        break missingId;
      }

      id = R.id.new_appointment_last_doctor;
      TextView lastDoctorText = (TextView) rootView.findViewById(id);
      if (lastDoctorText == null) {
        break missingId;
      }

      id = R.id.new_appointment_look_over;
      LinearLayout lookOverLayout = (LinearLayout) rootView.findViewById(id);
      if (lookOverLayout == null) {
        break missingId;
      }

      id = R.id.new_appointment_name;
      TextImageView nameTextImage = (TextImageView) rootView.findViewById(id);
      if (nameTextImage == null) {
        break missingId;
      }

      id = R.id.new_appointment_notice;
      ImageView noticeImage = (ImageView) rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.new_appointment_number;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.new_appointment_phone;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.new_appointment_predict_time;
      // Declared as EditText, so any EditText subclass under this id passes the cast.
      EditText predictTimeEdit = (EditText) rootView.findViewById(id);
      if (predictTimeEdit == null) {
        break missingId;
      }

      id = R.id.new_appointment_predict_time_tv;
      TextView predictTimeText = (TextView) rootView.findViewById(id);
      if (predictTimeText == null) {
        break missingId;
      }

      id = R.id.new_appointment_referrer;
      TextView referrerText = (TextView) rootView.findViewById(id);
      if (referrerText == null) {
        break missingId;
      }

      id = R.id.new_appointment_remark;
      // The cast requires the library's XEditText; a platform EditText here throws
      // ClassCastException.
      XEditText remarkEdit = (XEditText) rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.new_appointment_service;
      TextView serviceText = (TextView) rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.new_appointment_sex_birth_age;
      TextView sexBirthAgeText = (TextView) rootView.findViewById(id);
      if (sexBirthAgeText == null) {
        break missingId;
      }

      id = R.id.new_appointment_source;
      TextView sourceText = (TextView) rootView.findViewById(id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.new_appointment_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.new_appointment_unfold;
      ImageView unfoldImage = (ImageView) rootView.findViewById(id);
      if (unfoldImage == null) {
        break missingId;
      }

      id = R.id.new_appointment_vip;
      ImageView vipImage = (ImageView) rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.new_learn_that_way;
      TextView learnThatWayText = (TextView) rootView.findViewById(id);
      if (learnThatWayText == null) {
        break missingId;
      }

      id = R.id.new_source;
      TextView newSourceText = (TextView) rootView.findViewById(id);
      if (newSourceText == null) {
        break missingId;
      }

      id = R.id.recycler_demands_content;
      // Both recyclers must exist even if a screen state hides one, since absence aborts the whole
      // bind.
      RecyclerView demandsContentRecycler = (RecyclerView) rootView.findViewById(id);
      if (demandsContentRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_treatment_item;
      RecyclerView treatmentItemRecycler = (RecyclerView) rootView.findViewById(id);
      if (treatmentItemRecycler == null) {
        break missingId;
      }

      id = R.id.remark_num;
      TextView remarkNumText = (TextView) rootView.findViewById(id);
      if (remarkNumText == null) {
        break missingId;
      }

      id = R.id.select_toolbar;
      Toolbar selectToolbar = (Toolbar) rootView.findViewById(id);
      if (selectToolbar == null) {
        break missingId;
      }

      id = R.id.tab_main_demands_title;
      // Requires the Material TabLayout class or a subclass under this id.
      TabLayout mainDemandsTabLayout = (TabLayout) rootView.findViewById(id);
      if (mainDemandsTabLayout == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titlesLayout = (LinearLayout) rootView.findViewById(id);
      if (titlesLayout == null) {
        break missingId;
      }

      id = R.id.viewaa;
      // No cast is needed because the field type is View, so only absence can fail here.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.yingshoujine;
      LinearLayout receivableLayout = (LinearLayout) rootView.findViewById(id);
      if (receivableLayout == null) {
        break missingId;
      }

      id = R.id.zidingyi;
      TextView customText = (TextView) rootView.findViewById(id);
      if (customText == null) {
        break missingId;
      }

      // Reached only after all forty-four lookups succeed; a root that is not a LinearLayout fails
      // this cast. The argument order must match the constructor's parameter order.
      return new ActivityNewAppointmentBinding((LinearLayout) rootView, birthDayImage,
          bottomButtonLayout, designatedDoctorCheckBox, treatmentLayout, dynamicStatusAddView,
          personalPaymentLayout, timeLengthImage, ageText, myPayTextImage, assignImage, backImage,
          beginTextImage, beginTimeTextImage, cancelText, constructionText, headImage,
          inputDoctorText, lastDoctorText, lookOverLayout, nameTextImage, noticeImage, numberText,
          phoneText, predictTimeEdit, predictTimeText, referrerText, remarkEdit, serviceText,
          sexBirthAgeText, sourceText, titleText, unfoldImage, vipImage, learnThatWayText,
          newSourceText, demandsContentRecycler, treatmentItemRecycler, remarkNumText, selectToolbar,
          mainDemandsTabLayout, titlesLayout, dividerView, receivableLayout, customText);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if the
    // new_appointment_remark view is absent, the message ends in id/new_appointment_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
