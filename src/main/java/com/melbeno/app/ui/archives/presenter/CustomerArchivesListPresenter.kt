/*
 * Loads the customer pool page by page and assigns customers, driving the contract's view.
 * loaderCustomerList stores organization and search text, resets to page 1 and calls
 * requestPageData; load-more calls reuse those values and the current pageNum. Each list request
 * takes a new sequence number, and a late success from an older request is dropped. Both requests
 * register with addSubscribe and answer a 401 with a login dialog while the current activity is
 * alive.
 */
package com.melbeno.app.ui.archives.presenter

import android.text.TextUtils
import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.customer.CustomerListPageBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.archives.contract.CustomerArchivesListContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil

class CustomerArchivesListPresenter : BasePresenterImpl<CustomerArchivesListContract.View>(), CustomerArchivesListContract.Presenter {

    /**
     * Next page to request: reset to 1 by clearPageInfo, advanced after each applied success,
     * empty ones included.
     */
    var pageNum = 1
    // Only the response of the latest list request is applied.
    private var requestSeq = 0
    private var organizationId = ""
    private var searchKey:String? = null
    override fun loaderCustomerList(organizationId:String, searchKey: String?) {
        this.organizationId = organizationId
        this.searchKey = searchKey
        clearPageInfo()
        requestPageData()
    }

    override fun requestPageData() {
        if (pageNum == 1) {
            mvpView?.showProgress()
        }
        val params = hashMapOf<String, Any?>(
                "tenantUserId" to mvpView?.getViewContext()?.let { UserUtil.getTenantUserId(it) },
                "queryType" to 0,
                "queryText" to searchKey
        )
        val requestParams = RequestParams.getInstance().getDefaultParams()
        requestParams["organizationId"] = organizationId
        // Captured per request so the success callback can compare it against the latest
        // requestSeq.
        val seq = ++requestSeq
        requestParams["current"] = pageNum
        // The success handler's size check assumes this fixed size of 10.
        requestParams["pageSize"] = "10"
        val headers = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.getInstance().switchBaseUrl().postCallbackLogged("customerManage/appCustomerPool/getCustomerList",
                headers, params, requestParams, object : HttpCallback<CustomerListPageBean>() {
            override fun onStart() {}
            override fun onSuccess(data: CustomerListPageBean?) {
                // A response overtaken by a newer request no longer belongs to the list.
                if (seq != requestSeq) return
                // Example: 10 rows keep load more enabled, 7 rows end it. A null or empty result
                // ends load more after page 1 and shows the empty view on page 1. isFirst is true
                // only for page 1.
                data?.resultList?.takeIf { it.isNotEmpty() }?.let {
                    mvpView?.loaderSuccess(it, pageNum == 1)
                    if (it.size < 10) {
                        mvpView?.endLoadMore()
                    } else {
                        mvpView?.loadMoreCompleted()
                    }
                } ?: if (pageNum!=1) {
                        mvpView?.endLoadMore()
                    } else {
                        mvpView?.showEmptyView()
                    }
                // Advancing only on success means a failed request leaves pageNum unchanged, so
                // the same page is asked for again.
                pageNum++
            }

            override fun onError(e: ApiException) {
                mvpView?.refreshComplete()
                mvpView?.hideProgress()
                // Session expired: ask the user to log in again
                if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                    // A destroyed or finishing activity gets a toast instead of the dialog; null
                    // or empty messages are not shown.
                    val activity = MyApplication.mContext.currentActivity
                    if (activity.isDestroyed || activity.isFinishing) {
                        e.message?.let {
                            if (!TextUtils.isEmpty(it)) {
                                mvpView?.showToast(it)
                            }
                        }
                    } else {
                        LoginDialogHelper().showLoginDialog(activity)
                    }
                } else {
                    e.message?.let {
                        if (!TextUtils.isEmpty(it)) {
                            mvpView?.showToast(it)
                        }
                    }
                }
            }

            override fun onCompleted() {
                mvpView?.refreshComplete()
                mvpView?.hideProgress()
            }
        })
        // Registered so the unSubscribe call in cancelSearch can reach it.
        addSubscribe(disposable)
    }

    override fun clearPageInfo() {
        pageNum = 1
    }

    /**
     * The organizationId parameter shadows the stored field, so the assignment uses the
     * organization passed in, not the one the list was loaded for.
     */
    override fun distributeCustomer(id: String, code: String, value: String, organizationId: String) {
        mvpView?.showProgress("操作中...")
        val params = HashMap<String, Any>()
        params["taskDirectorId"] = code
        params["taskDirector"] = value
        params["customerId"] = id
        val requestParams = RequestParams.getInstance().getDefaultParams()
        requestParams["organizationId"] = organizationId
        val headers = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.getInstance().switchBaseUrl().postCallbackLogged("customerManage/appCustomerPool/distributeCustomer", headers, params, requestParams, object : HttpCallback<Any>() {
            override fun onStart() {}
            // Only a toast on success; the list is not reloaded here, and progress is hidden in
            // onCompleted.
            override fun onSuccess(data: Any?) {
                mvpView?.showToast("分配操作成功")
            }

            override fun onError(e: ApiException) {
                mvpView?.hideProgress()
                // Session expired: ask the user to log in again
                if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                    val activity = MyApplication.mContext.currentActivity
                    if (activity.isDestroyed || activity.isFinishing) {
                        // A null message becomes an empty toast text here rather than being
                        // skipped.
                        mvpView?.showToast(e.message ?: "")
                    } else {
                        LoginDialogHelper().showLoginDialog(activity)
                    }
                } else {
                    mvpView?.showToast(e.message ?: "")
                }
            }

            override fun onCompleted() {
                mvpView?.hideProgress()
            }
        })
        addSubscribe(disposable)
    }

    /**
     * pageNum, searchKey and requestSeq are left unchanged; the next loaderCustomerList call
     * resets the page.
     */
    override fun cancelSearch() {
        unSubscribe()
    }
}
