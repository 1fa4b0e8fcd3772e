/*
 * Loads data for a customer detail screen through three GET requests. Each request is built from
 * the token map and the default parameter map from RequestParams, and is handled by an
 * HttpCallback. The appointment request delivers its result through mvpView, while the visit-type
 * and review-type requests hand theirs to lambdas supplied by the caller. A lambda runs only when
 * the response body is non-null. In every request, a 401 code or a message containing "HTTP 401"
 * opens the login dialog over the current activity if that activity is still alive, and other
 * errors become a toast. The first two requests show a progress indicator; the review-type request
 * does not.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.contract.CustomerDetailContract
import com.melbeno.app.utils.LoginDialogHelper

class CustomerDetailPresenter : BasePresenterImpl<CustomerDetailContract.View>(),
    CustomerDetailContract.Presenter {

    /**
     * Shows progress, then fetches one customer by id. The id goes into the URL path and also into
     * the parameter map under "customerId". Progress is cleared in onCompleted or in onError.
     */
    override fun getAppointmentCustomerInfo(customerId: String) {

        mvpView?.showProgress()
        val httpApi =
            ApiClient.getInstance().switchBaseUrl()
                .getCallbackWithParams(
                    "customerManage/appOriginalCustomer/getAppPatientById/$customerId",
                    RequestParams.getInstance().getTokenParams(MyApplication.mContext),
                    RequestParams.getInstance().defaultParams.also {
                        // Adds customerId to the map returned by defaultParams before that map is
                        // passed as the request parameters.
                        it["customerId"] = customerId
                    },
                    object : HttpCallback<SearchResultData.ContentBean.ResultListBean>() {
                        override fun onStart() {

                        }

                        override fun onCompleted() {
                            mvpView?.hideProgress()
                        }

                        // Progress is hidden before any dialog or toast, so the indicator does not
                        // stay on screen behind the error feedback.
                        override fun onError(e: ApiException) {
                            mvpView?.hideProgress()
                            when {
                                // A 401 status is treated as an expired login. The dialog is shown
                                // only when the current activity is neither destroyed nor
                                // finishing, because Android cannot attach a dialog to an activity
                                // that is going away. Otherwise the error message is toasted,
                                // using an empty string when the message is null.
                                e.code == 401 -> {
                                    val activity =
                                        MyApplication.mContext.currentActivity
                                    if (!activity.isDestroyed && !activity.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(activity)
                                    } else mvpView?.showToast(
                                        if (e.message == null) "" else e.message.toString()
                                    )

                                }
                                // Catches a 401 that is reported only in the message text. For
                                // example, an ApiException with code 500 whose message reads "HTTP
                                // 401 Unauthorized" lands here and is handled exactly like the
                                // branch above.
                                e.message != null && e.message!!.contains("HTTP 401") -> {
                                    val activity =
                                        MyApplication.mContext.currentActivity
                                    if (!activity.isDestroyed && !activity.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(activity)
                                    } else mvpView?.showToast(
                                        if (e.message == null) "" else e.message.toString()
                                    )
                                }
                                else -> {
                                    // Any other failure becomes a toast of its message, or an
                                    // empty toast when the message is null.
                                    mvpView?.showToast(
                                        if (e.message == null) "" else e.message.toString()
                                    )
                                }
                            }
                        }

                        // A null body calls nothing on the view, so the screen gets neither data
                        // nor an error for it.
                        override fun onSuccess(t: SearchResultData.ContentBean.ResultListBean?) {
                            t?.let {
                                mvpView?.loaderAppointmentInfoSuccess(t)
                            }
                        }
                    })
    }

    /**
     * Fetches the return-visit type codes for one organization and passes them to func as
     * ValueBean items. func is not called on error or when the body is null.
     */
    override fun getReturnVisitTypeList(
        organizationId: String,
        func: (List<ValueBean>) -> Unit
    ) {
        mvpView?.showProgress()
        val httpApi =
            ApiClient.getInstance().switchBaseUrl().getCallbackWithParams(
                "customerManage/appTaskReturnVisit/getReturnVisitType",
                RequestParams.getInstance().getTokenParams(MyApplication.mContext),
                RequestParams.getInstance().defaultParams.also {
                    it["organizationId"] = organizationId
                },
                object : HttpCallback<List<Int>>() {
                    override fun onStart() {
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        when {
                            e.code == 401 -> {
                                val activity =
                                    MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else mvpView?.showToast(
                                    if (e.message == null) "" else e.message.toString()
                                )
                            }
                            e.message != null && e.message!!.contains("HTTP 401") -> {
                                val activity =
                                    MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else mvpView?.showToast(
                                    if (e.message == null) "" else e.message.toString()
                                )
                            }
                            else -> {
                                mvpView?.showToast(
                                    if (e.message == null) "" else e.message.toString()
                                )
                            }
                        }
                    }

                    override fun onSuccess(t: List<Int>?) {
                        t?.let {
                            // Each integer code maps to exactly one ValueBean, so this flatMap
                            // over single-element lists behaves like map and keeps order and
                            // duplicates. Codes 1 and 3 get their own label and value. Every other
                            // code, including 2 and unknown numbers, becomes value "2". For
                            // example, [1, 5, 3, 1] gives values "1", "2", "3", "1".
                            val flatMap = it.flatMap { code ->
                                mutableListOf(
                                    when (code.toString()) {
                                        "1" -> {
                                            ValueBean("咨询回访", "1")
                                        }
                                        "3" -> {
                                            ValueBean("常规回访", "3")
                                        }
                                        else -> ValueBean("诊后回访", "2")
                                    }
                                )
                            }
                            // The mapped items are copied into a new ArrayList, and that list is
                            // handed to func.
                            func.invoke(ArrayList<ValueBean>().apply { addAll(flatMap) })
                        }
                    }
                })
        // Unlike the appointment request, this request is registered with the base presenter
        // through addSubscribe.
        addSubscribe(httpApi)
    }

    /**
     * Fetches review types using only the default parameters. No progress indicator is shown, and
     * onStart and onCompleted do nothing.
     */
    override fun loaderReviewTypeList(success: (List<ReviewTypeListBean>) -> Unit) {
        val httpApi =
            ApiClient.getInstance().switchBaseUrl().getCallbackWithParams(
                "customerManage/appTaskReturnVisit/getReviewTypeList",
                RequestParams.getInstance().getTokenParams(MyApplication.mContext),
                RequestParams.getInstance().defaultParams,
                object : HttpCallback<List<ReviewTypeListBean>>() {
                    override fun onStart() {

                    }

                    override fun onCompleted() {

                    }

                    // Same 401 and message rules as the two requests above, but there is no
                    // progress to hide here.
                    override fun onError(e: ApiException) {
                        when {
                            e.code == 401 -> {
                                val activity =
                                    MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else mvpView?.showToast(
                                    if (e.message == null) "" else e.message.toString()
                                )
                            }
                            e.message != null && e.message!!.contains("HTTP 401") -> {
                                val activity =
                                    MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else mvpView?.showToast(
                                    if (e.message == null) "" else e.message.toString()
                                )
                            }
                            else -> {
                                mvpView?.showToast(
                                    if (e.message == null) "" else e.message.toString()
                                )
                            }
                        }
                    }

                    override fun onSuccess(t: List<ReviewTypeListBean>?) {
                        // success receives the parsed list unchanged. A null body skips it, while
                        // an empty list is still passed on.
                        t?.let(success)
                    }
                })
        addSubscribe(httpApi)
    }

}
