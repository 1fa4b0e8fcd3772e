/*
 * Drives a password-reset screen: it fetches an image code as raw bytes, requests an SMS code for
 * a phone number, submits the reset and runs a 60-second countdown on the code button. The
 * image-code and reset requests both carry the device identifier from DeviceUtil.getMeId, which
 * pairs the fetched image code with the later submission. getPhoneCode and resetPassword split
 * failures the same way as the other presenters. A 401 opens a login dialog on the current
 * activity, or shows a toast when that activity is finishing or destroyed. The countdown is
 * independent of the network calls and only updates the button through the view.
 */
package com.melbeno.app.ui.mine.presenter

import android.annotation.SuppressLint

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.CallbackSubscriber
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.mine.contract.ResetPwdContract
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.LoginDialogHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

class ResetPwdPresenter : BasePresenterImpl<ResetPwdContract.View>(), ResetPwdContract.Presenter {

    /**
     * The callback overrides only onSuccess, so a null body or a failed request never invokes
     * success.
     */
    override fun getImageCode(success: (bytes: ByteArray) -> Unit) {
        addSubscribe(ApiClient.getInstance().getBytes(
                "appuser/app-user/validate-code", HashMap<String, Any>(),
                hashMapOf("meId" to DeviceUtil.getMeId(mvpView?.getViewContext())))
                .subscribeWith(CallbackSubscriber(object : HttpCallback<ByteArray?>() {
                    override fun onSuccess(data: ByteArray?) {
                        data?.let { success.invoke(it) }
                    }
                }))
        )
    }

    @SuppressLint("CheckResult")
    override fun getPhoneCode(phone: String) {
        val params = hashMapOf("phone" to phone)
        val rp = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        addSubscribe(ApiClient.getInstance()
                .get("appuser/app-user/get-message-code", rp, params, object : HttpCallback<Boolean?>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(data: Boolean?) {
                        // Only an explicit true calls sendCodeSuccess; both false and null show
                        // the error toast.
                        if (data == true) {
                            mvpView?.sendCodeSuccess()
                        } else {
                            mvpView?.showToast("短信验证码错误")
                        }
                    }

                    override fun onError(t: ApiException) {
                        mvpView?.hideProgress()
                        if (t.code != 401 &&
                                t.message?.contains("HTTP 401") != true) {
                            mvpView?.showToast(t.message ?: "")
                        }else{
                            val activity = MyApplication.mContext.currentActivity
                            if (activity.isFinishing || activity.isDestroyed) {
                                // Activity已销毁，直接显示Toast
                                mvpView?.showToast(t.message ?: "")
                                return
                            }
                            LoginDialogHelper().showLoginDialog(activity)
                        }
                    }
                }))
    }

    @SuppressLint("CheckResult")
    override fun resetPassword(phone: String, imgCode: String, msgCode: String, newPwd: String, affirmPwd: String) {
        // The device id is sent again here so the server can match imgCode against the image
        // fetched for this device; affirmPwd is not part of the request and only newPwd is sent,
        // under the key password.
        val params = hashMapOf(
                "meId" to DeviceUtil.getMeId(mvpView?.getViewContext()),
                "phone" to phone,
                "imgCode" to imgCode,
                "messageCode" to msgCode,
                "password" to newPwd)

        val rp = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        addSubscribe(ApiClient.getInstance()
                .post("appuser/app-user/reset-password-by-phone", rp, params, HashMap(), object : HttpCallback<Boolean?>() {
                    // This call shows no progress indicator, so onStart and onCompleted are empty
                    // and onError has nothing to hide.
                    override fun onStart() {}
                    override fun onCompleted() {}

                    override fun onError(t: ApiException) {
                        if (t.code != 401 &&
                                t.message?.contains("HTTP 401") != true) {
                            mvpView?.showToast(t.message ?: "")
                        }else{
                            val activity = MyApplication.mContext.currentActivity
                            if (activity.isFinishing || activity.isDestroyed) {
                                // Activity已销毁，直接显示Toast
                                mvpView?.showToast(t.message ?: "")
                                return
                            }
                            LoginDialogHelper().showLoginDialog(activity)
                        }
                    }

                    // The Boolean result is not inspected: any successful response, including
                    // false or null, shows the success toast and calls resetSuccess.
                    override fun onSuccess(data: Boolean?) {
                        mvpView?.showToast("密码重置成功")
                        mvpView?.resetSuccess()
                    }
                }))
    }

    fun changePassword(oldPwd: String, newPwd: String) {

    }


    override fun startCountDown() {
        // interval emits 0, 1, 2, ... one second apart, starting immediately; take(61) keeps 0
        // through 60, and map turns them into 60, 59, ..., 0, so the last tick arrives about 60
        // seconds after subscribing.
        addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS) // 从 0 开始递增时间
                .subscribeOn(Schedulers.io())
                .take(60 + 1L) // 递增到总次数 + 1
                .map { 60 - it } // 将每次变化的时间转为倒计时
                .doOnSubscribe { mvpView?.changeCodeBtnState(false) } // 倒计时开始，禁止点击事件
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    // observeOn moves these calls to the main thread, so the view can update the
                    // button text directly; t runs from 60 down to 0.
                    override fun onNext(t: Long) {
                        mvpView?.changeCodeBtnText(t)
                    }

                    override fun onError(e: Throwable) {}

                    // Called only after the 0 tick has been delivered, which re-enables the button
                    // once the countdown ends.
                    override fun onComplete() {
                        mvpView?.changeCodeBtnState(true)
                    }

                })
        )
    }
}
