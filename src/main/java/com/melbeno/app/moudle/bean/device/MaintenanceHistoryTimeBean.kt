/*
 * Carries one event for a maintenance detail timeline: its time, fault state, person and content,
 * shown as a row in a multi-type list.
 */
package com.melbeno.app.moudle.bean.device

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 *
 * @说明  详情里面发生的事件
 *
 */

class MaintenanceHistoryTimeBean(
    val operationTime: String = "",
    val faultState: Int = 0,
    val operationPerson: String = "",
    val operationContent: String = ""
) : MultiItemEntity, Serializable {

    /**
     * Returning 18 keeps these event rows apart from title rows, which return 17.
     */
    override fun getItemType(): Int = 18
}
