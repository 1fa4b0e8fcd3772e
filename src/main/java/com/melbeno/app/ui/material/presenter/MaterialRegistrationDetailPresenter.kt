/*
 * Loads the details of one appointment for the registration detail screen and passes the outcome
 * to the view. loaderPageData combines a default parameter map holding appointmentId and
 * organizationId with a token parameter set, then sends both through ApiClient. The HttpCallback
 * shows progress in onStart and hides it in onCompleted and onError. A non-null result goes to
 * loaderPageDataSuccess and a null one to showEmptyView. The request is handed to addSubscribe.
 */
package com.melbeno.app.ui.material.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.material.MaterialAppointmentDetailBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.material.contract.MaterialRegistrationDetailContract
import com.melbeno.app.utils.LoginDialogHelper

class MaterialRegistrationDetailPresenter :
    BasePresenterImpl<MaterialRegistrationDetailContract.View>(),
    MaterialRegistrationDetailContract.Presenter {
    override fun loaderPageData(appointmentId: String, organizationId: String) {
        // The query fields go in the default map, while the token map built from the application
        // context is passed as a separate argument to getCallbackWithParams.
        val parameter = RequestParams.instance.getDefaultParams()
        parameter.put("appointmentId", appointmentId)
        parameter.put("organizationId", organizationId)
        val params = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        val request = ApiClient.instance.switchBaseUrl().getCallbackWithParams(
            "appointment/appAppointment/getAppointmentInfo", params,
            parameter, object : HttpCallback<MaterialAppointmentDetailBean>() {
                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onSuccess(data: MaterialAppointmentDetailBean?) {
                    (data as MaterialAppointmentDetailBean?)?.let {
                        mvpView?.loaderPageDataSuccess(it)
                    } ?: kotlin.run {
                        mvpView?.showEmptyView()
                    }
                }

                override fun onStart() {
                    mvpView?.showProgress()
                }

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    // Login failure is recognised either by the numeric code or by the text "HTTP
                    // 401" in the message, so an error carrying only the message still counts.
                    val isLoginError = e.getCode() == 401 || (e.message?.contains("HTTP 401") == true)
                    
                    if (isLoginError) {
                        val activity = MyApplication.mContext.currentActivity
                        // The dialog is shown only on a current activity that is alive. If it is
                        // destroyed or finishing, the error falls through to the toast.
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            LoginDialogHelper().showLoginDialog(activity)
                            // Returning here keeps the toast from appearing on top of the login
                            // dialog.
                            return
                        }
                    }
                    // A null message produces a toast with empty text.
                    mvpView?.showToast(e.message ?: "")
                }
            })
        addSubscribe(request)
    }
}
