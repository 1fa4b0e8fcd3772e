/*
 * Drives the two paged lists of a customer detail screen, the dynamic history and the return-visit
 * plans, by requesting pages from the server and handing the results either to the view or to
 * lambdas from the caller. Each list keeps its own 1-based page counter, which moves forward after
 * each successful response; clearPageInfo rewinds both. The first-screen load is chained:
 * loaderFirstPageData fetches the history page and, on success, starts loaderFirstPlanList. That
 * request hides the progress shown at the start, and it shows the empty view when both first pages
 * came back empty. Every request is registered with addSubscribe, and a 401 failure opens a login
 * dialog while the current activity is still alive.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicPageBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanPageBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.contract.DetailReturnVisitContract
import com.melbeno.app.utils.LoginDialogHelper

/**
 * All view calls go through mvpView?. If no view is attached when a response arrives, the view
 * update is skipped, but the page counters below still advance.
 */
class DetailReturnVisitPresenter : BasePresenterImpl<DetailReturnVisitContract.View>(),
    DetailReturnVisitContract.Presenter {

    /**
     * 动态列表第一页是否没有数据
     */
    private var dynamicNoData = false

    /**
     * Page number sent as "current" for the dynamic history. Both history loaders read it and add
     * one after every success, even an empty one, so 1 means the first page has not yet been
     * consumed.
     */
    private var historyCurrent = 1
    /**
     * Page number for return-visit plans. loaderReturnVisitPlanList reads it as is, while
     * loaderFirstPlanList forces it back to 1 before its request.
     */
    private var returnVisitCurrent = 1

    /**
     * Sent with every list request. It is also compared locally with the returned list size and
     * total to decide when to call the enable…LoadMore methods.
     */
    private var pageSize = 3

    /**
     * Loads the next history page at historyCurrent and passes the list and a has-more flag to
     * requestSuccess instead of to the view, so the caller decides how to append.
     */
    override fun loaderDynamicList(
        customerId: String,
        organizationId: String,
        requestSuccess: (data: List<CustomerDetailDynamicBean>?, isMore: Boolean) -> Unit
    ) {
        val params = RequestParams.getInstance().getDefaultParams()
        params["customerId"] = customerId
        params["taskType"] = 2

        params["organizationId"] = organizationId
        params["current"] = historyCurrent
        params["pageSize"] = pageSize

        mvpView?.showProgress()

        //开启网络请求
        val mSubscription = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                "customerManage/appCustomerRecord/getDynamicHistory",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<CustomerDetailDynamicPageBean>() {
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(ex: ApiException) {
                        mvpView?.hideProgress()
                        // A 401 is recognised by either the code or message text containing "HTTP
                        // 401". If the activity is destroyed or finishing, a dialog cannot be
                        // attached to it, so the message is shown as a toast instead.
                        if (ex.code == 401 || (ex.message?.contains("HTTP 401") == true)) {
                            val mActivity =
                                MyApplication.mContext.currentActivity
                            if (mActivity.isDestroyed || mActivity.isFinishing) {
                                mvpView?.showToast(ex.message ?: "")
                            } else {
                                LoginDialogHelper().showLoginDialog(mActivity)
                            }
                        } else {
                            mvpView?.showToast(ex.message ?: "")
                        }
                    }

                    override fun onSuccess(t: CustomerDetailDynamicPageBean?) {
                        // The has-more flag is computed from the server's own paging fields. With
                        // pageSize 3 and total 7, current 2 gives 6 <= 7 (more), while current 3
                        // gives 9 <= 7 (no more). A null response gives false.
                        val isMore = t != null && (t.pageSize * t.current <= t.total)
                        requestSuccess.invoke(t?.resultList, isMore)

                        // Incremented after the callback and whatever the list contents, so the
                        // next call asks for the following page.
                        historyCurrent++
                    }

                    override fun onStart() {
                    }
                })

        addSubscribe(mSubscription)
    }

    override fun loaderFirstPageData(customerId: String, organizationId: String) {
        // Only the first page resets the empty flag and shows progress. That progress is hidden by
        // the plan request's completion or error, or by this request's error.
        if (historyCurrent == 1) {
            dynamicNoData = false
            mvpView?.showProgress()
        }
        val params = RequestParams.getInstance().getDefaultParams()
        params["customerId"] = customerId
        params["taskType"] = 2

        params["organizationId"] = organizationId
        params["current"] = historyCurrent
        params["pageSize"] = pageSize

        //开启网络请求
        val mSubscription = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                "customerManage/appCustomerRecord/getDynamicHistory",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<CustomerDetailDynamicPageBean>() {
                    // Unlike loaderDynamicList, errors other than 401 produce no toast. Because
                    // the plan request is only started from onSuccess, it is never made after a
                    // failure here.
                    override fun onError(ex: ApiException) {
                        mvpView?.hideProgress()
                        if (ex.code == 401 || (ex.message?.contains("HTTP 401") == true)) {
                            val mActivity =
                                MyApplication.mContext.currentActivity
                            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(mActivity)
                            }
                        }
                    }

                    override fun onSuccess(t: CustomerDetailDynamicPageBean?) {

                        val resultList = t?.resultList
                        // An empty or missing page sets dynamicNoData only when it was page 1. An
                        // empty later page clears the flag. Either way, enableDynamicLoadMore is
                        // called.
                        if (t == null || resultList.isNullOrEmpty()) {
                            dynamicNoData = if (historyCurrent == 1) {
                                true
                            } else {
                                false
                            }
                            mvpView?.enableDynamicLoadMore()
                        } else {
                            mvpView?.loaderDynamicSuccess(resultList, historyCurrent == 1)
                            // The list is treated as ended when this page is short or the whole
                            // total fits in one page. With pageSize 3, two items (2 < 3) or a
                            // total of 3 (3 <= 3) both trigger enableDynamicLoadMore.
                            if (resultList.size < pageSize || t.total <= pageSize) {
                                mvpView?.enableDynamicLoadMore()
                            }
                        }
                        // The counter advances before the plan request starts, so a later
                        // loaderDynamicList continues from the next history page.
                        historyCurrent++

                        loaderFirstPlanList(customerId, organizationId)
                    }

                    // Progress is left visible here on purpose, because the chained plan request
                    // hides it in its own completion or error.
                    override fun onCompleted() {
                    }

                    override fun onStart() {
                    }
                })

        addSubscribe(mSubscription)
    }

    /**
     * Always restarts plan paging at page 1 with visitType "0". It reports to the view directly
     * and reads dynamicNoData, which loaderFirstPageData has just set.
     */
    override fun loaderFirstPlanList(customerId: String, organizationId: String) {
        returnVisitCurrent = 1

        val params = RequestParams.getInstance().getDefaultParams()
        params["customerId"] = customerId
        params["current"] = returnVisitCurrent
        params["organizationId"] = organizationId
        params["visitType"] = "0"
        params["pageSize"] = pageSize

        //开启网络请求
        val mSubscription = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                "customerManage/appCustomerRecord/getReturnVisitPlan",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<CustomerDetailReturnVisitPlanPageBean>() {
                    // Hides the progress shown by loaderFirstPageData, which does not hide it on
                    // success.
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(ex: ApiException) {
                        mvpView?.hideProgress()
                        if (ex.code == 401 || (ex.message?.contains("HTTP 401") == true)) {
                            val mActivity =
                                MyApplication.mContext.currentActivity
                            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(mActivity)
                            }
                        }
                    }

                    override fun onSuccess(t: CustomerDetailReturnVisitPlanPageBean?) {

                        val resultList = t?.resultList
                        // The first-page flag passed to loaderPlanSuccess is read when the
                        // response arrives, so it is true unless returnVisitCurrent changed in the
                        // meantime.
                        if (t != null && !resultList.isNullOrEmpty()) {
                            mvpView?.loaderPlanSuccess(
                                resultList,
                                returnVisitCurrent == 1
                            )
                            // The end-of-list test matches the history one. For example, a page of
                            // 3 items with a total of 5 leaves more paging enabled.
                            if (resultList.size < pageSize || t.total <= pageSize) {
                                mvpView?.enablePlanLoadMore()
                            }
                            returnVisitCurrent++
                        } else {
                            /**
                             * 动态和回访计划都没有数据时展示空页面
                             */
                            if (returnVisitCurrent == 1 && dynamicNoData) {
                                mvpView?.showEmptyView()
                            }
                            // An empty plan page also calls enablePlanLoadMore and still advances
                            // the counter, so a later loaderReturnVisitPlanList asks for page 2.
                            mvpView?.enablePlanLoadMore()

                            returnVisitCurrent++
                        }
                    }

                    override fun onStart() {
                    }
                })

        addSubscribe(mSubscription)
    }

    /**
     * The plan counterpart of loaderDynamicList. It requests page returnVisitCurrent, shows its
     * own progress, and reports through requestSuccess rather than the view.
     */
    override fun loaderReturnVisitPlanList(
        customerId: String,
        organizationId: String,
        requestSuccess: (data: List<CustomerDetailReturnVisitPlanBean>?, isMore: Boolean) -> Unit
    ) {
        val params = RequestParams.getInstance().getDefaultParams()
        params["customerId"] = customerId
        params["current"] = returnVisitCurrent
        params["visitType"] = "0"
        params["organizationId"] = organizationId
        params["pageSize"] = pageSize

        mvpView?.showProgress()

        //开启网络请求
        val mSubscription = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                "customerManage/appCustomerRecord/getReturnVisitPlan",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<CustomerDetailReturnVisitPlanPageBean>() {
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(ex: ApiException) {
                        mvpView?.hideProgress()
                        if (ex.code == 401 || (ex.message?.contains("HTTP 401") == true)) {
                            val mActivity =
                                MyApplication.mContext.currentActivity
                            if (mActivity.isDestroyed || mActivity.isFinishing) {
                                mvpView?.showToast(ex.message ?: "")
                            } else {
                                LoginDialogHelper().showLoginDialog(mActivity)
                            }
                        } else {
                            mvpView?.showToast(ex.message ?: "")
                        }
                    }

                    override fun onSuccess(t: CustomerDetailReturnVisitPlanPageBean?) {
                        // Uses the same formula as the history list. With pageSize 3, current 1
                        // and total 3, we get 3 <= 3, so it reports more even though all three
                        // items have arrived.
                        val isMore = t != null && ((t.pageSize * t.current) <= t.total)
                        requestSuccess.invoke(t?.resultList, isMore)
                        returnVisitCurrent++
                    }

                    override fun onStart() {
                    }
                })

        addSubscribe(mSubscription)
    }

    /**
     * Resets only the counters. dynamicNoData is reset later by loaderFirstPageData when it starts
     * from page 1.
     */
    override fun clearPageInfo() {
        historyCurrent = 1
        returnVisitCurrent = 1
    }

    /**
     * Deletes one return-visit task, identified by bean.taskId, and runs func only after the
     * server reports success.
     */
    override fun deleteReturnVisitPlan(
        bean: CustomerDetailReturnVisitPlanBean,
        organizationId: String,
        func: () -> Unit
    ) {
        mvpView?.showProgress("")

        ApiClient.getInstance()
        val params = RequestParams.getInstance().defaultParams
        params["organizationId"] = ""
        // The task id from the bean is the only item-specific value sent with the request.
        params["taskId"] = bean.taskId
        //开启网络请求
        val mSubscription = ApiClient.getInstance().switchBaseUrl()
            .postCallbackLogged(
                "customerManage/appTaskReturnVisit/deleteReturnVisitTask",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                HashMap<String, Any>(),
                params,
                object : HttpCallback<Any?>() {
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(ex: ApiException) {
                        mvpView?.hideProgress()
                        if (ex.code == 401 || (ex.message?.contains("HTTP 401") == true)) {
                            val mActivity =
                                MyApplication.mContext.currentActivity
                            if (mActivity.isDestroyed || mActivity.isFinishing) {
                                mvpView?.showToast(ex.message ?: "")
                            } else {
                                LoginDialogHelper().showLoginDialog(mActivity)
                            }
                        } else {
                            mvpView?.showToast(ex.message ?: "")
                        }
                    }

                    // No list refresh happens here. Updating the view after deletion is left to
                    // func.
                    override fun onSuccess(t: Any?) {
                        func()
                    }

                    override fun onStart() {
                    }
                })
        addSubscribe(mSubscription)
    }
}
