/*
 * Sends the date range, customer node, task director, node type and the tenant user id from the
 * view's context to the group customer statistics endpoint, and passes the parsed summary back to
 * the view. Progress is shown before the request and hidden on completion or error. A 401 failure
 * opens a login dialog over the current activity while that activity is still alive; any other
 * failure shows a toast. The request's subscription is registered with the base presenter through
 * addSubscribe.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.CustomerPerformanceSummaryBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.contract.PerformanceSummaryContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil

class PerformanceSummaryPresenter : BasePresenterImpl<PerformanceSummaryContract.View>(),
    PerformanceSummaryContract.Presenter {
    override fun loaderSummaryList(
        startDate: String,
        endDate: String,
        customerNodeId: String,
        taskDirectorId: String,
        nodeType: Int,
        organizationId: String
    ) {
        mvpView?.showProgress()
        val defaultParams = RequestParams.getInstance().defaultParams
        // organizationId goes into the shared default params only when nodeType is above 2, so
        // nodeType 3 sends it and nodeType 2 does not.
        if (nodeType > 2)
            defaultParams["organizationId"] = organizationId
        val map = hashMapOf<String, Any?>()
        // If the view is detached, viewContext is null and tenantUserId is sent as null.
        map["tenantUserId"] = mvpView?.viewContext?.let { UserUtil.getTenantUserId(it) }
        map["startDate"] = startDate
        map["endDate"] = endDate
        map["customerNodeId"] = customerNodeId
        map["taskDirectorId"] = taskDirectorId
        map["nodeType"] = nodeType
        val buildTokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
            .postCallbackLogged(
                "customerManage/appCustomerStatistics/getGroupCustomerList",
                buildTokenParams,
                map,
                defaultParams,
                object : HttpCallback<CustomerPerformanceSummaryBean>() {
                    override fun onStart() {
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    // A 401 is detected either by the error code or by "HTTP 401" appearing in the
                    // message text.
                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // 检查是否是401未授权错误
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            // 显示登录弹窗
                            val currentActivity = MyApplication.mContext.currentActivity
                            // The login dialog is shown only over an activity that is neither
                            // destroyed nor finishing; otherwise the error message falls back to a
                            // toast.
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            } else {
                                mvpView?.showToast(e.message ?: "")
                            }
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }

                    override fun onSuccess(m: CustomerPerformanceSummaryBean?) {
                        // A null body produces no view callback, so the view receives only the
                        // progress handling.
                        if (m != null) {
                            mvpView?.loaderSuccess(m as CustomerPerformanceSummaryBean)
                        }
                    }
                })
        // Registering the subscription ties the request to the presenter's base lifecycle
        // handling.
        addSubscribe(subscription)
    }
}
