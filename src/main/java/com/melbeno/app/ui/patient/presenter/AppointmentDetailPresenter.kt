/*
 * Drives an appointment detail screen: it loads one appointment's details from the backend, caches
 * them, and sends cancel, SMS confirmation, remark and time-check requests for that appointment.
 * Every request follows the same pattern: ApiClient is given an endpoint path, the token params, a
 * body map and the default params, and an HttpCallback. The callback shows progress on start,
 * hides it on completion, passes the success to the view, and on error shows a toast or, for a
 * 401, opens a login dialog. drtailsData is the shared state: loaderPageData fills it, and
 * cancelAppointment, saveAppointmentRemark, updateAppointment and getPageData read it. Those calls
 * send null appointment fields until a load has succeeded.
 */
package com.melbeno.app.ui.patient.presenter

import android.app.Activity

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.AppointmentDrtailsData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.patient.contract.AppointmentDetailContract
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.LoginDialogHelper

class AppointmentDetailPresenter : BasePresenterImpl<AppointmentDetailContract.View>(),
    AppointmentDetailContract.Presenter {
    // 基础数据
    var drtailsData: AppointmentDrtailsData.ContentBean? = null
    /**
     * Only a successful response replaces drtailsData. After an error, whatever an earlier load
     * cached stays in place.
     */
    override fun loaderPageData(appointmentId: String?) {
        val disposable = ApiClient
            .getInstance()
            .switchBaseUrl()
            .getCallbackWithParams(
                "appointment/appAppointment/appointmentInfoView_V2",
                RequestParams.getInstance().tokenParams,
                RequestParams.getInstance().defaultParams.apply {
                    // The id is put inside apply, so the same default-params map, now holding
                    // appointmentId, is the object passed as the third argument.
                    put("appointmentId", appointmentId)
                },
                object : HttpCallback<AppointmentDrtailsData.ContentBean?>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(result: AppointmentDrtailsData.ContentBean?) {
                        // A null result is cached as null too, so later requests built from
                        // drtailsData would then send null fields.
                        drtailsData = result
                        mvpView?.loaderPageDataSuccess(result)
                    }

                    override fun onError(e: ApiException) {
                        // Progress is hidden here as well, so the error path does not depend on
                        // onCompleted running after a failure.
                        mvpView?.hideProgress()
                        // && binds tighter than ||, so this reads as code == 401 || (message
                        // non-null && message contains "HTTP 401"). For example, code 500 with the
                        // message "HTTP 401 Unauthorized" still takes the login branch.
                        if (e.code == 401 || e.message != null && e.message!!.contains("HTTP 401")) {
                            val mContext = MyApplication.mContext
                            // The dialog needs a live activity. If the application's current
                            // activity is destroyed or finishing, the user gets only a toast with
                            // the message.
                            val currentActivity: Activity = mContext.currentActivity
                            if (currentActivity.isDestroyed || currentActivity.isFinishing()) {
                                // A null message falls back to an empty string, so showToast
                                // always receives a non-null argument.
                                mvpView?.showToast(e.message ?: "")
                                return
                            }
                            val dialogHelper = LoginDialogHelper()
                            // A new LoginDialogHelper is created for each 401.
                            dialogHelper.showLoginDialog(currentActivity)
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }
                })
        // Each request's disposable is handed to addSubscribe, in the same way in every method
        // below.
        addSubscribe(disposable)
    }

    // 取消预约
    override fun cancelAppointment() {
        // The body sends status 3, shortMessage 2 and a blank account together with the cached
        // appointmentId. tenantUserId and userName are read through the view's context, which is
        // null if no view is attached.
        val disposable = ApiClient
            .getInstance()
            .switchBaseUrl()
            .postCallbackLogged(
                "appointment/appAppointment/cancelAppointment",
                RequestParams.getInstance().tokenParams,
                hashMapOf(
                    "appointmentId" to drtailsData?.appointmentId,
                    "status" to 3,
                    "account" to "",
                    "shortMessage" to 2,
                    "tenantUserId" to UserUtil.getTenantUserId(mvpView?.getViewContext()),
                    "userName" to UserUtil.getNames(mvpView?.getViewContext())
                ),
                RequestParams.getInstance().defaultParams,
                object : HttpCallback<String?>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(result: String?) {
                        // Only the view is notified. drtailsData is not changed, so it still holds
                        // the pre-cancel data until the next load.
                        mvpView?.cancelAppointmentSuccess()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // The 401 handling here is the same as in loaderPageData: a login dialog
                        // on a live activity, otherwise a toast.
                        if (e.code == 401 || e.message != null && e.message!!.contains("HTTP 401")) {
                            val mContext = MyApplication.mContext
                            val currentActivity: Activity = mContext.currentActivity
                            if (currentActivity.isDestroyed || currentActivity.isFinishing()) {
                                mvpView?.showToast(e.message ?: "")
                                return
                            }
                            val dialogHelper = LoginDialogHelper()
                            dialogHelper.showLoginDialog(currentActivity)
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }
                })
        addSubscribe(disposable)
    }

    /**
     * Unlike the other requests, this one takes appointmentId as a parameter instead of reading
     * drtailsData. Each failed check returns before any request is made, so no progress is shown.
     */
    override fun smsNotification(appointmentId: String?, name: String, time: String) {
        // 验证客户姓名
        if (name.trim().isEmpty()) {
            mvpView?.showToast("客户姓名不能为空")
            return
        }

        // 验证预约时间
        if (time.trim().isEmpty()) {
            mvpView?.showToast("预约时间不能为空")
            return
        }

        // 验证时间格式 (HH:mm)
        if (!time.matches("^(20|21|22|23|[0-1]\\d):[0-5]\\d$".toRegex())) {
            mvpView?.showToast("预约时间格式有误")
            return
        }
        // name and time are sent as given, untrimmed, and only time has been format-checked.
        val disposable = ApiClient
            .getInstance()
            .switchBaseUrl()
            .postCallbackLogged(
                "appointment/appAppointment/appointmentConfirmSmsSend",
                RequestParams.getInstance().tokenParams,
                hashMapOf(
                    "appointmentId" to appointmentId,
                    "patientName" to name,
                    "timeStart" to time,
                    "tenantUserId" to UserUtil.getTenantUserId(mvpView?.getViewContext()),
                    "userName" to UserUtil.getNames(mvpView?.getViewContext())
                ),
                RequestParams.getInstance().defaultParams,
                object : HttpCallback<String?>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(result: String?) {
                        // The view is only told that the send succeeded. No cached state changes.
                        mvpView?.smsNotificationSuccess()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // Same 401 and toast handling as the other callbacks.
                        if (e.code == 401 || e.message != null && e.message!!.contains("HTTP 401")) {
                            val mContext = MyApplication.mContext
                            val currentActivity: Activity = mContext.currentActivity
                            if (currentActivity.isDestroyed || currentActivity.isFinishing()) {
                                mvpView?.showToast(e.message ?: "")
                                return
                            }
                            val dialogHelper = LoginDialogHelper()
                            dialogHelper.showLoginDialog(currentActivity)
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }
                })
        addSubscribe(disposable)
    }

    /**
     * The remark is not validated, so an empty remark is sent as it is, using the cached
     * appointmentId.
     */
    override fun saveAppointmentRemark(remark: String) {
        val disposable = ApiClient
            .getInstance()
            .switchBaseUrl()
            .postCallbackLogged(
                "appointment/appAppointment/changeRemark",
                RequestParams.getInstance().tokenParams,
                hashMapOf(
                    "appointmentId" to drtailsData?.appointmentId,
                    "remark" to remark,
                    "tenantUserId" to UserUtil.getTenantUserId(mvpView?.getViewContext()),
                    "userName" to UserUtil.getNames(mvpView?.getViewContext())
                ),
                RequestParams.getInstance().defaultParams,
                object : HttpCallback<String?>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(result: String?) {
                        // drtailsData is not updated with the new remark here.
                        mvpView?.saveRemarkSuccess()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // Same 401 and toast handling as the other callbacks.
                        if (e.code == 401 || e.message != null && e.message!!.contains("HTTP 401")) {
                            val mContext = MyApplication.mContext
                            val currentActivity: Activity = mContext.currentActivity
                            if (currentActivity.isDestroyed || currentActivity.isFinishing()) {
                                mvpView?.showToast(e.message ?: "")
                                return
                            }
                            val dialogHelper = LoginDialogHelper()
                            dialogHelper.showLoginDialog(currentActivity)
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }
                })
        addSubscribe(disposable)
    }

    /**
     * Returns the cached object itself, or null before the first successful load.
     */
    override fun getPageData(): AppointmentDrtailsData.ContentBean? {
        return drtailsData
    }

    /**
     * Takes no arguments: every field, including appointmentDate, timeStart, chairCode and the
     * consultation values, comes from drtailsData with status 2. Any change meant for this request
     * must already be in the cached object, for example one reached through getPageData.
     */
    override fun updateAppointment() {
        val disposable = ApiClient
            .getInstance()
            .switchBaseUrl()
            .postCallbackLogged(
                "appointment/appAppointment/checkAppointmentTime",
                RequestParams.getInstance().tokenParams,
                hashMapOf(
                    "appointmentId" to drtailsData?.appointmentId,
                    "status" to 2,
                    "patientId" to drtailsData?.patientId,
                    "doctorIdOfAppointment" to drtailsData?.doctorIdOfAppointment,
                    "appointmentDate" to drtailsData?.appointmentDate,
                    "timeStart" to drtailsData?.timeStart,
                    "timeLength" to drtailsData?.timeLength,
                    "chairCode" to drtailsData?.chairCode,
                    "doctorIdOfConsultation" to drtailsData?.doctorIdOfConsultation,
                    "consultationTimeStart" to drtailsData?.consultationTimeStart,
                    "consultationTimeLength" to drtailsData?.consultationTimeLength
                ),
                RequestParams.getInstance().defaultParams,
                object : HttpCallback<String?>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(result: String?) {
                        // The same cached object that was sent is handed back to the view. The
                        // response string is not used.
                        mvpView?.updateAppointmentSuccess(drtailsData)
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // Same 401 and toast handling as the other callbacks.
                        if (e.code == 401 || e.message != null && e.message!!.contains("HTTP 401")) {
                            val mContext = MyApplication.mContext
                            val currentActivity: Activity = mContext.currentActivity
                            if (currentActivity.isDestroyed || currentActivity.isFinishing()) {
                                mvpView?.showToast(e.message ?: "")
                                return
                            }
                            val dialogHelper = LoginDialogHelper()
                            dialogHelper.showLoginDialog(currentActivity)
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }
                })
        // As in the other methods, the disposable is registered last, after the request chain has
        // been built.
        addSubscribe(disposable)
    }
}
