/*
 * Custom month-cell drawing for the calendar library's MonthView. Each hook receives the cell's
 * top-left corner as x and y and sizes its drawing from mItemWidth and mItemHeight. Padding,
 * corner radius and the small text size come from dp in the constructor. onPreviewHook copies the
 * library's scheme text colour onto the small paint and makes the selected paint fill.
 */
package com.melbeno.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Month cells of the appointment calendar: a rounded block behind the selected day, and the day's
 * scheme (its free time) in small text under the day number.
 */
public class MeiZuMonthView extends MonthView {
    /**
     * Centred 9dp paint for the scheme text. Its colour is not set here but copied in
     * onPreviewHook.
     */
    private final Paint mSchemeTextSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPadding;
    private float mRadius;

    public MeiZuMonthView(Context context) {
        super(context);
        mSchemeTextSmallPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextSmallPaint.setTextSize(dipToPx(context, 9));
        mPadding = dipToPx(context, 3);
        mRadius = dipToPx(context, 4);
    }

    @Override
    protected void onPreviewHook() {
        // Copied on each preview hook, so a colour set on the library's scheme paint also reaches
        // the small text.
        mSchemeTextSmallPaint.setColor(mSchemeTextPaint.getColor());
        // FILL makes the selection a solid block rather than an outline.
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Inset by mPadding on every side. For example, a 100x80 cell with padding 9 gets a block
        // from (9,9) to (91,71) relative to the cell.
        canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding,
                y + mItemHeight - mPadding, mRadius, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The text is centred horizontally, with its baseline two paddings above the cell's bottom
        // edge.
        canvas.drawText(calendar.getScheme(), x + mItemWidth / 2f,
                y + mItemHeight - mPadding * 2, mSchemeTextSmallPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // With mItemHeight 80, a day that has a scheme draws its number 10 pixels higher.
        float cx = x + mItemWidth / 2f;
        // With a scheme under it, the day number moves up to leave room.
        float baseLine = mTextBaseLine + y - (hasScheme ? mItemHeight / 8f : 0);
        Paint paint;
        // Paint precedence: selected, then today, then a day of the shown month (scheme paint if
        // it has a scheme), then other months.
        if (isSelected) {
            paint = mSelectTextPaint;
        } else if (calendar.isCurrentDay()) {
            paint = mCurDayTextPaint;
        } else if (calendar.isCurrentMonth()) {
            paint = hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
        } else {
            paint = mOtherMonthTextPaint;
        }
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, paint);
    }

    static int dipToPx(Context context, float dpValue) {
        // Rounds half up. For example, 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, truncated to
        // 8. Package-private so the week view can share it.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
