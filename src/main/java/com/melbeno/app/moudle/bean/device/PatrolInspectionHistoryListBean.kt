package com.melbeno.app.moudle.bean.device

import java.io.Serializable

/**
 * 巡检记录分组
 */
data class PatrolInspectionHistoryListBean(
    var createdGmtAt: String = "", // 创建时间
    var createName: String = "", // 创建人
    var createId: String = "", // 创建人id
    var templateList: MutableList<PatrolInspectionItemsBean> = mutableListOf(),// 巡检记录项集合
) : Serializable {

}
