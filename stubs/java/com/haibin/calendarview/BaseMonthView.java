// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: a month page,
// six weeks of seven days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class BaseMonthView extends BaseView {

    int mYear;
    int mMonth;

    public BaseMonthView(Context context) {
        super(context);
    }

    void setup(CalendarViewDelegate delegate, int year, int month) {
        setup(delegate);
        mYear = year;
        mMonth = month;
        mItems = delegate.getMonthCalendars(year, month);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This stub always uses six rows, while the library sizes the page by a line count that
        // can be under six in modes that hide other months' days.
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 6 * mItemHeight);
    }

    @Override
    Calendar getCalendarAt(float x, float y) {
        int column = (int) ((x - getPaddingLeft()) * 7 / (getWidth() - getPaddingLeft() - getPaddingRight()));
        int row = (int) (y / mItemHeight);
        int index = row * 7 + column;
        return column >= 0 && column < 7 && index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureItems();
        for (int i = 0; i < mItems.size(); i++) {
            drawCalendar(canvas, mItems.get(i), i, getPaddingLeft() + i % 7 * mItemWidth, i / 7 * mItemHeight);
        }
    }

    abstract void drawCalendar(Canvas canvas, Calendar calendar, int index, int x, int y);
}
