// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: the pager of
// week pages inside a CalendarView (id vp_week of cv_layout_calendar_view), shown instead of the
// month pages while its CalendarLayout is shrunk.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages through the weeks, one WeekView per page made from weekViewClass and filled by its
 * position. Once setup() has supplied the delegate, the pager is one item row high. Page changes
 * are passed to the CalendarView, and updateViews() redraws the pages that currently exist.
 */
public final class WeekViewPager extends ViewPager {

    private CalendarViewDelegate mDelegate;

    public WeekViewPager(Context context) {
        super(context);
    }

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        setAdapter(new WeekAdapter());
        setCurrentItem(delegate.getWeekPosition(delegate.indexCalendar), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mDelegate.calendarView.onWeekPageSelected(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, mDelegate == null ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(mDelegate.itemHeight, MeasureSpec.EXACTLY));
    }

    void updateViews() {
        for (int i = 0; i < getChildCount(); i++) {
            ((BaseView) getChildAt(i)).update();
        }
    }

    private final class WeekAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDelegate.getWeekCount();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WeekView view = (WeekView) mDelegate.newView(mDelegate.weekViewClass, getContext());
            view.setup(mDelegate, position);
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
