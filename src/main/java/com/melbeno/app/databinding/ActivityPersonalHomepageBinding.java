/*
 * Gives typed access to the views of the activity_personal_homepage layout, so callers do not need
 * their own lookups. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each required child by id and throws a NullPointerException at the first one that is absent;
 * otherwise it hands every view to the private constructor. So an instance only exists with all
 * fields filled. getRoot returns the LinearLayout at the top of the inflated tree.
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
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.xw.repo.XEditText;

public final class ActivityPersonalHomepageBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkMan;

  @NonNull
  public final ImageView checkWomen;

  /**
   * Filled from R.id.myshanchang; the field name and the id differ in case, so search for the id
   * form when editing the layout.
   */
  @NonNull
  public final LinearLayout myShanchang;

  @NonNull
  public final TextView personalAge;

  @NonNull
  public final ImageView personalBack;

  /**
   * Declared as XEditText rather than EditText, so the view with R.id.personal_be_good_at must be
   * that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final XEditText personalBeGoodAt;

  @NonNull
  public final TextView personalBelongTo;

  @NonNull
  public final TextView personalEducationBackground;

  @NonNull
  public final EditText personalGraduateSchool;

  @NonNull
  public final EditText personalInputCard;

  @NonNull
  public final TextView personalMail;

  @NonNull
  public final LinearLayout personalMan;

  @NonNull
  public final TextView personalMsg;

  @NonNull
  public final TextView personalName;

  @NonNull
  public final TextView personalNum;

  @NonNull
  public final TextView personalPhone;

  @NonNull
  public final TextView personalSave;

  @NonNull
  public final LinearLayout personalWomen;

  @NonNull
  public final LinearLayout zishu;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument against null
   * before getting here.
   */
  private ActivityPersonalHomepageBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkMan,
      @NonNull ImageView checkWomen, @NonNull LinearLayout myShanchang,
      @NonNull TextView personalAge, @NonNull ImageView personalBack,
      @NonNull XEditText personalBeGoodAt, @NonNull TextView personalBelongTo,
      @NonNull TextView personalEducationBackground, @NonNull EditText personalGraduateSchool,
      @NonNull EditText personalInputCard, @NonNull TextView personalMail,
      @NonNull LinearLayout personalMan, @NonNull TextView personalMsg,
      @NonNull TextView personalName, @NonNull TextView personalNum, @NonNull TextView personalPhone,
      @NonNull TextView personalSave, @NonNull LinearLayout personalWomen,
      @NonNull LinearLayout zishu) {
    this.rootView = rootView;
    this.checkMan = checkMan;
    this.checkWomen = checkWomen;
    this.myShanchang = myShanchang;
    this.personalAge = personalAge;
    this.personalBack = personalBack;
    this.personalBeGoodAt = personalBeGoodAt;
    this.personalBelongTo = personalBelongTo;
    this.personalEducationBackground = personalEducationBackground;
    this.personalGraduateSchool = personalGraduateSchool;
    this.personalInputCard = personalInputCard;
    this.personalMail = personalMail;
    this.personalMan = personalMan;
    this.personalMsg = personalMsg;
    this.personalName = personalName;
    this.personalNum = personalNum;
    this.personalPhone = personalPhone;
    this.personalSave = personalSave;
    this.personalWomen = personalWomen;
    this.zishu = zishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, which matches the cast made in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from XML are not turned into layout
    // parameters, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, the inflater would return parent instead of the
    // layout's own root. The parent is still given so the root gets layout parameters that suit
    // it.
    View root = inflater.inflate(R.layout.activity_personal_homepage, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, because addView
      // is called on it directly.
      parent.addView(root);
    }
    // bind receives the layout root in both cases, attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break carries exactly the id that failed. Lookups
    // run in field order, so only the first gap is reported: if personal_age and zishu were both
    // absent, the message names personal_age.
    missingId: {
      id = R.id.check_man;
      // findViewById searches rootView and all its descendants. The generic result is cast to
      // ImageView at this assignment, so a view with this id but an unrelated class throws a
      // ClassCastException rather than giving null.
      ImageView checkMan = rootView.findViewById(id);
      if (checkMan == null) {
        break missingId;
      }

      id = R.id.check_women;
      ImageView checkWomen = rootView.findViewById(id);
      if (checkWomen == null) {
        break missingId;
      }

      id = R.id.myshanchang;
      LinearLayout myShanchang = rootView.findViewById(id);
      if (myShanchang == null) {
        break missingId;
      }

      id = R.id.personal_age;
      TextView personalAge = rootView.findViewById(id);
      if (personalAge == null) {
        break missingId;
      }

      id = R.id.personal_back;
      ImageView personalBack = rootView.findViewById(id);
      if (personalBack == null) {
        break missingId;
      }

      id = R.id.personal_be_good_at;
      XEditText personalBeGoodAt = rootView.findViewById(id);
      if (personalBeGoodAt == null) {
        break missingId;
      }

      id = R.id.personal_belong_to;
      TextView personalBelongTo = rootView.findViewById(id);
      if (personalBelongTo == null) {
        break missingId;
      }

      id = R.id.personal_education_background;
      TextView personalEducationBackground = rootView.findViewById(id);
      if (personalEducationBackground == null) {
        break missingId;
      }

      id = R.id.personal_graduate_school;
      EditText personalGraduateSchool = rootView.findViewById(id);
      if (personalGraduateSchool == null) {
        break missingId;
      }

      id = R.id.personal_input_card;
      EditText personalInputCard = rootView.findViewById(id);
      if (personalInputCard == null) {
        break missingId;
      }

      id = R.id.personal_mail;
      TextView personalMail = rootView.findViewById(id);
      if (personalMail == null) {
        break missingId;
      }

      id = R.id.personal_man;
      LinearLayout personalMan = rootView.findViewById(id);
      if (personalMan == null) {
        break missingId;
      }

      id = R.id.personal_msg;
      TextView personalMsg = rootView.findViewById(id);
      if (personalMsg == null) {
        break missingId;
      }

      id = R.id.personal_name;
      TextView personalName = rootView.findViewById(id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.personal_num;
      TextView personalNum = rootView.findViewById(id);
      if (personalNum == null) {
        break missingId;
      }

      id = R.id.personal_phone;
      TextView personalPhone = rootView.findViewById(id);
      if (personalPhone == null) {
        break missingId;
      }

      id = R.id.personal_save;
      TextView personalSave = rootView.findViewById(id);
      if (personalSave == null) {
        break missingId;
      }

      id = R.id.personal_women;
      LinearLayout personalWomen = rootView.findViewById(id);
      if (personalWomen == null) {
        break missingId;
      }

      id = R.id.zishu;
      LinearLayout zishu = rootView.findViewById(id);
      if (zishu == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws a ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new ActivityPersonalHomepageBinding((LinearLayout) rootView, checkMan, checkWomen,
          myShanchang, personalAge, personalBack, personalBeGoodAt, personalBelongTo,
          personalEducationBackground, personalGraduateSchool, personalInputCard, personalMail,
          personalMan, personalMsg, personalName, personalNum, personalPhone, personalSave,
          personalWomen, zishu);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, for example one
    // ending in id/check_women, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
