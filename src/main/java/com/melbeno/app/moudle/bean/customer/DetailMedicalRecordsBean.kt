package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * Every property has a default, so it can be built with no arguments. The three nullable fields
 * can still hold null. Any new field must also be serializable.
 */
data class DetailMedicalRecordsBean(
        var appointmentDateTime: String = "",//预约时间
        var appointmentId: String = "",//预约id
        var appointmentStatus: Int? = 0,//预约状态
        var complaintName: String = "",//主诉
        var doctorUserId: String = "",//医生id
        var id: String = "",//主键
        var isAppointment: Boolean? = false,//是否预约
        var isComeVisit: Int? = 0,//是否到诊
        var lastAppointmentId: String = "",//最后预约编码
        var organizationId: String = "",
        var organizationName: String = "",//机构名称
        var patientId: String = "",//就诊人id
        var remark: String = "",//备注
        var resourceId: String = "",//资源编码
        var resourceName: String = "",//治疗项目名称
        var updateName: String = "",//更新人
        var updatedGmtAtStr: String = ""//就诊时间
):Serializable
