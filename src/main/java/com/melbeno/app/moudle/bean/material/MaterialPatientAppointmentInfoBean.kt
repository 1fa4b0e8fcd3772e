package com.melbeno.app.moudle.bean.material

import java.io.Serializable

/**
 * 材料相关
 */
data class MaterialPatientAppointmentInfoBean(
    /**
     * 预约id
     */
    var id: String  =  "",
    var doctorId: String  =  "",
    var doctorName: String  =  "",
    /**
     * 患者id
     */
    var patientId: String  =  "",
    /**
     * 患者档案号
     */
    var fileNumber: String  =  "BJ541241",
    /**
     * 患者姓名
     */
    var name: String  =  "张三",
    /**
     * 预约时间
     */
    var appointmentDate: String  =  "2022-08-01",
    var appointmentStart: String  =  "12:30",
    var appointmentEnd: String  =  "12:45",
    /**
     * 预约状态
     */
    var appointmentStatus: Int  =  1,
    var settlementAmount: String ="",
    var materialCount: String =""
) : Serializable
