package com.melbeno.app.moudle.bean.material

import java.io.Serializable

/**
 * 材料相关
 */
data class SettlementInfoBean(
    var appointmentId: String = "",
    var receivableThis: String = "",//本次应收
    var specVoList:List<SpecVoBean> = arrayListOf(),
    var status:Int = 0
) : Serializable
