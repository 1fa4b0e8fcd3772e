/*
 * Pairs a serviceProjectName with a number held as a String, and is Serializable.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class MsSpec(
    var number: String = "",
    var serviceProjectName: String = ""
) : Serializable
