/*
 * Loads one page of a customer's return-visit plans from the server and passes the outcome to the
 * view. The load method shows progress, builds the body from the default request params plus
 * customer, organization, visit type "1" and paging fields, adds token headers and registers the
 * subscription. The callback hides progress on error or completion; on a 401 it opens a login
 * dialog if the current activity is still alive, and on other errors it toasts the message. On
 * success it passes the rows to the view, decides whether load-more stays on, and stores the
 * server's current page in pageNum.
 */
package com.melbeno.app.ui.task.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanPageBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.task.contract.FollowUpVisitContract
import com.melbeno.app.utils.LoginDialogHelper

class FollowUpVisitPresenter : BasePresenterImpl<FollowUpVisitContract.View>()
        , FollowUpVisitContract.Presenter {

    /**
     * Shared by the request and the callback; it is only overwritten from the response's current
     * field and never incremented here, so each call requests the page the server last reported.
     */
    private var pageNum = 1
    /**
     * With 999 rows per page the first page normally holds the whole list; any page shorter than
     * this turns load-more off.
     */
    private var pageSize = 999

    override fun loaderReturnVisitPlanList(customerId: String, organizationId: String) {
        mvpView?.showProgress()

        val paramsBody = RequestParams.getInstance().defaultParams
        paramsBody["customerId"] = customerId;
        paramsBody["current"] = pageNum;
        paramsBody["visitType"] = "1"
        paramsBody["organizationId"] = organizationId;
        paramsBody["pageSize"] = pageSize;
        val paramsHeader = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl().getCallbackWithParams(
            "customerManage/appCustomerRecord/getReturnVisitPlan",
            paramsHeader, paramsBody,
            object : HttpCallback<CustomerDetailReturnVisitPlanPageBean>() {
                override fun onStart() {}

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    // 检查是否是401未授权错误
                    val isUnauthorized = e.code == 401
                    val errorMsg = e.message ?: ""
                    // A 401 is recognised either by the code or by the message text, so an
                    // exception with code 0 but the message "HTTP 401 Unauthorized" still counts.
                    val isUnauthorizedError = isUnauthorized || errorMsg.contains("HTTP 401")

                    if (isUnauthorizedError) {
                        val currentActivity = MyApplication.mContext.currentActivity
                        // 检查Activity是否有效
                        val isValidActivity = !currentActivity.isDestroyed() && !currentActivity.isFinishing()

                        // The dialog is shown only on an activity that is neither destroyed nor
                        // finishing, since a dialog cannot be shown over such an activity.
                        if (isValidActivity) {
                            // 创建登录弹窗助手类
                            val dialogHelper = LoginDialogHelper()
                            dialogHelper.showLoginDialog(currentActivity)

                        } else {
                            e.message
                            e.code
                        }
                    } else {
                        mvpView?.showToast(errorMsg)
                        e.code
                    }
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onSuccess(t: CustomerDetailReturnVisitPlanPageBean?) {
                    // The following check treats a null body, a null list and an empty list the
                    // same way.
                    val data = t as CustomerDetailReturnVisitPlanPageBean?
                    // 检查 data 和 resultList 是否为 null 或空
                    if (data?.resultList == null || data.resultList.isEmpty()) {
                        // 如果是第一页且列表为空，显示空视图
                        if (pageNum == 1) {
                            mvpView?.showEmptyView()
                        } else {
                            mvpView?.enablePlanLoadMore()
                            mvpView?.showToast("没有更多数据了")
                        }
                        // 尝试更新页码（如果 data 不为 null）
                        pageNum = data?.current ?: pageNum
                        return
                    }

                    // The second argument to the view is true only on page 1. For example, 30 rows
                    // on page 1 replace the list and disable load-more without a toast.
                    val resultList = data.resultList
                    // 调用成功回调
                    mvpView?.loaderPlanSuccess(resultList, if (pageNum == 1) true else false)
                    // 判断是否需要禁止加载更多
                    if (resultList.size < pageSize) {
                        // 非第一页且没有更多数据时显示提示
                        if (pageNum != 1) {
                            mvpView?.showToast("没有更多数据了")
                        }
                        // 禁止加载更多
                        mvpView?.enablePlanLoadMore()
                    }
                    // 更新页码
                    pageNum = data.current
                }

            })
        addSubscribe(subscription)
    }
}
