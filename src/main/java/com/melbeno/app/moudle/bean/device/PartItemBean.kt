package com.melbeno.app.moudle.bean.device

import java.io.Serializable

/**
 * 配件列表
 * */
data class PartItemBean(
    var maintainParts: String = "", // 配件名称
    var partsNumber: String = "", // 配件型号
    var maintainPrice: String = "", // 配件单价
    var maintainNum: String = ""  // 配件数量
) : Serializable {

}
