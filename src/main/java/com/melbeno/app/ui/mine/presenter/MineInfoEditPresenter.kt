/*
 * Sends the current user's edited profile fields to the server and reports progress, success or
 * failure to the attached view. updateMemberInfo merges the default request headers with a doctor
 * flag. It builds a body from six fields of the content bean and token parameters, then posts
 * everything through the switched base URL. An authorization failure, recognized by code 401 or a
 * message containing "HTTP 401", opens a login dialog on the current activity. If that activity is
 * finishing or destroyed, only a toast is shown.
 */
package com.melbeno.app.ui.mine.presenter

import android.annotation.SuppressLint

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.MeInformationData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.mine.contract.MineInfoEditContract
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.LoginDialogHelper

class MineInfoEditPresenter : BasePresenterImpl<MineInfoEditContract.View>(), MineInfoEditContract.Presenter {

    @SuppressLint("CheckResult")
    override fun updateMemberInfo(mInfomationData: MeInformationData.ContentBean?) {
        val headers = RequestParams.getInstance().defaultParams
        // The doctor flag is read through the view's context, so a detached view passes null to
        // UserUtil.getIsDoctor.
        headers["doctorIdentification"] = UserUtil.getIsDoctor(mvpView?.getViewContext())
        // A null bean is not rejected: every value in this map becomes null and the request is
        // still posted.
        val params = hashMapOf(
                "sex" to mInfomationData?.sex,
                "age" to mInfomationData?.age,
                "cardNo" to mInfomationData?.cardNo,
                "education" to mInfomationData?.education,
                "graduatedFrom" to mInfomationData?.graduatedFrom,
                "intro" to mInfomationData?.intro
        )
        val rp = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        addSubscribe(ApiClient.getInstance().switchBaseUrl()
                .post("businessusers/appUserInfo/userInfoEdit", rp, params, headers, object : HttpCallback<String?>() {
                    override fun onStart() {
                        mvpView?.showProgress("更新中...")
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(data: String?) {
                        mvpView?.updateSuccess()
                    }

                    override fun onError(t: ApiException) {
                        mvpView?.hideProgress()
                        // Either test marks the error as unauthorized; for example, code 500 with
                        // the message "HTTP 401 Unauthorized" still takes the login branch.
                        if (t.code != 401 &&
                                t.message?.contains("HTTP 401") != true) {
                            mvpView?.showToast(t.message ?: "")
                        }else{
                            val activity = MyApplication.mContext.currentActivity
                            // The dialog needs a live activity, so a finishing or destroyed one
                            // falls back to a toast.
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
}
