/*
 * Patrol-inspection detail contract for one task on one device. Loading needs four identifying
 * strings and returns the device info and the inspection detail together in one callback. Both
 * later actions take the same item list, task id and equipment id, and each reports back through
 * its own success callback.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionDetailBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean

class DevicePatrolInspectionDetailContract {

    interface View : IBaseView {
        /**
         * The view gets both beans at once, so it never holds the inspection detail without the
         * matching device info.
         */
        fun loaderDataSuccess(info: DeviceDetailBean, detailBean: PatrolInspectionDetailBean)

        fun checkBeforeAcceptanceSuccess()

        fun completePatrolInspectionSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderPatrolInspectionDetail(
            equipmentId: String,
            taskId: String,
            regularInspection: String,
            createdGmtAt: String
        )

        /**
         * The item list is mutable and is passed as the screen holds it; the result comes back
         * through checkBeforeAcceptanceSuccess.
         */
        fun checkBeforeAcceptance(
            data: MutableList<PatrolInspectionItemsBean>,
            taskId: String,
            equipmentId: String
        )

        /**
         * Same arguments as checkBeforeAcceptance; success is reported through
         * completePatrolInspectionSuccess instead.
         */
        fun completePatrolInspection(
            data: MutableList<PatrolInspectionItemsBean>,
            taskId: String,
            equipmentId: String
        )
    }
}
