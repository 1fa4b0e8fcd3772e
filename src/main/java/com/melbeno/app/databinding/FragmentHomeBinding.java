/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach each child
 * view without looking it up again. An instance is created through inflate, which builds the view
 * tree from R.layout.fragment_home and hands its root to bind, or through bind directly on a tree
 * that already exists. bind looks up 35 child ids in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it. Otherwise it passes every view, with
 * the root cast to LinearLayout, to the private constructor; the references are final and are
 * never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.chart.PieChartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Instances are created only by bind, because the constructor is private, so every instance has
 * passed the null check for each of its 35 child views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind as rootView, after the cast to LinearLayout;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The header type comes from the same refresh library as homePageRefresh; the shown code only
   * stores both views and does not connect them.
   */
  @NonNull
  public final ClassicsHeader cHeaderHome;

  @NonNull
  public final RecyclerView doctorStatisticsList;

  @NonNull
  public final TextView doctorTongji;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView homeClinic;

  @NonNull
  public final RelativeLayout homeDoctorNoRequest;

  @NonNull
  public final LinearLayout homeDoctorStatistics;

  @NonNull
  public final LinearLayout homeNoRequest;

  @NonNull
  public final SmartRefreshLayout homePageRefresh;

  @NonNull
  public final TextView homePosition;

  @NonNull
  public final TextView homeRanking;

  @NonNull
  public final NestedScrollView homeScroll;

  @NonNull
  public final LinearLayout homeSelectTime;

  @NonNull
  public final TextView homeShowAccount;

  @NonNull
  public final TextView homeTimeTv;

  /**
   * Both pie chart fields use the app's own PieChartView class, so a layout element of any other
   * class under these ids fails at the assignment in bind.
   */
  @NonNull
  public final PieChartView homeTodayAppointment;

  @NonNull
  public final TextView homeTodayFirst;

  @NonNull
  public final RelativeLayout homeTodayNoData;

  @NonNull
  public final TextView homeTodayVisit;

  @NonNull
  public final TextView homeYesterdayAccount;

  @NonNull
  public final PieChartView homeYesterdayAppointment;

  @NonNull
  public final TextView homeYesterdayFirst;

  @NonNull
  public final RelativeLayout homeYesterdayNoData;

  @NonNull
  public final TextView homeYesterdayValidFirst;

  @NonNull
  public final TextView homeYesterdayVisit;

  /**
   * The id me_title is also looked up by FragmentHomeMeBinding, which causes no clash because each
   * binding searches only inside its own root view.
   */
  @NonNull
  public final Toolbar meTitle;

  @NonNull
  public final ImageView meiyou;

  @NonNull
  public final ImageView meiyouya;

  @NonNull
  public final TextView payCloseAttention;

  @NonNull
  public final RecyclerView payCloseAttentionList;

  @NonNull
  public final TextView titleNames;

  @NonNull
  public final RecyclerView todayRv;

  @NonNull
  public final RelativeLayout todayShow;

  @NonNull
  public final RecyclerView yesterdayRv;

  @NonNull
  public final RelativeLayout yesterdayShow;

  /**
   * Stores each argument unchanged. bind supplies them in the same order as the parameters, so a
   * new view must be added to the field list, this parameter list, the assignments and the call in
   * bind together.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootLayout,
      @NonNull ClassicsHeader cHeaderHome, @NonNull RecyclerView doctorStatisticsList,
      @NonNull TextView doctorTongji, @NonNull TextView expirationDate,
      @NonNull TextView homeClinic, @NonNull RelativeLayout homeDoctorNoRequest,
      @NonNull LinearLayout homeDoctorStatistics, @NonNull LinearLayout homeNoRequest,
      @NonNull SmartRefreshLayout homePageRefresh, @NonNull TextView homePosition,
      @NonNull TextView homeRanking, @NonNull NestedScrollView homeScroll,
      @NonNull LinearLayout homeSelectTime, @NonNull TextView homeShowAccount,
      @NonNull TextView homeTimeTv, @NonNull PieChartView homeTodayAppointment,
      @NonNull TextView homeTodayFirst, @NonNull RelativeLayout homeTodayNoData,
      @NonNull TextView homeTodayVisit, @NonNull TextView homeYesterdayAccount,
      @NonNull PieChartView homeYesterdayAppointment, @NonNull TextView homeYesterdayFirst,
      @NonNull RelativeLayout homeYesterdayNoData, @NonNull TextView homeYesterdayValidFirst,
      @NonNull TextView homeYesterdayVisit, @NonNull Toolbar meTitle, @NonNull ImageView meiyou,
      @NonNull ImageView meiyouya, @NonNull TextView payCloseAttention,
      @NonNull RecyclerView payCloseAttentionList, @NonNull TextView titleNames,
      @NonNull RecyclerView todayRv, @NonNull RelativeLayout todayShow,
      @NonNull RecyclerView yesterdayRv, @NonNull RelativeLayout yesterdayShow) {
    this.rootLayout = rootLayout;
    this.cHeaderHome = cHeaderHome;
    this.doctorStatisticsList = doctorStatisticsList;
    this.doctorTongji = doctorTongji;
    this.expirationDate = expirationDate;
    this.homeClinic = homeClinic;
    this.homeDoctorNoRequest = homeDoctorNoRequest;
    this.homeDoctorStatistics = homeDoctorStatistics;
    this.homeNoRequest = homeNoRequest;
    this.homePageRefresh = homePageRefresh;
    this.homePosition = homePosition;
    this.homeRanking = homeRanking;
    this.homeScroll = homeScroll;
    this.homeSelectTime = homeSelectTime;
    this.homeShowAccount = homeShowAccount;
    this.homeTimeTv = homeTimeTv;
    this.homeTodayAppointment = homeTodayAppointment;
    this.homeTodayFirst = homeTodayFirst;
    this.homeTodayNoData = homeTodayNoData;
    this.homeTodayVisit = homeTodayVisit;
    this.homeYesterdayAccount = homeYesterdayAccount;
    this.homeYesterdayAppointment = homeYesterdayAppointment;
    this.homeYesterdayFirst = homeYesterdayFirst;
    this.homeYesterdayNoData = homeYesterdayNoData;
    this.homeYesterdayValidFirst = homeYesterdayValidFirst;
    this.homeYesterdayVisit = homeYesterdayVisit;
    this.meTitle = meTitle;
    this.meiyou = meiyou;
    this.meiyouya = meiyouya;
    this.payCloseAttention = payCloseAttention;
    this.payCloseAttentionList = payCloseAttentionList;
    this.titleNames = titleNames;
    this.todayRv = todayRv;
    this.todayShow = todayShow;
    this.yesterdayRv = yesterdayRv;
    this.yesterdayShow = yesterdayShow;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Equal to the three-argument form with a null parent and attachToParent false, so the returned
   * root is not attached to any parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. If it is false, parent may be null; when it is given, the inflater can use it to
   * build layout parameters for the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root itself. Attaching is done just
    // below, so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView puts the root last among the parent's children. This happens before bind runs, so
    // the root is already attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains all 35 ids. findViewById
   * checks the root and its descendants, so a view that is nested deeply is still found. If
   * several views share an id, the first match the search reaches is bound.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the throw with id
    // still holding the lookup that failed. For example, if both home_clinic and today_rv are
    // absent, the lookup of home_clinic runs first and is the only one reported.
    missingId: {
      id = R.id.c_header_home;
      // findViewById is generic, so each assignment casts to the local's declared type. A view of
      // the wrong class under this id throws ClassCastException here instead of being reported as
      // missing.
      ClassicsHeader cHeaderHome = rootView.findViewById(id);
      if (cHeaderHome == null) {
        break missingId;
      }

      id = R.id.doctor_statistics_list;
      RecyclerView doctorStatisticsList = rootView.findViewById(id);
      if (doctorStatisticsList == null) {
        break missingId;
      }

      id = R.id.doctor_tongji;
      TextView doctorTongji = rootView.findViewById(id);
      if (doctorTongji == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.home_clinic;
      TextView homeClinic = rootView.findViewById(id);
      if (homeClinic == null) {
        break missingId;
      }

      id = R.id.home_doctor_no_request;
      RelativeLayout homeDoctorNoRequest = rootView.findViewById(id);
      if (homeDoctorNoRequest == null) {
        break missingId;
      }

      id = R.id.home_doctor_statistics;
      LinearLayout homeDoctorStatistics = rootView.findViewById(id);
      if (homeDoctorStatistics == null) {
        break missingId;
      }

      id = R.id.home_no_request;
      LinearLayout homeNoRequest = rootView.findViewById(id);
      if (homeNoRequest == null) {
        break missingId;
      }

      id = R.id.home_page_refresh;
      SmartRefreshLayout homePageRefresh = rootView.findViewById(id);
      if (homePageRefresh == null) {
        break missingId;
      }

      id = R.id.home_position;
      TextView homePosition = rootView.findViewById(id);
      if (homePosition == null) {
        break missingId;
      }

      id = R.id.home_ranking;
      TextView homeRanking = rootView.findViewById(id);
      if (homeRanking == null) {
        break missingId;
      }

      id = R.id.home_scroll;
      NestedScrollView homeScroll = rootView.findViewById(id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.home_select_time;
      LinearLayout homeSelectTime = rootView.findViewById(id);
      if (homeSelectTime == null) {
        break missingId;
      }

      id = R.id.home_show_account;
      TextView homeShowAccount = rootView.findViewById(id);
      if (homeShowAccount == null) {
        break missingId;
      }

      id = R.id.home_time_tv;
      TextView homeTimeTv = rootView.findViewById(id);
      if (homeTimeTv == null) {
        break missingId;
      }

      id = R.id.home_today_appointment;
      PieChartView homeTodayAppointment = rootView.findViewById(id);
      if (homeTodayAppointment == null) {
        break missingId;
      }

      id = R.id.home_today_first;
      TextView homeTodayFirst = rootView.findViewById(id);
      if (homeTodayFirst == null) {
        break missingId;
      }

      id = R.id.home_today_no_data;
      RelativeLayout homeTodayNoData = rootView.findViewById(id);
      if (homeTodayNoData == null) {
        break missingId;
      }

      id = R.id.home_today_visit;
      TextView homeTodayVisit = rootView.findViewById(id);
      if (homeTodayVisit == null) {
        break missingId;
      }

      id = R.id.home_yesterday_account;
      TextView homeYesterdayAccount = rootView.findViewById(id);
      if (homeYesterdayAccount == null) {
        break missingId;
      }

      id = R.id.home_yesterday_appointment;
      PieChartView homeYesterdayAppointment = rootView.findViewById(id);
      if (homeYesterdayAppointment == null) {
        break missingId;
      }

      id = R.id.home_yesterday_first;
      TextView homeYesterdayFirst = rootView.findViewById(id);
      if (homeYesterdayFirst == null) {
        break missingId;
      }

      id = R.id.home_yesterday_no_data;
      RelativeLayout homeYesterdayNoData = rootView.findViewById(id);
      if (homeYesterdayNoData == null) {
        break missingId;
      }

      id = R.id.home_yesterday_valid_first;
      TextView homeYesterdayValidFirst = rootView.findViewById(id);
      if (homeYesterdayValidFirst == null) {
        break missingId;
      }

      id = R.id.home_yesterday_visit;
      TextView homeYesterdayVisit = rootView.findViewById(id);
      if (homeYesterdayVisit == null) {
        break missingId;
      }

      id = R.id.me_title;
      Toolbar meTitle = rootView.findViewById(id);
      if (meTitle == null) {
        break missingId;
      }

      id = R.id.meiyou;
      ImageView meiyou = rootView.findViewById(id);
      if (meiyou == null) {
        break missingId;
      }

      id = R.id.meiyouya;
      ImageView meiyouya = rootView.findViewById(id);
      if (meiyouya == null) {
        break missingId;
      }

      id = R.id.pay_close_attention;
      TextView payCloseAttention = rootView.findViewById(id);
      if (payCloseAttention == null) {
        break missingId;
      }

      id = R.id.pay_close_attention_list;
      RecyclerView payCloseAttentionList = rootView.findViewById(id);
      if (payCloseAttentionList == null) {
        break missingId;
      }

      id = R.id.title_names;
      TextView titleNames = rootView.findViewById(id);
      if (titleNames == null) {
        break missingId;
      }

      id = R.id.today_rv;
      RecyclerView todayRv = rootView.findViewById(id);
      if (todayRv == null) {
        break missingId;
      }

      id = R.id.today_show;
      RelativeLayout todayShow = rootView.findViewById(id);
      if (todayShow == null) {
        break missingId;
      }

      id = R.id.yesterday_rv;
      RecyclerView yesterdayRv = rootView.findViewById(id);
      if (yesterdayRv == null) {
        break missingId;
      }

      id = R.id.yesterday_show;
      RelativeLayout yesterdayShow = rootView.findViewById(id);
      if (yesterdayShow == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null views. The cast requires the root
      // itself to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentHomeBinding((LinearLayout) rootView, cHeaderHome, doctorStatisticsList,
          doctorTongji, expirationDate, homeClinic, homeDoctorNoRequest, homeDoctorStatistics,
          homeNoRequest, homePageRefresh, homePosition, homeRanking, homeScroll, homeSelectTime,
          homeShowAccount, homeTimeTv, homeTodayAppointment, homeTodayFirst, homeTodayNoData,
          homeTodayVisit, homeYesterdayAccount, homeYesterdayAppointment, homeYesterdayFirst,
          homeYesterdayNoData, homeYesterdayValidFirst, homeYesterdayVisit, meTitle, meiyou, meiyouya,
          payCloseAttention, payCloseAttentionList, titleNames, todayRv, todayShow, yesterdayRv,
          yesterdayShow);
    }
    // getResourceName gives the full name in the form package:type/entry. If home_scroll is the
    // first id not found, the message ends with ":id/home_scroll". The method itself throws
    // Resources.NotFoundException if the id does not exist in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
