package com.melbeno.app.moudle.bean.customer

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class DirectionTaskBean(
    var directionAppointmentSum: Int = 0, // 当前任务去向中改派的数量
    var directionInput: String = "", // 具体去向
    var endDate: String = "", // 截止当前任务去向
    var finishedTaskSum: Int = 0, // 已完成任务数 后台使用
    var otherAppointmentSum: Float = 0f, // 除该任务去向以外改派的数量
    var otherInput: String = "", // 其他去向
    var startDate: String = "", // 起始当前任务去向
    var taskStatus: Int = 0, // 任务状态  0 待接方(自定义 为了满足页面其他子任务没有该状态) 1 已生效（进行中）2 已生效（已完成）3 已改派4 待接方
    var title: String = "", // 标题
    var turnVisitRate: Double = 0.0, // 转诊率 小数
    var waitingTaskSum: Int = 0 // 待接方 数量
) : Serializable,MultiItemEntity {
    /**
     * Always 3, so a multi-type adapter shows every instance with the type-3 layout, whatever its
     * taskStatus.
     */
    override fun getItemType(): Int = 3

}
