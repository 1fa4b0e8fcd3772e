/*
 * Checks at startup whether a newer Android build is offered and either shows an update dialog or
 * lets the view move to the next page. getUpdateAppInfo sends the device id to the version
 * endpoint. Its callback compares the installed version with the target and forced versions from
 * the response, marks the update as mandatory when needed, and stores the Android part in
 * updateInfo. getAndroidUpdateInfo returns that stored value, which stays null until an update
 * dialog has been shown.
 */
package com.melbeno.app.ui.login.presenter

import android.app.Activity
import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.UpdataAppData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.login.contract.StartContract
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.LoginDialogHelper

/**
 * desc:  应用启动页面逻辑层
 */
class StartPresenter : BasePresenterImpl<StartContract.View>(),
    StartContract.Presenter {

    /**
     * Set only in the update branch of getUpdateAppInfo, just before showUpdateDialog, so later
     * reads get the same object that was passed to the dialog.
     */
    private var updateInfo: UpdataAppData.ContentBean.AndroidBean? = null

    override fun getAndroidUpdateInfo() = updateInfo

    override fun getUpdateAppInfo() {
        val params = HashMap<String, Any?>()
        params["meId"] = DeviceUtil.getMeId(mvpView?.viewContext)
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        // Unlike the clinic screen's requests, this one is sent without calling switchBaseUrl.
        val disposable = ApiClient.getInstance()
            .get(
                "appuser/app-user/get-version-and-url",
                tokenParams,
                params,
                object : HttpCallback<UpdataAppData.ContentBean>() {

                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(t: UpdataAppData.ContentBean?) {
                        val contentBean = t as UpdataAppData.ContentBean?
                        if (contentBean == null) {
                            mvpView?.nexPage()
                            return
                        }
                        val appVersion =
                            mvpView?.viewContext?.let { com.melbeno.app.utils.Utils.getVersion(it) }
                                ?: ""

                        val targetVer = contentBean.android?.version

                        // The dialog path is taken only when the target version is non-empty and
                        // compareVersion returns exactly -1; a null or empty target, or any other
                        // result, goes to nexPage.
                        if (targetVer?.isNotEmpty() == true
                            && com.melbeno.app.utils.Utils.compareVersion(
                                appVersion,
                                targetVer
                            ) == -1
                        ) {
                            contentBean.android?.run {
                                val minVersion = this.forceUpdate ?: ""
                                val versionComparison = com.melbeno.app.utils.Utils.compareVersion(
                                    appVersion,
                                    minVersion
                                )
                                if (versionComparison != 1) {// 当前版本不高于强制更新版本时必须更新
                                    // isMust is only raised to 1 here and never cleared, so when
                                    // the update is optional the value from the response is kept.
                                    this.isMust = 1
                                }
                                updateInfo = contentBean.android
                                mvpView?.showUpdateDialog(this)
                            }
                        } else {
                            mvpView?.nexPage()
                        }
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // A 401 with a live activity opens the login dialog without calling
                        // nexPage; every other failure still calls nexPage, so a failed check does
                        // not stop startup.
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val currentActivity: Activity =
                                MyApplication.mContext.currentActivity
                            if (currentActivity.isDestroyed || currentActivity.isFinishing) {
                                e.message
                                e.code
                                mvpView?.nexPage()

                            } else {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            }
                        } else {
                            e.message
                            e.code
                            mvpView?.nexPage()
                        }
                    }
                })
        addSubscribe(disposable)
        return
    }

}
