package com.melbeno.app.moudle.bean.device

import java.io.Serializable

/**
 * Every property is non-null with no default, so each must be given when constructing; String and
 * Int keep it serializable.
 */
data class QueryRepairEquipmentBean(
    val belongOffice: String,//归属科室
    val createId: String,//创建人id
    val createdGmtAt: String,//创建时间
    val equipmentBrand: String,//品牌
    val equipmentId: String,//设备id
    val equipmentModel: String,//规格型号
    val equipmentName: String,//设备名称
    val faultDescription: String,//故障描述
    val faultState: Int,//当前状态
    val id: String,//报修id
    val organizationName: String,//所属院区
    val repairCode: String//报修编码
) : Serializable {
}
