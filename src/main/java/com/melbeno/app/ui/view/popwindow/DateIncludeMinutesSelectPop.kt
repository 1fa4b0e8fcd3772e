/*
 * Shows a bottom sheet calendar where the user picks a day, receiving it as a yyyy-MM-dd string.
 * Each month change, and each setSelectedDate call, posts an appointment-calendar request for that
 * month. The returned days become scheme marks, whose text is the day's freeTime. A clicked day
 * earlier than today only shows a toast; today or later is passed to ClickSelectTimeListener and
 * closes the popup. setSelectedDate depends on the binding created in onViewCreated, so it must
 * run after the content view is bound.
 */
package com.melbeno.app.ui.view.popwindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.http.ApiClient
import com.melbeno.app.databinding.TimeSelectPopBinding
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.ClendarSuccessData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.utils.LoadingDialogUtils
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import java.util.Date
import java.util.HashMap

class DateIncludeMinutesSelectPop(context: Context) : BasePopupWindow(context),
    CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    private var clickSelectTimeListener: ClickSelectTimeListener? = null
    private lateinit var binding: TimeSelectPopBinding

    init {
        setPopupGravity(Gravity.BOTTOM)
        // The popup spans the full window width and slides in from the bottom.
        setWidth(ScreenUtil.getWindowWidth(context))
        val popView = createPopupById(R.layout.time_select_pop)
        setContentView(popView)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = TimeSelectPopBinding.bind(contentView)
        initListener()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * Expects year, month and day as integer strings at indices 0 to 2; anything shorter or
     * non-numeric throws. The scheme holds freeTime converted to a string.
     */
    private fun getSchemeCalendar(
        bean: ClendarSuccessData.ContentBean,
        date: Array<String>
    ): Calendar {
        val calendar = Calendar()
        calendar.year = date[0].toInt()
        calendar.month = date[1].toInt()
        calendar.day = date[2].toInt()
        calendar.scheme = bean.freeTime.toString()
        return calendar
    }

    private fun initListener() {
        binding.calendarView.setOnMonthChangeListener(this)
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.cutMonthLeft.setOnClickListener {
            binding.calendarView.scrollToPre()
        }
        binding.cutMonthRight.setOnClickListener {
            binding.calendarView.scrollToNext()
        }
        binding.selectClose.setOnClickListener { dismiss() }
    }

    @SuppressLint("SetTextI18n")
    override fun onMonthChange(year: Int, month: Int) {
        // Pads the month to two digits, so month 3 becomes 03, and requests data from the first
        // day of that month.
        val monthStr = if (month < 10) "0$month" else month.toString()
        binding.yearMonthTv.text = "${year}年${monthStr}月"
        requestSchedulingByMoth("$year-${monthStr}-01")
    }

    private fun requestSchedulingByMoth(time: String) {
        val params = RequestParams.getInstance().headers()
        val data = RequestParams.getInstance().bodys()
        // doctorTenantUserID is only sent when getIsDoctor returns 1; otherwise the key is present
        // with a null value.
        val body: HashMap<String, Any?> = hashMapOf(
            "doctorTenantUserID" to if (UserUtil.getIsDoctor(context) == 1) UserUtil.getTenantUserId(context) else null,
            "queryDate" to time,
            "queryType" to "1",
        )
        ApiClient.getInstance().switchBaseUrl()
            .post(
                "appointment/appAppointment/appointmentCalendar",
                params,
                body,
                data,
                object : HttpCallback<List<ClendarSuccessData.ContentBean>>() {
                    override fun onStart() {
                        LoadingDialogUtils.showLoading(context, "加载中...")
                    }

                    override fun onCompleted() {
                        LoadingDialogUtils.hideLoading()
                    }

                    override fun onSuccess(result: List<ClendarSuccessData.ContentBean>?) {
                        val scheduleArray = result as List<ClendarSuccessData.ContentBean>?
                        val map = HashMap<String, Calendar>()
                        // A null result counts as an empty list, so no marks are added but the
                        // view is still refreshed.
                        for (bean in scheduleArray.orEmpty()) {
                            // Assumes calendarDate is dash-separated year, month and day.
                            val split = bean.calendarDate.split("-")
                            val calendar = getSchemeCalendar(bean, split.toTypedArray())
                            // Keyed by the calendar's string form, so two entries for the same day
                            // keep only the last one.
                            map[calendar.toString()] = calendar
                        }
                        binding.calendarView.addSchemeDate(map)
                        binding.calendarView.update()
                    }

                    override fun onError(apiException: ApiException) {
                        LoadingDialogUtils.hideLoading()
                        // A 401 is detected either by its code or by "HTTP 401" in the message. It
                        // opens the login dialog on the current activity while that activity is
                        // alive, and otherwise falls back to a toast.
                        if (apiException.code == 401 || apiException.message?.contains("HTTP 401") == true) {
                            // 登录已过期
                            val currentActivity = MyApplication.mContext.currentActivity
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            } else {
                                ToastUtil.showShortToast(
                                    context,
                                    apiException.message ?: ""
                                )
                            }
                        } else {
                            ToastUtil.showShortToast(
                                context,
                                apiException.message ?: ""
                            )
                        }
                    }

                })
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {

    }

    /**
     * The header follows every selection, including programmatic ones. The calendar's string form
     * is parsed as yyyyMMdd.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        val nowTime =
            Utils.getDateStr(Date(), "yyyyMMdd") ?: ""
        val parse = Utils.parseDate(calendar.toString(), "yyyyMMdd")
        if (parse != null) {
            binding.yearMonthTv.text = Utils.getDateStr(parse, "yyyy年MM月")
        }
        // Only user clicks reset the saved background flag, enforce the date check and report a
        // selection.
        if (isClick) {
            // 表示手动触发
            UserUtil.saveIsCalendarViewBg(context, 0)
            // Both strings are fixed-width yyyyMMdd, so comparing them as strings orders them by
            // date. A positive result means the clicked day is before today, and the popup stays
            // open.
            if (nowTime.compareTo(calendar.toString()) > 0) {
                ToastUtil.showGlobalToast("过期时间不可选择")
            } else {
                parse?.let {
                    val dateStr = Utils.getDateStr(parse, "yyyy-MM-dd")
                    dateStr?.let {
                        clickSelectTimeListener?.onSelectTime(dateStr)
                    }
                }
                // Closes even when the date could not be parsed or formatted and no callback was
                // made.
                dismiss()
            }
        }
    }

    /**
     * 设置选中的日期，time 为空时使用当前日期
     *
     * @param time
     */
    fun setSelectedDate(time: String = "", format: String = "yyyy-MM-dd"): DateIncludeMinutesSelectPop {
        // When parsing fails, date is null and the method only returns this, with no scroll or
        // request.
        val date = if (time.isNotEmpty()) {
            Utils.parseDate(time, format)
        } else {
            Date()
        }
        date?.let {
            binding.yearMonthTv.text = Utils.getDateStr(date, "yyyy年MM月")
            val calendar = dateToCalendar(date)
            binding.calendarView.scrollToCalendar(calendar.year, calendar.month, calendar.day)
            val monthStr = if (calendar.month < 10) "0${calendar.month}" else calendar.month.toString()
            // A non-empty time is sent as queryDate exactly as given, while an empty one is
            // replaced by the first day of today's month.
            requestSchedulingByMoth(if (time.isNotEmpty()) time else "${calendar.year}-${monthStr}-01")
        }
        return this
    }

    /**
     * If formatting yields null or empty, the returned Calendar keeps its default field values.
     */
    private fun dateToCalendar(date: Date): Calendar {
        val calendar = Calendar()
        val dateStr = Utils.getDateStr(date, "yyyy-MM-dd")
        if (!dateStr.isNullOrEmpty()) {
            val sArr = dateStr.split("-")
            calendar.year = sArr[0].toInt()
            calendar.month = sArr[1].toInt()
            calendar.day = sArr[2].toInt()
        }
        return calendar
    }

    fun setOnClickSelectListener(listener: ClickSelectTimeListener): DateIncludeMinutesSelectPop {
        clickSelectTimeListener = listener
        return this
    }

    interface ClickSelectTimeListener {
        fun onSelectTime(selectTime: String)
    }
}
