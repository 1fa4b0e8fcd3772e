/*
 * Pairs a view and presenter for a reception form: rows load by customer, task and organization,
 * options come back through a callback, and edited rows are saved.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.melbeno.app.ui.task.model.ReceptionBean

class TaskReceptionContract {
    interface View : IBaseView {

        fun loaderSuccess(data: MutableList<ReceptionBean>)

        fun saveReceptionInfoSuccess()
    }

    interface Presenter : IBasePresenter<View> {

        fun loaderTaskList(customerId: String, taskId: String?, organizationId: String?)

        fun saveReceptionInfo(customerId: String, organizationId: String?, data: MutableList<ReceptionBean>)
        fun loaderSelectList(item: ReceptionBean, success: (MutableList<ValueBean>) -> Unit)

        /**
         * Takes the whole task bean, which may be null, rather than ids; success defaults to a
         * no-op.
         */
        fun doTaskLocked(
            taskListBean: TaskListPageBean.TaskListBean?,
            type: Int,
            success: () -> Unit = {}
        )
    }
}
