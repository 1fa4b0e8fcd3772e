/*
 * Bundles four mutable lists (directors, surgeons, finished treatments and potential treatments),
 * each empty by default; both treatment lists share one element type.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class CustomerListScreenBean constructor(
    var directorList: MutableList<TaskDirectorBean> = arrayListOf(), //指导医生/专属客服
    var doctorDtoList: MutableList<DoctorBean> = arrayListOf(), //主刀医生
    var finishedTreatment: MutableList<FinishedTreatmentBean> = arrayListOf(), //完成项目
    var potentialTreatment: MutableList<FinishedTreatmentBean> = arrayListOf() //潜在项目
) : Serializable
