/*
 * Draws a bar chart in which each entry shows an original bar with a current bar painted over it
 * in the same slot, each with its value label. Labels sit on angled leader lines or on top of the
 * bar. It also draws a right-aligned legend, evenly spaced grid lines with left-side labels,
 * category labels under the bars, and a unit string at the bottom left. onMeasure works out text
 * metrics first, then the usable plot area and the axis start and end points; onDraw reads these
 * fields, shared with BaseVerticalBarView. The setters store data and call requestLayout before
 * invalidate, so measuring reruns before the next draw.
 */
package com.melbeno.app.ui.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.melbeno.app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class VerticalBarChartView extends BaseVerticalBarView {

    /**
     * description: 原柱与当前柱高度差小于此值时, 原柱数值改用折线标注
     */
    protected float barDifferHeight = 10;

    public VerticalBarChartView(Context context) {
        super(context);
        // init replaces the field default of 10 with 8dp converted to pixels; the other two
        // constructors do the same.
        init();
    }

    public VerticalBarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalBarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 绘制折现
     *
     * @param canvas 画板
     * @param text   文本
     * @param startX indices[0]
     * @param endX   indices[2]
     * @param topY   indices[1]
     */
    private void drawBrokenLine(Canvas canvas, String text, float startX, float endX, float topY, int lineAngle, float lineLength) {
        // D 起始点 B终点
        // A 其中在座标系中的原点  ∠ADB是角度
        // 求出BD的长度
        float measureText = textPaint.measureText(text);

        // 起始点
        float startPointD = startX + barWidth / 2f;
        // The bend point B lies lineLength along a direction lineAngle degrees above horizontal,
        // starting from the bar's centre. For example, 30° and 20 px give B about 17.3 px right
        // and 10 px up.
        float pointBX = (float) (startPointD + lineLength * Math.cos(lineAngle * Math.PI / 180));

        // 因为是在 Android 坐标系 Y轴方向相反
        float pointBY = (float) (topY - (lineLength * Math.sin(lineAngle * Math.PI / 180)));


        // This sums to endX + text width + chartTextMargin/2, whatever the angle. The horizontal
        // segment therefore always ends past the bar's right edge, and the right-aligned text
        // starts half a margin right of that edge.
        float pvX = pointBX + measureText + (endX - pointBX) + chartTextMargin / 2f;
        // 画线
        canvas.drawLine(startPointD, topY, pointBX, pointBY, extensionLinePaint);
        // The text baseline is raised by maxTextHeight plus centerContentOffset, so the label sits
        // above the horizontal segment rather than across it.
        canvas.drawLine(pointBX, pointBY, pvX, pointBY, extensionLinePaint);
        // 画文本
        canvas.drawText(text, pvX - measureText, pointBY - maxTextHeight - centerContentOffset, textPaint);
    }


    /**
     * Centres each category label under its bar slot. It uses the same gap formula as
     * drawProgress, so labels and bars only line up while both formulas stay identical.
     */
    private void drawHorizontalText(Canvas canvas) {
        if (horizontalTextList == null || horizontalTextList.isEmpty()) {
            return;
        }
        // 计算间距.
        float rightTextLen = isXAxisCenter ? 0 : textPaint.measureText(horizontalTextList.get(horizontalTextList.size() - 1));

        // Free width is split into barList.size()+1 equal gaps. For example, width 300, no right
        // text and 4 bars of 30 give (300 - 120) / 5 = 36 per gap.
        float margin = (chartUnableWidth - rightTextLen - barWidth * barList.size()) / (barList.size() + 1);
        float lineY = verticalLineEndPoint.y;
        float y = lineY + chartTextMargin + maxTextHeight / 2f - centerContentOffset;
        for (int index = 0; index < horizontalTextList.size(); index++) {
            float textlen = textPaint.measureText(horizontalTextList.get(index));
            // With the numbers above, index 1 gives 36·2 + 30 = 102, and half the spare bar width
            // centres the text within the bar.
            float offX = margin * (index + 1) + barWidth * index + (barWidth - textlen) / 2;
            canvas.drawText(horizontalTextList.get(index), verticalLineStartPoint.x + offX, y, textPaint);
        }
    }

    private void drawLeftLowerUnit(Canvas canvas) {
        if (TextUtils.isEmpty(dataUnit)) {
            return;
        }
        // The unit baseline sits one text height plus offset above the bottom edge of the measured
        // view.
        float leftLowerUnitY = getMeasuredHeight() - maxTextHeight - centerContentOffset;
        canvas.drawText(dataUnit, 0, leftLowerUnitY, textPaint);
    }

    private void drawLinePath(Canvas canvas, float startX, float stopX, float startY, float stopY) {
        // The shared path must be reset first, otherwise every earlier segment would be drawn
        // again with each call.
        path.reset();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, dottedLinePaint);
    }

    /**
     * Each bar's height is chartUnableHeight times its progress, so a progress of 1 reaches the
     * top grid line and 0.5 reaches half height. The original bar is drawn first and the current
     * bar over it in the same rectangle, so a taller current bar hides the original.
     */
    private void drawProgress(Canvas canvas) {
        if (barList == null || barList.size() == 0) {
            return;
        }
        // 计算间距.
        float rightTextLen = horizontalTextList.isEmpty() || isXAxisCenter ? 0 : textPaint.measureText(horizontalTextList.get(horizontalTextList.size() - 1));

        float margin = (chartUnableWidth - rightTextLen - barList.size() * barWidth) / (barList.size() + 1);

        // 起始点.
        for (int index = 0; index < this.barList.size(); index++) {
            BaseVerticalBarView.Bar bar = this.barList.get(index);
            // This matches offX in drawHorizontalText: (index+1) gaps plus index bar widths from
            // the axis start.
            float left = verticalLineStartPoint.x + margin * (index + 1) + barWidth * index;
            float defaultBarHeight = chartUnableHeight * bar.getDefaultProgress();
            float barHeight = chartUnableHeight * bar.getProgress();
            float right = left + barWidth;

            float top = verticalLineEndPoint.y - defaultBarHeight;
            /*
             * 绘制原柱状.
             */
            barPaint.setColor(getResources().getColor(bar.getDefaultColorResId()));
            canvas.drawRect(left, top, right, top + defaultBarHeight, barPaint);
            if (!TextUtils.isEmpty(bar.getDefaultValue())) {

                // When the original bar is less than barDifferHeight taller than the current one,
                // its label would collide with the current bar's label. It is then lifted on a 70°
                // leader of double length instead. For example, with extensionLineLength 20, the
                // 70° leader rises about 37.6 px against 10 px for the current bar's 30° leader.
                if ((defaultBarHeight - barHeight) < barDifferHeight) {

                    drawBrokenLine(canvas, bar.getDefaultValue(), left, right, top, 70, extensionLineLength * 2);

                } else {
                    //top画数字  与top的间距是文本高度
                    float textLength = textPaint.measureText(bar.getDefaultValue());

                    float textStartX = left + (barWidth - textLength) / 2;

                    // Otherwise the original value is centred over the bar, with its baseline
                    // shifted down from the bar top by centerContentOffset.
                    canvas.drawText(bar.getDefaultValue(), textStartX, top + centerContentOffset, textPaint);
                }
            }

            /*
             * 绘制当前情况柱状.
             */
            barPaint.setColor(getResources().getColor(bar.getColorResId()));

            // top is reused for the current bar and measured from the same baseline,
            // verticalLineEndPoint.y.
            top = verticalLineEndPoint.y - barHeight;
            canvas.drawRect(left, top, right, top + barHeight, barPaint);
            if (!TextUtils.isEmpty(bar.getValue())) {
                // The current bar's value is always labelled with a 30° leader of single length.
                drawBrokenLine(canvas, bar.getValue(), left, right, top, 30, extensionLineLength);
            }
        }
    }

    /**
     * Lays out the legend from right to left, starting with the last bar. Each item is drawn as
     * its name, then a square swatch of side maxTextHeight to its left, then a gap of
     * promptTextMargin. A promptTextMargin of zero or less turns the legend off.
     */
    private void drawTopPromptText(Canvas canvas, int measuredWidth) {
        if (promptTextMargin <= 0) {
            return;
        }
        // 图例色块不透明.
        barPaint.setAlpha(0xFF);
        float rightPadding = measuredWidth;

        BaseVerticalBarView.Bar bar;
        float left;
        for (int index = barList.size() - 1; index >= 0; index--) {
            bar = barList.get(index);
            left = rightPadding - textPaint.measureText(bar.getItemName());
            canvas.drawText(bar.getItemName(), left, maxTextHeight / 2f - centerContentOffset, textPaint);
            // The swatch is placed one text height plus a quarter of the legend gap to the left of
            // the name.
            left = left - maxTextHeight - promptTextMargin / 4f;
            barPaint.setColor(getResources().getColor(bar.getColorResId()));
            float right = left + maxTextHeight;
            canvas.drawRect(left, 0, right, maxTextHeight, barPaint);

            rightPadding = left - promptTextMargin;
        }
    }

    /**
     * Spaces the labels evenly from the top of the plot down to its bottom, so the first entry is
     * drawn at the top. For example, 5 labels over a height of 200 gives 50 px steps.
     */
    private void drawVerticalTextAndLine(Canvas canvas) {
        if (verticalTextList == null) {
            return;
        }
        // 纵坐标准备.
        float startY = verticalLineStartPoint.y;
        float yAxisMargin = chartUnableHeight / (verticalTextList.size() - 1);
        float rightMargin = maxVerticalTextWidth;

        // 计算 x 轴最后一个文本的距离 右边
        float rightTextLen = horizontalTextList.isEmpty() || isXAxisCenter ? 0 : textPaint.measureText(horizontalTextList.get(horizontalTextList.size() - 1));

        // 绘制纵轴坐标文本.
        float left = rightMargin + chartTextMargin;
        float right = left + chartUnableWidth - rightTextLen;
        for (int index = 0; index < verticalTextList.size(); index++) {
            String text = verticalTextList.get(index);
            float textLen = textPaint.measureText(text);
            float y = startY + yAxisMargin * index;
            // Labels are right-aligned to the widest label's width and each gets a full-width grid
            // line at its y.
            canvas.drawText(text, rightMargin - textLen, y - centerContentOffset, textPaint);
            drawLinePath(canvas, left, right, y, y);
        }

        // 垂直于纵坐标轴的线.
        float xOnlyX = rightMargin + chartTextMargin;
        // Draws the left border of the plot at the same x where the grid lines start.
        drawLinePath(canvas, xOnlyX, xOnlyX, startY, startY + chartUnableHeight);
        //最后一个垂直轴
        float xOnlyEndX = xOnlyX + chartUnableWidth - rightTextLen - lineStrokeWidth;
        // The right border is pulled in by lineStrokeWidth so its stroke stays inside the grid
        // lines' right end.
        drawLinePath(canvas, xOnlyEndX, xOnlyEndX, startY, startY + chartUnableHeight);
    }

    private void init() {
        barDifferHeight = DensityUtils.dpToPx(getContext(), 8);
    }

    /**
     * Computes the plot size and the top-left (start) and bottom-right (end) axis points from the
     * measured view size.
     */
    private void measureChartUsableHeightAndWidth(int measuredWidth, int measuredHeight) {

        // topBlankMargin reserves the height of the tallest leader (double length at 70°) plus a
        // line of text, so a full-height bar's label stays inside the view. For example, a length
        // of 20 gives 40·sin70 ≈ 37.6 plus the text height.
        topBlankMargin = (float) (extensionLineLength * 2 * Math.sin(70 * Math.PI / 180)) - centerContentOffset + maxTextHeight;
        // 计算图表可用尺寸.

        chartUnableWidth = measuredWidth - maxVerticalTextWidth - chartTextMargin;
        // When the legend is on, extra margin is taken for the legend row and the plot starts 1.5
        // margins lower; 10dp is kept spare in both cases.
        if (promptTextMargin > 0) {
            chartUnableHeight = measuredHeight - maxTextHeight * 2 - chartTextMargin * 5f / 2 - DensityUtils.dpToPx(getContext(), 10) - topBlankMargin;
            verticalLineStartPoint = new PointF(chartTextMargin + maxVerticalTextWidth, maxTextHeight + chartTextMargin * 3f / 2 + topBlankMargin);
        } else {
            // 10dp是上边的余量
            chartUnableHeight = measuredHeight - maxTextHeight * 2 - chartTextMargin - DensityUtils.dpToPx(getContext(), 10) - topBlankMargin;
            verticalLineStartPoint = new PointF(chartTextMargin + maxVerticalTextWidth, maxTextHeight + topBlankMargin);
        }

        // x is the full measured width, and y is the bottom of the plot, which all bars use as
        // their baseline.
        verticalLineEndPoint = new PointF(measuredWidth, verticalLineStartPoint.y + chartUnableHeight);
    }

    /**
     * Under AT_MOST, as with wrap_content, the height is capped at 200 px; other modes keep the
     * given size.
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(200, size);
        }
        return size;
    }

    /**
     * Must run before measureChartUsableHeightAndWidth, whose sizes depend on maxVerticalTextWidth
     * and maxTextHeight. Here the width only grows, so a later list of shorter labels keeps the
     * earlier width.
     */
    private void measureTextWidthHeight() {
        if (verticalTextList == null) {
            return;
        }
        Rect rect = new Rect();
        for (int index = 0; index < verticalTextList.size(); index++) {
            String text = verticalTextList.get(index);
            textPaint.getTextBounds(text, 0, text.length(), rect);
            int w = rect.width();
            if (w > maxVerticalTextWidth) {
                maxVerticalTextWidth = w;
            }
            // The height is overwritten for each label, so the last label's bounds plus 2 px
            // decide maxTextHeight.
            maxTextHeight = rect.height() + 2;
        }
    }

    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(200, size);
        }
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no bars nothing is drawn, not even the grid or labels.
        if (barList == null || barList.isEmpty()) {
            return;
        }
        // Grid and labels are drawn before the bars so the bars paint over the grid lines.
        drawTopPromptText(canvas, getMeasuredWidth());

        // 绘制纵坐标轴文本和网格线.
        drawVerticalTextAndLine(canvas);

        // 绘制横坐标轴文本.
        drawHorizontalText(canvas);

        // 绘进度.
        drawProgress(canvas);

        // draw left lower unit.
        drawLeftLowerUnit(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call satisfies the measuring contract; its result is replaced by
        // setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);

        measureTextWidthHeight();

        measureChartUsableHeightAndWidth(measureWidth, measureHeight);

        setMeasuredDimension(measureWidth, measureHeight);
    }


    /**
     * 数据单位 通用
     *
     * @param dataUnit
     * @param barList
     */
    public void setBarList(String dataUnit, List<Bar> barList) {
        // The unit is stored before the null check, so it is kept even when the call throws or
        // returns early.
        this.dataUnit = dataUnit;

        this.barList = barList;
        // A null list throws. An empty list is stored but returns without a relayout or redraw,
        // and the earlier labels are left in place.
        if (this.barList == null) {
            throw new RuntimeException("BarChartView.setItems(): the param items cannot be null.");
        }
        if (this.barList.size() == 0) {
            return;
        }

        // The category labels are rebuilt from the item names, replacing any list given through
        // setHorizontalTextList.
        horizontalTextList = new ArrayList<>();
        for (Bar item : this.barList) {
            horizontalTextList.add(item.getItemName());
        }

        // requestLayout is needed so text metrics and the plot area are recomputed for the new
        // labels before drawing.
        requestLayout();
        invalidate();
    }

    public void setHorizontalTextList(List<String> horizontalTextList) {
        // A null list is ignored. Otherwise the list is kept by reference, so later edits to it
        // show on the next measure and draw.
        if (horizontalTextList == null) {
            return;
        }
        this.horizontalTextList = horizontalTextList;

        requestLayout();
        invalidate();
    }

    /**
     * 设置纵坐标依据.
     */
    public void setVerticalTextList(List<String> verticalList) {
        // A null or empty list is ignored and the previous labels stay.
        if (verticalList == null || verticalList.size() == 0) {
            return;
        }
        this.verticalTextList = verticalList;

        requestLayout();
        invalidate();
    }
}
