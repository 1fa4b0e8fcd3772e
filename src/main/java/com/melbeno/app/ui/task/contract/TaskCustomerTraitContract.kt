/*
 * Pairs a view and presenter that list a customer's feature labels for one organization or show an
 * empty state.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.task.FeatureLabelBean

class TaskCustomerTraitContract {

    interface View : IBaseView {
        fun loaderTraitSuccess(dataList: List<FeatureLabelBean>)
        fun showEmptyView()
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderCustomerTraitList(customerId : String,organizationId:String)

    }
}
