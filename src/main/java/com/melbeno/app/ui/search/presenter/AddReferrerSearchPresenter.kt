/*
 * Runs a paged patient search for adding a referrer. It checks the search text, posts it with the
 * match mode, the page number and the page size, and then passes the results, an empty state or
 * the load-more status to the view. The page counter `current` carries over between calls. A
 * refresh sets it back to 1, and each successful response moves it forward, so a call with
 * isRefresh false fetches the next page.
 */
package com.melbeno.app.ui.search.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.config.ServerUrls
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.search.contract.AddReferrerSearchContract
import com.melbeno.app.utils.LoginDialogHelper

/**
 * 添加转诊人搜索
 */
class AddReferrerSearchPresenter : BasePresenterImpl<AddReferrerSearchContract.View>(),
    AddReferrerSearchContract.Presenter {

    /**
     * Next page to request, starting at 1; only onSuccess increments it, so a failed request
     * leaves the same page to be retried.
     */
    private var current: Int = 1
    override fun searchByKey(text: String, searchType: Int, isRefresh: Boolean) {
        if (text.isEmpty()) {
            mvpView?.showToast("请输入搜索内容")
            return
        }
        // Only a refresh rewinds paging; without it the page after the last successful one is
        // requested.
        if (isRefresh) {
            current = 1
        }
        val tokenParams = RequestParams.getInstance().getTokenParams()
        val defaultParams = RequestParams.getInstance().getDefaultParams().apply {
            put("current", current)
            put("pageSize", ServerUrls.pageSize)
        }
        val params = hashMapOf<String, Any>().apply {
            put("search", text)
            put("isAccurate", searchType)
        }
        val disposable = ApiClient.getInstance().switchBaseUrl()
            .postCallbackLogged(
                "customerManage/appOriginalCustomer/getAppPatientList",
                tokenParams,
                params,
                defaultParams,
                object : HttpCallback<SearchResultData.ContentBean>() {
                    override fun onCompleted() {
                        mvpView?.refreshComplete()
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.refreshComplete()
                        mvpView?.hideProgress()
                        val msg = e.message ?: ""
                        // An unauthorised response is detected either by its code or by "HTTP 401"
                        // in the message text; the login dialog opens only if the current activity
                        // is still alive, otherwise just the message is shown.
                        if (e.code == 401 || msg.contains("HTTP 401")) {
                            val activity = MyApplication.mContext.currentActivity
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(activity)
                            } else {
                                mvpView?.showToast(e.message ?: "")
                            }
                            return
                        }
                        mvpView?.showToast(msg)
                    }

                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onSuccess(t: SearchResultData.ContentBean?) {
                        val bean = t as SearchResultData.ContentBean?
                        bean?.resultList?.takeIf { it.isNotEmpty() }?.let {
                            // current is still the page just loaded here, so current == 1 tells
                            // the view to replace the list rather than append to it.
                            mvpView?.searchSuccess(it, current == 1)
                            // With a page size of 10, 7 items end loading, 10 items with total 10
                            // also end it, and 10 items with total 25 allow another load.
                            if (it.size < ServerUrls.pageSize) {
                                mvpView?.endLoadMore()
                            } else if (bean.total <= ServerUrls.pageSize) {
                                mvpView?.endLoadMore()
                            } else {
                                mvpView?.loadMoreComplete()
                            }
                        } ?: run {
                            // A missing or empty list shows the empty view on the first page, but
                            // on later pages it only stops further loading.
                            if (current == 1) {
                                mvpView?.showEmptyView()
                            } else {
                                mvpView?.endLoadMore()
                            }
                        }
                        // Advances even when the list was empty, so the next non-refresh call asks
                        // for the following page.
                        current++
                    }

                })
        addSubscribe(disposable)
    }

}
