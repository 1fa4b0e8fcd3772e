package com.melbeno.app.ui.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet

/**
 * @describe 圆环图: SolidPieChartView with the centre of the pie left open.
 */
class ToroidalPieChartView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SolidPieChartView(context, attrs, defStyleAttr) {

    private val holePath = Path()

    /**
     * 更新色弧信息, without the gray fill-up arc.
     */
    fun setDataList(scaleAndColorList: MutableList<AngleBean>) {
        setDataList(false, scaleAndColorList)
    }

    override fun onDraw(canvas: Canvas) {
        // The no-data ring already has an open centre for its text.
        if (isDrawDefault) {
            super.onDraw(canvas)
            return
        }
        // Reset so circles from earlier draws do not pile up in the reused path.
        holePath.reset()
        // The ring is two fifths of the radius wide.
        holePath.addCircle(
            radiusRectF.centerX(), radiusRectF.centerY(), radiusRectF.width() * 3 / 10,
            Path.Direction.CW
        )
        // Saved and restored so the clip does not reach later drawing on this canvas.
        canvas.save()
        // DIFFERENCE removes everything the pie draws inside the hole.
        canvas.clipPath(holePath, Region.Op.DIFFERENCE)
        super.onDraw(canvas)
        canvas.restore()
    }
}
