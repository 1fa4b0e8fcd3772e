/*
 * Serializable organization id and name pair, both empty by default.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class ReturnVisitOrganizationBean(var organizationId: String="", var organizationName: String="") : Serializable
