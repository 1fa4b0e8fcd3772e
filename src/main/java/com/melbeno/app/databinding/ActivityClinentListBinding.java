/*
 * Holds typed references to forty views of the activity_clinent_list layout so that callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind then looks up each id under that root in a fixed order and
 * passes every result to the private constructor. If any lookup returns null, bind stops at that
 * id and throws a NullPointerException that names it, so no instance ever exists with a null
 * field. The instance keeps no other state, and getRoot returns the top RelativeLayout for the
 * caller to show or attach.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.chart.PieChartView;
import com.melbeno.app.utils.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityClinentListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose covariant return type gives callers a
   * RelativeLayout rather than the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aType;

  @NonNull
  public final TextView bType;

  @NonNull
  public final TextView cType;

  @NonNull
  public final TextView dType;

  @NonNull
  public final LinearLayout allCustomers;

  @NonNull
  public final TextView allCustomersTv;

  @NonNull
  public final ImageView clientPool;

  @NonNull
  public final ImageView clinentListBack;

  /**
   * Cast from the view under clinent_list_refresh, so that id must belong to a SmartRefreshLayout
   * or one of its subclasses.
   */
  @NonNull
  public final SmartRefreshLayout clinentListRefresh;

  @NonNull
  public final RecyclerView clinentListRv;

  @NonNull
  public final TextView clinentNums;

  @NonNull
  public final LinearLayout clinentScreen;

  /**
   * The classic refresh header class of the SmartRefreshLayout library. The same
   * customer_pool_home id is also bound by the other two bindings, but each lookup searches only
   * its own root, so they do not clash.
   */
  @NonNull
  public final ClassicsHeader customerPoolHome;

  @NonNull
  public final TextView degreeOfCompletion;

  /**
   * Typed as plain View, so bind accepts any view class under give_up_indicate and callers can
   * rely only on View methods. The same holds for myViewsShow, planIndicate, returnVisitIndicate,
   * toIndicate and treatmentIndicate.
   */
  @NonNull
  public final View giveUpIndicate;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ImageView iconScreenIv;

  @NonNull
  public final TextView iconScreenTv;

  @NonNull
  public final TextView intentClinicPool;

  @NonNull
  public final TextView leftIndicate;

  /**
   * MarqueeTextView is an app class. bind casts the view under marquee_doctor_name to it, and it
   * casts titleMarqueeDoctorName under its own separate id in the same way.
   */
  @NonNull
  public final MarqueeTextView marqueeDoctorName;

  /**
   * Bound through the id spelled myViewsshow, so the field name and the layout id differ in case.
   */
  @NonNull
  public final View myViewsShow;

  @NonNull
  public final RelativeLayout noDataShow;

  @NonNull
  public final RelativeLayout noDataShowBlock;

  @NonNull
  public final LinearLayout noListDataShow;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final View planIndicate;

  @NonNull
  public final View returnVisitIndicate;

  @NonNull
  public final TextView rightIndicate;

  /**
   * Bound through the id scrollviews, so the field name and the layout id differ in case.
   */
  @NonNull
  public final NestedScrollView scrollViews;

  @NonNull
  public final LinearLayout titleAllCustomers;

  @NonNull
  public final TextView titleAllCustomersTv;

  /**
   * Typed as the AndroidX appcompat Toolbar, not android.widget.Toolbar, so the view under
   * title_app_bar must be the appcompat class or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar titleAppBar;

  @NonNull
  public final LinearLayout titleClinentScreen;

  @NonNull
  public final MarqueeTextView titleMarqueeDoctorName;

  @NonNull
  public final View toIndicate;

  @NonNull
  public final View treatmentIndicate;

  @NonNull
  public final TextView userGuide;

  @NonNull
  public final RelativeLayout userGuideRl;

  /**
   * Bound through R.id.xuxian, without the Layout suffix that the field name carries.
   */
  @NonNull
  public final ConstraintLayout xuxianLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Many parameters share a type, such as the run of TextViews aType to dType, so a change in
   * order here or at the call in bind would still compile but would bind the wrong views.
   */
  private ActivityClinentListBinding(@NonNull RelativeLayout rootView, @NonNull TextView aType,
      @NonNull TextView bType, @NonNull TextView cType, @NonNull TextView dType,
      @NonNull LinearLayout allCustomers, @NonNull TextView allCustomersTv,
      @NonNull ImageView clientPool, @NonNull ImageView clinentListBack,
      @NonNull SmartRefreshLayout clinentListRefresh, @NonNull RecyclerView clinentListRv,
      @NonNull TextView clinentNums, @NonNull LinearLayout clinentScreen,
      @NonNull ClassicsHeader customerPoolHome, @NonNull TextView degreeOfCompletion,
      @NonNull View giveUpIndicate, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull ImageView iconScreenIv, @NonNull TextView iconScreenTv,
      @NonNull TextView intentClinicPool, @NonNull TextView leftIndicate,
      @NonNull MarqueeTextView marqueeDoctorName, @NonNull View myViewsShow,
      @NonNull RelativeLayout noDataShow, @NonNull RelativeLayout noDataShowBlock,
      @NonNull LinearLayout noListDataShow, @NonNull PieChartView pieChart,
      @NonNull View planIndicate, @NonNull View returnVisitIndicate,
      @NonNull TextView rightIndicate, @NonNull NestedScrollView scrollViews,
      @NonNull LinearLayout titleAllCustomers, @NonNull TextView titleAllCustomersTv,
      @NonNull Toolbar titleAppBar, @NonNull LinearLayout titleClinentScreen,
      @NonNull MarqueeTextView titleMarqueeDoctorName, @NonNull View toIndicate,
      @NonNull View treatmentIndicate, @NonNull TextView userGuide,
      @NonNull RelativeLayout userGuideRl, @NonNull ConstraintLayout xuxianLayout) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.aType = aType;
    this.bType = bType;
    this.cType = cType;
    this.dType = dType;
    this.allCustomers = allCustomers;
    this.allCustomersTv = allCustomersTv;
    this.clientPool = clientPool;
    this.clinentListBack = clinentListBack;
    this.clinentListRefresh = clinentListRefresh;
    this.clinentListRv = clinentListRv;
    this.clinentNums = clinentNums;
    this.clinentScreen = clinentScreen;
    this.customerPoolHome = customerPoolHome;
    this.degreeOfCompletion = degreeOfCompletion;
    this.giveUpIndicate = giveUpIndicate;
    this.horizontalScroll = horizontalScroll;
    this.iconScreenIv = iconScreenIv;
    this.iconScreenTv = iconScreenTv;
    this.intentClinicPool = intentClinicPool;
    this.leftIndicate = leftIndicate;
    this.marqueeDoctorName = marqueeDoctorName;
    this.myViewsShow = myViewsShow;
    this.noDataShow = noDataShow;
    this.noDataShowBlock = noDataShowBlock;
    this.noListDataShow = noListDataShow;
    this.pieChart = pieChart;
    this.planIndicate = planIndicate;
    this.returnVisitIndicate = returnVisitIndicate;
    this.rightIndicate = rightIndicate;
    this.scrollViews = scrollViews;
    this.titleAllCustomers = titleAllCustomers;
    this.titleAllCustomersTv = titleAllCustomersTv;
    this.titleAppBar = titleAppBar;
    this.titleClinentScreen = titleClinentScreen;
    this.titleMarqueeDoctorName = titleMarqueeDoctorName;
    this.toIndicate = toIndicate;
    this.treatmentIndicate = treatmentIndicate;
    this.userGuide = userGuide;
    this.userGuideRl = userGuideRl;
    this.xuxianLayout = xuxianLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root therefore gets no LayoutParams derived
    // from a container and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent's type while leaving attachment to the step below. With a null parent, the root
    // element's layout_ attributes produce no LayoutParams.
    View root = inflater.inflate(R.layout.activity_clinent_list, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both overloads, so a layout that lacks any of the forty ids
    // fails here during inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityClinentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id that failed. If
      // both A_type and xuxian were absent, the message would name A_type, because lookups run
      // from top to bottom and stop at the first miss.
      id = R.id.A_type;
      // The assignment to a typed local casts the found view. If A_type belongs to a view that is
      // not a TextView, this line throws ClassCastException instead of reaching the missing-view
      // message.
      TextView aType = rootView.findViewById(id);
      if (aType == null) {
        break missingId;
      }

      id = R.id.B_type;
      TextView bType = rootView.findViewById(id);
      if (bType == null) {
        break missingId;
      }

      id = R.id.C_type;
      TextView cType = rootView.findViewById(id);
      if (cType == null) {
        break missingId;
      }

      id = R.id.D_type;
      TextView dType = rootView.findViewById(id);
      if (dType == null) {
        break missingId;
      }

      id = R.id.all_customers;
      LinearLayout allCustomers = rootView.findViewById(id);
      if (allCustomers == null) {
        break missingId;
      }

      id = R.id.all_customers_tv;
      TextView allCustomersTv = rootView.findViewById(id);
      if (allCustomersTv == null) {
        break missingId;
      }

      id = R.id.client_pool;
      ImageView clientPool = rootView.findViewById(id);
      if (clientPool == null) {
        break missingId;
      }

      id = R.id.clinent_list_back;
      ImageView clinentListBack = rootView.findViewById(id);
      if (clinentListBack == null) {
        break missingId;
      }

      id = R.id.clinent_list_refresh;
      // A miss here leaves clinentListRv and the later views unresolved, because the break exits
      // the whole block.
      SmartRefreshLayout clinentListRefresh = rootView.findViewById(id);
      if (clinentListRefresh == null) {
        break missingId;
      }

      id = R.id.clinent_list_rv;
      RecyclerView clinentListRv = rootView.findViewById(id);
      if (clinentListRv == null) {
        break missingId;
      }

      id = R.id.clinent_nums;
      TextView clinentNums = rootView.findViewById(id);
      if (clinentNums == null) {
        break missingId;
      }

      id = R.id.clinent_screen;
      LinearLayout clinentScreen = rootView.findViewById(id);
      if (clinentScreen == null) {
        break missingId;
      }

      id = R.id.customer_pool_home;
      // The search covers only this root, so views with the same id inside other inflated layouts
      // are never found here.
      ClassicsHeader customerPoolHome = rootView.findViewById(id);
      if (customerPoolHome == null) {
        break missingId;
      }

      id = R.id.degree_of_completion;
      TextView degreeOfCompletion = rootView.findViewById(id);
      if (degreeOfCompletion == null) {
        break missingId;
      }

      id = R.id.give_up_indicate;
      View giveUpIndicate = rootView.findViewById(id);
      if (giveUpIndicate == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.icon_screen_iv;
      ImageView iconScreenIv = rootView.findViewById(id);
      if (iconScreenIv == null) {
        break missingId;
      }

      id = R.id.icon_screen_tv;
      TextView iconScreenTv = rootView.findViewById(id);
      if (iconScreenTv == null) {
        break missingId;
      }

      id = R.id.intent_clinic_pool;
      TextView intentClinicPool = rootView.findViewById(id);
      if (intentClinicPool == null) {
        break missingId;
      }

      id = R.id.left_indicate;
      TextView leftIndicate = rootView.findViewById(id);
      if (leftIndicate == null) {
        break missingId;
      }

      id = R.id.marquee_doctor_name;
      MarqueeTextView marqueeDoctorName = rootView.findViewById(id);
      if (marqueeDoctorName == null) {
        break missingId;
      }

      id = R.id.myViewsshow;
      View myViewsShow = rootView.findViewById(id);
      if (myViewsShow == null) {
        break missingId;
      }

      id = R.id.no_data_show;
      RelativeLayout noDataShow = rootView.findViewById(id);
      if (noDataShow == null) {
        break missingId;
      }

      id = R.id.no_data_show_block;
      RelativeLayout noDataShowBlock = rootView.findViewById(id);
      if (noDataShowBlock == null) {
        break missingId;
      }

      id = R.id.no_list_data_show;
      LinearLayout noListDataShow = rootView.findViewById(id);
      if (noListDataShow == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChartView pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.plan_indicate;
      View planIndicate = rootView.findViewById(id);
      if (planIndicate == null) {
        break missingId;
      }

      id = R.id.return_visit_indicate;
      View returnVisitIndicate = rootView.findViewById(id);
      if (returnVisitIndicate == null) {
        break missingId;
      }

      id = R.id.right_indicate;
      TextView rightIndicate = rootView.findViewById(id);
      if (rightIndicate == null) {
        break missingId;
      }

      id = R.id.scrollviews;
      NestedScrollView scrollViews = rootView.findViewById(id);
      if (scrollViews == null) {
        break missingId;
      }

      id = R.id.title_all_customers;
      LinearLayout titleAllCustomers = rootView.findViewById(id);
      if (titleAllCustomers == null) {
        break missingId;
      }

      id = R.id.title_all_customers_tv;
      TextView titleAllCustomersTv = rootView.findViewById(id);
      if (titleAllCustomersTv == null) {
        break missingId;
      }

      id = R.id.title_app_bar;
      Toolbar titleAppBar = rootView.findViewById(id);
      if (titleAppBar == null) {
        break missingId;
      }

      id = R.id.title_clinent_screen;
      LinearLayout titleClinentScreen = rootView.findViewById(id);
      if (titleClinentScreen == null) {
        break missingId;
      }

      id = R.id.title_marquee_doctor_name;
      MarqueeTextView titleMarqueeDoctorName = rootView.findViewById(id);
      if (titleMarqueeDoctorName == null) {
        break missingId;
      }

      id = R.id.to_indicate;
      View toIndicate = rootView.findViewById(id);
      if (toIndicate == null) {
        break missingId;
      }

      id = R.id.treatment_indicate;
      View treatmentIndicate = rootView.findViewById(id);
      if (treatmentIndicate == null) {
        break missingId;
      }

      id = R.id.user_guide;
      TextView userGuide = rootView.findViewById(id);
      if (userGuide == null) {
        break missingId;
      }

      id = R.id.user_guide_rl;
      RelativeLayout userGuideRl = rootView.findViewById(id);
      if (userGuideRl == null) {
        break missingId;
      }

      id = R.id.xuxian;
      ConstraintLayout xuxianLayout = rootView.findViewById(id);
      if (xuxianLayout == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a RelativeLayout. A different root that still
      // contained all forty ids would pass every lookup and then throw ClassCastException at this
      // line.
      return new ActivityClinentListBinding((RelativeLayout) rootView, aType, bType, cType, dType,
          allCustomers, allCustomersTv, clientPool, clinentListBack, clinentListRefresh,
          clinentListRv, clinentNums, clinentScreen, customerPoolHome, degreeOfCompletion,
          giveUpIndicate, horizontalScroll, iconScreenIv, iconScreenTv, intentClinicPool,
          leftIndicate, marqueeDoctorName, myViewsShow, noDataShow, noDataShowBlock, noListDataShow,
          pieChart, planIndicate, returnVisitIndicate, rightIndicate, scrollViews,
          titleAllCustomers, titleAllCustomersTv, titleAppBar, titleClinentScreen,
          titleMarqueeDoctorName, toIndicate, treatmentIndicate, userGuide, userGuideRl,
          xuxianLayout);
    }
    // Turns the numeric id into its package:type/entry name, for example com.melbeno.app:id/xuxian,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, since a complete set of lookups returns above it.
    // The message is the fixed prefix followed by the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
