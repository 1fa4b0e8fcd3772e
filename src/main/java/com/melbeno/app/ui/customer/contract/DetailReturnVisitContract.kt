/*
 * Declares a detail contract with two paged lists, return-visit plans and customer dynamics. Each
 * list has its own view method carrying a first-page flag and its own load-more enabler. The
 * presenter offers id-only first-load methods alongside callback-based loaders. It also clears
 * paging with clearPageInfo and deletes a plan, reporting completion through a no-argument lambda.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean

class DetailReturnVisitContract {
    interface View : IBaseView {
        /**
         * 加载动态列表数据完成
         * [data] :动态列表数据
         * [isFirst] :是否为第一页
         * */
        fun loaderDynamicSuccess(data: MutableList<CustomerDetailDynamicBean>, isFirst: Boolean)

        /**
         * 加载回访计划列表数据完成
         * [data] :数据列表
         * [isFirst] :是否为第一页
         * */
        fun loaderPlanSuccess(data: MutableList<CustomerDetailReturnVisitPlanBean>, isFirst: Boolean)

        /**
         * 展示空白页
         * */
        fun showEmptyView()

        /**
         * enableDynamicLoadMore and enablePlanLoadMore take no flag, unlike the
         * enableLoadMore(Boolean) methods in the other detail contracts.
         */
        fun enableDynamicLoadMore()
        fun enablePlanLoadMore()
    }

    /**
     * loaderReturnVisitPlanList and loaderDynamicList pass a nullable list and the first-page flag
     * to the lambda rather than to the view. loaderFirstPageData and loaderFirstPlanList take only
     * the customer and organization ids.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 初始化页面数据
         * */
        fun loaderFirstPageData(customerId: String, organizationId: String)

        /**
         * 加载回访列表数据
         * [customerId] :客户id
         * [organizationId] :机构id
         * [requestSuccess] :回调
         * */
        fun loaderReturnVisitPlanList(
            customerId: String,
            organizationId: String,
            requestSuccess: (List<CustomerDetailReturnVisitPlanBean>?, isFirst: Boolean) -> Unit
        )

    /**
     * 初始化回访列表数据
     * [customerId] :客户id
     * [organizationId] :机构id
     * */
    fun loaderFirstPlanList(customerId: String, organizationId: String)


        /**
         * 加载动态列表数据
         * [customerId] :患者id
         * [organizationId] :机构id
         * [requestSuccess] :回调
         * */
        fun loaderDynamicList(
            customerId: String,
            organizationId: String,
            requestSuccess: (List<CustomerDetailDynamicBean>?, isFirst: Boolean) -> Unit
        )

        /**清空数据
         *
         */
        fun clearPageInfo()

        /***
         * 删除回访计划
         * [bean] :回访计划
         * [organizationId] :机构id
         * [func] :回调
         */
        fun deleteReturnVisitPlan(
            bean: CustomerDetailReturnVisitPlanBean,
            organizationId: String,
            func: () -> Unit
        )
    }
}
