package com.melbeno.app.moudle.bean

import java.io.Serializable

//业务单元
data class GroupOrganizationBean(
    var customerUnitPrice: String = "",
    var firstVisitCustomerUnitPrice: String = "",
    var firstVisitReservationRate: Float = 0.0f,
    var nodeId: String = "",
    var managedNodeName: String = "",
    var nodeType: Int = -1,
    var organizationId: String = "",
    var performanceOwner: String = "",
    var performanceOwnerId: String = "",
    var treatmentWaterMoney: String = "",
    var turnVisitRate: Float = 0.0f,
    var unsettledExpenseBudget: String = "",
    var unsettledPeopleNumber: Int = 0,
    var visitPeopleNumber: Int = 0,
) : Serializable
