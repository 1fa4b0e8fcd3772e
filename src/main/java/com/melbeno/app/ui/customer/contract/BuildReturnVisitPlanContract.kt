/*
 * Declares the view and presenter pair for building a return-visit plan. The presenter loads the
 * visit-type list from an optional JSON string and reports it through loaderListSuccess, fetches
 * director options through a callback, and saves the edited list. The view's saveSuccess is the
 * matching completion hook.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean

class BuildReturnVisitPlanContract {
    interface View : IBaseView {
        /**
         * 保存成功
         */
        fun saveSuccess()

        /**
         * 回访类型列表回调
         * */
        fun loaderListSuccess(dataList: List<ReviewTypeListBean>)
    }

    /**
     * saveListData gives treatmentItems and treatmentItemsTwo empty-string defaults, so callers
     * may leave them out; every other argument must be passed.
     */
    interface Presenter : IBasePresenter<View> {

        /**
         *构建回访计划的回访类型列表
         */
        fun loaderReturnList(json:String?)

        /**
         * 获取回访指导总
         */
        fun getReturnVisitDirectorList(returnVisitType:String,serviceOrganizationId:String,callback: (List<ValueBean>) -> Unit)

        /***
         * 保存回访计划列表
         */
        fun saveListData(dataList:List<ReviewTypeListBean>,returnVisitType:String,treatmentItems:String="",treatmentItemsTwo:String="",customerId:String,selectOrganizationId:String)
    }
}
