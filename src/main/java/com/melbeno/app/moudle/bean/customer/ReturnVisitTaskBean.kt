/*
 * Holds the return-visit task figures for the data overview, with the completion rate as a Float
 * and the three visit counts as strings, and is Serializable.
 */
package com.melbeno.app.moudle.bean.customer

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Describe:数据总览   回访任务实体类
 */
data class ReturnVisitTaskBean(
    /**
     * 完成率
     */
    var finishRate: Float = 0.0f,
    /**
     * 应完成回访
     */
    var produceAppointmentNumber: String = "",
    /**
     * 已完成回访
     */
    var returnVisitFinishNumber: String = "",
    /**
     * 回访总数量
     */
    var returnVisitTotalNumber: String = "",
) : Serializable, MultiItemEntity{

    /**
     * The fixed type 2 tells a multi-item adapter which layout to use for this row.
     */
    override fun getItemType(): Int = 2

}
