/*
 * Draws a ring chart as stroked arcs, one per slice, each with its own colour.
 * setAngleAndColorList turns [fraction, colour-string] pairs into degree spans, drops spans that
 * are not positive, and trims or pads the list so the spans add up to 360; it then invalidates so
 * onDraw repaints. The list always holds at least one entry, a full grey ring, from init onward.
 * onDraw starts the first slice at the bottom of the ring going clockwise and stacks the rest
 * counter-clockwise from the same point.
 */
package com.melbeno.app.ui.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melbeno.app.R;
import com.melbeno.app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单环形饼图，数据为占比和颜色
 */
public class PieChartView extends View {

    /**
     * Kept so that init can convert dp values and resolve colour resources.
     */
    private final Context mContext;
    /**
     * A single stroke paint shared by every arc; onDraw changes its colour before each drawArc
     * call, and its width always tracks mRingWidth.
     */
    private Paint mPaint;
    /**
     * 圆环宽度
     */
    private float mRingWidth;
    /**
     * 默认颜色
     */
    private int mDefaultColor;
    /**
     * 角度和颜色的集合
     */
    private List<AngleAndColorBean> mAngleAndColorList;

    /**
     * angle is in degrees and color is a parsed ARGB int; setAngle lets the list setter absorb a
     * surplus or a shortfall into one slice.
     */
    private class AngleAndColorBean {
        /**
         * 角度
         */
        private float angle;
        /**
         * 颜色
         */
        private int color;

        AngleAndColorBean(float angle, int color) {
            this.angle = angle;
            this.color = color;
        }

        float getAngle() {
            return angle;
        }

        public int getColor() {
            return color;
        }

        void setAngle(float angle) {
            this.angle = angle;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private TextPaint textPaint;

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();

    }

    String text = "测试绘制字符并且自动换行";
    /**
     * breakText writes the measured width of the fitting characters into the first element.
     */
    float[] cutWidth = new float[3];
    Rect rect = new Rect();

    /**
     * Wraps text into rows of len characters each and centres the block vertically. For example,
     * 12 characters with len 5 give row = ceil(12 / 5) = 3, and the rows cover characters 0-5,
     * 5-10 and 10-12.
     */
    private void drawText(Canvas canvas) {
        // The width inside both ring strokes, reduced by another 20 px in the breakText call
        // below.
        float availableWidth = getMeasuredWidth() - mRingWidth * 2;
        int len = textPaint.breakText(text, true, availableWidth - 20, cutWidth);
// 计算文本占用了多少行
        int row = (int) Math.ceil(text.length() * 1.0f / len);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
        float textCenterX = getMeasuredWidth() / 2f;
        // Half the leftover height gives the top of the text block; adding -fontMetrics.top moves
        // that to the first line's baseline, and the top padding is then added.
        float textCenterY = (getMeasuredHeight() - row * textHeight) / 2 + -fontMetrics.top + getPaddingTop();
// 逐行绘制
        for (int i = 0; i < row; i++) {
            int start = i * len;
            // The last row can be shorter, so end is clamped to the text length.
            int end = Math.min(start + len, text.length());
            canvas.drawText(text, start, end, textCenterX, textCenterY + i * textHeight, textPaint);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        // The bounds in onDraw are derived from this value, so the stroke and the inset stay in
        // step.
        mRingWidth = DensityUtils.dp2px(mContext, 20);//默认环宽度
        mPaint.setStrokeWidth(mRingWidth);
        mDefaultColor = ContextCompat.getColor(mContext, R.color.gray_EFEFEF);
        mAngleAndColorList = new ArrayList<>();
        // Starting with one full default-coloured span lets onDraw show an empty grey ring before
        // any data is set.
        mAngleAndColorList.add(new AngleAndColorBean(360, mDefaultColor));
        textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtils.dp2px(mContext, 10));
        // Centre alignment makes the x passed to drawText the middle of each line.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.black));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A guard only; the list is created in init and every setter leaves at least one entry in
        // it.
        if (mAngleAndColorList == null || mAngleAndColorList.size() == 0) {
            return;
        }
        // The stroke is centred on the oval, so insetting by half the ring width keeps the whole
        // ring inside the view.
        float left = mRingWidth / 2;
        float top = mRingWidth / 2;
        float right = getMeasuredWidth() - left;
        float bottom = getMeasuredHeight() - top;
        if (mAngleAndColorList.size() > 1) {
            AngleAndColorBean first = mAngleAndColorList.get(0);
            mPaint.setColor(first.getColor());
            // Canvas angles run clockwise from 3 o'clock, so 90 is the bottom and the first slice
            // sweeps clockwise from there.
            canvas.drawArc(left, top, right, bottom, 90, first.getAngle(), false, mPaint);
            float startAngle = 90;//上一个起点角度，初始从正下方开始
            // Walks from the last entry down to index 1, placing each slice counter-clockwise
            // before the previous start. With spans summing to 360, the slice at index 1 ends
            // where the first slice ends.
            for (int i = mAngleAndColorList.size() - 1; i > 0; i--) {
                AngleAndColorBean bean = mAngleAndColorList.get(i);
                mPaint.setColor(bean.getColor());
                canvas.drawArc(left, top, right, bottom, startAngle - bean.getAngle(), bean.getAngle(), false, mPaint);
                startAngle -= bean.getAngle();
            }
            mPaint.setColor(first.getColor());
            // Repaints the second half of the first slice, so it lies over the slice at index 1
            // where the two meet.
            canvas.drawArc(left, top, right, bottom, 90 + first.getAngle() / 2, first.getAngle() / 2, false, mPaint);
        } else {
            mPaint.setColor(mAngleAndColorList.get(0).getColor());
            // A single entry is drawn as a full circle, whatever its stored angle.
            canvas.drawArc(left, top, right, bottom, 0, 360, false, mPaint);
        }
    }

    /**
     * 设置占比及颜色
     *
     * @param addOffsetOnFirst 总和不足360度时是否以默认颜色补齐
     * @param list 集合： [占比，颜色] ; 如：[0.3 ,"#FF666C"]
     */
    public void setAngleAndColorList(boolean addOffsetOnFirst, List<String[]> list) {
        // Clearing first means each call replaces all earlier data.
        mAngleAndColorList.clear();
        if (list.size() == 0) {
            mAngleAndColorList.add(new AngleAndColorBean(360, mDefaultColor));
        } else {
            float allAngle = 0;
            for (String[] arr : list) {
                float angle = 0;
                try {
                    // A fraction becomes degrees, so 0.3 gives 108. Text that cannot be parsed
                    // gives 0, and that entry is then dropped.
                    angle = Float.parseFloat(arr[0]) * 360;
                } catch (NumberFormatException e) {
                    angle = 0;
                }
                int color = 0;
                try {
                    // Any failure while reading or parsing the colour falls back to the default
                    // grey.
                    color = Color.parseColor(arr[1]);
                } catch (Exception e) {
                    color = mDefaultColor;
                }
                // Only positive spans are kept and counted in allAngle.
                if (angle > 0) {
                    mAngleAndColorList.add(new AngleAndColorBean(angle, color));
                    allAngle += angle;
                }

            }
            // If every entry was dropped, the chart falls back to one full default-coloured ring.
            if (mAngleAndColorList.size() == 0) {
                mAngleAndColorList.add(new AngleAndColorBean(360, mDefaultColor));
            } else if (allAngle > 360) {
                // A surplus is taken from the first slice. For example, 0.6 and 0.6 give 216 + 216
                // = 432, and the first slice becomes 216 - 72 = 144.
                mAngleAndColorList.get(0).setAngle(mAngleAndColorList.get(0).getAngle() - (allAngle - 360));
            } else if (allAngle < 360) {
                // A shortfall is filled either by a new default-coloured span or by growing the
                // last slice. For example, a single 0.3 gives 108, then either a 252-degree grey
                // span is added or that slice becomes 360.
                if (addOffsetOnFirst) {
                    mAngleAndColorList.add(new AngleAndColorBean(360 - allAngle, mDefaultColor));
                } else {
                    mAngleAndColorList.get(mAngleAndColorList.size() - 1).setAngle(mAngleAndColorList.get(mAngleAndColorList.size() - 1).getAngle() + (360 - allAngle));
                }
            }
        }
        invalidate();

    }

    /**
     * The arc bounds are recomputed from mRingWidth on the next draw; textPaint is not affected.
     */
    public void setRingWidth(float width) {
        mRingWidth = width;
        if (mPaint != null) {
            mPaint.setStrokeWidth(width);
            invalidate();
        }
    }
}
