package com.melbeno.app.ui.search.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.SearchResultData

/**
 * 添加推荐人-搜索契约类
 */
class AddReferrerSearchContract {

    /**
     * The fragment replaces its list when isFirst is true and appends otherwise.
     */
    interface View : IBaseView {
        /**
         * 搜索成功
         *
         *@param isFirst 是否为第一页
         */
        fun searchSuccess(resultList: List<SearchResultData.ContentBean.ResultListBean>, isFirst: Boolean)

        /**
         * 停止加载更多
         */
        fun loadMoreComplete()

        /**
         * 没有更多数据
         */
        fun endLoadMore()

        /**
         * 停止刷新
         */
        fun refreshComplete()

        /**
         * 没有搜索到数据
         */
        fun showEmptyView()
    }

    /**
     * Callers pass isRefresh = true for a new search or pull-to-refresh, and false to load the
     * next page with the same text and searchType.
     */
    interface Presenter : IBasePresenter<View> {

        /**
         * 关键字搜索
         *
         *@param isRefresh 是否刷新
         * @param text 关键字
         * @param searchType 搜索类型
         */
        fun searchByKey(text: String, searchType: Int, isRefresh: Boolean)
    }
}
