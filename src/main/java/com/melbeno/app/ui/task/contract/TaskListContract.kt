/*
 * Pairs a view and presenter for the paged task list: the presenter loads pages, filters by a
 * screening map or by node, type and date range, and acts on single tasks by consulting a doctor
 * visit or distributing them, while the view takes list data, a multi-type selection list and
 * load-more or refresh signals.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.HashMap

class TaskListContract {

    interface View : IBaseView {
        /**
         * firstList separates a first page from appended ones.
         */
        fun loaderSuccess(data: List<TaskListPageBean.TaskListBean>, firstList: Boolean)
        fun loaderTaskListSelectedSuccess(tempList: List<MultiItemEntity>, isManager: Boolean)
        fun showEmptyView()
        fun endLoadMore()
        fun loadMoreComplete()
        fun refreshComplete()
    }

    interface Presenter : IBasePresenter<View> {

        fun requestPageData()

        /**
         * remark defaults to an empty string, so callers may omit it.
         */
        fun consultOperateDoctorVisit(
            appointmentId: String,
            taskId: String,
            doctorIdOfAppointment: String,
            doctorNameOfAppointment: String,
            organizationId: String,
            remark: String = ""
        )

        fun loaderTaskListSelected(
            selectedNode: NodeStructureBean?,
            taskType: Int,
            startDate: String,
            endDate: String
        )

        fun screenListData(screenList: HashMap<String, Any>)

        fun clearScreenMap()
        fun clearPageInfo()

        fun distributeTask(id: String, code: String, value: String, organizationId: String)

        fun loaderTaskList(taskType: List<String>, startDate: String, endData: String)
    }
}
