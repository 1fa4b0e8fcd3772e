/*
 * Loads a customer's dynamic history one page at a time for a list that supports load-more.
 * pageNum is the state shared between calls: clearPageInfo resets it to 1 before a refresh, and
 * each loaderDataList requests the current page and then advances it on success. The response's
 * pageSize, current and total decide whether more pages can be loaded. Errors hide progress and
 * either open the login dialog on a 401 or toast the message.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicPageBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.contract.DetailCustomerDynamicContract
import com.melbeno.app.utils.LoginDialogHelper

class DetailCustomerDynamicPresenter : BasePresenterImpl<DetailCustomerDynamicContract.View>(),
    DetailCustomerDynamicContract.Presenter {
    /**
     * Page size is fixed at 3 rows per request; nothing shown changes it.
     */
    private var pageSize = 3
    /**
     * 1-based index of the next page to request; advanced only in onSuccess.
     */
    private var pageNum = 1

    /**
     * Must be called before loaderDataList when reloading from the top; otherwise the next request
     * continues from the last page number.
     */
    override fun clearPageInfo() {
        pageNum = 1
    }

    override fun loaderDataList(customerId: String, organizationId: String) {
        val params = RequestParams.instance.defaultParams
        params["customerId"] = customerId
        params["organizationId"] = organizationId
        params["taskType"] = 5
        params["current"] = pageNum
        params["pageSize"] = pageSize
        mvpView?.showProgress()
        val header = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.instance.switchBaseUrl()
            .get(
                "customerManage/appCustomerRecord/getDynamicHistory",
                header,
                params,
                object : HttpCallback<CustomerDetailDynamicPageBean>() {
                    override fun onStart() {}
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        val errCode = e.code
                        var isNeedLogin = false
                        // A 401 is detected either from the code or from "HTTP 401" in the
                        // message.
                        if (errCode == 401) {
                            isNeedLogin = true
                        } else {
                            val message = e.message
                            if (message != null && message.contains("HTTP 401")) {
                                isNeedLogin = true
                            }
                        }
                        if (!isNeedLogin) {
                            mvpView?.showToast(e.message ?: "")
                        } else {
                            val mActivity = MyApplication.mContext.currentActivity
                            // The login dialog is shown only on a live activity; otherwise the
                            // error text is toasted.
                            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(mActivity)
                            } else {
                                mvpView?.showToast(e.message ?: "")
                            }
                        }

                    }

                    override fun onSuccess(data: CustomerDetailDynamicPageBean?) {
                        val entity = data as CustomerDetailDynamicPageBean?
                        val list = entity?.resultList?.takeIf { it.isNotEmpty() }
                        if (entity != null && list != null) {
                            // The flag is true only for the first page, letting the view tell a
                            // fresh list from an appended page.
                            mvpView?.loaderSuccess(list, pageNum == 1)
                            // The last page is reached when pageSize × current covers total: with
                            // pageSize 3 and current 2, a total of 6 disables load-more and a
                            // total of 7 keeps it enabled.
                            if (entity.pageSize * entity.current >= entity.total) {
                                mvpView?.enableLoadMore(false)
                            } else {
                                mvpView?.enableLoadMore(true)
                            }
                        } else {
                            // With no rows, load-more stops; the empty view appears only on page
                            // 1, so rows already shown from earlier pages stay.
                            mvpView?.enableLoadMore(false)
                            if (pageNum == 1) {
                                mvpView?.showEmptyView()
                            }
                        }
                        // The page advances even when the page came back empty. onError leaves it
                        // unchanged, so a retry asks for the same page.
                        pageNum += 1

                    }
                }
            )
        addSubscribe(disposable)
    }

}
