/*
 * Pairs a view and presenter for a customer's return visit plans; the view takes pages of plans
 * with a first-page flag, can enable loading more, and has an empty state.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean

class FollowUpVisitContract {
    interface View : IBaseView {

        fun loaderPlanSuccess(dataList: List<CustomerDetailReturnVisitPlanBean>, isFirst: Boolean)

        fun enablePlanLoadMore()

        fun showEmptyView()

    }

    interface Presenter : IBasePresenter<View> {

        fun loaderReturnVisitPlanList(customerId: String, organizationId: String)

    }
}
