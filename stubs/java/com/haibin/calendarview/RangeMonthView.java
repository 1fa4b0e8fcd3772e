// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: the month
// page for range selection; each selected day is told whether the days beside it are selected too.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    void drawCalendar(Canvas canvas, Calendar calendar, int index, int x, int y) {
        boolean isSelected = mDelegate.isSelected(calendar);
        boolean isSelectedPre = isSelected && index % 7 != 0 && mDelegate.isSelected(mItems.get(index - 1));
        boolean isSelectedNext = isSelected && index % 7 != 6 && mDelegate.isSelected(mItems.get(index + 1));
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean isDrawSelected = isSelected
                    && onDrawSelected(canvas, calendar, x, y, true, isSelectedPre, isSelectedNext);
            if (isDrawSelected || !isSelected) {
                onDrawScheme(canvas, calendar, x, y, true);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false, isSelectedPre, isSelectedNext);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Draws the selection; returning true also draws the scheme over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
