/*
 * Carries only a title string, defaulting to empty, and is serializable.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class CustomerTotalInfo(
    var title: String = ""
) : Serializable
