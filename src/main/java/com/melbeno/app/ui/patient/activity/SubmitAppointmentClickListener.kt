/*
 * Gathers the appointment form from the binding, activity fields and values stored through
 * UserUtil. It sends them to the presenter as a new appointment, or, when amendTreaty is 2, as a
 * revision of mDrtailsData. A doctor user can submit only under their own name.
 */
package com.melbeno.app.ui.patient.activity

import android.view.View
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.utils.UserUtil

/**
 * <p>Description  : 提交按钮点击监听.<p>
 */
internal class SubmitAppointmentClickListener(
    private val binding: ActivityNewAppointmentBinding,
    private val activity: NewAppointmentActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //医生只能操作自己的时间
        if (1 == UserUtil.getIsDoctor(activity.viewContext) && binding.inputDoctorText.text.toString() != UserUtil.getNames(activity.viewContext)) {
            activity.showToast("亲，只能操作自己的时间哦~")
            return
        }
        // The patient id comes from the first non-null source, in this order: patientInfo,
        // intenttion, mDrtailsData, then patientId if positive. Otherwise it stays "". If a nested
        // object in the chain is null, toString() yields "null" rather than "".
        var patientId = ""
        if (null != activity.patientInfo) {
            patientId = activity.patientInfo?.patientId.toString()
        } else if (null != activity.intenttion) {
            patientId = activity.intenttion?.patientCardDto?.patientId.toString()
        } else if (null != activity.mDrtailsData) {
            patientId = activity.mDrtailsData?.patientInfoDto?.patientId.toString()
        } else if (activity.patientId > 0) {
            patientId = activity.patientId.toString()
        }
        val doctorName = binding.inputDoctorText.text.toString()
        // These values come from UserUtil storage, not the form, so they reflect whatever was last
        // saved there.
        val userId = UserUtil.getDoctorName(activity.viewContext)
        val userLogionId = UserUtil.getResourceId(activity.viewContext)
        val id = UserUtil.getDoctorUserId(activity.viewContext)
        val chairNum = UserUtil.getChairNum(activity.viewContext)
        val starttime = binding.beginTextImage.text.toString()
        val startime = binding.beginTimeTextImage.text.toString()
        val predictDate = binding.predictTimeText.text.toString()
        val predictTime = binding.predictTimeEdit.text.toString()
        val appointmentVMList = activity.mainDemandsList
        val demandVMList =
            activity.treatmentItemAdapter.data.filter { it.selected }.toMutableList()
        val remark = binding.remarkEdit.textEx
        // The designated-doctor checkbox is sent as 1 when checked and 0 otherwise.
        val isDesignatedDoctor = if (binding.designatedDoctorCheckBox.isChecked) {
            1
        } else 0
        // Any amendTreaty other than 2 creates an appointment. A value of 2 revises mDrtailsData's
        // appointment, and does nothing when mDrtailsData is null.
        if (2 != activity.amendTreaty) {
            activity.presenter?.newAppointment(
                patientId, activity.id, doctorName, userId,
                userLogionId, id, chairNum, starttime, startime,
                predictDate, predictTime, activity.taskId, appointmentVMList,
                demandVMList, remark, isDesignatedDoctor
            )
        } else if (null != activity.mDrtailsData) {
            //修改预约
            activity.presenter?.revisionAppointment(
                activity.mDrtailsData?.appointmentId,
                activity.mDrtailsData?.isSendShortMessage, patientId, activity.id, doctorName,
                userId, userLogionId, id, chairNum, starttime, startime,
                predictDate, predictTime, activity.taskId, appointmentVMList,
                demandVMList, remark, isDesignatedDoctor
            )
        }
    }
}
