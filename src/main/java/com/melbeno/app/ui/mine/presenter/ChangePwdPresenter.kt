/*
 * Sends the old and new password to the update-password endpoint with token parameters. On success
 * it shows a confirmation toast and calls changeSuccess. A 401 error opens a login dialog when the
 * current activity is still alive; other errors show their message.
 */
package com.melbeno.app.ui.mine.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.mine.contract.ChangePwdContract
import com.melbeno.app.utils.LoginDialogHelper

class ChangePwdPresenter : BasePresenterImpl<ChangePwdContract.View>(), ChangePwdContract.Presenter {

    override fun changePassword(oldPwd: String, newPwd: String) {
        // Unlike updatePhone, the parameter map here is empty, and both passwords go into the
        // bodys() map as oldPassword and password.
        val disposable = ApiClient.getInstance()
            .postCallbackLogged(
                "appuser/app-user/update-password",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                hashMapOf<String, Any?>(),
                RequestParams.getInstance().bodys().apply {
                    this["oldPassword"] = oldPwd
                    this["password"] = newPwd
                },
            object : HttpCallback<Boolean>() {
                // No progress indicator is shown or hidden for this request.
                override fun onStart() {}
                override fun onCompleted() {}
                override fun onError(e: ApiException) {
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

                // Runs for any result value, including false or null. The toast appears before
                // changeSuccess, so the view is notified only after the message is shown.
                override fun onSuccess(t: Boolean?) {
                    mvpView?.showToast("密码修改成功")
                    mvpView?.changeSuccess()
                }
            })
        disposable.addSubscribe()
    }
}
