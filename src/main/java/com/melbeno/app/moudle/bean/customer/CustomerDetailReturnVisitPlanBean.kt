/*
 * Holds one customer return-visit plan record (task date, owner, content, result and treatment
 * items) with non-null defaults: empty strings, -1 for the visit type and 0 for isEdit.
 */
package com.melbeno.app.moudle.bean.customer

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class CustomerDetailReturnVisitPlanBean constructor(
    var createName: String = "",
    var customerId: String = "",
    var followContent: String = "", //回访内容
    var id: String = "",
    var returnVisitResult: String = "", //回访结果
    var returnVisitType: Int = -1, //回访类型
    var taskDate: String = "",  //任务日期
    var taskDirector: String = "", //任务负责人
    var taskDirectorId: String = "", //任务负责人工号
    var taskId: String = "",
    var treatmentItems: String = "", //对应项目
    var treatmentItemsTwo: String = "",
    var isEdit: Int = 0,
    var organizationId: String=""
) : Serializable, MultiItemEntity {
    /**
     * The fixed view type 3 makes a multi-item adapter give every instance of this bean the same
     * item layout.
     */
    override fun getItemType(): Int {
        return 3
    }

}
