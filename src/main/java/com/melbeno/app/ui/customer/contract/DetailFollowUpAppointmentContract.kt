/*
 * Declares the follow-up appointment list contract. The presenter loads pages for a customer id,
 * and the view receives each page with a first-page flag. It can also show an empty page and turn
 * load-more on or off.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.DetailFollowUpAppointmentBean

class DetailFollowUpAppointmentContract {
    interface View : IBaseView {
        /**
         * 加载成功
         * [data] :数据列表
         * [isFirst] :是否为第一页
         * */
        fun loaderSuccess(data: List<DetailFollowUpAppointmentBean>, isFirst: Boolean)

        /**
         * 展示空白页
         * */
        fun showEmptyView()

        /**
         * 是否允许加载更多
         * */
        fun enableLoadMore(isEnable: Boolean)
    }

    /**
     * Unlike the other paged detail lists, loaderDataList here takes no organization id.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 加载数据列表
         * [customerId] :患者id
         * */
        fun loaderDataList(customerId: String)
    }
}
