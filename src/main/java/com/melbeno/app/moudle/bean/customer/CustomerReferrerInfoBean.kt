/*
 * Describes a customer's referrer, giving the relationship as a numeric code and a text label; -1
 * marks unset numbers.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class CustomerReferrerInfoBean constructor(
    var id: Int = -1,
    var refereeName: String = "",
    var refereePatientId: String = "",
    var refereeRelationship: Int = -1,
    var refereeRelationshipStr: String = ""
) : Serializable
