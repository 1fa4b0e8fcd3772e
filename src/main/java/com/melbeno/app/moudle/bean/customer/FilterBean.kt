/*
 * Serializable task director id and name, both nullable, defaulting to empty strings.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class FilterBean(
    val taskDirectorId: String? = "",
    val taskDirector: String? = "",
) : Serializable
