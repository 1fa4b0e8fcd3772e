/*
 * Couples the customer archives list screen with its presenter: the presenter loads, pages,
 * searches and assigns customers, and answers through the view's success, load-more, refresh and
 * empty callbacks.
 */
package com.melbeno.app.ui.archives.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.CustomerListBean

class CustomerArchivesListContract {
    interface View : IBaseView {
        fun loaderSuccess(dataList: MutableList<CustomerListBean>, isFirst: Boolean)
        fun endLoadMore()
        fun refreshComplete()
        fun showEmptyView()
        fun loadMoreCompleted()
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderCustomerList(organizationId: String, searchKey: String? = null)
        fun requestPageData()
        fun clearPageInfo()
        fun distributeCustomer(id: String, code: String, value: String, selectOrganizationId: String)
        fun cancelSearch()
    }
}
