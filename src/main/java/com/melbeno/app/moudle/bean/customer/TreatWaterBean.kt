/*
 * Carries monthly clinic-visit figures for the data overview: booking rates as Doubles, the chair
 * fee, a visitor count held as a string, and four category amounts.
 */
package com.melbeno.app.moudle.bean.customer

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Describe:数据总览   到院人次列表实体类
 */
data class TreatWaterBean(
    /**
     * 初诊预约率
     */
    var firstVisitReservationRate: Double = 0.0,

    /**
     * 本月台费
     */
    var treatmentWaterMoney: Float = 0.0f,
    /**
     * 回诊预约率
     */
    var turnVisitRate: Double = 0.0,
    /**
     * 本月到院人数
     */
    var visitPeopleNumber: String = "",
    /**
     * 预防类金额
     */
    var preventionClassifyName: Float = 0.0f,
    /**
     * 基础类金额
     */
    var basicClassifyName: Float = 0.0f,
    /**
     * 大额类金额
     */
    var greatClassifyName: Float = 0.0f,
    /**
     * 其它类金额
     */
    var otherClassifyName: Float = 0.0f
) : Serializable, MultiItemEntity {


    /**
     * Type 4 differs from ReturnVisitTaskBean's 2, so each can get its own layout in a multi-item
     * adapter.
     */
    override fun getItemType(): Int = 4

}
