package com.melbeno.app.moudle.bean.device

import java.io.Serializable

/**
 * All three fields default to an empty string, so a no-argument constructor also exists.
 */
data class RepairFaultTypeBean(
    var code: String = "",//“code”: "故障类型code“
    var name: String = "",//“name”: "故障类型名称"
    var type: String = "",//“type”: "故障类型type”
) : Serializable
