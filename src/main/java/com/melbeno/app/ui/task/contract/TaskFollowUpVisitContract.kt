/*
 * Pairs a view and presenter for filling in a follow-up visit: page rows load by customer, task
 * and organization, are edited, and are saved with the customer id.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.task.model.ReceptionBean

class TaskFollowUpVisitContract {
    interface View : IBaseView {

        fun loaderPageData(data: MutableList<ReceptionBean>)

        fun saveFollowUpVisitSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        fun saveFollowUpVisitInfo(customerId: String, data: MutableList<ReceptionBean>)


        /**
         * Task and organization ids may be null.
         */
        fun loaderPageData(customerId: String, taskId: String?,organizationId: String?)

        fun loaderSelectList(item: ReceptionBean, success: (MutableList<ValueBean>) -> Unit)

        /**
         * success defaults to a no-op, so callers may leave it out.
         */
        fun doTaskLocked(
            id: String?,
            organizationId: String?,
            type: Int,
            success: () -> Unit = {}
        )
    }
}
