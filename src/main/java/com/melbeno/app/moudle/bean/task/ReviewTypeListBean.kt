/*
 * Describes a review type with nested subtypes and task details; its date falls back to a value
 * computed from cycle.
 */
package com.melbeno.app.moudle.bean.task

import com.melbeno.app.utils.Utils
import java.io.Serializable

data class ReviewTypeListBean(
    var name: String = "",
    var subsetAfterClinicalReviewTypeList: MutableList<ReviewTypeListBean> = mutableListOf(),
    var template: String = "",
    var taskDirector: String = "",
    var taskDirectorId: String = "",
    var taskId: String = "",
    var cycle: Int = 0

) : Serializable {
    // Without an explicit date, one is derived from the cycle
    var taskDate: String = ""
        get() {
            if (field.isNotEmpty()) return field
            // Computed anew on every read, so the derived date is never stored in the field.
            return Utils.formatDate(Utils.getPostponeTime(4, cycle))
        }
}
