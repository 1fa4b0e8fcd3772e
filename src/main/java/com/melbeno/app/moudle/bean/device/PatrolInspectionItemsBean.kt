package com.melbeno.app.moudle.bean.device

import java.io.Serializable

/**
 * 巡检项
 */
data class PatrolInspectionItemsBean(
    var id: String = "", // 巡检项id
    var assistName: String = "", // 巡检项名称
    var classifyId: String = "", // 分类id
    var overhaulName: String = "", // 巡检内容描述
    var overhaulUnit: String = "", // 巡检结果描述
    var overhaulResult: String = "", // 巡检结果
    var overhaulUnitEn: Int = 1, // 巡检项状态
    var regularInspection: String = "", // 保养名称
) : Serializable {

}
