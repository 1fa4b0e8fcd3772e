package com.melbeno.app.moudle.event

import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean

import java.io.Serializable

/**
 *
 * 编辑计划
 */
data class EditReturnVisitPlanEvent(var editPosition: Int = -1, var returnVisitPlanBean: CustomerDetailReturnVisitPlanBean? = null) : Serializable
