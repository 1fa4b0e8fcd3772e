/*
 * Fetches the current user's profile and organization list over HTTP for the clinic selection
 * screen, and reports the last organization edit. Each request builds its query maps from values
 * stored by UserUtil and DeviceUtil and sends them through ApiClient after switchBaseUrl. Results
 * go to the attached view, which may be null, so every view call is null-safe. All three requests
 * share one error rule: a 401 code, or a message containing "HTTP 401", opens a login dialog on
 * the current activity unless that activity is finishing or destroyed.
 */
package com.melbeno.app.ui.login.presenter

import android.app.Activity
import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.ClinicData
import com.melbeno.app.moudle.bean.MeInformationData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.login.contract.SelectClinicListContract
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil

/**
 * desc:  科室选择列表页面逻辑层
 */
class SelectClinicPresenter : BasePresenterImpl<SelectClinicListContract.View>(),
    SelectClinicListContract.Presenter {

    /**
     * Sends the body map from RequestParams with token params; start, completion and success are
     * all ignored, so the screen shows no progress or result and only a 401 has a visible effect.
     */
    override fun lastOrganizationEdit() {
        val params = RequestParams.getInstance().bodys()
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        ApiClient.getInstance()
            .switchBaseUrl()
            .get(
                "businessusers/appUserInfo/lastOrganizationEdit",
                tokenParams,
                params,
                object : HttpCallback<Any?>() {
                    override fun onStart() {}
                    override fun onCompleted() {}
                    override fun onError(e: ApiException) {
                        // Checks both the code and the message text, so a 401 is caught whether it
                        // arrives as the code or only inside the error text.
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val currentActivity: Activity =
                                MyApplication.mContext.currentActivity
                            // A dialog cannot be attached to an activity that is finishing or
                            // destroyed, so no login prompt is shown in that case.
                            if (currentActivity.isDestroyed || currentActivity.isFinishing) {
                                e.message
                                e.code
                            } else {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            }
                        } else {
                            e.message
                            e.code
                        }
                    }

                    override fun onSuccess(t: Any?) {}
                })
    }


    /**
     * Looks up the profile for the stored tenant, tenant user and doctor flag; on success the
     * returned user name is saved before the view is told, so it is already stored when
     * loaderSuccess runs.
     */
    override fun loaderMeInfo() {
        val params = HashMap<String, Any>()
        params["tenantId"] = UserUtil.getTenantId(mvpView?.viewContext)
        params["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.viewContext)
        params["doctorIdentification"] = UserUtil.getIsDoctor(mvpView?.viewContext)

        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.getInstance()
            .switchBaseUrl()
            .get(
                "businessusers/appUserInfo/userInfoMessage",
                tokenParams,
                params,
                object : HttpCallback<MeInformationData.ContentBean>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        // Progress is hidden here as well as in onCompleted, so the spinner is
                        // cleared on the error path whether or not onCompleted follows.
                        mvpView?.hideProgress()
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val currentActivity: Activity =
                                MyApplication.mContext.currentActivity
                            // With no live activity to host the login dialog, the error text is
                            // shown as a toast instead; a null message is replaced by an empty
                            // string.
                            if (currentActivity.isDestroyed || currentActivity.isFinishing) {
                                val message = e.message ?: ""
                                e.code
                                mvpView?.showToast(message)
                            } else {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            }
                        } else {
                            val message = e.message ?: ""
                            e.code
                            mvpView?.showToast(message)
                        }
                    }

                    override fun onSuccess(t: MeInformationData.ContentBean?) {
                        val contentBean = t as MeInformationData.ContentBean?
                        contentBean?.let {
                            UserUtil.saveNames(mvpView?.viewContext, it.userName)
                        }
                        // Called even when the response body is null, in which case no name is
                        // saved.
                        mvpView?.loaderSuccess()
                    }
                }
            )
        addSubscribe(disposable)
    }

    /**
     * Loads the organization menu for the given tenant user; keepType is appended to the stored
     * user name, so a stored name "doc" with keepType 1 is sent as "doc/1".
     */
    override fun loaderPageData(tenantUserId: Int, keepType: Int) {
        val params = java.util.HashMap<String, Any?>()
        // This map, holding the access token, client tag, device id, app version and user name,
        // goes in the argument slot where the other requests pass token params, and tokenMap takes
        // the following slot.
        params["access_token"] = UserUtil.getUserToken(mvpView?.viewContext)

        params["client"] = "APP"
        params["meId"] = DeviceUtil.getMeId(mvpView?.viewContext)
        // arVersion is null when there is no view context, which this map allows.
        params["arVersion"] =
            mvpView?.viewContext?.let { com.melbeno.app.utils.Utils.getVersion(it) }
        params["username"] =
            UserUtil.getUserName(mvpView?.viewContext) + "/" + keepType


        val tokenMap = java.util.HashMap<String, Any?>()
        tokenMap["tenantId"] = UserUtil.getTenantId(mvpView?.viewContext)
        // Uses the tenantUserId argument rather than the stored value that loaderMeInfo reads.
        tokenMap["tenantUserId"] = tenantUserId
        tokenMap["userId"] = UserUtil.getUserId(mvpView?.viewContext)

        val disposable = ApiClient.getInstance()
            .switchBaseUrl()
            .get(
                "businessusers/appUserInfo/organizationMenu",
                params,
                tokenMap,
                object : HttpCallback<List<ClinicData.ContentBean>>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val currentActivity: Activity =
                                MyApplication.mContext.currentActivity
                            if (currentActivity.isDestroyed || currentActivity.isFinishing) {
                                val message = e.message ?: ""
                                e.code
                                mvpView?.showToast(message)
                            } else {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            }
                        } else {
                            val message = e.message ?: ""
                            e.code
                            mvpView?.showToast(message)
                        }
                    }

                    // A null list is passed to the view unchanged, so loaderPageDataSuccess has to
                    // accept null.
                    override fun onSuccess(data: List<ClinicData.ContentBean>?) {
                        val testsBeanList = data as List<ClinicData.ContentBean>?
                        mvpView?.loaderPageDataSuccess(testsBeanList)
                    }
                })
        addSubscribe(disposable)
    }
}
