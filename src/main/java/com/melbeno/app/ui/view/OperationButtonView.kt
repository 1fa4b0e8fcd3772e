package com.melbeno.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.melbeno.app.R

/**
 * Vertical indicator that slides a button along a line in eight steps, numbered 0 to 7.
 */
class OperationButtonView : LinearLayout {
    private lateinit var operationView: View
    private lateinit var lineView: View
    private var moveHeight = 0

    constructor(context: Context?) : super(context) {
        inflate(context, R.layout.layout_left_operation_button, this)
        operationView = findViewById(R.id.btn_indicator)
        lineView = findViewById(R.id.indicator_line)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_left_operation_button, this)
        operationView = findViewById(R.id.btn_indicator)
        lineView = findViewById(R.id.indicator_line)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.layout_left_operation_button, this)
        operationView = findViewById(R.id.btn_indicator)
        lineView = findViewById(R.id.indicator_line)
    }

    fun move(position: Int) {
        // Positions outside 0..7 are ignored, and the button stays where it was.
        if (position > -1 && position < 8) {
            // The cast needs btn_indicator to sit inside a RelativeLayout in the inflated layout,
            // or it throws.
            val params = operationView.layoutParams as RelativeLayout.LayoutParams
            // Example: with moveHeight 50, position 3 puts the button top 150 px down. Position 7
            // reaches seven steps, the line's measured height.
            params.topMargin = moveHeight * position
            operationView.layoutParams = params
        }
    }

    /**
     * 存在一个问题，这个是在measure之后直接调用，此时moveHeight为0，需要在onSizeChanged方法之后再调用
     * Called during layout when the size of this view has changed. If you were just added to the view
     * hierarchy, you're called with the old values of 0.
     *
     * @param w    Current width of this view.
     * @param h    Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting the line by half the button height at each end lets the button centre line up
        // with the line ends.
        val layoutParams = lineView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(
            0,
            operationView.measuredHeight / 2,
            0,
            operationView.measuredHeight / 2
        )
        lineView.layoutParams = layoutParams
        // Eight positions span seven gaps. Integer division drops the remainder, so a 352 px line
        // gives 50.
        moveHeight = lineView.measuredHeight / 7
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Only the indicator takes clicks, not the whole view, and the listener receives the
        // indicator as v.
        operationView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                listener?.onClick(v)
            }
        })
    }
}
