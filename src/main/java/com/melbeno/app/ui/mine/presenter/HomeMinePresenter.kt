/*
 * Presenter for the "mine" screen. It loads the user's profile and practitioner organizations,
 * fetches a WeChat UnionId, unbinds the user from a tenant, and switches the current organization.
 * Each public method sends one request through ApiClient with token headers and reports to the
 * attached HomeMeContract.View through mvpView. Organization switching runs three calls in order:
 * record the last organization edit, save the current tenant for the user id, then read the
 * organization menu. From that menu the item flagged isLast == 1 is written into UserUtil, a
 * CustomerHomeRefreshEvent is posted and loaderMeInfo reloads the profile.
 */
package com.melbeno.app.ui.mine.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.ClinicData
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.melbeno.app.moudle.bean.MeInformationData
import com.melbeno.app.moudle.bean.WXLoginBean
import com.melbeno.app.moudle.event.CustomerHomeRefreshEvent
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.CallbackSubscriber
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.RequestListener
import com.melbeno.app.ui.mine.contract.HomeMeContract
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.io.IOException
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus

/**
 * Every call to a "businessusers/" path here goes through switchBaseUrl(), and every "appuser/"
 * path uses ApiClient.instance directly. Keep that pairing when adding requests. Disposables from
 * the public methods are passed to addSubscribe so the base presenter can dispose them.
 */
class HomeMinePresenter : BasePresenterImpl<HomeMeContract.View>(), HomeMeContract.Presenter {
    /**
     * Callback form of organization switching: the lastOrganizationEdit GET, then
     * saveCurrentTenant, then the no-argument updateLastOrganization. No progress is shown when
     * this starts, but the error paths still call hideProgress.
     */
    override fun lastPresenter() {
        val params = RequestParams.instance.defaultParams
        val headerParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.instance.switchBaseUrl()
                .getCallbackWithParams("businessusers/appUserInfo/lastOrganizationEdit", headerParams, params,
                        object : HttpCallback<String>() {
                            override fun onStart() {

                            }

                            override fun onSuccess(data: String?) {
                                // The reply body is ignored. Only a successful reply moves the
                                // chain on to the tenant save.
                                saveCurrentTenant()
                            }

                            override fun onError(error: ApiException) {
                                // 401 responses ask the user to log in again while the current page is alive
                                if (error.code != 401 && error.message?.contains("HTTP 401") != true) {
                                    mvpView?.hideProgress()
                                    mvpView?.showToast(error.message ?: "")
                                    mvpView?.loaderError()
                                } else {
                                    // A login dialog needs a live activity. If the current
                                    // activity is destroyed or finishing, the handler falls back
                                    // to the normal toast and error state.
                                    val context = MyApplication.mContext.currentActivity
                                    if (!context.isDestroyed && !context.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(context)
                                    } else {
                                        mvpView?.hideProgress()
                                        mvpView?.showToast(error.message ?: "")
                                        mvpView?.loaderError()
                                    }
                                }
                            }

                            override fun onCompleted() {

                            }
                        })
        addSubscribe(disposable)

    }

    /**
     * 获取微信UnionId
     */
    override fun getUnionId(code: String,callback: () -> Unit ) {
        // Progress is shown before the request is built, not in onStart. It is hidden by
        // onCompleted on success and by onError on failure.
        mvpView?.showProgress()
        val requestParams = HashMap<String, Any>()
        requestParams["appid"] = "YOUR_WX_APP_ID"
        requestParams["code"] = code
        requestParams["appUserId"] = UserUtil.getUserId(mvpView?.getViewContext())

        val mHeaderParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.instance
                .getCallbackWithParams("appuser/app-user/app-wx-info", mHeaderParams, requestParams,
                        object : HttpCallback<WXLoginBean?>() {
                            override fun onStart() {

                            }

                            // The callback runs only for a non-null body. A null body ends with
                            // just the progress hidden and no message to the user.
                            override fun onSuccess(data: WXLoginBean?) {
                                if (data!=null) {
                                    // The UnionId is stored before the callback runs, so the
                                    // callback can read it from UserUtil.
                                    UserUtil.saveUnionId(data.unionId)
                                    callback.invoke()
                                }
                            }

                            override fun onError(error: ApiException) {
                                mvpView?.hideProgress()
                                if (error.code != 401 && error.message?.contains("HTTP 401") != true) {
                                    mvpView?.showToast(error.message ?: "")
                                } else {
                                    val context = MyApplication.mContext.currentActivity
                                    if (!context.isDestroyed && !context.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(context)
                                    } else {
                                        mvpView?.showToast(error.message ?: "")
                                    }
                                }
                            }

                            override fun onCompleted() {
                                mvpView?.hideProgress()
                            }
                        })
        addSubscribe(disposable)

    }

    /**
     * 获取个人信息
     */
    override fun loaderMeInfo() {
        // All four query values come from the UserUtil store. They therefore reflect whatever was
        // last saved there, for example by updateLastOrganization.
        val requestParams = HashMap<String, Any>()
        requestParams["tenantId"] = UserUtil.getTenantId(mvpView?.getViewContext())
        requestParams["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.getViewContext())
        requestParams["appUserId"] = UserUtil.getUserId(mvpView?.getViewContext())
        requestParams["doctorIdentification"] = UserUtil.getIsDoctor(mvpView?.getViewContext())
        val mHeaderParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        val baseUrl = ApiClient.instance.switchBaseUrl()
        val disposable = baseUrl.getCallbackWithParams("businessusers/appUserInfo/userInfoMessage", mHeaderParams, requestParams,
                object : HttpCallback<MeInformationData.ContentBean?>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    // A null body gives the view neither loaderSuccess nor loaderError. Only
                    // onCompleted hides the progress.
                    override fun onSuccess(data: MeInformationData.ContentBean?) {
                        if (data != null) {
                           mvpView?.loaderSuccess(data)
                        }
                    }

                    override fun onError(error: ApiException) {
                        mvpView?.hideProgress()
                        if (error.code != 401 && error.message?.contains("HTTP 401") != true) {
                            mvpView?.showToast(error.message ?: "")
                            mvpView?.loaderError()
                        } else {
                            val context = MyApplication.mContext.currentActivity
                            if (!context.isDestroyed && !context.isFinishing) {
                                LoginDialogHelper().showLoginDialog(context)
                            } else {
                                mvpView?.showToast(error.message ?: "")
                                mvpView?.loaderError()
                            }
                        }
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }
                })
        addSubscribe(disposable)

    }



    /**
     * 获取机构列表
     */
    override fun loaderOrganizationList() {
        // Loads the practitioner organizations for the stored tenant, tenant user and user id.
        val requestParams = HashMap<String, Any>()
        requestParams["tenantId"] = UserUtil.getTenantId(mvpView?.getViewContext())
        requestParams["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.getViewContext())
        requestParams["userId"] = UserUtil.getUserId(mvpView?.getViewContext())

        val mHeaderParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.instance
                .getCallbackWithParams("appuser/app-user/get-practitioners-user", mHeaderParams, requestParams,
                        object : HttpCallback<CutOrganizationData.ContentBean?>() {
                            override fun onStart() {
                                mvpView?.showProgress("加载中...")
                            }

                            override fun onSuccess(data: CutOrganizationData.ContentBean?) {
                                if (data!=null) {
                                    // The user id from the reply is saved before the list is
                                    // checked. It is updated even when no organizations come back.
                                    UserUtil.saveUserId(mvpView?.getViewContext(), data.userId)
                                    // The view is told only when practitionersUse has at least one
                                    // entry. A null or empty list produces no callback and no
                                    // error.
                                    if (!(data.practitionersUse.isNullOrEmpty())) {
                                        if (data.practitionersUse.size >= 1) {
                                            mvpView?.loaderOrganizationListSuccess(data)
                                        }
                                    }
                                }
                            }

                            override fun onError(error: ApiException) {
                                mvpView?.hideProgress()
                                if (error.code != 401 && error.message?.contains("HTTP 401") != true) {
                                    mvpView?.hideProgress()
                                    mvpView?.showToast(error.message ?: "")
                                    mvpView?.loaderError()
                                } else {
                                    val context = MyApplication.mContext.currentActivity
                                    if (!context.isDestroyed && !context.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(context)
                                    } else {
                                        mvpView?.hideProgress()
                                        mvpView?.showToast(error.message ?: "")
                                        mvpView?.loaderError()
                                    }
                                }
                            }

                            override fun onCompleted() {
                                mvpView?.hideProgress()
                            }
                        })
        addSubscribe(disposable)

    }


    /**
     * 用户切换当前机构
     */
    override fun switchLoginClinic() {
        // Reactive form of organization switching. Each flatMap starts only after the previous
        // request emits. An error at any step goes to onError and skips the later steps.
        val subscribe = ApiClient.instance.switchBaseUrl()
                .getObservableWithUser(
                        "businessusers/appUserInfo/lastOrganizationEdit",
                        RequestParams.instance.defaultParams,
                        String::class.java)
                .flatMap { refreshCurrentTenant() }
                .flatMap { refreshLastOrganization() }
                .subscribeWith(CallbackSubscriber(object : RequestListener<List<ClinicData.ContentBean>?>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onSuccess(t: List<ClinicData.ContentBean>?) {
                        // Progress is hidden before the stored organization is updated.
                        // updateLastOrganization then starts loaderMeInfo, which shows its own
                        // progress.
                        mvpView?.hideProgress()
                        if (t != null) {
                            updateLastOrganization(t)
                        }

                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        mvpView?.hideProgress()
                        // A null error message gives no toast, only the hidden progress.
                        errorMessage?.let { mvpView?.showToast(it) }
                    }

                    override fun onCompleted() {

                    }

                }))
        addSubscribe(subscribe)
    }

    /**
     * 解除绑定
     */
    override fun unBundle() {
        // Removes the link between the user and the stored tenant and tenant user through a POST
        // with an empty body map.
        val requestParams = HashMap<String, Any>()
        requestParams["tenantId"] = UserUtil.getTenantId(mvpView?.getViewContext())
        requestParams["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.getViewContext())
        val mHeaderParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.instance
                .postCallbackLogged("appuser/app-user/delete-practitioners-tenant-user-relation-by-self", mHeaderParams, requestParams, HashMap(),
                        object : HttpCallback<Boolean?>() {
                            override fun onStart() {
                                mvpView?.showProgress("解除中...")
                            }

                            override fun onSuccess(data: Boolean?) {
                                // Any successful reply counts, whether the Boolean is true, false
                                // or null.
                                mvpView?.unBundleSuccess()
                            }

                            override fun onError(error: ApiException) {
                                mvpView?.hideProgress()
                                if (error.code != 401 && error.message?.contains("HTTP 401") != true) {
                                    mvpView?.showToast(error.message ?: "")
                                } else {
                                    val context = MyApplication.mContext.currentActivity
                                    if (!context.isDestroyed && !context.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(context)
                                    } else {
                                        mvpView?.showToast(error.message ?: "")
                                    }
                                }
                            }

                            override fun onCompleted() {
                                mvpView?.hideProgress()
                            }
                        })
        addSubscribe(disposable)

    }

    /**
     * Builds the organization menu request used as the last step of switchLoginClinic.
     */
    private fun refreshLastOrganization(): Observable<List<ClinicData.ContentBean>> {
        // Generic type arguments are erased at runtime. The anonymous TypeToken subclass keeps
        // List<ClinicData.ContentBean> so the reply can be parsed as a typed list.
        val type: Type = object : TypeToken<List<ClinicData.ContentBean>>() {}.type
        // This uses RequestParams.tokenParams as headers, while the callback methods build theirs
        // with buildTokenParams(MyApplication.mContext).
        return ApiClient.instance.switchBaseUrl()
                .getObservableWithParamsByType(
                        "businessusers/appUserInfo/organizationMenu",
                        RequestParams.instance.tokenParams,
                        RequestParams.instance.defaultParams,
                        type)

    }

    /**
     * 更新最新机构
     */
    private fun updateLastOrganization(organizations: List<ClinicData.ContentBean>?) {
        var desContentBean: ClinicData.ContentBean? = null
        organizations?.let {
            // The iterator starts past the last element and walks backwards, so the last flagged
            // item wins. For example, [A(isLast=1), B(isLast=0), C(isLast=1)] selects C.
            val listIterator = it.listIterator(it.size)
            while (listIterator.hasPrevious()) {
                val item = listIterator.previous()
                if (item.isLast == 1) {
                    desContentBean = item
                    break
                }
            }
        }
        // If no item has isLast == 1, or the list is null, nothing is saved, no event is posted
        // and the profile is not reloaded.
        desContentBean?.let {
            // Null strings are stored as empty strings, so a value from the previous organization
            // is overwritten.
            UserUtil.saveOrganizationId(mvpView?.getViewContext(), it.organizationId ?: "")
            UserUtil.saveIsDoctor(mvpView?.getViewContext(), it.doctorIdentification)
            UserUtil.saveClinic(mvpView?.getViewContext(), it.organizationName ?: "")
            UserUtil.saveUserpost(mvpView?.getViewContext(), it.roleNames ?: "")
            UserUtil.saveRoleCodes(mvpView?.getViewContext(), it.roleCodes ?: "")
            UserUtil.saveIsShowEquipment(it.isEquipment)
            UserUtil.saveIsMaterial(it.isMaterial)
            // The doctor id is written only when resourceId is non-empty. Otherwise the previously
            // stored doctor id stays in place.
            if (!it.resourceId.isNullOrEmpty()) {
                UserUtil.saveUserDoctorId(mvpView?.getViewContext(), it.resourceId)
            }

            // The event is posted after every store write, so subscribers that react to it read
            // the new organization values.
            EventBus.getDefault().post(CustomerHomeRefreshEvent(true))
            ToastUtil.showGlobalToast("成功切换机构")

            // Reloads the profile with the stored ids. That request shows and hides its own
            // progress.
            loaderMeInfo()
        }
    }


    /**
     * The POST result is typed as Any because switchLoginClinic only uses its emission to sequence
     * the next request.
     */
    private fun refreshCurrentTenant(): Observable<Any> {
        return ApiClient.instance
                .postObservable(
                        "appuser/app-user/save-current-tenant?userId=" +
                                UserUtil.getUserId(mvpView?.getViewContext()),
                        RequestParams.instance.tokenParams,
                        RequestParams.instance.defaultParams,
                        Any::class.java)


    }


    /**
     * Saves the current tenant with headers built by hand rather than through RequestParams. The
     * headers are access_token, a username of the form "name/" followed by the long-connection
     * flag, client "APP", the device id meId and the app version arVersion.
     */
    private fun saveCurrentTenant() {
        var meId: String = ""

        // An IOException from either IMEI read is only printed. meId then keeps the value it had
        // before the failing call.
        try {
            meId = DeviceUtil.getImei(mvpView?.getViewContext())
            // An empty IMEI is reset and read once more
            if (meId.isNullOrEmpty()) {
                DeviceUtil.resetImei()
                meId = DeviceUtil.getImei(mvpView?.getViewContext())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val headerParams = java.util.HashMap<String, Any>()
        val params = java.util.HashMap<String, Any>()
        headerParams["access_token"] = UserUtil.getUserToken(mvpView?.getViewContext())
        headerParams["username"] = UserUtil.getUserName(mvpView?.getViewContext()) + "/" + UserUtil.getIsLongConnection(mvpView?.getViewContext())
        headerParams["client"] = "APP"
        headerParams["meId"] = meId
        // Falls back to the application context when no view is attached, so the version lookup
        // still gets a context.
        headerParams["arVersion"] = Utils.getVersion(mvpView?.getViewContext() ?: MyApplication.mContext)

        // The tenant id travels in the params, while the user id travels in the query string of
        // the path.
        params["tenantId"] = UserUtil.getTenantId(mvpView?.getViewContext())
        val path = "appuser/app-user/save-current-tenant" + "?" + "userId=" + UserUtil.getUserId(mvpView?.getViewContext())
        ApiClient.instance
                .postCallbackLogged(path, headerParams, params, HashMap(), object : HttpCallback<Any>() {
                    override fun onStart() {

                    }

                    override fun onSuccess(data: Any?) {
                        // Success is the only way on to the menu fetch. The reply itself is not
                        // read.
                        updateLastOrganization()
                    }

                    override fun onError(error: ApiException) {
                        // msg starts empty, so an error with a null message shows an empty toast.
                        var msg = ""
                        if (error.code != 401 && error.message?.contains("HTTP 401") != true) {
                            if (error.message != null) {
                                msg = error.message!!
                            }
                            mvpView?.hideProgress()
                            mvpView?.showToast(msg)
                            mvpView?.loaderError()
                        } else {
                            val context = MyApplication.mContext.currentActivity
                            if (!context.isDestroyed && !context.isFinishing) {
                                LoginDialogHelper().showLoginDialog(context)
                            } else {
                                if (error.message != null) {
                                    msg = error.message!!
                                }
                                mvpView?.hideProgress()
                                mvpView?.showToast(msg)
                                mvpView?.loaderError()
                            }
                        }
                    }

                    override fun onCompleted() {

                    }

                })

    }

    /**
     * Fetches the organization menu for the stored tenant, tenant user and user id, then applies
     * the same isLast selection as the list overload. The end of the callback-based switch started
     * by lastPresenter.
     */
    private fun updateLastOrganization() {
        val requestParams = HashMap<String, Any>()
        requestParams["tenantId"] = UserUtil.getTenantId(mvpView?.getViewContext())
        requestParams["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.getViewContext())
        requestParams["userId"] = UserUtil.getUserId(mvpView?.getViewContext())
        val headerParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.instance.switchBaseUrl().getCallbackWithParams("businessusers/appUserInfo/organizationMenu", headerParams, requestParams,
                object : HttpCallback<List<ClinicData.ContentBean>?>() {
                    override fun onStart() {

                    }

                    override fun onCompleted() {

                    }

                    override fun onSuccess(data: List<ClinicData.ContentBean>?) {
                        var desContentBean: ClinicData.ContentBean? = null
                        // A null or empty menu ends the flow silently, with nothing saved and no
                        // event.
                        if (!data.isNullOrEmpty()) {
                            // Backward scan: the last item flagged isLast == 1 is chosen, the same
                            // as in the list overload.
                            val listIterator = data.listIterator(data.size)
                            while (listIterator.hasPrevious()) {
                                val item = listIterator.previous()
                                if (item.isLast == 1) {
                                    desContentBean = item
                                    break
                                }
                            }
                            if (null != desContentBean) {
                                UserUtil.saveOrganizationId(mvpView?.getViewContext(), desContentBean.organizationId ?: "")
                                UserUtil.saveIsDoctor(mvpView?.getViewContext(), desContentBean.doctorIdentification)
                                UserUtil.saveClinic(mvpView?.getViewContext(), desContentBean.organizationName ?: "")
                                UserUtil.saveUserpost(mvpView?.getViewContext(), desContentBean.roleNames ?: "")
                                UserUtil.saveRoleCodes(mvpView?.getViewContext(), desContentBean.roleCodes ?: "")
                                UserUtil.saveIsShowEquipment(desContentBean.isEquipment)
                                UserUtil.saveIsMaterial(desContentBean.isMaterial)
                                // As in the list overload, the stored doctor id is replaced only
                                // when resourceId has content.
                                if (!desContentBean!!.resourceId.isNullOrEmpty()) {
                                    UserUtil.saveUserDoctorId(mvpView?.getViewContext(), desContentBean!!.resourceId)
                                }
                                // Posted only after the store has been updated, then followed by
                                // the toast and the profile reload.
                                EventBus.getDefault().post(CustomerHomeRefreshEvent(true))
                                ToastUtil.showGlobalToast("成功切换机构")
                                loaderMeInfo()
                            }

                        }
                    }

                    override fun onError(error: ApiException) {
                        var msg = ""
                        // Same 401 split as the other callbacks. A non-401 error, or a 401 with no
                        // live activity, hides progress, shows msg and puts the view into its
                        // error state.
                        if (error.code != 401 && error.message?.contains("HTTP 401") != true) {
                            if (error.message != null) {
                                msg = error.message!!
                            }
                            mvpView?.hideProgress()
                            mvpView?.showToast(msg)
                            mvpView?.loaderError()
                        } else {
                            val context = MyApplication.mContext.currentActivity
                            if (!context.isDestroyed && !context.isFinishing) {
                                LoginDialogHelper().showLoginDialog(context)
                            } else {
                                if (error.message != null) {
                                    msg = error.message!!
                                }
                                mvpView?.hideProgress()
                                mvpView?.showToast(msg)
                                mvpView?.loaderError()
                            }
                        }
                    }
                })

        addSubscribe(disposable)
    }

}
