/*
 * Supports editing one return-visit plan: it loads the people who can be assigned a visit task and
 * saves the edited task. getReturnVisitDirectorList sends a GET with organizationId and a type
 * code derived from the visit type, then hands the reply to a caller lambda as ValueBean items.
 * saveData checks the required fields locally, and only then posts the task with a progress
 * message. Both methods register their request through addSubscribe. On a 401 code, or a message
 * containing "HTTP 401", they open the login dialog over the current activity when it is alive.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.contract.CustomerEditReturnVisitPlanContract
import com.melbeno.app.utils.LoginDialogHelper
import io.reactivex.Observable

class CustomerEditReturnVisitPlanPresenter :
    BasePresenterImpl<CustomerEditReturnVisitPlanContract.View>(),
    CustomerEditReturnVisitPlanContract.Presenter {

    /**
     * Shows progress, requests the directors for the organization and visit type, and passes them
     * to callback. Progress is hidden on every success and error path.
     */
    override fun getReturnVisitDirectorList(
        returnVisitType: Int,
        organizationId: String,
        callback: (List<ValueBean>) -> Unit
    ) {
        mvpView?.showProgress()
        val params = RequestParams.getInstance().defaultParams.also {
            it["organizationId"] = organizationId
            // The visit type maps to the request's type code: 1 sends "10", 2 sends "8", and any
            // other value (for example 3 or 0) sends "7".
            it["type"] = if (returnVisitType == 1) "10" else if (returnVisitType == 2) "8" else "7"
        }
        val subscription = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                "customerManage/appTaskReturnVisit/getReturnVisitDirectorList",
                RequestParams.getInstance().getTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<List<TaskDirectorBean>>() {
                    override fun onStart() {

                    }

                    override fun onCompleted() {

                    }

                    // No branch shows a toast or calls callback; each one hides progress. On a 401
                    // with a live activity, the login dialog is opened as well.
                    override fun onError(e: ApiException) {
                        when {
                            e.code == 401 -> {
                                val activity = MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    mvpView?.hideProgress()
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else {
                                    mvpView?.hideProgress()
                                }
                            }
                            e.message != null && e.message!!.contains("HTTP 401") -> {
                                val activity = MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    mvpView?.hideProgress()
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else {
                                    mvpView?.hideProgress()
                                }
                            }
                            else -> {
                                mvpView?.hideProgress()
                            }
                        }
                    }

                    override fun onSuccess(t: List<TaskDirectorBean>?) {
                        t?.let {
                            // Turns each director into a ValueBean of taskDirector and
                            // taskDirectorId, in list order. fromIterable and just emit
                            // synchronously, so blockingGet returns at once on the callback's own
                            // thread. An empty reply yields an empty list, and callback is still
                            // called.
                            val tempList = Observable.fromIterable(it).flatMap { director ->
                                Observable.just(ValueBean(director.taskDirector, director.taskDirectorId))
                            }.toList().blockingGet()
                            callback.invoke(tempList)
                        }
                        // Runs after the callback and also when the body is null, so progress is
                        // cleared in both cases.
                        mvpView?.hideProgress()
                    }
                })
        addSubscribe(subscription)
    }

    /**
     * Validates the plan, then posts it together with organizationId. On success, the view is told
     * through saveReturnVisitPlanSuccess.
     */
    override fun saveData(returnVisitPlanBean: CustomerDetailReturnVisitPlanBean?, organizationId: String) {
        val params = RequestParams.getInstance().defaultParams.also {
            it["organizationId"] = organizationId
        }
        // Validation runs before showProgress, so a rejected plan produces only a toast and no
        // request. A null bean and a bean with an empty taskDate, taskDirectorId or followContent
        // all get the same toast.
        if (returnVisitPlanBean == null) {
            mvpView?.showToast("请完善回访任务信息")
            return
        } else {
            if (returnVisitPlanBean.taskDate.isEmpty() || returnVisitPlanBean.taskDirectorId.isEmpty() ||
                returnVisitPlanBean.followContent.isEmpty()) {
                mvpView?.showToast("请完善回访任务信息")
                return
            }
        }
        // The body sends the bean's id under taskId and always sends dataSources as 2.
        // taskDirector is sent without being checked, so it may be empty. The map allows null
        // values, such as a null id.
        val body = HashMap<String, Any?>().apply {
            put("taskId", returnVisitPlanBean.id)
            put("taskDate", returnVisitPlanBean.taskDate)
            put("followContent", returnVisitPlanBean.followContent)
            put("taskDirectorId", returnVisitPlanBean.taskDirectorId)
            put("taskDirector", returnVisitPlanBean.taskDirector)
            put("dataSources",2)
        }
        mvpView?.showProgress("保存中...")
        val subscription = ApiClient.getInstance().switchBaseUrl()
            .postCallbackLogged(
                "customerManage/appTaskReturnVisit/saveReturnVisitTask",
                RequestParams.getInstance().getTokenParams(MyApplication.mContext),
                body,
                params,
                object : HttpCallback<Any>() {
                    override fun onStart() {

                    }

                    override fun onCompleted() {

                    }

                    // A 401 with a live activity opens the login dialog and skips the failure
                    // toast. Every other case toasts the save failure. All branches hide progress.
                    override fun onError(e: ApiException) {
                        when {
                            e.code == 401 -> {
                                val activity = MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    mvpView?.hideProgress()
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else {
                                    mvpView?.showToast("信息保存失败")
                                    mvpView?.hideProgress()
                                }
                            }
                            e.message != null && e.message!!.contains("HTTP 401") -> {
                                val activity = MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    mvpView?.hideProgress()
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else {
                                    mvpView?.showToast("信息保存失败")
                                    mvpView?.hideProgress()
                                }
                            }
                            else -> {
                                mvpView?.showToast("信息保存失败")
                                mvpView?.hideProgress()
                            }
                        }
                    }

                    // The response body t is not read. The success toast is shown first, then
                    // saveReturnVisitPlanSuccess is called on the view.
                    override fun onSuccess(t: Any?) {
                        mvpView?.showToast("信息保存成功")
                        mvpView?.saveReturnVisitPlanSuccess()
                    }
                })
        // The save request is registered with the base presenter, like the director request.
        addSubscribe(subscription)
    }

}
