// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: the state a
// CalendarView shares with its pagers and day views (range of dates, selection, schemes, listeners)
// and the date arithmetic they use.
package com.haibin.calendarview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CalendarViewDelegate {

    /** Moving to another month or week selects a day of it. */
    static final int SELECT_MODE_DEFAULT = 0;
    /** Only a tap selects a day. */
    static final int SELECT_MODE_SINGLE = 1;
    /** Taps select the start and the end of a range of days. */
    static final int SELECT_MODE_RANGE = 2;

    final CalendarView calendarView;
    /** Height of a row of days, in pixels. */
    int itemHeight;
    int selectMode = SELECT_MODE_DEFAULT;
    final Calendar currentDate = new Calendar();
    Calendar minDate = newCalendar(1971, 1, 1);
    Calendar maxDate = newCalendar(2055, 12, 31);

    /** The selected day (default and single modes); null when none is. */
    Calendar selectedCalendar;
    /** The day whose month or week is shown. */
    Calendar indexCalendar;
    Calendar selectedStartRangeCalendar;
    Calendar selectedEndRangeCalendar;
    int minSelectRange = -1;
    int maxSelectRange = -1;
    Map<String, Calendar> schemeDatesMap;

    Class<?> monthViewClass = DefaultMonthView.class;
    Class<?> weekViewClass = DefaultWeekView.class;

    CalendarView.OnCalendarSelectListener calendarSelectListener;
    CalendarView.OnCalendarRangeSelectListener calendarRangeSelectListener;
    CalendarView.OnMonthChangeListener monthChangeListener;
    CalendarView.OnWeekChangeListener weekChangeListener;
    CalendarView.OnViewChangeListener viewChangeListener;

    CalendarViewDelegate(CalendarView calendarView) {
        this.calendarView = calendarView;
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDate.setYear(now.get(java.util.Calendar.YEAR));
        currentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        currentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        currentDate.setCurrentDay(true);
        selectedCalendar = copy(currentDate);
        indexCalendar = copy(currentDate);
    }

    /** A month or week view of the given class, built as the library does, with its (Context) constructor. */
    BaseView newView(Class<?> viewClass, Context context) {
        try {
            return (BaseView) viewClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(viewClass + " needs a public (Context) constructor", e);
        }
    }

    static Calendar newCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    Calendar copy(Calendar calendar) {
        Calendar copy = newCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        copy.setCurrentDay(copy.equals(currentDate));
        copy.setCurrentMonth(true);
        applyScheme(copy);
        return copy;
    }

    boolean isInRange(Calendar calendar) {
        return calendar != null && calendar.compareTo(minDate) >= 0 && calendar.compareTo(maxDate) <= 0;
    }

    void applyScheme(Calendar calendar) {
        Calendar scheme = schemeDatesMap == null ? null : schemeDatesMap.get(calendar.toString());
        calendar.setScheme(scheme == null ? null : scheme.getScheme());
    }

    /** Whether the day is drawn as selected in the current mode. */
    boolean isSelected(Calendar calendar) {
        if (selectMode == SELECT_MODE_RANGE) {
            if (selectedStartRangeCalendar == null) {
                return false;
            }
            if (selectedEndRangeCalendar == null) {
                return calendar.equals(selectedStartRangeCalendar);
            }
            return calendar.compareTo(selectedStartRangeCalendar) >= 0
                    && calendar.compareTo(selectedEndRangeCalendar) <= 0;
        }
        return calendar.equals(selectedCalendar);
    }

    /** The selected days of the range, start to end; empty while the range has no end. */
    List<Calendar> getSelectCalendarRange() {
        List<Calendar> calendars = new ArrayList<>();
        if (selectedStartRangeCalendar == null || selectedEndRangeCalendar == null) {
            return calendars;
        }
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setTimeInMillis(selectedStartRangeCalendar.getTimeInMillis());
        Calendar calendar = copy(selectedStartRangeCalendar);
        while (calendar.compareTo(selectedEndRangeCalendar) <= 0) {
            calendars.add(calendar);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
            calendar = copy(fromDate(date));
        }
        return calendars;
    }

    static Calendar fromDate(java.util.Calendar date) {
        return newCalendar(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Days from one to the other, counting from zero. */
    static int differ(Calendar from, Calendar to) {
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000d);
    }

    // ---- month pages: one per month from minDate's to maxDate's

    int getMonthCount() {
        return (maxDate.getYear() - minDate.getYear()) * 12 + maxDate.getMonth() - minDate.getMonth() + 1;
    }

    int getMonthPosition(Calendar calendar) {
        return (calendar.getYear() - minDate.getYear()) * 12 + calendar.getMonth() - minDate.getMonth();
    }

    /** The 42 days (six weeks from Sunday) a month page shows. */
    List<Calendar> getMonthCalendars(int year, int month) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        // Weeks always start on Sunday in this stub, unlike CalendarView, which can also start
        // them on Monday or Saturday.
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> calendars = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar calendar = copy(fromDate(date));
            calendar.setCurrentMonth(calendar.getYear() == year && calendar.getMonth() == month);
            calendars.add(calendar);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return calendars;
    }

    // ---- week pages: one per week (Sunday to Saturday) from minDate's to maxDate's

    private java.util.Calendar firstWeekStart() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setTimeInMillis(minDate.getTimeInMillis());
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        return date;
    }

    int getWeekCount() {
        return getWeekPosition(maxDate) + 1;
    }

    int getWeekPosition(Calendar calendar) {
        return differ(fromDate(firstWeekStart()), calendar) / 7;
    }

    List<Calendar> getWeekCalendars(int position) {
        java.util.Calendar date = firstWeekStart();
        date.add(java.util.Calendar.DAY_OF_MONTH, position * 7);
        List<Calendar> calendars = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            calendars.add(copy(fromDate(date)));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return calendars;
    }
}
