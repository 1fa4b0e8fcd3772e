/*
 * Holds one fault state name and its count; defaults allow empty construction.
 */
package com.melbeno.app.moudle.bean.device

import java.io.Serializable

data class RepairEquipmentCountBean(
    var faultStateName: String = "",//“faultStateName”: “状态名称”
    var faultStateCount: Int = 0//“faultStateCount”: “状态名称个数”
) : Serializable
