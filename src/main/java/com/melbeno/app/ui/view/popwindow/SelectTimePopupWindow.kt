/*
 * Wraps a pickerview TimePickerBuilder inside a bottom popup to choose a date, showing year, month
 * and day by default. The picker is built into a 220dp FrameLayout that serves as the popup
 * content. The chained setters only change the builder, so they take effect at the next
 * showPopupWindow, which builds a fresh picker. The selected Date reaches the caller through the
 * lambda stored by setOnTimeSelectListener. Closing the picker also closes the popup.
 */
package com.melbeno.app.ui.view.popwindow

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.Animation
import android.widget.FrameLayout
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogTimePickerBinding
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.ScreenUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.util.Calendar
import java.util.Date

/**
 * 选择时间popWindow
 *
 */
class SelectTimePopupWindow(context: Context) : BasePopupWindow(context) {

    private var binding: DialogTimePickerBinding? = null
    /**
     * The library listener reads selectTimeListener when a time is chosen, not at construction, so
     * a lambda set later through setOnTimeSelectListener is still called.
     */
    private val timePickerBuilder: TimePickerBuilder =
        TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            selectTimeListener?.invoke(date)
        })
    private var selectTimeListener: ((date: Date) -> Unit)? = null

    init {
        setPopupGravity(Gravity.BOTTOM)
        // Outside taps and back presses are both disabled, so the picker's own dismiss, which
        // closes this popup, is the only close path.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        val contentLayout = FrameLayout(context)
        // -1 is MATCH_PARENT, so the layout fills the width and is 220dp tall; it is passed below
        // as the picker's decor view so the picker draws into this popup.
        val layoutParams = FrameLayout.LayoutParams(-1, ScreenUtil.dp2px(220f).toInt())
        contentLayout.layoutParams = layoutParams
        // 时间选择器
        timePickerBuilder.setType(booleanArrayOf(true, true, true, false, false, false))
        timePickerBuilder.setLabel(context.getString(R.string
                .account_bill_time_years), context.getString(R.string
                .account_bill_time_month), context.getString(R.string
                .account_bill_time_day), "", "", "")
        timePickerBuilder.setDividerColor(Color.DKGRAY)
        timePickerBuilder.setContentTextSize(20)
        timePickerBuilder.setDecorView(contentLayout)
        timePickerBuilder.setSubmitColor(ResourceUtils.getColor(context, R.color.black_444444))
        timePickerBuilder.setCancelColor(ResourceUtils.getColor(context, R.color.black_444444))
        timePickerBuilder.setTitleSize(16)
        setContentView(contentLayout)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setDate(date: Date?): SelectTimePopupWindow {
        // A null date is ignored, leaving whatever date the builder already had.
        if (date != null) {
            timePickerBuilder.setDate(Calendar.getInstance().apply {
                time = date
            })
        }
        return this
    }

    fun setOnTimeSelectListener(listener: (date: Date) -> Unit): SelectTimePopupWindow {
        selectTimeListener = listener
        return this
    }

    fun setRangDate(startDate: Date?, endDate: Date?): SelectTimePopupWindow {
        // When both dates are null nothing is set; when only one is null, that end is passed to
        // the library as null.
        if (startDate != null || endDate != null) {
            timePickerBuilder.setRangDate(startDate?.let { start -> Calendar.getInstance().apply {
                time = start
            } }, endDate?.let { end -> Calendar.getInstance().apply {
                time = end
            } })
        }
        return this
    }

    /**
     * Same as setDate but takes a non-null Date.
     */
    fun setSelectedDate(date: Date): SelectTimePopupWindow {
        timePickerBuilder.setDate(Calendar.getInstance().apply {
            time = date
        })
        return this
    }

    /**
     * 选择显示的部分，依次为 "年", "月", "日", "时", "分", "秒"
     * @param type 每一部分是否显示
     * @return SelectTimePopupWindow
     */
    fun setType(type: BooleanArray): SelectTimePopupWindow {
        // Replaces the year/month/day default set in init.
        timePickerBuilder.setType(type)
        return this
    }

    override fun showPopupWindow() {
        // Each call builds a new picker from the builder's current settings. The picker's dismiss
        // listener closes this popup, so both close together.
        timePickerBuilder.build().setOnDismissListener(OnDismissListener {
            dismiss()
        }).show(false)
        super.showPopupWindow()
    }
}
