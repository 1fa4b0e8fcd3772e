/*
 * Declares the medical-records list contract. The presenter loads records by customer and
 * organization id. The view receives a mutable page with a first-page flag, can show an empty
 * list, and has load-more switched on or off.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.DetailMedicalRecordsBean

class DetailMedicalRecordsContract {
    /**
     * enableLoadMore takes a flag, so the same call both enables and disables loading more.
     */
    interface View : IBaseView {

        /**
         * 就诊记录列表加载完成
         * [dataList] :数据列表
         * [isFirst] :是否为第一页
         * */
        fun loaderSuccess(
            dataList: MutableList<DetailMedicalRecordsBean>,
            isFirst: Boolean
        )

        /**
         * 展示空白列表
         * */
        fun showEmptyView()

        /**
         * 允许加载更多
         * */
        fun enableLoadMore(isEnable: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 加载就诊记录列表数据
         * */
        fun loaderDataList(customerId: String, organizationId: String)
    }
}
