/*
 * Month view for a range-selection calendar: scheme days get an outlined circle and selected days
 * a filled circle, joined by bands to selected neighbours. Text paint depends on selection,
 * scheme, today, month and whether the day is in range and enabled.
 */
package com.melbeno.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {
    private int mRadius;
    
    public CustomRangeMonthView(Context context) {
        super(context);
    }
    
    @Override
    protected void onPreviewHook() {
        // Two fifths of the smaller cell side, divided before multiplying: a 100x80 cell gives
        // 80/5*2 = 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
         
        // 提前初始化画笔的一些属性，避免绘制中重复设置
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
    
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // X 是绘制区域左边坐标，Y是绘制区域上方坐标
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }
    
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        // Bands span cy minus to plus mRadius, the circle's diameter, so bands and circles join
        // flush.
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        
        // Both neighbours selected draws a full-width band; only the previous one draws the left
        // half band plus a circle. Only the next one draws the right half band plus a circle, and
        // a lone day just the circle.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            
        }
        
        return false;
    }
    
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float top2 = mTextBaseLine + y;
         
        // 每一个状态下文字的颜色是不一样的
        boolean isInRange = isInRange(calendar);
        // A day is enabled when onCalendarIntercept does not block it.
        boolean isEnable = !onCalendarIntercept(calendar);
        // Selection wins, then scheme; today's paint wins over the in-range and enabled check.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top2, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top2, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top2, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
