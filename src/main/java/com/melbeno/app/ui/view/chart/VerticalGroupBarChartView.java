/*
 * Draws grouped bar charts in which each entry is a pair of side-by-side bars, the original on the
 * left and the current on the right. Only the original bar's value is shown, on a 60° leader line.
 * The spacing between groups, the number of horizontal grid lines and whether space is kept above
 * the plot come from XML attributes read once in the constructor. The chart has a right-aligned
 * legend, category labels centred under each pair and an optional unit string. invalidate is
 * overridden to also request layout, so every setter's redraw reruns onMeasure, which sets the
 * plot area used by onDraw.
 */
package com.melbeno.app.ui.view.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.melbeno.app.R;
import com.melbeno.app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class VerticalGroupBarChartView extends BaseVerticalBarView {

    /**
     * 柱组之间的间距, 不大于0时按可用宽度平均计算
     */
    private final float barMargin;
    /**
     * 垂直轴的线数量, 默认两条线
     */
    private final int verticalLineCount;
    /**
     * true 上方留出空白, 用于绘制延长线和数值
     */
    private final boolean leaveBlank;

    public VerticalGroupBarChartView(Context context) {
        // The one- and two-argument constructors chain down to the three-argument one, which is
        // the only place the final fields are set.
        this(context, null);
    }

    public VerticalGroupBarChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public VerticalGroupBarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index from this styleable. The defaults are a 45dp group gap, 2
        // grid lines and blank space kept on top, so the even-spacing fallback for the gap is used
        // only when the attribute is zero or less.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalGroupBarChartView, defStyleAttr, 0);
        //柱组之间的间距
        barMargin = typedArray.getDimensionPixelOffset(0, DensityUtils.dpToPx(context, 45));
        //垂直轴的线数量, 默认两条线
        verticalLineCount = typedArray.getInt(2, 2);
        //true 上方留出空白
        leaveBlank = typedArray.getBoolean(1, true);
        // The TypedArray must be recycled once every value has been read.
        typedArray.recycle();
    }

    /**
     * 目前设置 与extensionLineLength斜线长度有关:
     *
     * @param canvas     画板
     * @param text       文本
     * @param startX     indices[0]
     * @param topY       indices[1]
     * @param lineLength 斜线长度
     */
    private void drawBrokenLine(Canvas canvas, String text, float startX, float topY, float lineLength) {
        // The angle is fixed, so only the length passed in changes the leader line.
        int angle = 60;

        // D 起始点 B终点
        // A 其中在座标系中的原点  ∠ADB是角度
        // 求出BD的长度
        float measureText = textPaint.measureText(text);

        // 起始点
        float startPointD = startX + barWidth;
        // The leader starts at startX + barWidth, the right edge of the original bar where it
        // meets the current bar. A length of 20 puts the bend 10 px right and about 17.3 px up.
        float pointBX = (float) (startPointD + lineLength * Math.cos(angle * Math.PI / 180));

        // 因为是在 Android 坐标系 Y轴方向相反
        float pointBY = (float) (topY - (lineLength * Math.sin(angle * Math.PI / 180)));


        // The text is right-aligned to pvX, so it starts half a margin to the right of the bend.
        float pvX = pointBX + measureText + chartTextMargin / 2f;
        // 画线
        canvas.drawLine(startPointD, topY, pointBX, pointBY, extensionLinePaint);
        canvas.drawLine(pointBX, pointBY, pvX, pointBY, extensionLinePaint);
        // 画文本
        canvas.drawText(text, pvX - measureText, pointBY - maxTextHeight - centerContentOffset, textPaint);
    }


    /**
     * Walks x from the axis start group by group, centring each label on the joint between a
     * group's two bars.
     */
    private void drawHorizontalText(Canvas canvas) {
        if (horizontalTextList == null || horizontalTextList.isEmpty()) {
            return;
        }

        float margin;
        float x;
        float y;

        // 计算间距.
        float rightTextLen = isXAxisCenter ? 0 : textPaint.measureText(horizontalTextList.get(horizontalTextList.size() - 1));
        // 柱子宽、两边外部间距A，柱组之间的间距B
        // ---A--[  柱  柱  ]--B--[  柱  柱  ]--A---
        margin = barMargin > 0 ? barMargin : (chartUnableWidth - rightTextLen - barList.size() * 2 * barWidth) / (barList.size() + 1);
        x = verticalLineStartPoint.x;
        y = verticalLineEndPoint.y + chartTextMargin + maxTextHeight / 2f - centerContentOffset;
        for (int index = 0; index < horizontalTextList.size(); index++) {

            float textLenght = textPaint.measureText(horizontalTextList.get(index));

            // This puts x at the joint (gap + one bar width) minus half the text width. In the
            // fallback case, width 300, 3 groups and bar width 20 give a gap of (300 - 120) / 4 =
            // 45.
            x = x + (margin + barWidth - textLenght / 2);

            canvas.drawText(horizontalTextList.get(index), x, y, textPaint);

            // This moves x on to the end of the group (two bar widths after the gap), ready for
            // the next label.
            x = x + barWidth + textLenght / 2;
        }
    }

    private void drawLeftLowerUnit(Canvas canvas) {
        // There is no empty check here; onDraw calls this only when dataUnit is non-empty.
        float leftLowerUnitY = getMeasuredHeight() - maxTextHeight - centerContentOffset;
        canvas.drawText(dataUnit, 0, leftLowerUnitY, textPaint);
    }

    private void drawLinePath(Canvas canvas, float startX, float stopX, float startY, float stopY) {
        path.reset();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, dottedLinePaint);
    }

    /**
     * startX moves group by group: the original bar spans [startX+gap, +barWidth] and the current
     * bar takes the next barWidth. For example, startX 10.5, gap 45 and width 20 give 55.5–75.5
     * and 75.5–95.5, and the next group starts from 95.5.
     */
    private void drawProgress(Canvas canvas) {
        if (barList == null || barList.size() == 0) {
            return;
        }
        // 计算间距.
        float rightTextLen = isXAxisCenter || horizontalTextList.isEmpty() ? 0 : textPaint.measureText(horizontalTextList.get(horizontalTextList.size() - 1));
        float margin = barMargin > 0 ? barMargin : (chartUnableWidth - rightTextLen - barList.size() * 2 * barWidth) / (barList.size() + 1);
        //刻度线宽度的1/2,刻度线居中
        float startX = verticalLineStartPoint.x + lineStrokeWidth / 2f;


        // 起始点.
        for (int index = 0; index < barList.size(); index++) {
            BaseVerticalBarView.Bar bar = barList.get(index);

            float defaultBarHeight = chartUnableHeight * bar.getDefaultProgress();
            float barHeight = chartUnableHeight * bar.getProgress();
            float left = startX + margin;
            float right = left + barWidth;

            float top = verticalLineEndPoint.y - defaultBarHeight;
            /*
             * 绘制原柱状.
             */
            barPaint.setColor(getResources().getColor(bar.getDefaultColorResId()));
            canvas.drawRect(left, top, right, top + defaultBarHeight, barPaint);
            if (!TextUtils.isEmpty(bar.getDefaultValue())) {

                // Only the original bar gets a value label; the current bar's value is not drawn.
                drawBrokenLine(canvas, bar.getDefaultValue(), left, top, extensionLineLength);
            }

            /*
             * 绘制当前情况柱状.
             */
            barPaint.setColor(getResources().getColor(bar.getColorResId()));
            // startX becomes the current bar's right edge, which is both the end of this rectangle
            // and the base for the next group.
            startX = right + barWidth;
            top = verticalLineEndPoint.y - barHeight;
            canvas.drawRect(right, top, startX, top + barHeight, barPaint);
        }
    }

    /**
     * Same right-to-left legend as in the single-bar chart: name, swatch of side maxTextHeight,
     * then a gap of promptTextMargin, with the legend off when promptTextMargin is zero or less.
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
            left = left - maxTextHeight - promptTextMargin / 4f;
            barPaint.setColor(getResources().getColor(bar.getColorResId()));
            float right = left + maxTextHeight;
            canvas.drawRect(left, 0, right, maxTextHeight, barPaint);

            rightPadding = left - promptTextMargin;
        }
    }

    private void drawVerticalTextAndLine(Canvas canvas) {
        // A line count of zero skips the grid and both borders. Otherwise the lines run evenly
        // from the plot top to its bottom, so the default of 2 gives just the top and bottom
        // lines.
        if (verticalLineCount == 0) {
            return;
        }
        // 纵坐标准备.
        float startY = verticalLineStartPoint.y;
        float yAxisMargin = chartUnableHeight / (verticalLineCount - 1);
        // There is no label column in this chart, so the grid starts at chartTextMargin, matching
        // verticalLineStartPoint.x.
        float rightMargin = 0;

        // 计算 x 轴最后一个文本的距离
        float rightTextLen = horizontalTextList.isEmpty() || isXAxisCenter ? 0 : textPaint.measureText(horizontalTextList.get(horizontalTextList.size() - 1));

        // 绘制横向网格线.
        float left = rightMargin + chartTextMargin;
        float right = left + chartUnableWidth - rightTextLen;
        // 纵坐标线的个数变动
        for (int index = 0; index < verticalLineCount; index++) {
            float y = startY + yAxisMargin * index;
            drawLinePath(canvas, left, right, y, y);
        }

        // 垂直于纵坐标轴的线.
        float xOnlyX = rightMargin + chartTextMargin;
        drawLinePath(canvas, xOnlyX, xOnlyX, startY, startY + chartUnableHeight);
        //最后一个垂直轴
        float xOnlyEndX = xOnlyX + chartUnableWidth - rightTextLen - lineStrokeWidth;
        // Pulling the right border in by lineStrokeWidth keeps its stroke inside the end of the
        // grid lines.
        drawLinePath(canvas, xOnlyEndX, xOnlyEndX, startY, startY + chartUnableHeight);
    }

    private void measureChartUsableHeightAndWidth(int measuredWidth, int measuredHeight) {
        // Space is reserved for the 60° leader plus one line of text; for example, a length of 20
        // gives about 17.3 px plus the text height. When leaveBlank is false, topBlankMargin keeps
        // whatever value it already had.
        if (leaveBlank) {
            // 按60度延长线动态设置上部空间
            topBlankMargin = (float) (extensionLineLength * Math.sin(60 * Math.PI / 180)) - centerContentOffset + maxTextHeight;
        }

        // 计算图表可用尺寸.
        if (verticalTextList == null || verticalTextList.size() == 0) {
            // The width is only reduced by chartTextMargin when verticalTextList has entries.
            chartUnableWidth = measuredWidth;
        } else {
            chartUnableWidth = measuredWidth - chartTextMargin;
        }
        if (promptTextMargin > 0) {
            chartUnableHeight = measuredHeight - maxTextHeight * 2 - chartTextMargin * 5f / 2 - DensityUtils.dpToPx(getContext(), 10) - topBlankMargin;
            verticalLineStartPoint = new PointF(chartTextMargin, maxTextHeight + chartTextMargin * 3f / 2 + topBlankMargin);
        } else {
            // 10dp是上边的余量
            chartUnableHeight = measuredHeight - maxTextHeight * 2 - chartTextMargin - DensityUtils.dpToPx(getContext(), 10) - topBlankMargin;
            verticalLineStartPoint = new PointF(chartTextMargin, maxTextHeight + topBlankMargin);
        }

        verticalLineEndPoint = new PointF(measuredWidth, verticalLineStartPoint.y + chartUnableHeight);
    }

    /**
     * Under AT_MOST the height is capped at 200 px; other modes keep the given size.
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
     * Measures the category labels: the widest sets maxVerticalTextWidth, which here only grows,
     * and the last label's bounds height plus 2 sets maxTextHeight.
     */
    private void measureTextWidthHeight() {

        Rect rect = new Rect();
        if (horizontalTextList == null) {
            return;
        }
        for (int index = 0; index < horizontalTextList.size(); index++) {
            String text = horizontalTextList.get(index);
            textPaint.getTextBounds(text, 0, text.length(), rect);
            int w = rect.width();
            if (w > maxVerticalTextWidth) {
                maxVerticalTextWidth = w;
            }
            maxTextHeight = rect.height() + 2;
        }
    }

    /**
     * Under AT_MOST the width is capped at 200 px; other modes keep the given size.
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(200, size);
        }
        return size;
    }

    @Override
    public void invalidate() {
        // Every redraw request also requests layout, so the setters only need to call invalidate
        // and the plot area is always remeasured before drawing.
        requestLayout();
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no bars nothing is drawn, not even the grid or labels.
        if (barList == null || barList.isEmpty()) {
            return;
        }
        // The grid is drawn before the bars so the bars cover the grid lines.
        drawTopPromptText(canvas, getMeasuredWidth());

        // 绘制纵坐标轴文本和网格线.
        drawVerticalTextAndLine(canvas);

        // 绘制横坐标轴文本.
        drawHorizontalText(canvas);

        // 绘进度.
        drawProgress(canvas);

        // draw left lower unit.
        if (!TextUtils.isEmpty(dataUnit)) {
            drawLeftLowerUnit(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);

        // Must run before the plot area is computed, because that uses maxTextHeight.
        measureTextWidthHeight();

        measureChartUsableHeightAndWidth(measureWidth, measureHeight);

        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * A null list throws. An empty list is stored without a redraw, and earlier labels are left in
     * place.
     */
    public void setBarList(List<Bar> barList) {

        this.barList = barList;
        if (this.barList == null) {
            throw new RuntimeException("BarChartView.setItems(): the param items cannot be null.");
        }
        if (this.barList.size() == 0) {
            return;
        }

        // The labels are rebuilt from the item names, replacing any list given through
        // setHorizontalTextList.
        horizontalTextList = new ArrayList<>();
        for (Bar item : this.barList) {
            horizontalTextList.add(item.getItemName());
        }
        invalidate();
    }

    public void setHorizontalTextList(List<String> horizontalTextList) {
        // A null list is ignored. Otherwise the list is kept by reference, and invalidate also
        // relayouts.
        if (horizontalTextList == null) {
            return;
        }
        this.horizontalTextList = horizontalTextList;

        invalidate();
    }

}
