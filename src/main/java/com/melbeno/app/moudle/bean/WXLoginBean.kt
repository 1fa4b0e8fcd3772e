/*
 * Serializable login result holding app access and refresh tokens, open and union IDs, and an
 * optional user.
 */
package com.melbeno.app.moudle.bean

import java.io.Serializable

/**
 * user stays null unless it is set, and every string defaults to empty.
 */
data class WXLoginBean(
    var appAccessToken: String="",
    var appRefreshToken: String="",
    var openId: String="",
    var unionId: String="",
    var user: WXUserInfoBean?=null
) : Serializable
