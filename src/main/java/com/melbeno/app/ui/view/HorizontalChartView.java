/*
 * Draws a horizontal bar chart using the chart fields of BaseVerticalBarView: a color legend along
 * the top right, dashed vertical grid lines with X labels along the bottom, and one row per Bar
 * with its name on the left, a translucent track and a solid progress bar. setBarList and
 * setDottedList supply the data; onMeasure derives label sizes and the usable chart box, and
 * onDraw paints legend, grid, then rows. The grid must be drawn before the rows because it sets
 * progressItemMaxWidth, the full scale every bar length is multiplied against. Shared Paint, Path
 * and RectF objects are reset and reused for each shape.
 */
package com.melbeno.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.melbeno.app.ui.view.chart.BaseVerticalBarView;

import java.util.List;

public class HorizontalChartView extends BaseVerticalBarView {

    /**
     * Rows in top-to-bottom order; the legend walks this list backwards so the first item ends up
     * leftmost.
     */
    private List<Bar> barList;
    /**
     * Labels under the vertical grid lines, spread evenly from the chart's left edge; the last
     * label's width is reserved at the right.
     */
    private List<String> dottedList;
    /**
     * Bounds of the current row's track, rewritten for each row and read by both bar painters for
     * left, top and height.
     */
    private RectF barRect;
    /**
     * Square of side barWidth at a bar's right end; its right half arc forms the rounded cap.
     */
    private RectF barFilletRect;
    /**
     * Widest bar name in pixels; it only grows across measures and reserves the left label column.
     */
    private int maxTextWidth;

    /**
     * Full bar scale in pixels, the distance from the first to the last vertical grid line; stays
     * 0 until a non-empty dotted list has been drawn.
     */
    private float progressItemMaxWidth;
    //X轴的文字最大高度
    private int maxXAxisTextHeight;

    //图表可以绘制Y轴的起始位置，小于这个位置的地方不应该进行绘制图表
    private float chartDrawStartY;

    /**
     * Every constructor calls init, so paints and shapes exist before measuring or drawing.
     */
    public HorizontalChartView(Context context) {
        super(context);
        init();
    }

    public HorizontalChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 绘制默认bar
     *
     * @param canvas
     */
    private void drawDefaultProgress(Canvas canvas,float progressItemMaxWidth) {
        //直接绘制默认item
        barPaint.setAlpha(100);
        // Traces the track down the left edge, along the bottom to half a bar height short of the
        // end, back up, then adds a right half circle in barFilletRect. With left 100, width 200
        // and barWidth 20 the straight part ends at 290 and the cap reaches 300, so the rounded
        // bar spans exactly the given width.
        path.reset();
        path.moveTo(barRect.left, barRect.top);
        path.lineTo(barRect.left, barRect.top + barWidth);
        path.lineTo(barRect.left+progressItemMaxWidth - barWidth / 2f, barRect.top + barWidth);
        path.lineTo(barRect.left+progressItemMaxWidth - barWidth / 2f, barRect.top);
        barFilletRect.left =barRect.left+progressItemMaxWidth- barWidth;
        barFilletRect.top =barRect.top;
        barFilletRect.right =barFilletRect.left + barWidth;
        barFilletRect.bottom =barFilletRect.top + barWidth;
        path.addArc(barFilletRect, -90, 180);
        canvas.drawPath(path, barPaint);

    }

    /**
     * 绘制虚线和X轴文字
     *
     * @param canvas
     */
    private void drawDottedLineAndAxisXText(Canvas canvas) {
        // With no labels nothing is drawn and progressItemMaxWidth keeps its previous value.
        if (dottedList != null && !dottedList.isEmpty()) {
            float stepWidth;
            float lastItemTextWidth=textPaint.measureText(dottedList.get(dottedList.size()-1));
            // The last label's width is held back on the right so that label, centered on the last
            // line, stays inside the view. Example: usable width 400, last label 40 px and five
            // labels give a step of 90, with lines at 0, 90, 180, 270 and 360 from startX.
            stepWidth = (chartUnableWidth-lastItemTextWidth) / (dottedList.size() - 1);
            path.reset();
            canvas.drawPath(path, dottedLinePaint);
            // Left edge of the usable chart area, just right of the name column.
            float startX = getMeasuredWidth() - chartUnableWidth;
            float endY = chartDrawStartY + chartUnableHeight;
            //绘制纵向的虚线分割线
            for (int i = 0; i < dottedList.size(); i++) {
                float x = startX + stepWidth * i;
                // Shifting by half the stroke width centers the dash over x.
                drawLinePath(canvas, x - lineStrokeWidth/2f, x - lineStrokeWidth/2f, chartDrawStartY, endY);
                drawTextAxisX(canvas, x, dottedList.get(i));
            }

            //绘制横向的虚线分割线(第一条和最后一条)
            float x = getMeasuredWidth()-lastItemTextWidth;
            // Top and bottom borders run from the first to the last vertical line.
            drawLinePath(canvas, startX,x, chartDrawStartY, chartDrawStartY);
            drawLinePath(canvas, startX,x, endY, endY);
            // The full bar scale equals the first-to-last line distance, 360 in the example above.
            progressItemMaxWidth=chartUnableWidth-lastItemTextWidth;
        }

    }

    /**
     * 根据横纵坐标绘制线
     *
     * @param canvas
     * @param x1
     * @param x2
     * @param y1
     * @param y2
     */
    private void drawLinePath(Canvas canvas, float x1, float x2, float y1, float y2) {
        // Reuses the shared path, so any path built before this call is discarded.
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, dottedLinePaint);
    }

    /**
     * Lays out and paints one row. The track width is progressItemMaxWidth times defaultProgress
     * minus the width of the printed default value, so the bar plus its number fit the scale: a
     * scale of 360, a default of 0.5 and a 20 px number give 160. A default of 0 or less uses the
     * full scale minus the number width.
     */
    private void drawProgress(Canvas canvas, float rectTop, float stepHeight, float rectLeft, int position, Bar barItem,float itemTextHeight) {

        //设置画笔颜色
        barPaint.setColor(getResources().getColor(barItem.getColorResId()));

        float defaultItemTextWidth = textPaint.measureText(String.valueOf(barItem.getDefaultProgress()));
        float progressItemWidth;
        if(barItem.getDefaultProgress()>0f){
            progressItemWidth = progressItemMaxWidth * barItem.getDefaultProgress() - defaultItemTextWidth;
        }else{
            progressItemWidth = progressItemMaxWidth - defaultItemTextWidth;
        }

        // rectLeft already subtracts chartTextMargin, so this puts the bar start at the usable
        // area's left edge minus one stroke width.
        barRect.left = rectLeft + chartTextMargin-lineStrokeWidth;
        // Centers the bar's height on row line position+1, the same line the row name is centered
        // on.
        barRect.top = rectTop + stepHeight * (position + 1) - barWidth / 2f;
        barRect.right = barRect.left + progressItemWidth;
        barRect.bottom = barRect.top + barWidth;
        // Track first, then the solid bar over it, so the solid part stays on top.
        drawDefaultProgress(canvas,progressItemWidth);
        //在默认进度上绘制实际进度
        drawProgress(canvas,barItem,progressItemWidth);

        // The default value is printed where the track ends, on the name's baseline.
        canvas.drawText(String.valueOf(barItem.getDefaultProgress()), barRect.right, itemTextHeight, textPaint);
    }

    /**
     * X轴根据起始位置限制绘制文字
     *
     * @param canvas
     * @param x
     * @param text
     */
    private void drawTextAxisX(Canvas canvas, float x, String text) {
        // Subtracting half the text width centers the label on x; the baseline is the view's
        // bottom edge, inside the strip reserved by maxXAxisTextHeight.
        float textWidth = textPaint.measureText(text) / 2f;
        canvas.drawText(text, x - textWidth, getMeasuredHeight(), textPaint);

    }

    /**
     * 顶部右边绘制提示颜色和文字
     *
     * @param canvas
     */
    private void drawTopPromptText(Canvas canvas, int measuredWidth) {
        // Lays out legend entries right to left from the view's right edge, last bar first, so
        // they read in list order. Each entry is its name, then a square of side maxTextHeight a
        // quarter margin to its left, then a full promptTextMargin gap before the next entry.
        barPaint.setAlpha(255);
        float left1 = measuredWidth;
        int index = barList.size() - 1;
        while (index >= 0) {
            Bar item = barList.get(index);
            //计算文字的左边的坐标
            float itemTextLeft = left1 - textPaint.measureText(item.getItemName());
            // Subtracting centerContentOffset centers the text vertically on maxTextHeight/2, the
            // middle of the color square.
            canvas.drawText(item.getItemName(), itemTextLeft, maxTextHeight / 2f - centerContentOffset, textPaint);

            float rectRight = itemTextLeft - maxTextHeight - promptTextMargin / 4f;
            barPaint.setColor(getResources().getColor(item.getColorResId()));
            //因为文字和方块的高度是一样的，所以直接设置rectRight + maxTextHeight
            canvas.drawRect(rectRight, 0, rectRight + maxTextHeight, maxTextHeight, barPaint);

            left1 = rectRight - promptTextMargin;
            index--;
        }
    }

    /**
     * 绘制纵向文字以及纵向bar
     *
     * @param canvas
     */
    private void drawVerticalTextAndProgress(Canvas canvas) {
        //绘制纵向文字以及纵向的bar
        float rectTop = chartDrawStartY;
        // Splitting the height into size+1 steps leaves one step above the first row and below the
        // last: 142 px and two bars give steps of about 47.3, with rows at 47.3 and 94.7 below
        // chartDrawStartY.
        float usageHeight = chartUnableHeight;
        float stepHeight = usageHeight / (barList.size() + 1);
        // Right edge of the name column; names are right-aligned here, one margin left of the
        // chart.
        float rectLeft = getMeasuredWidth() - chartUnableWidth - chartTextMargin;
        for (int i = 0; i < barList.size(); i++) {
            Bar barItem = barList.get(i);
            float itemTextWidth = textPaint.measureText(barItem.getItemName());
            // Row line minus centerContentOffset gives a baseline that centers the name on the
            // same line the bar is centered on.
            float itemTextHeight = rectTop + (i + 1) * stepHeight - centerContentOffset;

            //把文字绘制到了Y轴某个位置的中点
            canvas.drawText(barItem.getItemName(), rectLeft - itemTextWidth, itemTextHeight, textPaint);
            drawProgress(canvas, rectTop, stepHeight, rectLeft, i, barItem, itemTextHeight);
        }
    }

    /**
     * Creates the shared shapes and paints from the base class's color, size and spacing values;
     * the dash pattern draws dashes twice as long as the gaps.
     */
    private void init() {
        barRect = new RectF(0, 0, 0, 0);
        barFilletRect = new RectF(0, 0, 0, 0);
        path = new Path();

        //虚线分割线
        dottedLinePaint = new Paint();
        dottedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dottedLinePaint.setColor(dottedLineColor);
        dottedLinePaint.setStyle(Paint.Style.STROKE);
        dottedLinePaint.setStrokeWidth(lineStrokeWidth);
        dottedLinePaint.setPathEffect(new DashPathEffect(new float[]{dottedLineSpacing * 2, dottedLineSpacing}, 0));

        //绘制图表的画笔
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //文字画笔
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        //计算文字高度
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Half of descent plus ascent is negative for normal fonts, so subtracting it from a
        // center line gives the baseline that centers text vertically.
        centerContentOffset = (fontMetrics.descent + fontMetrics.ascent) / 2;
    }

    /**
     * 计算图表可用的高度宽度
     *
     * @param width
     * @param height
     */
    private void measureChartUsableHeightAndWidth(int width, int height) {
        //图表可用的高度，减去了X轴文字的高度
        chartUnableHeight = height - maxTextHeight - chartTextMargin * 2 - maxXAxisTextHeight;
        // The width drops the name column and one margin, and chartDrawStartY starts the chart
        // below the legend row and one margin. Example: height 200, legend 20, margin 10 and X
        // labels 18 give a usable height of 142 starting at y 30, so the bottom border sits at
        // 172.
        chartUnableWidth = width - maxTextWidth - chartTextMargin;
        chartDrawStartY = maxTextHeight + chartTextMargin;
    }

    /**
     * Under wrap_content (AT_MOST) the height is capped at 200 px; EXACTLY and UNSPECIFIED return
     * the spec size unchanged.
     */
    private int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            specSize = Math.min(200, specSize);
        }

        Log.i("这个控件的高度----------", "specMode:" + specMode + " specSize:" + specSize);
        return specSize;
    }

    /**
     * 测量文本的宽高
     */
    private void measureTextWidthHeight() {
        // Without bars the previously measured sizes stay.
        if (barList == null) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < barList.size(); i++) {
            Bar item = barList.get(i);
            String itemName = item.getItemName();
            textPaint.getTextBounds(itemName, 0, itemName.length(), bounds);
            int itemWidth = bounds.width();
            // Keeps the widest name, while maxTextHeight takes the bound height of the last name
            // plus 2 px.
            if (itemWidth > maxTextWidth) {
                maxTextWidth = itemWidth;
            }
            maxTextHeight = bounds.height() + 2;
        }
    }

    /**
     * Same 200 px cap under AT_MOST as for the height.
     */
    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            specSize = Math.min(200, specSize);
        }
        Log.i("这个控件的宽度----------", "specMode=" + specMode + " specSize=" + specSize);
        return specSize;
    }

    /**
     * Draws nothing without bars, even when X labels are set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barList == null || barList.isEmpty()) {
            return;
        }
        // Order matters: the grid call sets progressItemMaxWidth, which the rows then read.
        drawTopPromptText(canvas, getMeasuredWidth());
        drawDottedLineAndAxisXText(canvas);
        drawVerticalTextAndProgress(canvas);
    }


    /**
     * Paints the solid bar as a fraction of the row's track, not of the full scale: a 160 px track
     * with progress 0.4 ends 64 px from the start. It has the same shape and rounded right cap as
     * the track, at full alpha over the translucent track.
     */
    private void drawProgress(Canvas canvas, Bar barItem,float progressItemWidth) {
        //什么都不需要绘制
        if (barItem.getProgress() == 0) {
            return;
        }
        float right = barRect.left + progressItemWidth * barItem.getProgress();
        barPaint.setAlpha(255);
        path.reset();
        path.moveTo(barRect.left, barRect.top);
        path.lineTo(barRect.left, barRect.top + barWidth);
        path.lineTo(right - barWidth / 2f, barRect.top + barWidth);
        path.lineTo(right - barWidth / 2f, barRect.top);
        barFilletRect.left = right - barWidth;
        barFilletRect.top = barRect.top;
        barFilletRect.right = barFilletRect.left + barWidth;
        barFilletRect.bottom = barFilletRect.top + barWidth;
        path.addArc(barFilletRect, -90, 180);
        canvas.drawPath(path, barPaint);
    }


    /**
     * Measures the view size first, then the name labels, because the usable chart box depends on
     * both.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = measureWidth(widthMeasureSpec);
        int mHeight = measureHeight(heightMeasureSpec);

        measureTextWidthHeight();
        measureChartUsableHeightAndWidth(mWidth, mHeight);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Null throws; an empty list is stored but no remeasure or redraw is requested.
     */
    public void setBarList(List<Bar> items) {
        // The field is assigned before the null check, so a null call clears the bars before
        // throwing and onDraw then draws nothing. A non-empty list requests layout, so onMeasure
        // recomputes name sizes and the chart box.
        this.barList = items;
        if (items == null) {
            throw new RuntimeException("BarChartView.setItems(): the param items cannot be null.");
        } else if (items.size() == 0) {
            return;
        }
        requestLayout();
        invalidate();
    }

    /**
     * A null list is ignored and the previous labels stay. Only invalidate is called, so the new
     * label height enters the usable chart height at the next measure; calling this before
     * setBarList, which requests layout, picks it up.
     */
    public void setDottedList(List<String> items) {
        if (items == null) {
            return;
        }
        this.dottedList = items;
        //计算文字的高宽
        Rect bounds = new Rect();
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            textPaint.getTextBounds(item, 0, item.length(), bounds);
            // The line after this comparison overwrites the result, so maxXAxisTextHeight ends as
            // the last label's bound height plus 2 px.
            int tempMaxHeight = bounds.width();
            if (tempMaxHeight > maxXAxisTextHeight) {
                maxXAxisTextHeight = tempMaxHeight;
            }
            maxXAxisTextHeight = bounds.height() + 2;
        }
        invalidate();
    }

    /**
     * One chart row: defaultProgress sets the translucent track as a fraction of the full scale,
     * progress sets the solid bar as a fraction of that track, and colorResId is the color
     * resource for the bar and its legend square.
     */
    public static class Bar {
        private float defaultProgress;
        private float progress;
        private String itemName;
        private int colorResId;

        public int getColorResId() {
            return colorResId;
        }

        public float getDefaultProgress() {
            return defaultProgress;
        }

        public String getItemName() {
            return itemName;
        }

        public float getProgress() {
            return progress;
        }

        public void setColorResId(int colorResId) {
            this.colorResId = colorResId;
        }

        public void setDefaultProgress(float defaultProgress) {
            this.defaultProgress = defaultProgress;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public Bar(float defaultProgress, float progress, String itemName, int colorResId) {
            this.defaultProgress = defaultProgress;
            this.progress = progress;
            this.itemName = itemName;
            this.colorResId = colorResId;
        }

        /**
         * The shorter constructors store their value as defaultProgress only; progress stays 0, so
         * only the track is drawn.
         */
        public Bar(float progress, String itemName, int colorResId) {
            this.defaultProgress = progress;
            this.itemName = itemName;
            this.colorResId = colorResId;
        }

        /**
         * colorResId also stays 0 with this constructor.
         */
        public Bar(float progress, String itemName) {
            this.defaultProgress = progress;
            this.itemName = itemName;
        }
    }
}
