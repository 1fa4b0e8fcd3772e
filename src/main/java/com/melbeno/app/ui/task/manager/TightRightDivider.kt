package com.melbeno.app.ui.task.manager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbeno.app.R
import com.melbeno.app.utils.ScreenUtil

/**
 * Lines of a two-column grid of key/value cells, drawn over the cells' own edges (no extra space):
 * a vertical line right of each left-column cell, and a line under each cell except those of the
 * last row (from the span position on, or between the two span positions given).
 */
class TightRightDivider(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.gray_D9D9D9)
        style = Paint.Style.FILL
    }
    /**
     * The line is never thinner than one pixel, even where 0.5dp comes to less.
     */
    private val lineSize = ScreenUtil.dp2px(0.5f).coerceAtLeast(1f)
    /**
     * Int.MAX_VALUE exempts no cell, so every cell draws a bottom line until setSpanPosition is
     * called.
     */
    private var spanStart = Int.MAX_VALUE
    private var spanEnd = Int.MAX_VALUE

    /**
     * Cells from this position on draw no bottom line.
     */
    fun setSpanPosition(position: Int) {
        // On a 10-cell grid, setSpanPosition(8) leaves cells 8 and 9 without a bottom line.
        setSpanPosition(position, Int.MAX_VALUE)
    }

    /**
     * Cells from start to end (both included) draw no bottom line.
     */
    fun setSpanPosition(start: Int, end: Int) {
        spanStart = start
        spanEnd = end
    }

    /**
     * Lines are drawn over the children, inside their bounds, so they add no offsets and cover the
     * cells' edges.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With any other layout manager, nothing is drawn.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanSizeLookup = layoutManager.spanSizeLookup
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Views being removed have no adapter position and get no lines.
            if (position == RecyclerView.NO_POSITION) continue
            val left = child.left.toFloat()
            val top = child.top.toFloat()
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            // A left-column cell that leaves room for a right one gets the line between them.
            if (spanSizeLookup.getSpanIndex(position, layoutManager.spanCount) == 0 &&
                spanSizeLookup.getSpanSize(position) < layoutManager.spanCount
            ) {
                canvas.drawRect(right - lineSize, top, right, bottom, paint)
            }
            // For example, setSpanPosition(4, 5) leaves only cells 4 and 5 without the line, and
            // cells after 5 get it again.
            if (position < spanStart || position > spanEnd) {
                canvas.drawRect(left, bottom - lineSize, right, bottom, paint)
            }
        }
    }
}
