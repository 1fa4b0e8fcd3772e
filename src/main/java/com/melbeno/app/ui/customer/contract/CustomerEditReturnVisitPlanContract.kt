/*
 * Declares the contract for editing one return-visit plan. The presenter fetches director options
 * for a numeric visit type through a callback and saves the plan for an organization.
 * saveReturnVisitPlanSuccess is the view's completion hook.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean

class CustomerEditReturnVisitPlanContract {
    interface View : IBaseView {
        /**
         * 保存成功
         */
        fun saveReturnVisitPlanSuccess()
    }

    /**
     * returnVisitType is an Int here but a String in the build-plan contract. saveData accepts a
     * null plan.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 获取回访指导总
         */
        fun getReturnVisitDirectorList(
            returnVisitType: Int,
            organizationId: String,
            callback: (List<ValueBean>) -> Unit
        )

        /***
         * 保存回访计划
         * [returnVisitPlanBean] :回访计划
         * [organizationId] :机构id
         * */
        fun saveData(returnVisitPlanBean:CustomerDetailReturnVisitPlanBean?,organizationId: String)

    }
}
