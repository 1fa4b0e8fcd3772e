/*
 * Serializable holder for a single title string, empty by default.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class CustomerTask(
    var title: String = ""
) : Serializable
