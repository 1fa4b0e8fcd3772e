/*
 * Handles taps on the start-date field. It opens a date-and-minute picker seeded with the field's
 * current text. When a date is picked, it writes the date back to the field and stores it twice
 * through UserUtil. If the date equals Utils.getCurrentTime(), it rounds the current clock time up
 * to a quarter hour for the start-time field. It then sets activity.isExist to 1 and has the
 * presenter reload resources for that date; DoctorPickClickListener resets isExist to 0.
 */
package com.melbeno.app.ui.patient.activity

import android.view.View
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.ui.view.popwindow.DateIncludeMinutesSelectPop
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * <p>Description  : 选择开始时间点击监听.<p>
 */
internal class BeginTimePickClickListener(
    private val binding: ActivityNewAppointmentBinding, private val activity: NewAppointmentActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 选择开始日期
        val dateTime = binding.beginTextImage.text.toString().trim()
        // 弹出日期选择弹窗
        val dateSelectPop = DateIncludeMinutesSelectPop(activity.viewContext)
        // The picker gets the trimmed field text as its initial selection, and the callback below
        // runs only after the user picks a date.
        dateSelectPop.setSelectedDate(dateTime)
            .setOnClickSelectListener(object : DateIncludeMinutesSelectPop.ClickSelectTimeListener {
                override fun onSelectTime(date: String) {
                    binding.beginTextImage.text = date
                    UserUtil.saveGaiTime(activity.viewContext, date)
                    UserUtil.saveTimes(activity.viewContext, date)
                    val currentTime = Utils.getCurrentTime()
                    // Rounding applies only when the picked date string equals
                    // Utils.getCurrentTime(); for any other date the start-time field keeps its
                    // value.
                    if (date == currentTime) {
                        val time = SimpleDateFormat("HH:mm", Locale.CHINA)
                        val timeString = time.format(Date())
                        val times = timeString.split(":")
                        // Splitting "HH:mm" gives two parts, and the size check keeps the index-1
                        // access in range.
                        if (times.isNotEmpty() && times.size > 1) {
                            // 当天预约时，开始时间取下一个整刻钟
                            when (times[1].toInt()) {
                                in 0..15 -> {
                                    // Minutes 0 to 15 map to :15, so 09:00 and 09:07 both become
                                    // 09:15.
                                    binding.beginTimeTextImage.text = times[0] + ":" + "15"
                                }
                                in 16..30 -> {
                                    binding.beginTimeTextImage.text = times[0] + ":" + "30"
                                }
                                in 31..45 -> {
                                    binding.beginTimeTextImage.text = times[0] + ":" + "45"
                                }
                                else -> {
                                    // Minutes 46 to 59 roll over to the next hour. For example,
                                    // 14:50 gives "15:00". The hour passes through toInt, so 08:50
                                    // gives "9:00" with no leading zero.
                                    binding.beginTimeTextImage.text =
                                        "${times[0].toInt() + 1}:" + "00"
                                }
                            }
                        }
                    }
                    // 重新加号就诊时间后 重新获取资源列表
                    activity.isExist = 1
                    //重新获取可用医生
                    activity.presenter?.loaderResourceList(date)
                }
            }).showPopupWindow()
    }
}
