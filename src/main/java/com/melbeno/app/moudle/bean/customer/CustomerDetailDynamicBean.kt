/*
 * Holds one customer-detail activity entry as a serializable record that a multi-item list can
 * show. Every field has a default, and one method merges the two unsettled-reason fields into one
 * display string.
 */
package com.melbeno.app.moudle.bean.customer

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Because every parameter has a default, the JVM class also gets a no-argument constructor.
 * Serializing an instance also serializes treatmentProgramsList.
 */
data class CustomerDetailDynamicBean(var operatorId: String = "",
                                     var operatorName: String = "",
                                     var createName: String = "",
                                     var operatorTime: String = "",
                                     var otherConditions: String = "",
                                     var potentialTreatment: String = "",
                                     var preferentialWay: String = "",
                                     var taskContent: String = "",
                                     var taskRemark: String = "",
                                     var taskType: Int = -1,
                                     var treatmentPlan: String = "",
                                     var treatmentProgramsList: MutableList<TreatmentProgramsListBean> = mutableListOf(),
                                     var unsettledReason: String = "",
                                     var unsettledReasonDescription: String = "",
                                     var isShow: Int = 0) : Serializable, MultiItemEntity {

    /** Joins the reason and its description with a comma, or returns whichever one is set. */
    fun getUnsettledReasonStr(): String {
        var unsettledReason = this.unsettledReason
        val length = this.unsettledReasonDescription.length
        // For example, reason "A" with description "B" gives "A,B". Reason "" with "B" gives "B",
        // and "A" with "" gives "A". Both empty gives an empty string.
        unsettledReason = if (length > 0 && this.unsettledReason.length > 0) {
            unsettledReason + "," + this.unsettledReasonDescription
        } else if (this.unsettledReason.isEmpty()) {
            this.unsettledReasonDescription
        } else {
            unsettledReason
        }
        return unsettledReason
    }

    /**
     * The same type is returned for every instance, so a multi-item adapter gives all these
     * entries one view type.
     */
    override fun getItemType(): Int {
        return 2
    }
}
