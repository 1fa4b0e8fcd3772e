/*
 * Groups a category's dictionary options under a numeric code, with empty defaults, and orders
 * groups by a fixed priority on that code.
 */
package com.melbeno.app.moudle.bean.task

import java.io.Serializable

data class TaskFollowUpBean(
    var categoryId: String = "",
    var categoryName: String = "",
    var code: Int = 0,
    var transactionDictOptionList: List<TransactionDictOptionBean> = mutableListOf()
) : Serializable, Comparable<TaskFollowUpBean> {
    // Codes 8, 6 and 7 sort ahead of all others, in that order; the rest compare equal.
    override fun compareTo(other: TaskFollowUpBean): Int {
        // Each pair of branches decides only when exactly one side has that code, so two 8s fall
        // through and compare 0.
        return when {
            code == 8 && other.code != 8 -> -1
            code != 8 && other.code == 8 -> 1

            // Reached only when neither side is 8 or both are. For example, 6 against 3 gives -1,
            // and 7 against 6 gives 1 at the next line.
            code == 6 && other.code != 6 -> -1
            code != 6 && other.code == 6 -> 1

            code == 7 && other.code != 7 -> -1
            code != 7 && other.code == 7 -> 1

            else -> 0
        }
    }
}
