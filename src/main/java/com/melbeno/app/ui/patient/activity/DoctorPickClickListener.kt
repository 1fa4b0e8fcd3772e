/*
 * Opens the doctor-selection popup for the date in the start-date field and the current doctor
 * text. On an item click it stores the chosen resource's fields through UserUtil and shows its
 * name. It first sets activity.isExist to 0, marking the time as unchanged after
 * BeginTimePickClickListener set it to 1.
 */
package com.melbeno.app.ui.patient.activity

import android.view.View
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.utils.UserUtil

/**
 * <p>Description  : 选择医生点击监听.<p>
 */
internal class DoctorPickClickListener(
    private val binding: ActivityNewAppointmentBinding,
    private val activity: NewAppointmentActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //isExist:1.时间有变化;0.没有变化
        activity.isExist = 0
        val date = binding.beginTextImage.text.toString()
        val time = binding.inputDoctorText.text.toString()
        // The popup gets the date and current doctor text before its item listener is set and
        // before it is shown.
        activity.selectAppointmentDoctorPop.setDate(date, time)
        activity.selectAppointmentDoctorPop.setOnItemClickListener { bean ->
            //点击后回调的地方
            val names = bean.resourceName
            UserUtil.saveDoctorName(activity.viewContext, names)
            // The user doctor id is saved only for a positive resourceId, so a non-positive one
            // keeps the earlier value. saveResourceId below stores every value.
            if (bean.resourceId > 0) {
                UserUtil.saveUserDoctorId(activity.viewContext, bean.resourceId.toString())
            }

            //保存医生的id
            UserUtil.saveResourceId(activity.viewContext, bean.resourceId)
            UserUtil.saveChairNum(activity.viewContext, bean.chairNum)
            UserUtil.saveFreeTime(activity.viewContext, bean.freeTime)
            // Only the first two characters of workStartDate are parsed as the hour, so "08:30"
            // saves 8. A value shorter than two characters, or one not starting with digits,
            // throws.
            UserUtil.saveStartTime(
                activity.viewContext,
                bean.workStartDate.substring(
                    0,
                    2
                ).toInt()
            )
            // workEndDate is parsed the same way, so "18:00" saves 18.
            UserUtil.saveEndTime(
                activity.viewContext,
                bean.workEndDate.substring(0, 2).toInt()
            )
            UserUtil.saveDoctorTenantUserId(activity.viewContext, bean.tenantUserId)
            binding.inputDoctorText.text = bean.resourceName
        }
        activity.selectAppointmentDoctorPop.showPopupWindow()
    }
}
