/*
 * Pairs an organization id with its name; both default to empty strings.
 */
package com.melbeno.app.moudle.bean.device

import java.io.Serializable

data class OrganizationListBean(
    var organizationId: String = "",
    var organizationName: String = ""
): Serializable
