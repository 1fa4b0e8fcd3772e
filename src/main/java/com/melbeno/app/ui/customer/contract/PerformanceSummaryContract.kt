/*
 * Declares the performance-summary contract. The presenter fetches a summary filtered by date
 * range, customer node, task director, node type and organization. The view receives the result as
 * one summary object rather than a list.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.CustomerPerformanceSummaryBean

class PerformanceSummaryContract {
    interface View : IBaseView {
        /**
         * 获取汇总列表成功
         * */
        fun loaderSuccess(
            data: CustomerPerformanceSummaryBean
        )
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 获取汇总列表
         * */
        fun loaderSummaryList(
            startDate:String,
            endDate:String,
            customerNodeId:String,
            taskDirectorId:String,
            nodeType:Int,
            organizationId: String
        )
    }
}
