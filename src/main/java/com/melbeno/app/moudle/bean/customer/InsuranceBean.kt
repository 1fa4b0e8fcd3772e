/*
 * Holds one customer's insurance details as mutable fields that can go through Java serialization.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments; whetherOnTheWay is
 * the only Int and starts at -1.
 */
data class InsuranceBean(
    var customerId: String = "",
    var insuranceCardNumber: String = "",
    var insuranceCompensationScope: String = "",
    var insuranceExpirationTime: String = "",
    var insuranceName: String = "",
    var lastQueryTime: String = "",
    var onTheWayMoney: String = "",
    var remainingSum: String = "",
    var updateUserName: String = "",
    var updatedGmtAt: String = "",
    var whetherOnTheWay: Int = -1
) : Serializable
