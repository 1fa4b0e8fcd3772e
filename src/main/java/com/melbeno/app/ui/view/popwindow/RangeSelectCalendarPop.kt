/*
 * Lets the user pick a date range on a CalendarView inside a popup that slides up from the bottom.
 * The popup registers itself as the calendar's month-change and range listener. On creation it
 * preselects the current day as a one-day range and bounds the calendar between a date derived
 * from Utils.getPostponeTime and the current time. Confirm hands the first and last selected days
 * to the external OnCalendarSelectListener. Cancel notifies onDismiss before closing.
 */
package com.melbeno.app.ui.view.popwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.melbeno.app.databinding.DialogRangeSelectCalendarBinding
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.Utils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RangeSelectCalendarPop(context: Context) : BasePopupWindow(context), CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarRangeSelectListener {
    /**
     * Built in the property initializer, which runs before the init block below, so binding.root
     * is ready for setContentView.
     */
    private val binding: DialogRangeSelectCalendarBinding =
            DialogRangeSelectCalendarBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setOnCalendarSelectListener is called; the safe calls below then make
     * confirm and cancel skip the callback.
     */
    private var calendarListener: OnCalendarSelectListener? = null

    init {
        setOutSideDismiss(false)
        setPopupGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        setContentView(binding.root)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * Expects Utils.getCurrentTime to return at least three dash-separated integer parts (year,
     * month, day); fewer parts or non-numeric text make the indexing or toInt throw, and an empty
     * string returns a Calendar with its fields unset.
     */
    private fun getDefaultCalendar(): Calendar {
        val calendar = Calendar()
        val currentTime: String = Utils.getCurrentTime()
        if (currentTime.isNotEmpty()) {
            val split = currentTime.split("-").toTypedArray()
            calendar.year = split[0].toInt()
            calendar.month = split[1].toInt()
            calendar.day = split[2].toInt()
        }
        return calendar
    }

    /**
     * 清除选中的日期范围
     */
    fun clearSelectRange() {
        binding.timePopCalendarView.clearSelectRange()
    }

    /**
     * 初始化日期
     */
    fun initDate() {
        // Using the same Calendar for both ends selects a one-day range on today.
        val calendar = getDefaultCalendar()
        binding.timePopYearMonthTv.text = Utils.getCurrentDate()
        binding.timePopCalendarView.setSelectCalendarRange(calendar, calendar)
    }

    /**
     * 设置日历选择最大范围
     * @param maxMultiSelectSize Int
     */
    fun maxMultiSelectSize(maxMultiSelectSize: Int) {
        // Only the maximum changes, and the current minimum is kept; onSelectOutOfRange reports
        // this maximum in its toast.
        binding.timePopCalendarView.setSelectRange(binding.timePopCalendarView.minSelectRange,maxMultiSelectSize )
    }

    /**
     * 设置起始选中和结束选中日期
     *
     * @param startCalendar Calendar
     * @param endCalendar Calendar
     */
    fun setSelectedCalendar(startCalendar: Calendar, endCalendar: Calendar) {
        binding.timePopCalendarView.setSelectCalendarRange(startCalendar, endCalendar)
    }

    /**
     * 设置月份选择器上下限
     * @param minCalendar 起始范围
     * @param maxCalendar 结束范围
     */
    fun setCalendarRange(minCalendar: Calendar, maxCalendar: Calendar) {
        // Unpacks year, month and day from both bounds because setRange takes six ints.
        binding.timePopCalendarView.setRange(minCalendar.year, minCalendar.month, minCalendar.day,
                                maxCalendar.year, maxCalendar.month, maxCalendar.day)
    }

    fun setOnCalendarSelectListener(onCalendarSelectListener: OnCalendarSelectListener) {
        calendarListener = onCalendarSelectListener
    }

    override fun onViewCreated(contentView: View) {
        // Preselection and listener wiring happen here, after the content view exists; the range
        // set next then bounds navigation with the arrow buttons below.
        initDate()
        binding.timePopCalendarView.setOnMonthChangeListener(this)
        //设置日历年份范围
        setCalendarRange(Utils.formatDateToCalendar(Utils.formatDate(Utils.getPostponeTime(1, -10))),
                          Utils.formatDateToCalendar(Utils.getCurrentTime()))
        //减月
        binding.timePopCutMonthLeft.setOnClickListener { binding.timePopCalendarView.scrollToPre() }
        //加月
        binding.timePopCutMonthRight.setOnClickListener { binding.timePopCalendarView.scrollToNext() }
        //取消选择
        binding.timeSelectCancel.setOnClickListener {
            // onDismiss fires before dismiss, so the listener sees the popup still showing.
            calendarListener?.onDismiss()
            dismiss()
        }
        // Range mode is set before the range listener is attached.
        binding.timePopCalendarView.setSelectRangeMode()
        binding.timePopCalendarView.setOnCalendarRangeSelectListener(this)
        binding.timeSelectConfirm.setOnClickListener {
            // The range is read at tap time; the first and last entries become the start and end,
            // and both are the same day when only one day is picked.
            val selectCalendarRange = binding.timePopCalendarView.selectCalendarRange
            // With no selection the tap does nothing and the popup stays open.
            if(!selectCalendarRange.isNullOrEmpty()){
                calendarListener?.onCalendarRangeSelect(selectCalendarRange[0], selectCalendarRange[selectCalendarRange.size - 1])
                dismiss()
            }
        }
    }

    override fun onCalendarSelectOutOfRange(calendar: Calendar) {

    }

    /**
     * Only going past the maximum shows a toast; crossing the minimum is ignored silently.
     */
    override fun onSelectOutOfRange(calendar: Calendar, isOutOfMinRange: Boolean) {
        if (!isOutOfMinRange) {
            ToastUtil.showShortToast(context, "选择最大范围请不要超过${binding.timePopCalendarView
                    .maxSelectRange}天")
        }
    }

    override fun onMonthChange(year: Int, month: Int) {
        // Pads single-digit months to two digits, so month 3 shows as "-03" after the year while
        // month 11 shows "-11".
        val yearMonth = if(month >= 10)"$year-$month"  else "$year-0$month"
        binding.timePopYearMonthTv.text = yearMonth
    }

    override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {

    }

    /**
     * onDismiss has an empty default body, so implementers must supply only the range callback.
     */
    interface OnCalendarSelectListener {
        fun onCalendarRangeSelect(startCalendar: Calendar, endCalendar: Calendar)
        fun onDismiss() {}
    }
}
