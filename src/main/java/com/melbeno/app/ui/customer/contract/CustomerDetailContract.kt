/*
 * Pairs a customer-detail view with its presenter. The presenter fetches appointment patient info
 * by customer id and hands the result to the view. Visit-type forwarding lists and review-type
 * lists come back through caller-supplied callbacks instead.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean

class CustomerDetailContract {
    interface View : IBaseView {

        /**
         * 预约患者信息请求完成
         * [result] :预约患者信息
         * */
        fun loaderAppointmentInfoSuccess(result: SearchResultData.ContentBean.ResultListBean)
    }

    /**
     * Only getAppointmentCustomerInfo has a matching view method; the other two methods return
     * their lists solely through the lambda passed in.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 获取回访类型转发列表
         * [func] :回调
         * */
        fun getReturnVisitTypeList(organizationId:String,func: (List<ValueBean>) -> Unit)

        /**
         * 请求回访类型列表数据
         * [success] :回调
         */
        fun loaderReviewTypeList(success:(List<ReviewTypeListBean>)->Unit)

        /**
         * 获取预约患者信息
         * [customerId] :患者id
         * */
        fun getAppointmentCustomerInfo(customerId: String)
    }
}
