/*
 * Fetches the detail record for one piece of equipment and hands it to the view. The method builds
 * the default request parameters plus the equipment id, attaches token headers and sends the
 * request through the shared API client. The callback then drives the view: progress is shown on
 * start, a non-null bean is forwarded on success, and progress is hidden on completion or error.
 * The returned disposable is passed to addSubscribe, inherited from the base presenter.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.http.ApiClient
import com.melbeno.app.ui.device.contract.DeviceDetailContract
import com.melbeno.app.utils.LoginDialogHelper

class DeviceDetailPresenter : BasePresenterImpl<DeviceDetailContract.View>(), DeviceDetailContract.Presenter {

    override fun loaderDeviceDetail(equipmentId: String) {
        val params = RequestParams.getInstance().defaultParams
        params["equipmentId"] = equipmentId

        val header = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val mDisposable = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams("equipment/equipmentApp/queryAppEquipmentDetail", header, params, object : HttpCallback<DeviceDetailBean>() {
                override fun onStart() {
                    mvpView?.showProgress()
                }

                override fun onSuccess(o: DeviceDetailBean?) {
                    // A null body is dropped without a message, so the view gets neither a success
                    // call nor an empty state.
                    if (o != null) {
                        mvpView?.loaderDeviceDetailSuccess(o as DeviceDetailBean)
                    }
                }

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    val msg = when {
                        // A 401 is recognised either by the exception code or by "HTTP 401" in the
                        // message text, so both forms lead to the login prompt.
                        e.code == 401 || (e.message?.contains("HTTP 401") == true) -> {
                            // A dialog can't be attached to a destroyed or finishing activity, so
                            // in that case the raw message is toasted instead.
                            val currentActivity = MyApplication.mContext.currentActivity
                            //判断当前Activity是否已经销毁
                            if (currentActivity.isDestroyed || currentActivity.isFinishing) {
                                e.message ?: ""
                            } else {
                                val loginDialogHelper = LoginDialogHelper()
                                loginDialogHelper.showLoginDialog(currentActivity)
                                // This return leaves onError itself, so no toast is shown
                                // alongside the login dialog.
                                return
                            }

                        }
                        else -> e.message ?: ""
                    }
                    // A null exception message becomes an empty toast text.
                    mvpView?.showToast(msg)
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }
            })
        addSubscribe(mDisposable)
    }


}
