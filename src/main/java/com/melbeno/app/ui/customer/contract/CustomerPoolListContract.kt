/*
 * Declares the contract for a paged customer-pool list with screening. The presenter loads pages,
 * filters them by a screening map, distributes customers and cancels search. The view gets each
 * page with a first-page flag, plus separate signals for the end of a refresh, an empty state, and
 * the end or completion of load-more. Paging and screening state are reset through clearPageInfo
 * and clearScreenMap.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.CustomerListBean
import com.chad.library.adapter.base.entity.MultiItemEntity

class CustomerPoolListContract {
    /**
     * loaderCustomerPoolScreenListSuccess has an empty default body, so a view that shows no
     * screen list need not override it; every other view member is abstract.
     */
    interface View : IBaseView {
        /**
         * 列表数据加载完成
         * [dataList] :数据列表
         * [isFirst] : 是否为第一页
         * */
        fun loaderSuccess(dataList: MutableList<CustomerListBean>, isFirst: Boolean)

        /**
         * 列表数据加载完成
         * [tempList] :数据列表
         * */
        fun loaderCustomerPoolScreenListSuccess(tempList: MutableList<MultiItemEntity>) {}

        fun refreshComplete()
        fun showEmptyView()
        fun endLoadMore()
        fun loadMoreCompleted()
    }

    /**
     * loaderCustomerList defaults searchKey to null and both last-visit dates to empty strings, so
     * a minimal call passes only queryType and organizationId.
     */
    interface Presenter : IBasePresenter<View> {

        /**
         * 请求页面数据
         * */
        fun requestPageData()

        /**
         * 查询客户池列表数据
         * [queryType] :查询类型
         * [organizationId] :机构id
         * [searchKey] :员工姓名
         * */
        fun loaderCustomerList(
            queryType: Int,
            organizationId: String,
            searchKey: String? = null,
            beginLastVisitDate: String = "",
            endLastVisitDate: String = ""
        )

        /**
         * 查询客户池筛选列表数据
         * */
        fun loaderCustomerPoolScreenList(startDate: String, endDate: String, queryType: Int, organizationId: String)

        /**
         * 按筛选条件过滤列表数据
         * */
        fun screenListData(screenMap: HashMap<String, Any>)

        /**
         * 清空筛选条件
         * */
        fun clearScreenMap()

        /**
         * 清空分页信息
         * */
        fun clearPageInfo()

        /**
         * 分配客户
         * [organizationId] :机构id
         * */
        fun distributeCustomer(id:String,code:String,value:String,organizationId: String)


        /**
         * 取消搜索
         * */
        fun cancelSearch()

    }
}
