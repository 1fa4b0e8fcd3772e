// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: the year
// selection pager of cv_layout_calendar_view (id selectLayout). The app never opens the year
// selection, so it stays hidden.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * This stub sets no adapter, so it has no pages, unlike the library's pager, which pages through
 * years.
 */
public final class YearViewPager extends ViewPager {

    public YearViewPager(Context context) {
        super(context);
    }

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
