/*
 * Serializable user profile with an avatar URL, a nickname, open and union IDs and a privileges
 * list.
 */
package com.melbeno.app.moudle.bean

import java.io.Serializable

/**
 * privileges defaults to an empty list and, as List<Any>, accepts elements of any type.
 */
data class WXUserInfoBean(
    var headImgUrl: String="",
    var nickname: String="",
    var openid: String="",
    var privileges: List<Any> = ArrayList(),
    var unionId: String=""
) : Serializable
