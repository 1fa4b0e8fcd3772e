/*
 * Gives typed access to the time_select_pop layout: a RelativeLayout root holding a calendar view
 * from the imported calendar library, two image views, a RelativeLayout, a text view and a close
 * image. inflate loads the layout and passes the root to bind. bind checks the six ids in order
 * and throws on the first one missing. Otherwise it passes every view to the private constructor.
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

public final class TimeSelectPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the calendar library's CalendarView, so the view with this id must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView cutMonthLeft;

  @NonNull
  public final ImageView cutMonthRight;

  /**
   * A RelativeLayout rather than a plain View, so a different container class under this id would
   * fail bind.
   */
  @NonNull
  public final RelativeLayout yearAndMonth;

  @NonNull
  public final TextView yearMonthTv;

  @NonNull
  public final ImageView selectClose;

  private TimeSelectPopBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView cutMonthLeft,
      @NonNull ImageView cutMonthRight, @NonNull RelativeLayout yearAndMonth,
      @NonNull TextView yearMonthTv, @NonNull ImageView selectClose) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cutMonthLeft = cutMonthLeft;
    this.cutMonthRight = cutMonthRight;
    this.yearAndMonth = yearAndMonth;
    this.yearMonthTv = yearMonthTv;
    this.selectClose = selectClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the root is added by addView below and only
    // when asked.
    View root = inflater.inflate(R.layout.time_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSelectPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break reports the right one. If
      // time_pop_cut_month_right is absent, the calendar and left image are found, id holds that
      // id, and the three later lookups never run.
      id = R.id.time_pop_calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.time_pop_cut_month_left;
      ImageView cutMonthLeft = rootView.findViewById(id);
      if (cutMonthLeft == null) {
        break missingId;
      }

      id = R.id.time_pop_cut_month_right;
      ImageView cutMonthRight = rootView.findViewById(id);
      if (cutMonthRight == null) {
        break missingId;
      }

      id = R.id.time_pop_year_and_month;
      RelativeLayout yearAndMonth = rootView.findViewById(id);
      if (yearAndMonth == null) {
        break missingId;
      }

      id = R.id.time_pop_year_month_tv;
      TextView yearMonthTv = rootView.findViewById(id);
      if (yearMonthTv == null) {
        break missingId;
      }

      id = R.id.time_select_close;
      ImageView selectClose = rootView.findViewById(id);
      if (selectClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TimeSelectPopBinding((RelativeLayout) rootView, calendarView, cutMonthLeft,
          cutMonthRight, yearAndMonth, yearMonthTv, selectClose);
    }
    // Reached only on a break; the message uses the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
