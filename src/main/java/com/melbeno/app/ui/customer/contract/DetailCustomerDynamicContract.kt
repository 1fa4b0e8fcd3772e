/*
 * Declares a paged customer-dynamic list contract. The presenter loads pages by customer and
 * organization id. The view gets each page with a first-page flag, an empty-page signal and a
 * load-more toggle.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean

class DetailCustomerDynamicContract {
    interface View : IBaseView {
        /**
         * 刷新列表
         * [dataList] :客户动态列表
         * [isFirst] :是否为第一页
         * */
        fun loaderSuccess(dataList: MutableList<CustomerDetailDynamicBean>, isFirst: Boolean)

        /**
         * 显示空页面
         * */
        fun showEmptyView()

        /**
         * 加载状态
         */
        fun enableLoadMore(isEnable: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 刷新列表
         * */
        fun loaderDataList(customerId: String, organizationId: String)

        /**
         * clearPageInfo takes no arguments, so whatever paging position it clears is held by the
         * presenter itself.
         */
        fun clearPageInfo()
    }
}
