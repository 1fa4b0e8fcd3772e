/*
 * Draws a filled pie chart at the view's top-left, with a legend of color squares and names
 * stacked to its right, or a dashed ring with a no-data caption when there is nothing to show.
 * setDataList takes fractions of a full turn and adjusts entries in place so they sum to 1. It
 * then keeps the caller's list and asks for layout and a redraw. onMeasure sizes the legend text
 * first, then derives the chart square and the vertical legend spacing from the remaining width
 * and the height. onDraw uses those measured values to draw each legend row, then each positive
 * sector in list order from 0 degrees, then a separator line from the center to each sector's
 * start.
 */
package com.melbeno.app.ui.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.utils.ScreenUtil

import java.io.Serializable
import java.util.ArrayList

/**
 * @describe 实心圆饼图
 */
open class SolidPieChartView : View {
    /**
     * Holds one slice: angle is a fraction of the full circle (drawCircleAngle multiplies it by
     * 360), and an empty name means no legend row is drawn for it.
     */
    data class AngleBean(var angle: Float = 0f, var color: Int, var name: String = "") :
        Serializable {
        /**
         * Equality looks only at angle, so two slices of equal size compare equal whatever their
         * color or name; setDataList relies on this when it compares the largest and smallest
         * slices.
         */
        override fun equals(other: Any?): Boolean {
            return other is AngleBean && angle == other.angle
        }
    }

    /**
     * Both shorter constructors delegate to the three-argument one, so init runs exactly once
     * whichever constructor is used.
     */
    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    open lateinit var mChartPaint: Paint//饼状图画笔
    open lateinit var defaultCirclePaint: Paint
    open lateinit var textPaint: TextPaint//文本画笔
    open lateinit var linePaint: Paint//连接线和分隔线画笔
    open lateinit var radiusRectF: RectF
    open var maxTextWidth = 0f//最长文本的长度
    open var maxTextHeight = 0f//最高文本的高度
    open var colorBlockSize: Float = 0f//色块大小
    open var textSize = 0f//文本字体的大小
    open var textColor = 0//文字颜色
    open var centerTextOffset = 0f//纵轴基线居中的偏移距离
    open var textAndCircleMargin = 0f//文字和圆环直接的间隔
    open var textVerticalSpacing = 0f//文字和文字之间的间距
    open var noDataColor = 0//没有数据时，文本颜色
    open var noDataTextSize = 0f//没有数据时，文本大小
    open var lineStrokeWidth: Float = 0f//分隔线宽度
    open var noDataLineWidth: Float = 0f
    open var lineColor: Int = 0//分隔线颜色
    open var mDefaultColor = 0//默认的颜色
    open var needAddGray = false//曲线不足一圈补充灰色弧线

    open var mAngleAndColorList: MutableList<AngleBean> = ArrayList()
    open var isDrawDefault = true//是否绘制默认


    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        mChartPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mChartPaint.style = Paint.Style.FILL
        mChartPaint.isAntiAlias = true
        mChartPaint.isDither = true

        defaultCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        defaultCirclePaint.isAntiAlias = true
        defaultCirclePaint.isDither = true
        defaultCirclePaint.style = Paint.Style.STROKE
        defaultCirclePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        mDefaultColor = ContextCompat.getColor(context, R.color.white)

        textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.isDither = true
        textPaint.color = ContextCompat.getColor(context, R.color.gray_666666)


        linePaint = Paint()
        linePaint.isAntiAlias = true
        linePaint.isDither = true
        linePaint.style = Paint.Style.STROKE

        // Styled attributes override the defaults; the dimension fallbacks come from ScreenUtil
        // conversions of 12sp, 0dp and 2dp.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SolidPieChartView, defStyleAttr, 0)
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.SolidPieChartView_spc_text_size,
            ScreenUtil.sp2px(12f).toInt()
        ).toFloat()
        noDataTextSize = typedArray.getDimensionPixelSize(
            R.styleable.SolidPieChartView_spc_no_data_text_size,
            ScreenUtil.sp2px(12f).toInt()
        ).toFloat()
        textColor = typedArray.getColor(
            R.styleable.SolidPieChartView_spc_text_color,
            ContextCompat.getColor(context, R.color.gray_666666)
        )
        noDataColor = typedArray.getColor(
            R.styleable.SolidPieChartView_spc_no_data_color,
            ContextCompat.getColor(context, R.color.gray_D9D9D9)
        )
        textAndCircleMargin = typedArray.getDimension(
            R.styleable.SolidPieChartView_spc_text_and_circle_line_margin,
            ScreenUtil.dp2px(0f)
        )
        lineStrokeWidth = typedArray.getDimension(
            R.styleable.SolidPieChartView_spc_line_stroke_width,
            ScreenUtil.dp2px(2f)
        )
        // Falls back to the separator width when the no-data stroke width is unset.
        noDataLineWidth = typedArray.getDimension(
            R.styleable.SolidPieChartView_spc_no_data_line_stroke_width,
            lineStrokeWidth
        )
        lineColor = typedArray.getColor(
            R.styleable.SolidPieChartView_spc_line_color,
            ContextCompat.getColor(context, android.R.color.white)
        )
        // This overrides the white value set above, so the placeholder and gray filler color comes
        // from the attribute or from darker_gray.
        mDefaultColor = typedArray.getColor(
            R.styleable.SolidPieChartView_spc_no_data_circle_color,
            ContextCompat.getColor(context, android.R.color.darker_gray)
        )
        typedArray.recycle()
        textPaint.textSize = textSize
        textPaint.color = textColor
        linePaint.strokeWidth = lineStrokeWidth
        linePaint.color = lineColor

        defaultCirclePaint.color = noDataColor
        defaultCirclePaint.strokeWidth = noDataLineWidth

        val fontMetrics = textPaint.fontMetrics
        // Half of ascent plus descent, usually negative; subtracting it from a row's center y
        // centers the glyphs vertically, e.g. ascent -28 and descent 7 give -10.5, so the baseline
        // sits 10.5px below the center.
        centerTextOffset = (fontMetrics.descent + fontMetrics.ascent) / 2
        // Starts with one unnamed full-circle placeholder so the first draw has an entry; with
        // isDrawDefault true, only the no-data ring is drawn for it.
        mAngleAndColorList.add(AngleBean(360f, mDefaultColor, ""))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = measureWidth(widthMeasureSpec)
        val h = measureHeight(heightMeasureSpec)
        // Text sizes are measured before the radius, so measureRadius uses the current legends.
        measureTextWidthHeight()
        measureRadius(w, h)
        // With no height from the spec (UNSPECIFIED gives 0), the view becomes as tall as the
        // chart square.
        setMeasuredDimension(w, if (h <= 0) radiusRectF.width().toInt() else h)
    }

    private fun measureRadius(w: Int, h: Int) {
        // Color squares are four fifths of the tallest legend text.
        colorBlockSize = maxTextHeight * 4 / 5f
        // The chart gets the width left after the widest name, the margin and one and a half
        // squares (the square plus a half-square gap), capped by the height; radiusRectF uses this
        // value as its side, so it acts as the diameter.
        var radius = w - maxTextWidth - textAndCircleMargin - colorBlockSize * 3 / 2
        if (h > 0) {
            radius = radius.coerceAtMost(h.toFloat())
        }
        // Splits the leftover height evenly into gaps around the rows: n entries get n+1 gaps, or
        // n when needAddGray is set; e.g. h=200 with three rows of 20px gives (200-60)/4 = 35.
        val space = (h * 1f - mAngleAndColorList.size * maxTextHeight) /
                if (needAddGray) mAngleAndColorList.size else mAngleAndColorList.size + 1
        textVerticalSpacing = space
        radiusRectF = RectF(0f, 0f, radius, radius)
    }

    private fun measureTextWidthHeight() {
        val rect = Rect()
        // Both maxima only grow and are never reset, so a later data set with shorter names keeps
        // the old widest and tallest sizes; unnamed entries measure as empty bounds.
        mAngleAndColorList.forEach {
            //图例
            val name = it.name
            textPaint.getTextBounds(name, 0, name.length, rect)
            val textWidth = rect.width().toFloat()
            if (textWidth > maxTextWidth) {
                maxTextWidth = textWidth * 1f
            }
            if (rect.height() > maxTextHeight) {
                // Adds 2px of padding whenever a taller row is found.
                maxTextHeight = rect.height() * 1f + 2f
            }
        }
    }

    private fun measureWidth(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // For wrap_content the view asks for at most 200px; EXACTLY and UNSPECIFIED return the
        // spec size unchanged.
        return if (mode == MeasureSpec.AT_MOST) {
            200.coerceAtMost(size)
        } else {
            size
        }
    }


    private fun measureHeight(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // Same rule as measureWidth, applied to the height.
        return if (mode == MeasureSpec.AT_MOST) {
            200.coerceAtMost(size)
        } else {
            size
        }
    }

    open fun drawDefault(canvas: Canvas) {
        val cx = radiusRectF.centerX()
        val cy = radiusRectF.centerY()
        // The radius is shrunk by half the stroke width so the dashed stroke stays inside
        // radiusRectF.
        canvas.drawCircle(
            cx,
            cy,
            radiusRectF.width() / 2 - noDataLineWidth / 2,
            defaultCirclePaint
        )
        val text = "暂无数据"
        val textPaint = textPaint
        // This changes the shared text paint; the size is restored after drawing, and
        // drawTipsText sets the color again before each legend.
        textPaint.color = noDataColor
        textPaint.textSize = noDataTextSize

        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        val noDataTextWidth = rect.width()

        val fontMetrics = textPaint.fontMetrics
        // Half the line box height minus bottom shifts the baseline so the text box is centered on
        // cy.
        val noDataTextVerticalOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        canvas.drawText(
            text,
            radiusRectF.centerX() - noDataTextWidth / 2,
            radiusRectF.centerY() + noDataTextVerticalOffset,
            textPaint
        )
        textPaint.textSize = textSize

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mAngleAndColorList.isEmpty()) return
        // In default mode only the ring and the legends are drawn; the sector branch below is
        // skipped for every entry.
        if (isDrawDefault) drawDefault(canvas)
        val list = mutableListOf<Array<PointF>>()
        var startAngle = 0f
        // Legend rows use the entry index, so zero-size and unnamed entries still take up a row
        // slot.
        mAngleAndColorList.forEachIndexed { index, angleColorBean ->
            drawTipsText(canvas, index, angleColorBean)
            if (!isDrawDefault && angleColorBean.angle > 0) {
                //添加分割线起始坐标
                list.add(getLinePointF(startAngle))
                startAngle = drawCircleAngle(canvas, angleColorBean, startAngle)
            }
        }
        // A single sector fills the circle, so separators are drawn only when there are two or
        // more.
        if (list.any() && list.size > 1) {
            drawSpacingLine(canvas, list)
        }
    }

    /**
     * 画文本+色块
     */
    private fun drawTipsText(canvas: Canvas, index: Int, angleColorBean: AngleBean) {
        if (TextUtils.isEmpty(angleColorBean.name)) return
        // Row center is index+1 gaps plus index full rows plus half a row, e.g. gap 35 and row 20
        // at index 1 give 70+20+10 = 100.
        val colorY =
            (index + 1) * textVerticalSpacing + index * maxTextHeight + maxTextHeight / 2
        val left = radiusRectF.width() + textAndCircleMargin
        textPaint.color = textColor
        // The text starts half a square to the right of the color square.
        canvas.drawText(
            angleColorBean.name,
            left + colorBlockSize * 3 / 2f,
            colorY - centerTextOffset,
            textPaint
        )
        mChartPaint.color = angleColorBean.color
        canvas.drawRect(
            left,
            colorY - colorBlockSize / 2,
            left + colorBlockSize,
            colorY - colorBlockSize / 2 + colorBlockSize,
            mChartPaint
        )
    }

    /**
     * 绘制饼状图扇形
     */
    private fun drawCircleAngle(
        canvas: Canvas,
        angleColorBean: AngleBean,
        startAngle: Float
    ): Float {
        mChartPaint.color = angleColorBean.color
        // Converts the fraction to degrees, e.g. 0.25 sweeps 90 degrees; Canvas angles start at 3
        // o'clock and run clockwise.
        val angle = 360f * angleColorBean.angle
        Log.e("TAG", "sweepAngle：$angle  startAngle：$startAngle")
        // useCenter true draws a wedge closed to the center rather than an open arc.
        canvas.drawArc(radiusRectF, startAngle, angle, true, mChartPaint)
        // Returns the end angle, which onDraw passes in as the next sector's start.
        return startAngle + angle
    }

    /**
     * 获取分隔线起始点
     */
    private fun getLinePointF(startAngle: Float): Array<PointF> {
        val cx = radiusRectF.centerX()
        val cy = radiusRectF.centerY()
        // The point sits 1px past the rim so the separator fully cuts the edge of the wedge.
        val startX = cx + (radiusRectF.width() / 2 + 1) * Math.cos(Math.toRadians(startAngle.toDouble()))
        val startY = cy + (radiusRectF.width() / 2 + 1) * Math.sin(Math.toRadians(startAngle.toDouble()))
        return arrayOf(PointF(cx, cy),PointF(startX.toFloat(), startY.toFloat()))
    }

    /**
     * 绘制分隔线
     */
    private fun drawSpacingLine(canvas: Canvas, lineList: MutableList<Array<PointF>>) {
        lineList.forEach {
            canvas.drawLine(it[0].x, it[0].y, it[1].x, it[1].y, linePaint)
        }

    }

    /**
     * 更新色弧信息
     *
     * @param scaleAndColorList 底层对list有赋值操作
     */
    open fun setDataList(
        needAddGray: Boolean = false,
        scaleAndColorList: MutableList<AngleBean>
    ) {
        this.needAddGray = needAddGray
        // After this clear, the caller's list replaces the view's list, so later changes the
        // caller makes to it show on the next draw.
        mAngleAndColorList.clear()
        if (scaleAndColorList.isEmpty()) {
            isDrawDefault = true
            // An empty input gets the full-circle placeholder, added to the caller's list itself.
            scaleAndColorList.add(AngleBean(360f, mDefaultColor, ""))
        } else {
            var largestScaleBean: AngleBean? = null//角度最大刻度
            var mainBean: AngleBean? = null//主角
            var assistedBean: AngleBean? = null//配角
            var total = 0f
            scaleAndColorList.forEach {
                total += it.angle
                // Non-positive entries still count toward the total but are never picked as
                // largest, main or assisted.
                if (it.angle <= 0) return@forEach

                if (largestScaleBean == null || largestScaleBean!!.angle < it.angle) {
                    largestScaleBean = it
                }

                // mainBean tracks the smallest positive slice; in both branches assistedBean
                // becomes the current item, so it ends as the last positive entry, e.g. 0.5, 0.2,
                // 0.3 gives main 0.2 and assisted 0.3.
                if (mainBean == null || mainBean!!.angle > it.angle) {
                    mainBean = it
                    assistedBean = mainBean
                } else {
                    assistedBean = it
                }

            }
            // A non-empty list that sums to zero, such as all zeros, falls back to the no-data
            // ring.
            isDrawDefault = total == 0f
            if (total > 1) {
                // The whole excess comes off the first entry, e.g. 0.5, 0.3, 0.4 total 1.2, so the
                // first becomes 0.3.
                scaleAndColorList[0].angle -= total * 1f - 1f
            } else if (total < 1) {
                if (needAddGray) {
                    //灰色可能有多个，主角，配角，添加颜色时，颜色容易重
                    scaleAndColorList.add(AngleBean(1 - total, mDefaultColor, ""))
                } else {
                    // Without the filler, the missing share goes to the last positive entry.
                    if (assistedBean != null) {
                        assistedBean!!.angle += 1 - total
                    }
                    largestScaleBean?.let {
                        //最大刻度和主角不一样，才往减，
                        val reducedBean = if (mainBean != null && it != mainBean &&
                            it.angle > 0.02 && mainBean!!.angle < 0.01
                        ) it else null
                        //最大刻度有可能已经用来做主角了，防空
                        reducedBean?.let { bean ->
                            bean.angle = bean.angle - 0.01f
                            mainBean?.angle = mainBean!!.angle + 0.01f
                        }
                    }
                }
            }
        }
        mAngleAndColorList = scaleAndColorList
        // Layout is requested because the row count and text sizes change the legend spacing and
        // the chart size.
        requestLayout()
        invalidate()
    }


}
