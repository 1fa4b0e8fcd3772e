/*
 * Patrol-inspection list contract with paging, search, date range and filter options. The view
 * receives each page with a first-page flag, plus refresh, load-more, end-of-data and empty
 * signals. Searches that find nothing use their own searchNull signal. The clinic list does not
 * reach the view; the presenter hands it to the caller's block.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionListBean

import java.util.HashMap

class DevicePatrolInspectionListContract {

    interface View : IBaseView {
        /**
         * isFirstPage marks whether data is the first page or a later page of the same query.
         */
        fun loaderDataSuccess(data: MutableList<PatrolInspectionListBean>, isFirstPage: Boolean)

        fun refreshComplete()

        fun loadMoreComplete()

        fun endLoadMore()

        fun showEmptyView()

        /**
         * Kept apart from showEmptyView so an empty search can be shown differently from an empty
         * list.
         */
        fun searchNull()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 加载门诊名称列表
         */
        fun loaderClinicList(block: ((MutableList<ValueBean>) -> Unit))

        /**
         * 根据搜索内容刷新页面列表
         */
        fun searchListData(searchKey: String)

        /**
         * 刷新列表
         */
        fun requestPageData()

        /**
         * 按起止日期加载当月巡检列表
         */
        fun loaderCurrentMonthPatrolInspectionList(startDateStr: String, endDateStr: String)

        /**
         * 筛选数据
         */
        fun screenListData(screenMap: HashMap<String, Any>)

        /**
         * 清空分页参数
         */
        fun clearPageInfo()
    }
}
