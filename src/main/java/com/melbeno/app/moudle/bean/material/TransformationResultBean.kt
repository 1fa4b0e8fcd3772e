/*
 * Groups a parameter bean, a resource bean and a mutable appointment list, empty by default, in
 * one serializable value.
 */
package com.melbeno.app.moudle.bean.material

import java.io.Serializable

data class TransformationResultBean(
    val paramBean: AppointmentListParamBean,
    val resourceBean: MaterialDoctorResourceBean,
    val appointmentList: MutableList<MaterialPatientAppointmentInfoBean> = ArrayList()
) : Serializable
