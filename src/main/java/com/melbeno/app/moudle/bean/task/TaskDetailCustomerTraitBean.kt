/*
 * Holds one customer trait label with its parent label's id and name and a numeric type.
 */
package com.melbeno.app.moudle.bean.task

import java.io.Serializable

data class TaskDetailCustomerTraitBean(
    var parentLabelName: String = "",
    var parentLabelId: String = "",
    var labelId: String = "",
    var labelName: String = "",
    var labelType: Int = 0
) : Serializable
