/*
 * Holds one contact record for a customer as a Serializable bean, whose numeric fields default to
 * -1 and text fields to empty strings when not set.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class OtherCustomerContactBean(
    var contactsName: String = "",
    var contactsTel: String = "",
    var contactsType: Int = -1,
    var customerId: String = "",
    var id: Int = -1,
    var isAddWechat: Int = -1,
    var isDefault: Int = -1,
    var relationship: Int = -1,
    var relationshipStr: String = ""
) : Serializable
