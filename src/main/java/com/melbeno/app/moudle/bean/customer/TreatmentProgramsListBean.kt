/*
 * Holds one treatment plan's budget range and schedule text, and builds one display string from
 * whichever of the two is non-empty.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * Describe:治疗方案Item数据信息
 */
data class TreatmentProgramsListBean(

    /**
     * 费用预算范围
     */
    var budgetRange: String = "",

    /**
     * 就诊计划内容
     */
    var scheduleContent: String = "",


    ) : Serializable {


    /**
     * 获取显示的内容
     */
    val displayContent: String
        get() {
            // With both set, the budget comes first and the schedule goes on the next line: "5000"
            // and "cleaning" give "费用预算5000\ncleaning".
            if (budgetRange.isNotEmpty() && scheduleContent.isNotEmpty()) {
                return "费用预算" + budgetRange + "\n" + scheduleContent
            } else if (scheduleContent.isEmpty() && budgetRange.isNotEmpty()) {
                // Budget only gives just the budget line, with no trailing newline.
                return "费用预算$budgetRange"
            }
            // Reached when the budget is empty, so the result is the schedule text alone, or empty
            // if both are empty.
            return scheduleContent
        }

}
