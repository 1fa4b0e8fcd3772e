package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * 患者在机构的金额汇总
 */
data class PatientOrganizationIdAmountBean(
    var organizationId: String = "",
    var organizationName: String = "",
    var totalGift: String = "",
    var totalPrincipal: String = "",
    var totalSum: String = "",
) : Serializable
