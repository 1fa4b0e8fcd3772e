/*
 * Inflates the cv_layout_calendar_view layout directly into a caller-supplied parent and binds a
 * FrameLayout, a divider view and three calendar pagers for year, month and week. Unlike a
 * detached layout, inflate here always attaches and then passes the parent itself to bind, so the
 * binding's root is that parent. bind looks up five required ids in a fixed order and throws on
 * the first one missing, naming its id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;
import com.haibin.calendarview.YearViewPager;

public final class CvLayoutCalendarViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the parent that received the inflated children, not a root
   * element of the layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final YearViewPager yearViewPager;

  @NonNull
  public final MonthViewPager monthViewPager;

  @NonNull
  public final WeekViewPager weekViewPager;

  private CvLayoutCalendarViewBinding(@NonNull View root, @NonNull FrameLayout frameLayout,
      @NonNull View lineView, @NonNull YearViewPager yearViewPager,
      @NonNull MonthViewPager monthViewPager, @NonNull WeekViewPager weekViewPager) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.lineView = lineView;
    this.yearViewPager = yearViewPager;
    this.monthViewPager = monthViewPager;
    this.weekViewPager = weekViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CvLayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it; a null is rejected here
    // with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView step
    // is needed.
    inflater.inflate(R.layout.cv_layout_calendar_view, parent);
    // Binds against the parent, so each lookup searches the parent's whole subtree, not only the
    // views just added.
    return bind(parent);
  }

  @NonNull
  public static CvLayoutCalendarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The field frameLayout comes from the id frameContent, and the names differ.
      id = R.id.frameContent;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The year pager is looked up under the id selectLayout; if that view is not a
      // YearViewPager, the assignment throws ClassCastException.
      id = R.id.selectLayout;
      YearViewPager yearViewPager = rootView.findViewById(id);
      if (yearViewPager == null) {
        break missingId;
      }

      id = R.id.vp_month;
      MonthViewPager monthViewPager = rootView.findViewById(id);
      if (monthViewPager == null) {
        break missingId;
      }

      id = R.id.vp_week;
      WeekViewPager weekViewPager = rootView.findViewById(id);
      if (weekViewPager == null) {
        break missingId;
      }

      // The root is passed without a cast, so any View works as the root here.
      return new CvLayoutCalendarViewBinding(rootView, frameLayout, lineView, yearViewPager,
          monthViewPager, weekViewPager);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
