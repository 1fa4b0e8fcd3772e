// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: the pager of
// month pages inside a CalendarView (id vp_month of cv_layout_calendar_view).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages through the months from minDate, one BaseMonthView per page made from monthViewClass. Once
 * setup() has supplied the delegate, the pager's height is fixed at six item rows. Page changes
 * are passed to the CalendarView, and updateViews() redraws the pages that currently exist.
 */
public final class MonthViewPager extends ViewPager {

    private CalendarViewDelegate mDelegate;

    public MonthViewPager(Context context) {
        super(context);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        setAdapter(new MonthAdapter());
        setCurrentItem(delegate.getMonthPosition(delegate.indexCalendar), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mDelegate.calendarView.onMonthPageSelected(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, mDelegate == null ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(6 * mDelegate.itemHeight, MeasureSpec.EXACTLY));
    }

    void updateViews() {
        for (int i = 0; i < getChildCount(); i++) {
            ((BaseView) getChildAt(i)).update();
        }
    }

    private final class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDelegate.getMonthCount();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int months = mDelegate.minDate.getMonth() - 1 + position;
            BaseMonthView view = (BaseMonthView) mDelegate.newView(mDelegate.monthViewClass, getContext());
            view.setup(mDelegate, mDelegate.minDate.getYear() + months / 12, months % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
