/*
 * Wraps the view tree from the dialog_range_select_calendar layout and exposes eight required
 * children as non-null final fields: a CalendarView from the haibin calendar library, two
 * ImageViews, two RelativeLayouts and three TextViews. inflate builds the tree and hands its root
 * to bind. bind resolves each child by id in a fixed order and either constructs the binding or
 * throws an exception naming the first child it could not find.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.haibin.calendarview.CalendarView;

public final class DialogRangeSelectCalendarBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers see the root as a RelativeLayout without
   * a cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView timePopCalendarView;

  @NonNull
  public final ImageView timePopCutMonthLeft;

  @NonNull
  public final ImageView timePopCutMonthRight;

  @NonNull
  public final RelativeLayout timePopYearAndMonth;

  @NonNull
  public final TextView timePopYearMonthTv;

  @NonNull
  public final TextView timeSelectCancel;

  @NonNull
  public final TextView timeSelectConfirm;

  @NonNull
  public final RelativeLayout timeSelectLayout;

  private DialogRangeSelectCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView timePopCalendarView, @NonNull ImageView timePopCutMonthLeft,
      @NonNull ImageView timePopCutMonthRight, @NonNull RelativeLayout timePopYearAndMonth,
      @NonNull TextView timePopYearMonthTv, @NonNull TextView timeSelectCancel,
      @NonNull TextView timeSelectConfirm, @NonNull RelativeLayout timeSelectLayout) {
    this.rootView = rootView;
    this.timePopCalendarView = timePopCalendarView;
    this.timePopCutMonthLeft = timePopCutMonthLeft;
    this.timePopCutMonthRight = timePopCutMonthRight;
    this.timePopYearAndMonth = timePopYearAndMonth;
    this.timePopYearMonthTv = timePopYearMonthTv;
    this.timeSelectCancel = timeSelectCancel;
    this.timeSelectConfirm = timeSelectConfirm;
    this.timeSelectLayout = timeSelectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRangeSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRangeSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to inflate. With it set, inflate would return
    // the parent instead of the new root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_range_select_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRangeSelectCalendarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // If the first five lookups succeed and time_select_cancel is missing, the block exits with id
    // set to R.id.time_select_cancel. time_select_confirm and time_select_layout are then never
    // searched.
    missingId: {
      id = R.id.time_pop_calendarView;
      CalendarView timePopCalendarView = rootView.findViewById(id);
      if (timePopCalendarView == null) {
        break missingId;
      }

      id = R.id.time_pop_cut_month_left;
      ImageView timePopCutMonthLeft = rootView.findViewById(id);
      if (timePopCutMonthLeft == null) {
        break missingId;
      }

      id = R.id.time_pop_cut_month_right;
      ImageView timePopCutMonthRight = rootView.findViewById(id);
      if (timePopCutMonthRight == null) {
        break missingId;
      }

      id = R.id.time_pop_year_and_month;
      // findViewById is generic, so the declared RelativeLayout type decides the cast. A view with
      // this id but a different class fails with ClassCastException here rather than being
      // reported as missing.
      RelativeLayout timePopYearAndMonth = rootView.findViewById(id);
      if (timePopYearAndMonth == null) {
        break missingId;
      }

      id = R.id.time_pop_year_month_tv;
      TextView timePopYearMonthTv = rootView.findViewById(id);
      if (timePopYearMonthTv == null) {
        break missingId;
      }

      id = R.id.time_select_cancel;
      TextView timeSelectCancel = rootView.findViewById(id);
      if (timeSelectCancel == null) {
        break missingId;
      }

      id = R.id.time_select_confirm;
      TextView timeSelectConfirm = rootView.findViewById(id);
      if (timeSelectConfirm == null) {
        break missingId;
      }

      id = R.id.time_select_layout;
      RelativeLayout timeSelectLayout = rootView.findViewById(id);
      if (timeSelectLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every field of the new binding
      // refers to a real view.
      return new DialogRangeSelectCalendarBinding((RelativeLayout) rootView, timePopCalendarView,
          timePopCutMonthLeft, timePopCutMonthRight, timePopYearAndMonth, timePopYearMonthTv,
          timeSelectCancel, timeSelectConfirm, timeSelectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
