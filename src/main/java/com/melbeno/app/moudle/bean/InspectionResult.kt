/*
 * Holds one inspection category with its dictionary options and orders categories by code, placing
 * 9, 10, 11 and 4 first in that order.
 */
package com.melbeno.app.moudle.bean

import java.io.Serializable

data class InspectionResult(
    var categoryId: String = "",
    var categoryName: String="",
    var code: Int = 0,
    var transactionDictOptionList: List<TransactionDictOption>? = ArrayList()
): Serializable,Comparable<InspectionResult>{

    /**
     * 按 code 排序：9、10、11、4 依次排在前面，其余视为相等
     */
    override fun compareTo(other: InspectionResult): Int {
        // 如果当前对象排在传递过来的对象前，返回负值
        if (this.code == 9 && other.code != 9) {
            return -1
        }
        // 如果当前对象排在传递过来的对象后，返回正值
        if (this.code != 9 && other.code == 9) {
            return 1
        }

        // This is reached only when neither code is 9; for example, 10 against 4 returns -1 here,
        // so 10 sorts ahead of 4.
        if (this.code == 10 && other.code != 10) {
            return -1
        }
        if (this.code != 10 && other.code == 10) {
            return 1
        }

        if (this.code == 11 && other.code != 11) {
            return -1
        }
        if (this.code != 11 && other.code == 11) {
            return 1
        }

        if (this.code == 4 && other.code != 4) {
            return -1
        }
        if (this.code != 4 && other.code == 4) {
            return 1
        }
        // Any two codes outside 9, 10, 11 and 4, such as 2 and 7, compare equal, so a stable sort
        // keeps their existing order.
        return 0
    }

}
