/*
 * Serializable label entry for a customer; labelType defaults to -1 and selected starts false.
 */
package com.melbeno.app.moudle.bean.task

import java.io.Serializable

data class CustomerLabelBean(
    var customerId: String = "",
    var id: String = "",
    var labelId: String = "",
    var labelName: String = "",
    var labelType: Int = -1,
    var parentLabelId: String = "",
    var selected: Boolean = false
) : Serializable
