/*
 * Holds one customer's invoice title details as mutable string fields that can go through Java
 * serialization.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * isDefault is held as a String, not a Boolean.
 */
data class InvoiceTitleBean(
    var companyWhere: String = "",
    var customerId: String = "",
    var dutyNumber: String = "",
    var id: String = "",
    var isDefault: String = "",
    var receiveEmail: String = "",
    var receivePhone: String = "",
    var remark: String = ""
) : Serializable
