/*
 * Serializable message with a refresh flag, an integer fromType and a string code, each with a
 * default.
 */
package com.melbeno.app.moudle.event

import java.io.Serializable

data class UpdateMemberInfoEvent(
    var isRefresh: Boolean = true,
    var fromType: Int = 0,
    var code: String = "",
) : Serializable
