/*
 * Pairs a search view with its presenter: the presenter takes a search type and a key, and the
 * view gets either the result list or a no-results callback.
 */
package com.melbeno.app.ui.search.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.SearchResultBean

/**
 * 搜索契约类
 */
class SearchContract {
    interface View : IBaseView {
        /**
         * 搜索成功
         */
        fun searchSuccess(data: MutableList<SearchResultBean.ContentBean>)

        /**
         * 搜索无结果
         */
        fun searchNull()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 搜索
         */
        fun searchByKey(searchType: Int, key: String)
    }
}
