/*
 * Pairs a sharing organization's id and name with its total count.
 */
package com.melbeno.app.moudle.bean

import java.io.Serializable

data class OrgShareBean(
    var orgTotalNum:Int=0,
    var shareOrganizationId:String="",
    var shareOrganizationName:String="",
):Serializable
