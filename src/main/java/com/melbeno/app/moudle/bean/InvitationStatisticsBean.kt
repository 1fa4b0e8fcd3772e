/*
 * Bundles a total count, per-organization share entries and optional web page data.
 */
package com.melbeno.app.moudle.bean

import java.io.Serializable

data class InvitationStatisticsBean(
    var orgShareList:MutableList<OrgShareBean> = ArrayList(),
    var totalNum: Int = 0,
    var webPage: WebPageBean?=null
): Serializable
