/*
 * Wraps the adapter_statistics_layout layout, a LinearLayout root with eleven TextViews, in typed
 * fields. The fields are st_doctor_name plus today and yesterday versions of appointment, assign,
 * money, repetition and valid. Both inflate overloads build the tree and hand it to bind, which
 * looks up each TextView by ID in a fixed order. The first missing view ends the lookup and its ID
 * is named in a NullPointerException, so a binding is returned only with all eleven fields set.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stDoctorName;

  @NonNull
  public final TextView stTodayAppointment;

  @NonNull
  public final TextView stTodayAssign;

  @NonNull
  public final TextView stTodayMoney;

  @NonNull
  public final TextView stTodayRepetition;

  @NonNull
  public final TextView stTodayValid;

  @NonNull
  public final TextView stYesterdayAppointment;

  @NonNull
  public final TextView stYesterdayAssign;

  @NonNull
  public final TextView stYesterdayMoney;

  @NonNull
  public final TextView stYesterdayRepetition;

  @NonNull
  public final TextView stYesterdayValid;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private AdapterStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stDoctorName, @NonNull TextView stTodayAppointment,
      @NonNull TextView stTodayAssign, @NonNull TextView stTodayMoney,
      @NonNull TextView stTodayRepetition, @NonNull TextView stTodayValid,
      @NonNull TextView stYesterdayAppointment, @NonNull TextView stYesterdayAssign,
      @NonNull TextView stYesterdayMoney, @NonNull TextView stYesterdayRepetition,
      @NonNull TextView stYesterdayValid) {
    this.rootView = rootView;
    this.stDoctorName = stDoctorName;
    this.stTodayAppointment = stTodayAppointment;
    this.stTodayAssign = stTodayAssign;
    this.stTodayMoney = stTodayMoney;
    this.stTodayRepetition = stTodayRepetition;
    this.stTodayValid = stTodayValid;
    this.stYesterdayAppointment = stYesterdayAppointment;
    this.stYesterdayAssign = stYesterdayAssign;
    this.stYesterdayMoney = stYesterdayMoney;
    this.stYesterdayRepetition = stYesterdayRepetition;
    this.stYesterdayValid = stYesterdayValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params. The addView below attaches
    // the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup skip to the error code after it, and only a full
    // run reaches the return inside.
    missingId: {
      // id is reassigned before each lookup so a break leaves it on the failed ID. If
      // st_today_money is missing, the first three lookups succeed, id equals R.id.st_today_money
      // and the message names it. Every today view is looked up before any yesterday view, which
      // sets the order in which missing views are reported.
      id = R.id.st_doctor_name;
      TextView stDoctorName = rootView.findViewById(id);
      if (stDoctorName == null) {
        break missingId;
      }

      id = R.id.st_today_appointment;
      TextView stTodayAppointment = rootView.findViewById(id);
      if (stTodayAppointment == null) {
        break missingId;
      }

      id = R.id.st_today_assign;
      TextView stTodayAssign = rootView.findViewById(id);
      if (stTodayAssign == null) {
        break missingId;
      }

      id = R.id.st_today_money;
      TextView stTodayMoney = rootView.findViewById(id);
      if (stTodayMoney == null) {
        break missingId;
      }

      id = R.id.st_today_repetition;
      TextView stTodayRepetition = rootView.findViewById(id);
      if (stTodayRepetition == null) {
        break missingId;
      }

      id = R.id.st_today_valid;
      TextView stTodayValid = rootView.findViewById(id);
      if (stTodayValid == null) {
        break missingId;
      }

      id = R.id.st_yesterday_appointment;
      TextView stYesterdayAppointment = rootView.findViewById(id);
      if (stYesterdayAppointment == null) {
        break missingId;
      }

      id = R.id.st_yesterday_assign;
      TextView stYesterdayAssign = rootView.findViewById(id);
      if (stYesterdayAssign == null) {
        break missingId;
      }

      id = R.id.st_yesterday_money;
      TextView stYesterdayMoney = rootView.findViewById(id);
      if (stYesterdayMoney == null) {
        break missingId;
      }

      id = R.id.st_yesterday_repetition;
      TextView stYesterdayRepetition = rootView.findViewById(id);
      if (stYesterdayRepetition == null) {
        break missingId;
      }

      id = R.id.st_yesterday_valid;
      TextView stYesterdayValid = rootView.findViewById(id);
      if (stYesterdayValid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so another root type throws ClassCastException even
      // when all eleven TextViews were found.
      return new AdapterStatisticsLayoutBinding((LinearLayout) rootView, stDoctorName,
          stTodayAppointment, stTodayAssign, stTodayMoney, stTodayRepetition, stTodayValid,
          stYesterdayAppointment, stYesterdayAssign, stYesterdayMoney, stYesterdayRepetition,
          stYesterdayValid);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
