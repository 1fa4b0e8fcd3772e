/*
 * Binds the activity_performance_summary layout to thirteen typed child-view fields plus its
 * RelativeLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child ID in a fixed order and builds the binding only if all are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityPerformanceSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bound from R.id.action_customer; the element must be an AppCompatButton or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Bound from R.id.customer_pool_home; the field name does not follow the ID.
   */
  @NonNull
  public final ClassicsHeader customerPoolHeader;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar patientToolbar;

  /**
   * Bound from R.id.recycler_summary; the caller must attach an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView dataRegion;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView treatmentFlow;

  private ActivityPerformanceSummaryBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatButton actionButton, @NonNull ImageView backButton,
      @NonNull ClassicsHeader customerPoolHeader, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout titleLayout, @NonNull Toolbar patientToolbar,
      @NonNull RecyclerView summaryList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView dataRegion, @NonNull TextView personNum, @NonNull TextView selectDate,
      @NonNull TextView title, @NonNull TextView treatmentFlow) {
    // Arguments are positional, and dataRegion, personNum, selectDate, title and treatmentFlow are
    // all TextViews, so swapping any two of them at the call in bind compiles but binds the wrong
    // views.
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.customerPoolHeader = customerPoolHeader;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
    this.patientToolbar = patientToolbar;
    this.summaryList = summaryList;
    this.smartRefresh = smartRefresh;
    this.dataRegion = dataRegion;
    this.personNum = personNum;
    this.selectDate = selectDate;
    this.title = title;
    this.treatmentFlow = treatmentFlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* XML attributes get no LayoutParams until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; a non-null parent only supplies LayoutParams
    // here.
    View root = inflater.inflate(R.layout.activity_performance_summary, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // For example, if tv_person_num is missing, the nine lookups before it succeed and the break
    // leaves id equal to R.id.tv_person_num for the message.
    missingId: {
      id = R.id.action_customer;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.customer_pool_home;
      ClassicsHeader customerPoolHeader = rootView.findViewById(id);
      if (customerPoolHeader == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.patient_toolbar;
      Toolbar patientToolbar = rootView.findViewById(id);
      if (patientToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_summary;
      RecyclerView summaryList = rootView.findViewById(id);
      if (summaryList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_summary;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_data_region;
      TextView dataRegion = rootView.findViewById(id);
      if (dataRegion == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView personNum = rootView.findViewById(id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_treatment_flow;
      TextView treatmentFlow = rootView.findViewById(id);
      if (treatmentFlow == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even when all thirteen
      // children were found.
      return new ActivityPerformanceSummaryBinding((RelativeLayout) rootView, actionButton,
          backButton, customerPoolHeader, bottomLayout, titleLayout, patientToolbar, summaryList,
          smartRefresh, dataRegion, personNum, selectDate, title, treatmentFlow);
    }
    // Reached only through a break; the numeric ID becomes its package:id/entry name so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
