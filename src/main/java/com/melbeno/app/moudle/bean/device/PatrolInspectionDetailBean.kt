package com.melbeno.app.moudle.bean.device

import java.io.Serializable

/**
 * 巡检任务详情
 */
data class PatrolInspectionDetailBean(

    var roleCode: String = "", // 角色code
    var organizationId: String = "", // 组织id
    var id: String = "", // 巡检任务id
    var taskState: Int = 0, // 任务状态
    var templateEntityList: MutableList<PatrolInspectionItemsBean> = mutableListOf(),// 巡检模板
) : Serializable {

}
