package com.melbeno.app.moudle.bean.customer

import java.io.Serializable
import java.util.ArrayList

/**
 *@Title DetailAccountInfoBean
 *@Description 资金明细
 */
data class DetailAccountInfoBean(
    var insuranceDto: InsuranceBean? = null,
    var invoiceTitleList: MutableList<InvoiceTitleBean> = ArrayList(),
    var preAccountDto: PreAccountBean? = null
) : Serializable
