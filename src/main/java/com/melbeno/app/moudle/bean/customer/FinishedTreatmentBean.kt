/*
 * Carries a specialty category and one of its treatment options as a serializable
 * GeneralDisplayChildBean.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import java.io.Serializable

data class FinishedTreatmentBean(
    var categoryId: String = "", //专科id(category)
    var categoryName: String = "", //专科name
    var optionId: String = "", // 专科治疗id(specialtyTreatment)
    var optionName: String = "", // 专科治疗name
) : GeneralDisplayChildBean(), Serializable {

    /**
     * Code and value both come from the option fields; the category pair is not used by either.
     */
    override fun getCode(): String = optionId

    override fun getValue(): String = optionName
}
