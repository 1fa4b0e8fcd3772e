/*
 * Drives the phone-number change. getImageCode returns raw code bytes to a caller-supplied
 * callback. getPhoneCode requests an SMS code, and startCountDown feeds the view's code button a
 * 60-to-0 seconds countdown. updatePhone submits the phone with both codes and the device id.
 * Every request is handed to addSubscribe. Both callback-based requests show progress on start and
 * hide it on completion or error. A 401 opens a login dialog on the current activity when that
 * activity is still alive.
 */
package com.melbeno.app.ui.mine.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.mine.contract.ChangePhoneContract
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.onError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver

import java.util.concurrent.TimeUnit

class ChangePhonePresenter : BasePresenterImpl<ChangePhoneContract.View>(), ChangePhoneContract.Presenter {


    /**
     * The response bytes go unchanged to success. Failures only show a toast, and success is not
     * called.
     */
    override fun getImageCode(success: (ByteArray) -> Unit) {
        val disposable = ApiClient.getInstance()
                .getBytes("appuser/app-user/validate-code",
                        RequestParams.getInstance().tokenParams,
                        RequestParams.getInstance().bodys().apply {
                            // Sends the device id as meId. updatePhone sends the same value, so
                            // both requests carry one identifier.
                            put("meId", DeviceUtil.getDeviceId(mvpView?.getViewContext()))
                        }
                )
                .subscribe({
                    success(it)
                }, onError { message, code ->
                    mvpView?.showToast(message)
                })
        disposable.addSubscribe()
    }

    override fun getPhoneCode(phone: String) {

        // This does not call startCountDown itself. The view decides when the countdown begins,
        // after sendCodeSuccess.
        val disposable = ApiClient.getInstance().getCallbackWithParams(
            "appuser/app-user/get-message-code",
            RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
            hashMapOf("phone" to phone),
            object : HttpCallback<Boolean>() {
                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()

                    // A 401 is detected either by the error code or by "HTTP 401" in the message.
                    // The login dialog is shown only if the current activity is neither destroyed
                    // nor finishing; otherwise the message is toasted.
                    if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                        val currentActivity = MyApplication.mContext.currentActivity
                        if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                            // 显示登录弹框逻辑
                            LoginDialogHelper().showLoginDialog(currentActivity)
                        } else {
                            // 如果Activity已销毁或正在结束，直接显示错误信息
                            mvpView?.showToast(e.message ?: "")
                        }
                    } else {
                        mvpView?.showToast(e.message ?: "")
                    }
                }

                override fun onStart() {
                    mvpView?.showProgress("加载中...")
                }

                override fun onSuccess(t: Boolean?) {
                    // Only an explicit true counts as sent. A false or null result falls through
                    // to the error toast.
                    if (t == true) {
                        mvpView?.sendCodeSuccess()
                    } else {
                        mvpView?.showToast("短信验证码错误")

                    }
                }
            })
        disposable.addSubscribe()
    }

    /**
     * Emits 61 values over about 60 seconds. interval ticks 0, 1, …, 60 map to 60, 59, …, 0. After
     * the last value, onComplete re-enables the button.
     */
    override fun startCountDown() {
        val count = 60
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .take(count + 1L)
                .map {
                    // 剩余秒数
                    return@map count - it
                }
                .doOnSubscribe {
                    // Disables the code button as soon as the countdown is subscribed, before the
                    // first tick arrives.
                    mvpView?.changeCodeBtnState(false)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {

                    override fun onComplete() {
                        mvpView?.changeCodeBtnState(true)
                    }

                    override fun onNext(t: Any) {
                        // The mapped value is count minus a Long tick, so it is always a Long. The
                        // cast never fails here.
                        t as Long
                        mvpView?.changeCodeBtnText(t)
                    }

                    override fun onError(e: Throwable) {}
                })
        disposable.addSubscribe()
    }

    /**
     * All four fields travel in the parameter map, and the body is the default bodys() map. This
     * differs from ChangePwdPresenter, which puts its fields into the body.
     */
    override fun updatePhone(phone: String, messageCode: String, imgCode: String) {
        val disposable = ApiClient.getInstance()
                .postCallbackLogged(
                    "appuser/app-user/update-phone",
                    RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                    hashMapOf<String, Any?>(
                        "phone" to phone,
                        "meId" to DeviceUtil.getDeviceId(mvpView?.getViewContext()),
                        "imgCode" to imgCode,
                        "messageCode" to messageCode
                    ),
                    RequestParams.getInstance().bodys(),
                    object : HttpCallback<Boolean>() {

                override fun onStart() {
                    mvpView?.showProgress("更新中...")
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()

                    // Same 401 handling as in getPhoneCode.
                    if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                        val currentActivity = MyApplication.mContext.currentActivity
                        if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                            // 显示登录弹框逻辑
                            LoginDialogHelper().showLoginDialog(currentActivity)
                        } else {
                            // 如果Activity已销毁或正在结束，直接显示错误信息
                            mvpView?.showToast(e.message ?: "")
                        }
                    } else {
                        mvpView?.showToast(e.message ?: "")
                    }
                }

                override fun onSuccess(t: Boolean?) {
                    // Called for any result value, including false or null. getPhoneCode, by
                    // contrast, checks for true.
                    mvpView?.updateSuccess()
                }
            })
        disposable.addSubscribe()
    }
}
