/*
 * Holds typed references to the views of the reservation_intention layout, so callers reach each
 * child without their own findViewById calls. Instances come only from bind: either directly on a
 * view that is already inflated, or through the inflate overloads, which inflate the layout and
 * then pass its root to bind. bind looks up each required child in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find, so a binding never exists with a null
 * field. The root must be a RelativeLayout, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;
import com.melbeno.app.utils.scrollview.ElasticScrollView;
import com.xw.repo.XEditText;

public final class ActivityReservationIntentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Each field is bound from an ID made by putting reservation_ before its snake-case name, e.g.
   * accomplish from R.id.reservation_accomplish. There are three exceptions: birthDay, whose ID
   * keeps its camel case, and toolbars and vvvvv7, whose IDs have no prefix.
   */
  @NonNull
  public final TextView accomplish;

  @NonNull
  public final TextView appointmentAction;

  @NonNull
  public final TextView appointmentCancleEt;

  @NonNull
  public final TextView appointmentClinic;

  @NonNull
  public final RelativeLayout appointmentCompiles;

  @NonNull
  public final TextView appointmentDoctor;

  @NonNull
  public final XEditText appointmentEt;

  @NonNull
  public final TextView appointmentRemark;

  @NonNull
  public final TextView appointmentSaveEt;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final ImageView birthDay;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final ImageView chu;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView detailsBack;

  @NonNull
  public final LinearLayout gerenzhifu;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout huanzhetuijian;

  @NonNull
  public final TextView lastDoctor;

  @NonNull
  public final TextView learn;

  @NonNull
  public final LinearLayout mybottom;

  @NonNull
  public final TextImageView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView referrer;

  @NonNull
  public final ElasticScrollView scrollview;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView sexBirthAge;

  @NonNull
  public final TextView source;

  @NonNull
  public final LinearLayout titles;

  @NonNull
  public final RelativeLayout titles11;

  @NonNull
  public final View viewaa;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final View vvvvv6;

  @NonNull
  public final LinearLayout xiangqingzhusu;

  @NonNull
  public final LinearLayout yingshoujine;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final View vvvvv7;

  /**
   * Private, so every instance is built by bind, which has already checked each argument for null.
   * The parameter order must match the argument order in the call at the end of bind, since many
   * neighbours share a type and a swap would still compile.
   */
  private ActivityReservationIntentionBinding(@NonNull RelativeLayout root,
      @NonNull TextView accomplish, @NonNull TextView appointmentAction,
      @NonNull TextView appointmentCancleEt, @NonNull TextView appointmentClinic,
      @NonNull RelativeLayout appointmentCompiles, @NonNull TextView appointmentDoctor,
      @NonNull XEditText appointmentEt, @NonNull TextView appointmentRemark,
      @NonNull TextView appointmentSaveEt, @NonNull TextView appointmentTime,
      @NonNull ImageView birthDay, @NonNull TextView cancle, @NonNull ImageView chu,
      @NonNull TextView describe, @NonNull ImageView detailsBack,
      @NonNull LinearLayout gerenzhifu, @NonNull ImageView headImg,
      @NonNull LinearLayout huanzhetuijian, @NonNull TextView lastDoctor, @NonNull TextView learn,
      @NonNull LinearLayout mybottom, @NonNull TextImageView name, @NonNull TextView number,
      @NonNull TextView phone, @NonNull TextView referrer, @NonNull ElasticScrollView scrollview,
      @NonNull TextView service, @NonNull TextView sexBirthAge, @NonNull TextView source,
      @NonNull LinearLayout titles, @NonNull RelativeLayout titles11, @NonNull View viewaa,
      @NonNull ImageView vip, @NonNull View vvvvv6, @NonNull LinearLayout xiangqingzhusu,
      @NonNull LinearLayout yingshoujine, @NonNull Toolbar toolbars, @NonNull View vvvvv7) {
    this.root = root;
    this.accomplish = accomplish;
    this.appointmentAction = appointmentAction;
    this.appointmentCancleEt = appointmentCancleEt;
    this.appointmentClinic = appointmentClinic;
    this.appointmentCompiles = appointmentCompiles;
    this.appointmentDoctor = appointmentDoctor;
    this.appointmentEt = appointmentEt;
    this.appointmentRemark = appointmentRemark;
    this.appointmentSaveEt = appointmentSaveEt;
    this.appointmentTime = appointmentTime;
    this.birthDay = birthDay;
    this.cancle = cancle;
    this.chu = chu;
    this.describe = describe;
    this.detailsBack = detailsBack;
    this.gerenzhifu = gerenzhifu;
    this.headImg = headImg;
    this.huanzhetuijian = huanzhetuijian;
    this.lastDoctor = lastDoctor;
    this.learn = learn;
    this.mybottom = mybottom;
    this.name = name;
    this.number = number;
    this.phone = phone;
    this.referrer = referrer;
    this.scrollview = scrollview;
    this.service = service;
    this.sexBirthAge = sexBirthAge;
    this.source = source;
    this.titles = titles;
    this.titles11 = titles11;
    this.viewaa = viewaa;
    this.vip = vip;
    this.vvvvv6 = vvvvv6;
    this.xiangqingzhusu = xiangqingzhusu;
    this.yingshoujine = yingshoujine;
    this.toolbars = toolbars;
    this.vvvvv7 = vvvvv7;
  }

  /**
   * Meets the ViewBinding contract by returning the root stored at construction, typed as
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, layout_ attributes on the layout's top element have no container to be
   * resolved against; use the three-argument form when the result goes inside a known ViewGroup.
   */
  @NonNull
  public static ActivityReservationIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while still returning the root itself rather than parent; attaching by hand
    // afterwards keeps that return value.
    View root = inflater.inflate(R.layout.activity_reservation_intention, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any attachment, so if a child is missing, the exception is raised with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each of the 38 required children under rootView by ID and builds the binding;
   * rootView must be a RelativeLayout that contains every one of those IDs.
   */
  @NonNull
  public static ActivityReservationIntentionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds the ID that was not found, and the code
    // after the block can name it.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, while full success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.reservation_accomplish;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. The result is cast to the local's declared type, so a view of the wrong class raises a
      // ClassCastException, not a null.
      TextView accomplish = rootView.findViewById(id);
      if (accomplish == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first gap. For example, if
      // reservation_accomplish is found but this ID is not, id still holds
      // R.id.reservation_appointment_action at the break, and nothing after it is searched.
      id = R.id.reservation_appointment_action;
      TextView appointmentAction = rootView.findViewById(id);
      if (appointmentAction == null) {
        break missingId;
      }

      id = R.id.reservation_appointment_cancle_et;
      TextView appointmentCancleEt = rootView.findViewById(id);
      if (appointmentCancleEt == null) {
        break missingId;
      }

      id = R.id.reservation_appointment_clinic;
      TextView appointmentClinic = rootView.findViewById(id);
      if (appointmentClinic == null) {
        break missingId;
      }

      id = R.id.reservation_appointment_compiles;
      RelativeLayout appointmentCompiles = rootView.findViewById(id);
      if (appointmentCompiles == null) {
        break missingId;
      }

      id = R.id.reservation_appointment_doctor;
      TextView appointmentDoctor = rootView.findViewById(id);
      if (appointmentDoctor == null) {
        break missingId;
      }

      id = R.id.reservation_appointment_et;
      // Declared as XEditText, so the view with this ID must be that class or a subclass.
      XEditText appointmentEt = rootView.findViewById(id);
      if (appointmentEt == null) {
        break missingId;
      }

      id = R.id.reservation_appointment_remark;
      TextView appointmentRemark = rootView.findViewById(id);
      if (appointmentRemark == null) {
        break missingId;
      }

      id = R.id.reservation_appointment_save_et;
      TextView appointmentSaveEt = rootView.findViewById(id);
      if (appointmentSaveEt == null) {
        break missingId;
      }

      id = R.id.reservation_appointment_time;
      TextView appointmentTime = rootView.findViewById(id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.reservation_birthDay;
      ImageView birthDay = rootView.findViewById(id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.reservation_cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.reservation_chu;
      ImageView chu = rootView.findViewById(id);
      if (chu == null) {
        break missingId;
      }

      id = R.id.reservation_describe;
      TextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.reservation_details_back;
      ImageView detailsBack = rootView.findViewById(id);
      if (detailsBack == null) {
        break missingId;
      }

      id = R.id.reservation_gerenzhifu;
      LinearLayout gerenzhifu = rootView.findViewById(id);
      if (gerenzhifu == null) {
        break missingId;
      }

      id = R.id.reservation_head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.reservation_huanzhetuijian;
      LinearLayout huanzhetuijian = rootView.findViewById(id);
      if (huanzhetuijian == null) {
        break missingId;
      }

      id = R.id.reservation_last_doctor;
      TextView lastDoctor = rootView.findViewById(id);
      if (lastDoctor == null) {
        break missingId;
      }

      id = R.id.reservation_learn;
      TextView learn = rootView.findViewById(id);
      if (learn == null) {
        break missingId;
      }

      id = R.id.reservation_mybottom;
      LinearLayout mybottom = rootView.findViewById(id);
      if (mybottom == null) {
        break missingId;
      }

      id = R.id.reservation_name;
      TextImageView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reservation_number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.reservation_phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reservation_referrer;
      TextView referrer = rootView.findViewById(id);
      if (referrer == null) {
        break missingId;
      }

      id = R.id.reservation_scrollview;
      ElasticScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.reservation_service;
      TextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.reservation_sex_birth_age;
      TextView sexBirthAge = rootView.findViewById(id);
      if (sexBirthAge == null) {
        break missingId;
      }

      id = R.id.reservation_source;
      TextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.reservation_titles;
      LinearLayout titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.reservation_titles11;
      RelativeLayout titles11 = rootView.findViewById(id);
      if (titles11 == null) {
        break missingId;
      }

      id = R.id.reservation_viewaa;
      // Typed as plain View, so any widget class at this ID is accepted; the same holds for vvvvv6
      // and vvvvv7.
      View viewaa = rootView.findViewById(id);
      if (viewaa == null) {
        break missingId;
      }

      id = R.id.reservation_vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.reservation_vvvvv6;
      View vvvvv6 = rootView.findViewById(id);
      if (vvvvv6 == null) {
        break missingId;
      }

      id = R.id.reservation_xiangqingzhusu;
      LinearLayout xiangqingzhusu = rootView.findViewById(id);
      if (xiangqingzhusu == null) {
        break missingId;
      }

      id = R.id.reservation_yingshoujine;
      LinearLayout yingshoujine = rootView.findViewById(id);
      if (yingshoujine == null) {
        break missingId;
      }

      // This ID and the next carry no reservation_ prefix, so a layout that renames them under
      // that prefix would fail here.
      id = R.id.toolbars;
      Toolbar toolbars = rootView.findViewById(id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.vvvvv7;
      View vvvvv7 = rootView.findViewById(id);
      if (vvvvv7 == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a RelativeLayout; any other root type
      // fails here with a ClassCastException, after every child has been found.
      return new ActivityReservationIntentionBinding((RelativeLayout) rootView, accomplish,
          appointmentAction, appointmentCancleEt, appointmentClinic, appointmentCompiles,
          appointmentDoctor, appointmentEt, appointmentRemark, appointmentSaveEt, appointmentTime,
          birthDay, cancle, chu, describe, detailsBack, gerenzhifu, headImg, huanzhetuijian,
          lastDoctor, learn, mybottom, name, number, phone, referrer, scrollview, service,
          sexBirthAge, source, titles, titles11, viewaa, vip, vvvvv6, xiangqingzhusu,
          yingshoujine, toolbars, vvvvv7);
    }
    // getResourceName gives the package:type/entry form, so a missing reservation_phone yields a
    // message ending in a name of the form package:id/reservation_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never need to null-check
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
