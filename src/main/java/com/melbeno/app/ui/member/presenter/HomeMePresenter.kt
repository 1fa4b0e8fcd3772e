/*
 * Loads and changes the signed-in user's organization and profile data for a member screen,
 * sending each request through ApiClient and passing results to the attached view or into UserUtil
 * storage. lastPresenter starts a chain: when it succeeds, updateLastOrganization and
 * saveCurrentTenant are both started. When updateLastOrganization finds an entry flagged as last,
 * it stores that organization's fields and then calls loaderMeInfo, which reads the doctor flag
 * just saved. loaderOrganizationList stores the userId that later requests read back from
 * UserUtil. Every onError in the class checks for a 401 and opens the login dialog on the current
 * activity if that activity is still alive.
 */
package com.melbeno.app.ui.member.presenter

import android.app.Activity
import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.MemberInfoBean
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.ClinicData
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.melbeno.app.moudle.event.CustomerHomeRefreshEvent
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.ui.member.contract.HomeMeContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * mvpView and addSubscribe come from BasePresenterImpl; mvpView is nullable, so every view call
 * uses ?. and is skipped when no view is attached.
 */
class HomeMePresenter : BasePresenterImpl<HomeMeContract.View>(), HomeMeContract.Presenter {

    /**
     * The response body of this GET is ignored; only success matters, because success triggers the
     * two follow-up requests.
     */
    override fun lastPresenter() {
        ApiClient.getInstance()
        val bodys = RequestParams.getInstance().bodys()
        val headers = RequestParams.getInstance().getHeaders(MyApplication.mContext)
        // The businessusers endpoints in this class go through switchBaseUrl(), while the appuser
        // endpoints call ApiClient directly.
        val disposable = ApiClient.getInstance().switchBaseUrl()
                .get("businessusers/appUserInfo/lastOrganizationEdit", headers, bodys, object : HttpCallback<Any?>() {
                    override fun onStart() {}
                    override fun onCompleted() {}
                    override fun onSuccess(o: Any?) {
                        // updateLastOrganization is called before saveCurrentTenant, and each one
                        // sends its own request.
                        updateLastOrganization()
                        saveCurrentTenant()
                    }

                    override fun onError(e: ApiException) {
                        // A null message becomes "", so showToast gets a String in every branch.
                        val message = if (null != e.message) {
                            e.message
                        } else {
                            ""
                        }
                        // A 401 is recognised either by the numeric code or by the text "HTTP 401"
                        // in the message, so an exception whose code differs but whose message
                        // reads "HTTP 401 ..." still takes this branch.
                        if (e.code == 401 || e.message?.contains("HTTP 401") ==true){
                            val context = MyApplication.mContext.currentActivity
                            // The dialog needs a live activity; if the current one is destroyed or
                            // finishing, the 401 is handled like any other error: hide progress,
                            // toast, error state.
                            if (!context.isDestroyed && !context.isFinishing) {
                                LoginDialogHelper().showLoginDialog(context)
                            }else{
                                mvpView?.hideProgress()
                                mvpView?.showToast(message)
                                mvpView?.loaderError()
                            }
                        }else{
                            mvpView?.hideProgress()
                            mvpView?.showToast(message)
                            mvpView?.loaderError()
                        }
                    }
                })
        // The Disposable is handed to the base presenter through addSubscribe.
        addSubscribe(disposable)
    }

    /**
     * Posts the stored tenantId as the current tenant for the stored userId; the result is not
     * reported to the view, and only a 401 with a live activity has a visible effect (the login
     * dialog).
     */
    private fun saveCurrentTenant() {
        // meId starts as "", so if getImei throws IOException the header is still sent with that
        // value.
        var meId = ""
        try {
            meId = DeviceUtil.getImei(mvpView?.viewContext)
            // An empty IMEI is refreshed once and read again
            if (meId == null || meId == "") {
                DeviceUtil.resetImei()
                meId = DeviceUtil.getImei(mvpView?.viewContext)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // These headers are built here field by field rather than taken from
        // RequestParams.getHeaders.
        val head = HashMap<String, Any?>()
        val bodys = HashMap<String, Any?>()

        head["access_token"] = UserUtil.getUserToken(mvpView?.viewContext)
        // The stored user name and the long-connection value are joined with a slash, e.g. name
        // "u1" and value X give "u1/X".
        head["username"] = UserUtil.getUserName(mvpView?.viewContext) + "/" + UserUtil.getIsLongConnection(mvpView?.viewContext)
        head["client"] = "APP"
        head["meId"] = meId
        // This is the only header that falls back to the application context when no view is
        // attached; the others pass the possibly-null view context to UserUtil.
        head["arVersion"] = Utils.getVersion(mvpView?.viewContext ?: MyApplication.mContext)

        bodys["tenantId"] = UserUtil.getTenantId(mvpView?.viewContext)

        ApiClient.getInstance()
        // userId is appended to the path as a query string instead of going into params, which
        // stays empty.
        val path = "appuser/app-user/save-current-tenant?userId=" + UserUtil.getUserId(mvpView?.viewContext)
        val params = HashMap<String, Any?>()
        val disposable = ApiClient.getInstance().post(path, head, bodys, params, object : HttpCallback<Any?>() {
            override fun onStart() {
            }

            override fun onCompleted() {
            }

            override fun onSuccess(t: kotlin.Any?) {
            }

            override fun onError(e: ApiException) {

                if (e?.code == 401 || e?.message?.contains("HTTP 401") ==true){
                    val context = MyApplication.mContext.currentActivity
                    if (!context.isDestroyed && !context.isFinishing) {
                        LoginDialogHelper().showLoginDialog(context)
                    }else{
                        val message = if (null != e.message) {
                            e.message
                        } else {
                            ""
                        }
                    }
                }else {
                    val message = if (null != e?.message) {
                        e.message
                    } else {
                        ""
                    }
                }
            }

        })
    }

    /**
     * Fetches the organization menu for the stored tenant, tenant user and user, then makes the
     * entry flagged isLast == 1 the active organization. A null list, or one with no flagged
     * entry, saves nothing, posts no event and shows no toast.
     */
    private fun updateLastOrganization() {
        ApiClient.getInstance()
        val map = java.util.HashMap<String, Any?>()
        map["tenantId"] = UserUtil.getTenantId(mvpView?.viewContext)
        map["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.viewContext)
        map["userId"] = UserUtil.getUserId(mvpView?.viewContext)

        // The common headers from RequestParams are used here, unlike the hand-built headers in
        // saveCurrentTenant.
        val param: HashMap<String, Any?> = RequestParams.getInstance().getHeaders(MyApplication.mContext)

        val subscription: Disposable = ApiClient.getInstance().switchBaseUrl().get("businessusers/appUserInfo/organizationMenu", param, map, object : HttpCallback<List<ClinicData.ContentBean>>(){
            override fun onStart() {
            }

            override fun onSuccess(t: List<ClinicData.ContentBean>?) {
                val contentBeans = t as List<ClinicData.ContentBean>?
                if (null != contentBeans) {
                    // If several entries are flagged, the one nearest the end wins: for
                    // [A(isLast=0), B(isLast=1), C(isLast=1)], C is chosen.
                    val lastOrNull = contentBeans.lastOrNull { it.isLast == 1 }
                    if (null != lastOrNull) {
                        // Null organizationId, name, roleNames and roleCodes are stored as "",
                        // while doctorIdentification is stored as received.
                        UserUtil.saveOrganizationId(mvpView?.viewContext, lastOrNull.organizationId ?: "")
                        // loaderMeInfo sends this saved value as doctorIdentification, so it must
                        // be stored before that call.
                        UserUtil.saveIsDoctor(mvpView?.viewContext, lastOrNull.doctorIdentification)
                        UserUtil.saveClinic(mvpView?.viewContext, lastOrNull.organizationName ?: "")
                        UserUtil.saveUserpost(mvpView?.viewContext, lastOrNull.roleNames ?: "")
                        UserUtil.saveRoleCodes(mvpView?.viewContext, lastOrNull.roleCodes ?: "")

                        // In order: the event is posted, a success toast is shown, then the
                        // profile is reloaded with the values just saved.
                        EventBus.getDefault().post(CustomerHomeRefreshEvent(true))
                        ToastUtil.show("成功切换机构")
                        loaderMeInfo()
                    }
                }
            }

            override fun onCompleted() {
            }

            override fun onError(e: ApiException) {
                if (e?.code == 401 || e?.message?.contains("HTTP 401") ==true){
                    val context = MyApplication.mContext.currentActivity
                    if (!context.isDestroyed && !context.isFinishing) {
                        LoginDialogHelper().showLoginDialog(context)
                    }else{
                        val message = if (null != e.message) {
                            e.message
                        } else {
                            ""
                        }
                        mvpView?.hideProgress()
                        mvpView?.showToast(message)
                        mvpView?.loaderError()
                    }
                }else {
                    val message = if (null != e?.message) {
                        e.message
                    } else {
                        ""
                    }
                    mvpView?.hideProgress()
                    mvpView?.showToast(message)
                    mvpView?.loaderError()
                }
            }

        })
        addSubscribe(subscription)

    }

    /**
     * Loads the profile for the stored tenant, tenant user and doctor flag. Progress is shown in
     * onStart and hidden in onCompleted and at the start of onError.
     */
    override fun loaderMeInfo() {
        ApiClient.getInstance()
        val map = java.util.HashMap<String, Any?>()
        map["tenantId"] = UserUtil.getTenantId(mvpView?.viewContext)
        map["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.viewContext)
        map["doctorIdentification"] = UserUtil.getIsDoctor(mvpView?.viewContext)


        val param: HashMap<String, Any?> = RequestParams.getInstance().getHeaders(MyApplication.mContext)

        val subscription: Disposable = ApiClient.getInstance().switchBaseUrl().get("businessusers/appUserInfo/userInfoMessage", param, map, object : HttpCallback<MemberInfoBean>(){
            override fun onStart() {
                mvpView?.showProgress("加载中...")
            }

            override fun onSuccess(t: MemberInfoBean?) {
                val memberInfoBean = t as MemberInfoBean?
                if (null != memberInfoBean) {
                    mvpView?.loaderSuccess(memberInfoBean)
                }
            }

            override fun onCompleted() {
                mvpView?.hideProgress()
            }


            override fun onError(e: ApiException) {
                mvpView?.hideProgress()
                // Progress is already hidden above, so the 401 branches here only toast or open
                // the dialog.
                if (e?.code == 401 || e?.message?.contains("HTTP 401") ==true){
                    val context = MyApplication.mContext.currentActivity
                    if (!context.isDestroyed && !context.isFinishing) {
                        LoginDialogHelper().showLoginDialog(context)
                    }else{
                        val message = if (null != e.message) {
                            e.message
                        } else {
                            ""
                        }
                        mvpView?.showToast(message)
                        mvpView?.loaderError()
                    }
                }else {
                    val message = if (null != e?.message) {
                        e.message
                    } else {
                        ""
                    }
                    mvpView?.showToast(message)
                    mvpView?.loaderError()
                }
            }

        })
        addSubscribe(subscription)
    }


    /**
     * Loads the practitioner record for the stored ids; unlike the other loaders, it hides
     * progress at the end of onSuccess.
     */
    override fun loaderOrganizationList() {
        ApiClient.getInstance()
        val map = java.util.HashMap<String, Any?>()
        map["tenantId"] = UserUtil.getTenantId(mvpView?.viewContext)
        map["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.viewContext)
        map["userId"] = UserUtil.getUserId(mvpView?.viewContext)


        val param: HashMap<String, Any?> = RequestParams.getInstance().getHeaders(MyApplication.mContext)

        val subscription: Disposable = ApiClient.getInstance().get("appuser/app-user/get-practitioners-user", param, map, object : HttpCallback<CutOrganizationData.ContentBean>(){
            override fun onStart() {
                mvpView?.showProgress("加载中...")
            }

            override fun onSuccess(t: CutOrganizationData.ContentBean?) {
                val organizationList = t as CutOrganizationData.ContentBean?
                if (null != organizationList) {
                    // userId is saved even when the list turns out empty; updateLastOrganization
                    // and saveCurrentTenant read it back through UserUtil.getUserId.
                    UserUtil.saveUserId(mvpView?.viewContext,organizationList.userId)
                    // The view is notified only when practitionersUse has at least one entry; an
                    // empty or null list leaves it unchanged apart from hiding the progress.
                    if (!organizationList.practitionersUse.isNullOrEmpty() && organizationList.practitionersUse.size >= 1){
                        mvpView?.loaderOrganizationListSuccess(organizationList)
                    }
                }
                mvpView?.hideProgress()
            }

            // The progress shown in onStart is hidden at the end of onSuccess, not here; the view
            // does not close it.
            override fun onCompleted() {
            }


            override fun onError(e: ApiException) {
                mvpView?.hideProgress()
                if (e?.code == 401 || e?.message?.contains("HTTP 401") ==true){
                    val context = MyApplication.mContext.currentActivity
                    if (!context.isDestroyed && !context.isFinishing) {
                        LoginDialogHelper().showLoginDialog(context)
                    }else{
                        val message = if (null != e.message) {
                            e.message
                        } else {
                            ""
                        }
                        mvpView?.hideProgress()
                        mvpView?.showToast(message)
                        mvpView?.loaderError()
                    }
                }else {
                    val message = if (null != e?.message) {
                        e.message
                    } else {
                        ""
                    }
                    mvpView?.hideProgress()
                    mvpView?.showToast(message)
                    mvpView?.loaderError()
                }

            }

        })
        addSubscribe(subscription)
    }

    /**
     * Removes the link between the practitioner and the stored tenant user.
     */
    override fun unBundle() {
        ApiClient.getInstance()
        val resquestParam = HashMap<String, Any?>()
        resquestParam["tenantId"] = UserUtil.getTenantId(mvpView?.viewContext)
        resquestParam["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.viewContext)

        val header= RequestParams.getInstance().getHeaders(MyApplication.mContext)
        val bodys = HashMap<String, Any?>()

        // As in saveCurrentTenant, the data map is the third argument and the fourth map stays
        // empty.
        val subscription: Disposable = ApiClient.getInstance().post(
            "appuser/app-user/delete-practitioners-tenant-user-relation-by-self",
            header,
            resquestParam,
            bodys, object : HttpCallback<Any?>(){
                override fun onStart() {
                    mvpView?.showProgress("解除中...")
                }

                override fun onSuccess(t: Any?) {
                    // The response body is ignored; any success counts as unbound.
                    mvpView?.unBundleSuccess()
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }


                // Errors here only toast and never call loaderError, so the view's loaded content
                // stays as it was.
                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    if (e?.code == 401 || e?.message?.contains("HTTP 401") ==true){
                        val context = MyApplication.mContext.currentActivity
                        if (!context.isDestroyed && !context.isFinishing) {
                            LoginDialogHelper().showLoginDialog(context)
                        }else{
                            val message = if (null != e.message) {
                                e.message
                            } else {
                                ""
                            }
                            mvpView?.showToast(message)
                        }
                    }else {
                        val message = if (null != e?.message) {
                            e.message
                        } else {
                            ""
                        }
                        mvpView?.showToast(message)
                    }
                }

            }
        )

        addSubscribe(subscription)
    }

}
