/*
 * Carries a title row for the maintenance timeline: a date, a completion date, the title text and
 * a fault state.
 */
package com.melbeno.app.moudle.bean.device

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 *
 * @说明 标题
 *
 */
class MaintenanceHistoryTitleBean(
    var date: String = "",
    var completeDate: String = "",
    var title: String = "",
    var faultState: Int = 0
) : MultiItemEntity, Serializable {

    /**
     * 17 must stay different from the event rows' 18, or a multi-type list cannot tell the two
     * kinds of row apart.
     */
    override fun getItemType(): Int = 17
}
