/*
 * Pairs a view and presenter for consulting history: one request by customer, organization and
 * task type, answered through a list callback or an empty state.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean

class ConsultingHistoryContract {
    interface View : IBaseView {

        fun loaderSuccess(dataList: List<CustomerDetailDynamicBean>)

        fun showEmptyView()

    }

    interface Presenter : IBasePresenter<View> {

        fun loaderDataList(customerId: String,organizationId: String,taskType: Int)

    }
}
