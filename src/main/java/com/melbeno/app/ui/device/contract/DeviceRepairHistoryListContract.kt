/*
 * Paged repair-history list contract with search, filters and summary totals. The view
 * distinguishes three empty or failed states: no devices at all, a search with no hits, and an
 * error. Filter options reach the caller through a block, while totals come back as a string list.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.device.QueryRepairEquipmentBean

import java.util.HashMap

class DeviceRepairHistoryListContract {

    interface View : IBaseView {
        /**
         * 加载设备保修历史列表回调
         */
        fun loaderRepairHistorySuccess(dataList: MutableList<QueryRepairEquipmentBean>, isFirstPage: Boolean)

        /**
         * 刷新结束回调
         */
        fun refreshComplete()

        /**
         * 加载更多结束回调
         */
        fun loadMoreComplete()

        /**
         * 没有更多数据
         */
        fun endLoadMore()

        /**
         * 展示设备为空页面的提示文字
         */
        fun showNullEmptyView()

        /**
         * 展示搜索为空页面的提示文字
         */
        fun searchNull()

        /**
         * 展示错误提示文字
         */
        fun showErrorView()

        /**
         * 加载total数据成功回调
         */
        fun loaderTotalSuccess(totalStrList: MutableList<String>, isRefresh: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * orderStatus selects which orders are listed; isShowProgress controls whether a progress
         * indicator is shown during the load.
         */
        fun loaderRepairHistoryList(orderStatus: Int, isShowProgress: Boolean)

        /**
         * Filter options are handed to block rather than sent to the view.
         */
        fun loaderScreenData(block: ((MutableList<ValueBean>) -> Unit))

        /**
         * 根据搜索内容刷新页面列表
         */
        fun searchListData(searchKey: String)

        /**
         * Requests the next page; the view learns the outcome through loadMoreComplete or
         * endLoadMore.
         */
        fun loaderMoreData()

        /**
         * 清空分页参数
         */
        fun clearPageInfo()

        /**
         * screenMap holds the chosen filter keys and values.
         */
        fun screenListData(screenMap: HashMap<String, Any>)

        /**
         * isRefresh is passed through to loaderTotalSuccess, so the view can tell a refresh from a
         * first load.
         */
        fun loaderWarrantyHistoryTotal(isRefresh: Boolean)
    }
}
