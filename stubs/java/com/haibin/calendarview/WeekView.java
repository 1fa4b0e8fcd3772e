// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: the week page
// a custom week view extends; it draws each of the seven days through the three hooks below.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Once setup gives it its seven days, onDraw places them one item width apart from the left
 * padding and runs the selection, scheme and text hooks for each day. A touch x maps to the day
 * whose seventh of the width, inside the padding, contains it.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    void setup(CalendarViewDelegate delegate, int position) {
        setup(delegate);
        mItems = delegate.getWeekCalendars(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight);
    }

    @Override
    Calendar getCalendarAt(float x, float y) {
        int column = (int) ((x - getPaddingLeft()) * 7 / (getWidth() - getPaddingLeft() - getPaddingRight()));
        return column >= 0 && column < 7 ? mItems.get(column) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureItems();
        for (int i = 0; i < 7; i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + i * mItemWidth;
            boolean isSelected = mDelegate.isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean isDrawSelected = isSelected && onDrawSelected(canvas, calendar, x, true);
                if (isDrawSelected || !isSelected) {
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    /** Draws the selection; returning true also draws the scheme over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
