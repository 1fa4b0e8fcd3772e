/*
 * Serializable holder for appointment and reception counts shown as one list item type, with bar
 * chart axis labels derived from barCorMax.
 */
package com.melbeno.app.moudle.bean.customer

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Name     ReceptionTaskBean
 * Remarks： 自助预约  签收绩效信息返回
 */

data class ReceptionTaskBean(
        var actualReceptionNumber: String = "",//有效接待人数
        var barCorMax: Int =0,//柱状图参照最大值
        var barCorUnit: String = "",//柱状图单位
        var firstVisitNumber: Int =0,//初诊预约人数
        var firstVisitReceptionNumber: Int =0,//初诊接单个数
        var selfCorMax: Int = 1,//接单比例
        var shouldReceptionNumber: String = "",//预约接待人数
        var subsequentVisitNumber: Int =0,//复诊预约个数
        var subsequentVisitReceptionNumber: Int =0//复诊接单个数
) : Serializable, MultiItemEntity {
    /**
     * Every instance reports the fixed type 1.
     */
    override fun getItemType(): Int {
        return 1
    }

    fun getBarCorList(): List<String> {
        // Integer division means a barCorMax below 4 gives an empty list.
        if (barCorMax / 4 > 0) {
            val list: MutableList<String> = arrayListOf()

            // Five labels from the top down: barCorMax 10 gives a step of 2 and the labels 8, 6,
            // 4, 2, 0, dropping the remainder.
            for (index in 4 downTo 0) {
                list.add((index * (barCorMax / 4)).toString())
            }
            return list
        } else {
            return mutableListOf()
        }
    }
}
