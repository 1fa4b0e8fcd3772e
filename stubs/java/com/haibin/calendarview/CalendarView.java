// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: a calendar
// that shows a month (or, inside a shrunk CalendarLayout, a week), moves between months and weeks,
// marks the days of a scheme map, and reports the day or the range of days the user picks. It
// inflates cv_layout_calendar_view (the app's own overrides the library's) and puts the week bar
// (cv_week_bar) above the pages.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    private final CalendarViewDelegate mDelegate;
    private final MonthViewPager mMonthPager;
    private final WeekViewPager mWeekPager;
    private final WeekBar mWeekBar;
    /** Set while a pager is moved by code, so that the move selects no day by itself. */
    private boolean mScrollingToCalendar;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new CalendarViewDelegate(this);
        mDelegate.itemHeight = dp(56);
        // Only month_view and week_view are read here. The library also takes colors, sizes, the
        // week start and the week bar class from attributes.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthView = array.getString(R.styleable.CalendarView_month_view);
        String weekView = array.getString(R.styleable.CalendarView_week_view);
        array.recycle();
        try {
            if (monthView != null) {
                mDelegate.monthViewClass = Class.forName(monthView);
            }
            if (weekView != null) {
                mDelegate.weekViewClass = Class.forName(weekView);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }

        LayoutInflater.from(context).inflate(R.layout.cv_layout_calendar_view, this, true);
        int weekBarHeight = dp(40);
        mWeekBar = new WeekBar(context);
        ((ViewGroup) findViewById(R.id.frameContent)).addView(mWeekBar,
                new LayoutParams(LayoutParams.MATCH_PARENT, weekBarHeight));
        mMonthPager = findViewById(R.id.vp_month);
        mWeekPager = findViewById(R.id.vp_week);
        for (View view : new View[]{mMonthPager, mWeekPager, findViewById(R.id.line)}) {
            ((MarginLayoutParams) view.getLayoutParams()).topMargin = weekBarHeight;
        }
        // The library shows its year pages in selectLayout. Here that layout is never shown.
        findViewById(R.id.selectLayout).setVisibility(GONE);
        mWeekPager.setVisibility(GONE);
        mMonthPager.setup(mDelegate);
        mWeekPager.setup(mDelegate);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---- views and modes

    public void setMonthView(Class<?> cls) {
        // A null class is stored here. The library ignores null and an unchanged class.
        mDelegate.monthViewClass = cls;
        mMonthPager.getAdapter().notifyDataSetChanged();
    }

    public void setWeekView(Class<?> cls) {
        mDelegate.weekViewClass = cls;
        mWeekPager.getAdapter().notifyDataSetChanged();
    }

    /** Only a tap selects a day; the selected day stays selected. */
    public void setSelectSingleMode() {
        mDelegate.selectMode = CalendarViewDelegate.SELECT_MODE_SINGLE;
        mDelegate.selectedCalendar = mDelegate.indexCalendar;
        updateViews();
    }

    /** Taps pick the start and then the end of a range; clears the range. */
    public void setSelectRangeMode() {
        mDelegate.selectMode = CalendarViewDelegate.SELECT_MODE_RANGE;
        clearSelectRange();
    }

    /** The days that can be shown and picked. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mDelegate.minDate = CalendarViewDelegate.newCalendar(minYear, minYearMonth, minYearDay);
        mDelegate.maxDate = CalendarViewDelegate.newCalendar(maxYear, maxYearMonth, maxYearDay);
        if (mDelegate.selectedCalendar != null && !mDelegate.isInRange(mDelegate.selectedCalendar)) {
            mDelegate.selectedCalendar = mDelegate.copy(mDelegate.minDate);
        }
        if (!mDelegate.isInRange(mDelegate.indexCalendar)) {
            mDelegate.indexCalendar = mDelegate.copy(mDelegate.minDate);
        }
        mMonthPager.getAdapter().notifyDataSetChanged();
        mWeekPager.getAdapter().notifyDataSetChanged();
        mScrollingToCalendar = true;
        mMonthPager.setCurrentItem(mDelegate.getMonthPosition(mDelegate.indexCalendar), false);
        mWeekPager.setCurrentItem(mDelegate.getWeekPosition(mDelegate.indexCalendar), false);
        mScrollingToCalendar = false;
        updateViews();
    }

    /** The least and the most days a range may hold (-1: no limit). */
    public void setSelectRange(int minRange, int maxRange) {
        if (minRange > maxRange) {
            return;
        }
        mDelegate.minSelectRange = minRange;
        mDelegate.maxSelectRange = maxRange;
    }

    public int getMinSelectRange() {
        return mDelegate.minSelectRange;
    }

    public int getMaxSelectRange() {
        return mDelegate.maxSelectRange;
    }

    // ---- moving

    /** Selects the day and shows its month (or week); reports it as selected, not tapped. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = CalendarViewDelegate.newCalendar(year, month, day);
        if (!mDelegate.isInRange(calendar)) {
            return;
        }
        calendar = mDelegate.copy(calendar);
        showCalendar(calendar);
        mDelegate.selectedCalendar = calendar;
        mDelegate.indexCalendar = calendar;
        if (mDelegate.calendarSelectListener != null) {
            mDelegate.calendarSelectListener.onCalendarSelect(calendar, false);
        }
        updateViews();
    }

    public void scrollToPre() {
        ViewPager pager = currentPager();
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
    }

    public void scrollToNext() {
        ViewPager pager = currentPager();
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
    }

    private ViewPager currentPager() {
        return mWeekPager.getVisibility() == VISIBLE ? mWeekPager : mMonthPager;
    }

    /** Moves both pagers to the day's month and week without selecting by themselves. */
    private void showCalendar(Calendar calendar) {
        mScrollingToCalendar = true;
        mMonthPager.setCurrentItem(mDelegate.getMonthPosition(calendar), false);
        mWeekPager.setCurrentItem(mDelegate.getWeekPosition(calendar), false);
        mScrollingToCalendar = false;
    }

    void onMonthPageSelected(int position) {
        int months = mDelegate.minDate.getMonth() - 1 + position;
        Calendar first = CalendarViewDelegate.newCalendar(mDelegate.minDate.getYear() + months / 12, months % 12 + 1, 1);
        if (first.getYear() == mDelegate.currentDate.getYear() && first.getMonth() == mDelegate.currentDate.getMonth()) {
            first = mDelegate.currentDate;
        }
        first = mDelegate.copy(first);
        boolean shown = mMonthPager.getVisibility() == VISIBLE;
        if (shown) {
            mDelegate.indexCalendar = first;
        }
        if (mDelegate.monthChangeListener != null) {
            mDelegate.monthChangeListener.onMonthChange(first.getYear(), first.getMonth());
        }
        if (shown && !mScrollingToCalendar && mDelegate.selectMode == CalendarViewDelegate.SELECT_MODE_DEFAULT) {
            mDelegate.selectedCalendar = first;
            if (mDelegate.calendarSelectListener != null) {
                mDelegate.calendarSelectListener.onCalendarSelect(first, false);
            }
        }
        updateViews();
    }

    void onWeekPageSelected(int position) {
        if (mWeekPager.getVisibility() != VISIBLE) {
            return;
        }
        List<Calendar> week = mDelegate.getWeekCalendars(position);
        Calendar index = week.contains(mDelegate.currentDate) ? mDelegate.copy(mDelegate.currentDate) : week.get(0);
        mDelegate.indexCalendar = index;
        if (!mScrollingToCalendar && mDelegate.selectMode == CalendarViewDelegate.SELECT_MODE_DEFAULT) {
            mDelegate.selectedCalendar = index;
            if (mDelegate.calendarSelectListener != null) {
                mDelegate.calendarSelectListener.onCalendarSelect(index, false);
            }
        }
        if (mDelegate.weekChangeListener != null) {
            mDelegate.weekChangeListener.onWeekChange(week);
        }
        boolean scrolling = mScrollingToCalendar;
        mScrollingToCalendar = true;
        mMonthPager.setCurrentItem(mDelegate.getMonthPosition(index), false);
        mScrollingToCalendar = scrolling;
        updateViews();
    }

    /** A tap on a day of a month or week page. */
    void onCalendarClick(Calendar calendar) {
        boolean range = mDelegate.selectMode == CalendarViewDelegate.SELECT_MODE_RANGE;
        if (!mDelegate.isInRange(calendar)) {
            if (range && mDelegate.calendarRangeSelectListener != null) {
                mDelegate.calendarRangeSelectListener.onCalendarSelectOutOfRange(calendar);
            } else if (!range && mDelegate.calendarSelectListener != null) {
                mDelegate.calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        calendar = mDelegate.copy(calendar);
        if (range) {
            onRangeClick(calendar);
        } else {
            mDelegate.selectedCalendar = calendar;
            mDelegate.indexCalendar = calendar;
            showCalendar(calendar);
            if (mDelegate.calendarSelectListener != null) {
                mDelegate.calendarSelectListener.onCalendarSelect(calendar, true);
            }
        }
        updateViews();
    }

    private void onRangeClick(Calendar calendar) {
        Calendar start = mDelegate.selectedStartRangeCalendar;
        Calendar end = mDelegate.selectedEndRangeCalendar;
        int min = mDelegate.minSelectRange;
        int max = mDelegate.maxSelectRange;
        CalendarView.OnCalendarRangeSelectListener listener = mDelegate.calendarRangeSelectListener;
        if (start != null && end == null) {
            int differ = CalendarViewDelegate.differ(start, calendar);
            if (differ >= 0 && min != -1 && min > differ + 1) {
                if (listener != null) {
                    listener.onSelectOutOfRange(calendar, true);
                }
                return;
            }
            if (max != -1 && max < differ + 1) {
                if (listener != null) {
                    listener.onSelectOutOfRange(calendar, false);
                }
                return;
            }
        }
        int compare = start == null ? 0 : calendar.compareTo(start);
        if (start == null || end != null || compare < 0 || (compare == 0 && min == -1)) {
            mDelegate.selectedStartRangeCalendar = calendar;
            mDelegate.selectedEndRangeCalendar = null;
        } else {
            mDelegate.selectedEndRangeCalendar = calendar;
        }
        if (listener != null) {
            listener.onCalendarRangeSelect(calendar, mDelegate.selectedEndRangeCalendar != null);
        }
    }

    // ---- range selection

    /** Selects the days from startCalendar to endCalendar (range mode only). */
    public void setSelectCalendarRange(Calendar startCalendar, Calendar endCalendar) {
        if (mDelegate.selectMode != CalendarViewDelegate.SELECT_MODE_RANGE || startCalendar == null || endCalendar == null
                || !mDelegate.isInRange(startCalendar) || !mDelegate.isInRange(endCalendar)) {
            return;
        }
        int differ = CalendarViewDelegate.differ(startCalendar, endCalendar);
        if (differ < 0) {
            return;
        }
        CalendarView.OnCalendarRangeSelectListener listener = mDelegate.calendarRangeSelectListener;
        int min = mDelegate.minSelectRange;
        int max = mDelegate.maxSelectRange;
        if ((min != -1 && min > differ + 1) || (max != -1 && max < differ + 1)) {
            if (listener != null) {
                listener.onSelectOutOfRange(endCalendar, min != -1 && min > differ + 1);
            }
            return;
        }
        mDelegate.selectedStartRangeCalendar = mDelegate.copy(startCalendar);
        mDelegate.selectedEndRangeCalendar = min == -1 && differ == 0 ? null : mDelegate.copy(endCalendar);
        if (listener != null) {
            listener.onCalendarRangeSelect(mDelegate.selectedStartRangeCalendar, false);
            if (mDelegate.selectedEndRangeCalendar != null) {
                listener.onCalendarRangeSelect(mDelegate.selectedEndRangeCalendar, true);
            }
        }
        scrollToCalendar(startCalendar.getYear(), startCalendar.getMonth(), startCalendar.getDay());
    }

    public void clearSelectRange() {
        mDelegate.selectedStartRangeCalendar = null;
        mDelegate.selectedEndRangeCalendar = null;
        updateViews();
    }

    /** Every day from the start to the end of the selected range; empty while it has no end. */
    public List<Calendar> getSelectCalendarRange() {
        return mDelegate.getSelectCalendarRange();
    }

    // ---- schemes and refresh

    /** Adds the schemes of the map (keyed by Calendar.toString()) to the days marked so far. */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        if (schemeDates == null || schemeDates.isEmpty()) {
            return;
        }
        if (mDelegate.schemeDatesMap == null) {
            mDelegate.schemeDatesMap = new HashMap<>();
        }
        mDelegate.schemeDatesMap.putAll(schemeDates);
        updateViews();
    }

    public void clearSchemeDate() {
        mDelegate.schemeDatesMap = null;
        updateViews();
    }

    /** Draws the pages again with the current schemes and selection. */
    public void update() {
        updateViews();
    }

    /** Sets the weekday names of the week bar again. */
    public void updateWeekBar() {
        mWeekBar.update();
    }

    /** The seven days of the week shown (or of the selected day's week while the month is shown). */
    public List<Calendar> getCurrentWeekCalendars() {
        return mDelegate.getWeekCalendars(mWeekPager.getCurrentItem());
    }

    private void updateViews() {
        if (mMonthPager.getVisibility() == VISIBLE) {
            // The hidden week pager follows the selected day, or the first day of the month shown.
            Calendar selected = mDelegate.selectedCalendar;
            Calendar week = selected != null && selected.getYear() == mDelegate.indexCalendar.getYear()
                    && selected.getMonth() == mDelegate.indexCalendar.getMonth() ? selected : mDelegate.indexCalendar;
            mScrollingToCalendar = true;
            mWeekPager.setCurrentItem(mDelegate.getWeekPosition(week), false);
            mScrollingToCalendar = false;
        }
        mMonthPager.updateViews();
        mWeekPager.updateViews();
    }

    // ---- CalendarLayout

    /** Shows the week pages instead of the month pages (week: true) or the other way round. */
    void showWeekView(boolean week) {
        updateViews();
        mWeekPager.setVisibility(week ? VISIBLE : GONE);
        mMonthPager.setVisibility(week ? GONE : VISIBLE);
        if (!week) {
            mScrollingToCalendar = true;
            mMonthPager.setCurrentItem(mDelegate.getMonthPosition(mDelegate.indexCalendar), false);
            mScrollingToCalendar = false;
        }
        if (mDelegate.viewChangeListener != null) {
            mDelegate.viewChangeListener.onViewChange(!week);
        }
    }

    // ---- listeners

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.calendarSelectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mDelegate.calendarRangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mDelegate.weekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mDelegate.viewChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        /** A day outside the range of dates was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick: the user tapped the day (otherwise code or paging selected it). */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        /** A day outside the range of dates was tapped. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** The range would hold fewer (isOutOfMinRange) or more days than allowed. */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** calendar became the start (isEnd false) or the end of the range. */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        /** isMonthView: the month pages are shown (the CalendarLayout expanded). */
        void onViewChange(boolean isMonthView);
    }
}
