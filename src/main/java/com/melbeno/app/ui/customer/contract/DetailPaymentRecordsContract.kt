/*
 * Declares the payment-records list contract. The presenter loads pages by patient and
 * organization id. The view receives each page with a first-page flag, can show an empty page, and
 * has load-more set by a boolean.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.DetailPaymentRecordsBean

class DetailPaymentRecordsContract {
    interface View : IBaseView {
        /**
         * 刷新数据列表
         * [dataList] :数据列表
         * [isFirst] :是否为第一页
         * */
        fun loaderSuccess(dataList: List<DetailPaymentRecordsBean>, isFirst: Boolean)

        /**
         * 展示空页面
         * */
        fun showEmptyView()

        /**
         * 加载状态
         * [isVisible] :是否可见
         * */
        fun enableLoadMore(isVisible: Boolean)
    }

    /**
     * The first parameter is named patientId here, while the other detail contracts call the same
     * kind of id customerId.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 刷新列表数据
         * [organizationId] :机构id
         * */
        fun loaderDataList(patientId: String, organizationId: String)
    }
}
