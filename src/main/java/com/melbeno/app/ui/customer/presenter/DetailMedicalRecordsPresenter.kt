/*
 * Fetches a customer's visit records for one organisation page by page and hands them to the view.
 * loaderDataList builds the query from the customer and organisation ids plus the presenter-held
 * pageNum and pageSize. The callback appends or replaces the list, toggles load-more, shows an
 * empty view for an empty first page, and increments pageNum. Because of this shared counter, each
 * later call requests the next page. Authorisation failures open a login dialog when the current
 * activity is alive; other errors are shown as toasts.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.customer.DetailMedicalRecordsPageBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.contract.DetailMedicalRecordsContract
import com.melbeno.app.utils.LoginDialogHelper

/**
 * Describe:病历记录
 */

class DetailMedicalRecordsPresenter : BasePresenterImpl<DetailMedicalRecordsContract.View>(), DetailMedicalRecordsContract.Presenter {
    //每页条数
    private var pageSize: Int = 3
    //当前页码
    private var pageNum: Int = 1

    /**
     * Both ids are sent on every page request. The page sent is the one the last callback advanced
     * pageNum to.
     */
    override fun loaderDataList(customerId: String, organizationId: String) {
        val params = RequestParams.getInstance().defaultParams
        params["customerId"] = customerId
        params["organizationId"] = organizationId
        params["current"] = pageNum
        params["pageSize"] = pageSize

        mvpView?.showProgress()
        val subscription = ApiClient.getInstance().switchBaseUrl().getCallbackWithParams(
                "customerManage/appCustomerRecord/visitingRecordList", RequestParams.getInstance().buildTokenParams(MyApplication.mContext), params,
                object : HttpCallback<DetailMedicalRecordsPageBean>() {
                    override fun onSuccess(bean: DetailMedicalRecordsPageBean?) {
                        // Null or empty results are both turned into null here, so they take the
                        // elvis branch below.
                        bean?.resultList?.let {
                            if (it.isNotEmpty()) it else null
                        }?.let {
                            // True only on page 1, letting the view reset its list instead of
                            // appending.
                            mvpView?.loaderSuccess(it, (pageNum == 1))
                            // The end of the list is judged from the response's own current and
                            // pageSize. For example, pageSize 3, current 2 and total 6 give 6 >=
                            // 6, so load-more is switched off.
                            if (bean.pageSize * bean.current >= bean.total) {
                                mvpView?.enableLoadMore(false)
                            } else {
                                mvpView?.enableLoadMore(true)
                            }
                            // The incremented pageNum is a non-null result, so the following elvis
                            // block is skipped after a successful page.
                            pageNum++
                        } ?: let {
                            // Runs for a missing or empty list. Paging is always stopped, but the
                            // empty view appears only on page 1.
                            mvpView?.enableLoadMore(false)
                            if (pageNum == 1) {
                                mvpView?.showEmptyView()
                            }
                            pageNum++
                        }
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // Either the numeric code or the message text can mark the failure as 401;
                        // the !! is guarded by the preceding null check.
                        if (e.code == 401
                                        || (null != e.message && e.message!!.contains("HTTP 401"))) {
                            val activity = MyApplication.mContext.currentActivity
                            // A login dialog cannot be shown on a destroyed or finishing activity,
                            // so the message is toasted instead.
                            if (activity.isDestroyed || activity.isFinishing) {
                                mvpView?.showToast(e.message ?: "")
                            } else {
                                val helper = LoginDialogHelper()
                                helper.showLoginDialog(activity)
                            }
                        } else {
                            val msg = e.message ?: ""
                            mvpView?.showToast(msg)
                        }
                    }

                    override fun onStart() {
                    }

                    // Hides progress after a successful response; errors hide it in onError.
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }
                })
        addSubscribe(subscription)
    }
}
