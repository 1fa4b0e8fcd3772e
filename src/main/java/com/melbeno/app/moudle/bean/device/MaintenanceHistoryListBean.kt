/*
 * Holds one maintenance record: the fault description, cause and advice, the repair scheme and
 * state, who created, maintained and updated it, the total price, a reason for no maintenance and
 * the parts used. Every field has a default of an empty string, zero or an empty list, so an
 * instance can be built with no arguments.
 */
package com.melbeno.app.moudle.bean.device

import java.io.Serializable

/**
 * Serializable lets an instance be passed whole, but Java serialization also needs each element of
 * partsList to be serializable at runtime.
 */
data class MaintenanceHistoryListBean(
    var createId: String = "",
    var createName: String = "",
    var createdGmtAt: String = "",
    var faultDescription: String = "",
    var faultReasonAdvice: String = "",
    var maintainScheme: String = "",
    var faultState: Int = 0,
    var maintainCreateId: String = "",
    var maintainCreateName: String = "",
    var maintainEndTime: String = "",
    var updateId: String = "",
    var updateName: String = "",
    var updatedGmtAt: String = "",
    var countPrice: String = "",
    var noMaintainReason: String = "",
    var partsList: List<PartItemBean> = ArrayList()
): Serializable
