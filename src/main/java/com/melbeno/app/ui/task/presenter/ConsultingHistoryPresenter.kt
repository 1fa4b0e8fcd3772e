/*
 * Loads a customer's consulting history from the server and hands it to the attached view. It
 * sends one GET request with the customer, organization, task type and a fixed page window, and
 * registers the subscription with the base presenter. A progress indicator is shown before the
 * request and hidden when it completes or fails. A non-empty result list goes to loaderSuccess and
 * anything else goes to showEmptyView. A 401 failure opens the login dialog on the current
 * activity when that activity is still alive.
 */
package com.melbeno.app.ui.task.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicPageBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.task.contract.ConsultingHistoryContract
import com.melbeno.app.utils.LoginDialogHelper

class ConsultingHistoryPresenter : BasePresenterImpl<ConsultingHistoryContract.View>(),ConsultingHistoryContract.Presenter {


    /**
     * Page size sent with every request; 300 records are asked for in one page rather than paging
     * through the history.
     */
    private var pageSize:Int=300

    /**
     * Page index sent as "current"; nothing in this class changes it, so every call asks for page
     * 1.
     */
    private var current:Int = 1

    override fun loaderDataList(customerId:String,organizationId:String,taskType: Int) {
        if (mvpView != null) {
            mvpView?.showProgress()
        }

        // The default params carry the query fields, while the token params are built separately
        // from the application context and passed alongside them.
        val defaultParams = RequestParams.getInstance().defaultParams
        defaultParams.put("customerId",customerId)
        defaultParams.put("organizationId",organizationId)
        defaultParams.put("taskType", taskType)
        defaultParams.put("current", current)
        defaultParams.put("pageSize", pageSize)
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
                .get("customerManage/appCustomerRecord/getDynamicHistory", tokenParams, defaultParams,
                        object : HttpCallback<CustomerDetailDynamicPageBean?>() {
                            override fun onStart() {
                            }

                            // Normal end of the request; the error path hides the progress itself
                            // in onError.
                            override fun onCompleted() {
                                if (mvpView != null) {
                                    mvpView?.hideProgress()
                                }
                            }

                            override fun onSuccess(data: CustomerDetailDynamicPageBean?) {

                                // Holds the result list only when it has at least one entry, so a
                                // null body, a null list and an empty list all lead to
                                // showEmptyView.
                                val emptyView = data?.resultList?.takeIf { it.isNotEmpty() }
                                if (emptyView != null) {
                                    mvpView?.loaderSuccess(emptyView)
                                } else {
                                    mvpView?.showEmptyView()
                                }

                            }

                            override fun onError(e: ApiException) {
                                if (mvpView != null) {
                                    mvpView?.hideProgress()
                                }
                                // A 401 is recognised either by its code or by "HTTP 401" in the
                                // message text; other errors show nothing to the user here.
                                if (e.code === 401 || (e.message != null && e.message!!.contains("HTTP 401"))) {
                                    val lastActivity = MyApplication.mContext.currentActivity
                                    if (!lastActivity.isDestroyed && !lastActivity.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(lastActivity)
                                    } else {
                                        // Activity 已经销毁，无法显示对话框
                                    }
                                }
                            }
                        })
        // Registering the subscription lets the base presenter manage it alongside the presenter's
        // other requests.
        addSubscribe(subscription)
    }
}
