/*
 * Serializable record for one entry of a paged web result list, every field defaulted.
 */
package com.melbeno.app.moudle.bean

import java.io.Serializable

data class WebPageItemBean(
    var name : String = "",
    var registerDate: String = "",
    var shareOrganizationName: String = "",
    var telPhone: String = "",
    var wxUserId: Int = 0
) : Serializable {
}
