package com.melbeno.app.moudle.bean.material

import com.melbeno.app.moudle.bean.TotalPageBean

import java.io.Serializable

/**
 * @Description: 材料完善列表
 */
class MaterialPatientAppointmentPageBean : TotalPageBean<MaterialPatientAppointmentInfoBean>(), Serializable
