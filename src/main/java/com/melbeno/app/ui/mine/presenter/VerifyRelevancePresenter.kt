/*
 * Presenter that links the practitioner to a brand tenant and then refreshes the locally stored
 * user profile through a chain of requests. getMessageCode returns raw bytes from the
 * validate-code endpoint, and brandRelevance posts the link request with the device id attached.
 * The refresh chain runs getUserClinicList, then getUserOrganizationList, then getUserInfo, and
 * each step starts only from the previous step's success. Each step reads values that the earlier
 * step saved through UserUtil, such as the tenant and doctor flag. Every request is passed to
 * addSubscribe, and a 401 response shows a login dialog when the current activity is still alive.
 */
package com.melbeno.app.ui.mine.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.ClinicData
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.melbeno.app.moudle.bean.MeInformationData
import com.melbeno.app.moudle.bean.ScanBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.mine.contract.VerifyRelevanceContract
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.onError

class VerifyRelevancePresenter : BasePresenterImpl<VerifyRelevanceContract.View>(), VerifyRelevanceContract.Presenter {

    /**
     * Adds the device id as "meId" to the default params before the GET. Success hands the raw
     * bytes to the caller's lambda untouched, and failure only shows the error message as a toast.
     */
    override fun getMessageCode(success: (ByteArray) -> Unit) {
       val subscription = ApiClient.getInstance()
                .getBytes("appuser/app-user/validate-code", RequestParams.getInstance().tokenParams, RequestParams.getInstance().defaultParams.apply { put("meId",DeviceUtil.getDeviceId(mvpView?.viewContext)) }).subscribe(
                         {
                             bytes ->
                             success(bytes)
                         }, onError {
                              msg: String, code: Int ->
                                           mvpView?.showToast(msg)
                      })
        addSubscribe(subscription)
    }


    /**
     * 绑定品牌账号
     */
    override fun brandRelevance(tenantUserId: String?, tenantId: String?, email: String?, isCode: String, imgCode: String, password: String) {
        // The third map carries every argument plus the device id. A null tenantUserId, tenantId
        // or email is placed in the map as null rather than left out, and the extra map after it
        // is sent empty.
        val subscribe = ApiClient.getInstance().postCallbackLogged("appuser/app-user/insert-practitioners-tenant-user-relation-by-self",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                hashMapOf<String, Any?>(
                    "tenantUserId" to tenantUserId,
                    "tenantId" to tenantId,
                    "email" to email,
                    "password" to password,
                    "isCode" to isCode,
                    "imgCode" to imgCode,
                    "meId" to DeviceUtil.getDeviceId(mvpView?.viewContext)
                ),
                HashMap(), object : HttpCallback<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                                        t as Boolean?
                                        mvpView?.brandRelevanceSuccess()
                                 }

                    // Pairs with onStart below, so the progress indicator shown when the request
                    // starts is hidden when it completes.
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // A 401 is recognised either by the exception code or by "HTTP 401" in the
                        // message, so both forms lead to the login branch. Any other failure
                        // reaches brandRelevanceError with its code and an empty string when the
                        // message is null.
                        if (e.code != 401 && e.message?.contains("HTTP 401") != true) {
                            val msg = e.message ?: ""
                            val code = e.code
                            mvpView?.brandRelevanceError(msg, code)
                        } else {
                            val activity = MyApplication.mContext.currentActivity
                            // The login dialog needs a live activity. When the current one is
                            // destroyed or finishing, the 401 is reported through
                            // brandRelevanceError like any other error.
                            if (activity.isDestroyed || activity.isFinishing) {
                                val msg = e.message ?: ""
                                val code = e.code
                                mvpView?.brandRelevanceError(msg, code)
                            } else {
                                val loginDialogHelper = LoginDialogHelper()
                                loginDialogHelper.showLoginDialog(activity)
                            }
                        }
                    }

                    override fun onStart() {
                        mvpView?.showProgress()
                    }

        })

        addSubscribe(subscribe)
    }

    // 获取执业用户信息并保存机构简称
    private fun getUserOrganizationList() {
        // Only reached from getUserClinicList's success path. It reads the tenant and user ids
        // already stored in UserUtil, so it runs after those values are saved.
        val subscription = ApiClient.getInstance().getCallbackWithParams("appuser/app-user/get-practitioners-user",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                hashMapOf<String, Any?>(
                    "tenantId" to UserUtil.getTenantId(mvpView?.viewContext),
                    "tenantUserId" to UserUtil.getTenantUserId(mvpView?.viewContext),
                    "userId" to UserUtil.getUserId(mvpView?.viewContext)
                ),
                object : HttpCallback<CutOrganizationData.ContentBean>() {
                    override fun onSuccess(t: CutOrganizationData.ContentBean?) {
                        if (t != null ){
                            val data = t as CutOrganizationData.ContentBean?
                            UserUtil.saveUserId(mvpView?.viewContext, t.userId)
                            // Takes the first practitionersUse entry whose tenantId equals the
                            // stored one. For example, with entries for tenants A and B and B
                            // stored, B's nameAb is saved. With no match, getUserInfo is never
                            // called and the view receives no callback.
                            data?.practitionersUse?.firstOrNull {
                                it.tenantId == UserUtil.getTenantId(mvpView?.viewContext)
                            }?.let {
                                UserUtil.saveNameAb(mvpView?.viewContext, it.nameAb)
                                getUserInfo(false)
                            }

                        }
                    }

                    // Left empty because this step shows no progress of its own. The error
                    // branches below hide whatever progress is visible.
                    override fun onCompleted() {

                    }

                    override fun onError(e: ApiException) {
                        // Unlike brandRelevance, every non-login failure here ends in hideProgress
                        // and a toast rather than a view error callback.
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val activity = MyApplication.mContext.currentActivity
                            if (activity.isDestroyed || activity.isFinishing) {
                                val msg = e.message ?: ""
                                val code = e.code
                                mvpView?.hideProgress()
                                mvpView?.showToast(msg)
                            } else {
                                val loginDialogHelper = LoginDialogHelper()
                                loginDialogHelper.showLoginDialog(activity)
                            }
                        } else {
                            val msg = e.message ?: ""
                            val code = e.code
                            mvpView?.hideProgress()
                            mvpView?.showToast(msg)
                        }
                    }

                    override fun onStart() {

                    }

                })
        addSubscribe(subscription)
    }

    // 获取诊所列表
    override fun getUserClinicList(scanBean: ScanBean) {
        // Uses the switchBaseUrl() client, as getUserInfo does. The query is the stored tenant,
        // tenant-user and user ids.
        val subscription = ApiClient.getInstance().switchBaseUrl().getCallbackWithParams("businessusers/appUserInfo/organizationMenu",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                hashMapOf<String, Any?>(
                    "tenantId" to UserUtil.getTenantId(mvpView?.viewContext),
                    "tenantUserId" to UserUtil.getTenantUserId(mvpView?.viewContext),
                    "userId" to UserUtil.getUserId(mvpView?.viewContext)
                ),
                object : HttpCallback<List<ClinicData.ContentBean>>() {
                    override fun onSuccess(t: List<ClinicData.ContentBean>?) {
                        if (t != null ){
                            val data = t as List<ClinicData.ContentBean>
                            // lastOrNull means that if several clinics share the scanned
                            // organizationId, the last one in the list wins. When no clinic
                            // matches, nothing is saved, the chain stops and the view is not told.
                            var bean = data.lastOrNull { it.organizationId == scanBean.organizationId }
                            bean?.let {
                                // Null text fields are stored as empty strings, so later readers
                                // of these values get "" rather than null.
                                UserUtil.saveOrganizationId(mvpView?.viewContext, it.organizationId ?: "")
                                // The doctor flag must be saved before the chain reaches
                                // getUserInfo, because that request sends getIsDoctor as
                                // "doctorIdentification".
                                UserUtil.saveIsDoctor(mvpView?.viewContext, it.doctorIdentification)
                                UserUtil.saveClinic(mvpView?.viewContext, it.organizationName ?: "")
                                UserUtil.saveUserpost(mvpView?.viewContext, it.roleNames ?: "")
                                UserUtil.saveRoleCodes(mvpView?.viewContext, it.roleCodes ?: "")
                                UserUtil.saveIsShowEquipment(it.isEquipment)
                                UserUtil.saveIsMaterial(it.isMaterial)
                                // Started only after every clinic field above is stored, so the
                                // next request sees the newly selected organization.
                                getUserOrganizationList()

                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        // Handles a 401 the same way as getUserOrganizationList: it shows the
                        // login dialog for a live activity and otherwise hides progress and shows
                        // a toast.
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val activity = MyApplication.mContext.currentActivity
                            if (activity.isDestroyed || activity.isFinishing) {
                                val msg = e.message ?: ""
                                val code = e.code
                                mvpView?.hideProgress()
                                mvpView?.showToast(msg)
                            } else {
                                val loginDialogHelper = LoginDialogHelper()
                                loginDialogHelper.showLoginDialog(activity)
                            }
                        } else {
                            val msg = e.message ?: ""
                            val code = e.code
                            mvpView?.hideProgress()
                            mvpView?.showToast(msg)
                        }
                    }

                    override fun onStart() {

                    }

                    override fun onCompleted() {

                    }

                })
        addSubscribe(subscription)
    }

    // 更新用户信息
    override fun getUserInfo(isLoading: Boolean) {
        // isLoading only decides whether onStart shows a progress message. The refresh chain
        // passes false.
        val subscription = ApiClient.getInstance().switchBaseUrl().getCallbackWithParams("businessusers/appUserInfo/userInfoMessage",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                hashMapOf<String, Any?>(
                    "tenantId" to UserUtil.getTenantId(mvpView?.viewContext),
                    "tenantUserId" to UserUtil.getTenantUserId(mvpView?.viewContext),
                    "doctorIdentification" to UserUtil.getIsDoctor(mvpView?.viewContext)
                ),
                object : HttpCallback<MeInformationData.ContentBean>() {
                    override fun onSuccess(t: MeInformationData.ContentBean?) {
                        if (t != null ){
                            val data = t as MeInformationData.ContentBean
                            // A null body skips both the save and loaderUserInfoSuccess, so the
                            // view hears nothing in that case.
                            UserUtil.saveNames(mvpView?.viewContext,data.userName)
                            mvpView?.loaderUserInfoSuccess()
                        }
                    }

                    override fun onError(e: ApiException) {
                        // Progress is hidden before the 401 check, so the hideProgress calls in
                        // the branches below only repeat it.
                        mvpView?.hideProgress()
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val activity = MyApplication.mContext.currentActivity
                            if (activity.isDestroyed || activity.isFinishing) {
                                val msg = e.message ?: ""
                                val code = e.code
                                mvpView?.hideProgress()
                                mvpView?.showToast(msg)
                            } else {
                                val loginDialogHelper = LoginDialogHelper()
                                loginDialogHelper.showLoginDialog(activity)
                            }
                        } else {
                            val msg = e.message ?: ""
                            val code = e.code
                            mvpView?.hideProgress()
                            mvpView?.showToast(msg)
                        }
                    }

                    override fun onStart() {
                        // onCompleted hides progress whatever isLoading is, so a call with false
                        // still clears a progress indicator that an earlier step left showing.
                        if (isLoading) {
                            mvpView?.showProgress("加载中...")
                        }
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                  })
        addSubscribe(subscription)
    }
}
