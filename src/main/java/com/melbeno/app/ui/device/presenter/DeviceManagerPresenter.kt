/*
 * Asks the server whether the current user may operate on equipment, and tells the view whether to
 * show the operation menu. The request uses only the default and token parameter maps, and its
 * subscription is registered with addSubscribe. Progress is shown in onStart and hidden on
 * completion or error. A 401 opens the login dialog on a live activity; other errors are shown as
 * toasts. A result of 1 grants the menu, any other non-null value hides it, and a null result
 * leaves the view unchanged.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.device.contract.DeviceManagerContract
import com.melbeno.app.utils.LoginDialogHelper

/**
 * 功能：报修管理权限 Presenter
 */
class DeviceManagerPresenter : BasePresenterImpl<DeviceManagerContract.View>(),
        DeviceManagerContract.Presenter {

    /**
     * 操作权限
     */
    override fun getOperationAuthority() {
        // No extra query fields are added, so the request carries only the default parameters.
        val params = RequestParams.getInstance().defaultParams
        val realParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        val url = "equipment/equipmentApp/isAuthority"

        val subscription = ApiClient.getInstance().switchBaseUrl()
            .get(url, realParams, params,
                object : HttpCallback<Int>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // This uses the same authentication test as elsewhere: the code is 401 or
                        // the message contains "HTTP 401".
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val activity = MyApplication.mContext.currentActivity
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(activity)
                            } else {
                                mvpView?.showToast(e.message ?: "")
                            }
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }

                    override fun onSuccess(any: Int?) {
                        // When the server returns null, displayOperationMenu is never called and
                        // the menu keeps its current state.
                        val status: Int? = any as Int?
                        if (status != null) {
                            // Only an exact 1 enables the menu. For example, 0 or 2 both pass
                            // false.
                            val isAuthority = status == 1
                            mvpView?.displayOperationMenu(isAuthority)
                        }
                    }
                })
        // The subscription is handed to the base presenter once the request has been set up.
        addSubscribe(subscription)
    }
}
