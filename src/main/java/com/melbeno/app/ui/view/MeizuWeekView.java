/*
 * Custom week-cell drawing for the calendar library's WeekView, using the same hooks, padding,
 * radius and 9dp scheme text as MeiZuMonthView and its dipToPx. A week is a single row, so the
 * hooks get only x, and every vertical position is measured from the top of the view.
 */
package com.melbeno.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * Week cells of the appointment calendar, drawn like MeiZuMonthView's.
 */
public class MeizuWeekView extends WeekView {
    private final Paint mSchemeTextSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPadding;
    private float mRadius;

    public MeizuWeekView(Context context) {
        super(context);
        mSchemeTextSmallPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextSmallPaint.setTextSize(MeiZuMonthView.dipToPx(context, 9));
        mPadding = MeiZuMonthView.dipToPx(context, 3);
        mRadius = MeiZuMonthView.dipToPx(context, 4);
    }

    @Override
    protected void onPreviewHook() {
        mSchemeTextSmallPaint.setColor(mSchemeTextPaint.getColor());
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Top and bottom are fixed at mPadding from the row's edges, since no y offset is passed.
        canvas.drawRoundRect(x + mPadding, mPadding, x + mItemWidth - mPadding,
                mItemHeight - mPadding, mRadius, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawText(calendar.getScheme(), x + mItemWidth / 2f, mItemHeight - mPadding * 2,
                mSchemeTextSmallPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        // Same upward shift of an eighth of the cell height as the month view, without a y offset.
        float baseLine = mTextBaseLine - (hasScheme ? mItemHeight / 8f : 0);
        Paint paint;
        if (isSelected) {
            paint = mSelectTextPaint;
        } else if (calendar.isCurrentDay()) {
            paint = mCurDayTextPaint;
        } else {
            paint = hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
        }
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, paint);
    }
}
