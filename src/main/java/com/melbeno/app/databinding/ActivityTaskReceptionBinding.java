/*
 * Binds the activity_task_reception layout to typed fields so screen code can reach its views
 * without looking them up by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child under that root and only then calls the private
 * constructor. As a result, a binding is created only when every expected view exists; if one is
 * missing, or the root is not a LinearLayout, an exception is thrown instead.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.EditTextLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Each instance wraps one inflated tree; its fields point into that tree and are assigned only by
 * the constructor, so they never change afterwards.
 */
public final class ActivityTaskReceptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class before constructing;
   * getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextLayout editOtherConditions;

  @NonNull
  public final EditTextLayout editTreatmentPlanOne;

  @NonNull
  public final EditTextLayout editTreatmentPlanTwo;

  @NonNull
  public final EditTextLayout editTreatmentPlaning;

  @NonNull
  public final EditTextLayout editUnsettledReasonDescription;

  @NonNull
  public final TextView itemTvValue;

  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final TabLayout receptionLayoutTab;

  @NonNull
  public final ImageView taskListBack;

  @NonNull
  public final TextView toolbarOperation;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCostBudgetOne;

  @NonNull
  public final TextView tvCostBudgetTwo;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFollowUpLabel;

  @NonNull
  public final TextView tvFollowUpStatus;

  @NonNull
  public final TextView tvFollowUpType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that every instance comes from bind, which has already rejected null for each
   * argument.
   */
  private ActivityTaskReceptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextLayout editOtherConditions, @NonNull EditTextLayout editTreatmentPlanOne,
      @NonNull EditTextLayout editTreatmentPlanTwo, @NonNull EditTextLayout editTreatmentPlaning,
      @NonNull EditTextLayout editUnsettledReasonDescription, @NonNull TextView itemTvValue,
      @NonNull CoordinatorLayout layoutContent, @NonNull TabLayout receptionLayoutTab,
      @NonNull ImageView taskListBack, @NonNull TextView toolbarOperation,
      @NonNull TextView toolbarTitle, @NonNull TextView tvCostBudgetOne,
      @NonNull TextView tvCostBudgetTwo, @NonNull TextView tvDiscount,
      @NonNull TextView tvFollowUpLabel, @NonNull TextView tvFollowUpStatus,
      @NonNull TextView tvFollowUpType, @NonNull TextView tvName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.editOtherConditions = editOtherConditions;
    this.editTreatmentPlanOne = editTreatmentPlanOne;
    this.editTreatmentPlanTwo = editTreatmentPlanTwo;
    this.editTreatmentPlaning = editTreatmentPlaning;
    this.editUnsettledReasonDescription = editUnsettledReasonDescription;
    this.itemTvValue = itemTvValue;
    this.layoutContent = layoutContent;
    this.receptionLayoutTab = receptionLayoutTab;
    this.taskListBack = taskListBack;
    this.toolbarOperation = toolbarOperation;
    this.toolbarTitle = toolbarTitle;
    this.tvCostBudgetOne = tvCostBudgetOne;
    this.tvCostBudgetTwo = tvCostBudgetTwo;
    this.tvDiscount = tvDiscount;
    this.tvFollowUpLabel = tvFollowUpLabel;
    this.tvFollowUpStatus = tvFollowUpStatus;
    this.tvFollowUpType = tvFollowUpType;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container; the
   * caller must place it on screen itself.
   */
  @NonNull
  public static ActivityTaskReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // stays false here and is done below, so bind always gets the layout's own root rather than
    // the parent, which the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_task_reception, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskReceptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Every step stores the id before the lookup. The checks run in field order and stop at the
    // first gap, so only the earliest missing view is reported even if several are absent.
    missingId: {
      id = R.id.edit_other_conditions;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth; if a view's class does not match the local's type, the assignment throws
      // ClassCastException.
      EditTextLayout editOtherConditions = rootView.findViewById(id);
      if (editOtherConditions == null) {
        break missingId;
      }

      id = R.id.edit_treatment_plan_one;
      EditTextLayout editTreatmentPlanOne = rootView.findViewById(id);
      if (editTreatmentPlanOne == null) {
        break missingId;
      }

      id = R.id.edit_treatment_plan_two;
      EditTextLayout editTreatmentPlanTwo = rootView.findViewById(id);
      if (editTreatmentPlanTwo == null) {
        break missingId;
      }

      id = R.id.edit_treatment_planing;
      EditTextLayout editTreatmentPlaning = rootView.findViewById(id);
      if (editTreatmentPlaning == null) {
        break missingId;
      }

      id = R.id.edit_unsettledReasonDescription;
      EditTextLayout editUnsettledReasonDescription = rootView.findViewById(id);
      if (editUnsettledReasonDescription == null) {
        break missingId;
      }

      id = R.id.item_tv_value;
      TextView itemTvValue = rootView.findViewById(id);
      if (itemTvValue == null) {
        break missingId;
      }

      id = R.id.layout_content;
      CoordinatorLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.reception_layout_tab;
      TabLayout receptionLayoutTab = rootView.findViewById(id);
      if (receptionLayoutTab == null) {
        break missingId;
      }

      id = R.id.task_list_back;
      ImageView taskListBack = rootView.findViewById(id);
      if (taskListBack == null) {
        break missingId;
      }

      id = R.id.toolbar_operation;
      TextView toolbarOperation = rootView.findViewById(id);
      if (toolbarOperation == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost_budget_one;
      TextView tvCostBudgetOne = rootView.findViewById(id);
      if (tvCostBudgetOne == null) {
        break missingId;
      }

      id = R.id.tv_cost_budget_two;
      TextView tvCostBudgetTwo = rootView.findViewById(id);
      if (tvCostBudgetTwo == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_label;
      TextView tvFollowUpLabel = rootView.findViewById(id);
      if (tvFollowUpLabel == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_status;
      TextView tvFollowUpStatus = rootView.findViewById(id);
      if (tvFollowUpStatus == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_type;
      TextView tvFollowUpType = rootView.findViewById(id);
      if (tvFollowUpType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups succeed. Casting rootView throws
      // ClassCastException if bind is handed a tree whose root is not a LinearLayout.
      return new ActivityTaskReceptionBinding((LinearLayout) rootView, editOtherConditions,
          editTreatmentPlanOne, editTreatmentPlanTwo, editTreatmentPlaning,
          editUnsettledReasonDescription, itemTvValue, layoutContent, receptionLayoutTab,
          taskListBack, toolbarOperation, toolbarTitle, tvCostBudgetOne, tvCostBudgetTwo, tvDiscount,
          tvFollowUpLabel, tvFollowUpStatus, tvFollowUpType, tvName, viewPager);
    }
    // Example: if tv_discount is absent, the thirteen earlier checks pass, id still holds
    // R.id.tv_discount, and getResourceName turns it into the package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
