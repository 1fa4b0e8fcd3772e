/*
 * Loads the practitioner list tied to the current token and hands it to the view.
 * loaderOrganizationList sends a GET with an empty query map plus token parameters. Its callback
 * shows a progress indicator on start, hides it on completion or error, and passes a non-null
 * content bean to loaderListSuccess. Failures follow the same split as the other presenters: a 401
 * opens a login dialog on the current activity, or shows a toast with the error message if that
 * activity is finishing or destroyed.
 */
package com.melbeno.app.ui.mine.presenter

import android.annotation.SuppressLint

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.mine.contract.ScanRelevanceContract
import com.melbeno.app.utils.LoginDialogHelper

import java.util.HashMap

class ScanRelevancePresenter : BasePresenterImpl<ScanRelevanceContract.View>(), ScanRelevanceContract.Presenter {
    @SuppressLint("CheckResult")
    override fun loaderOrganizationList() {
        // The query map stays empty; only the parameters from buildTokenParams accompany the
        // request.
        val params = HashMap<String, Any>()
        val rp = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        addSubscribe(ApiClient.getInstance()
                .get("appuser/app-user/get-practitioners-user", rp, params, object : HttpCallback<CutOrganizationData.ContentBean?>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(data: CutOrganizationData.ContentBean?) {
                        // A null body is dropped silently: the view receives neither
                        // loaderListSuccess nor a toast.
                        if (data != null) {
                            mvpView?.loaderListSuccess(data)
                        }
                    }

                    override fun onError(t: ApiException) {
                        // Progress is hidden before branching, so the indicator is gone whether a
                        // toast or the login dialog follows.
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
}
