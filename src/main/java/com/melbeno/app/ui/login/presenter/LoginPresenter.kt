/*
 * Runs the login screen's sign-in flow: it checks the inputs, encrypts the password, requests an
 * OAuth token, fetches the user's practitioner entries, and then decides where the view goes next.
 * login chains getToken, getPractitionerList and transformOperation into one RxJava stream. That
 * stream runs on the IO scheduler and reports back on the main thread, where onSuccess branches on
 * the runtime type of the final value. passwordErrorCount is the only state kept between calls,
 * and it makes the captcha mandatory after repeated 401 failures. Results are persisted through
 * UserUtil and shown through mvpView, which is always accessed null-safely because it may be
 * detached.
 */
package com.melbeno.app.ui.login.presenter

import android.util.Base64
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.ClinicData
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.melbeno.app.moudle.bean.LoginData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.ApiExceptionConverter
import com.melbeno.app.moudle.http.config.ApiResultBean
import com.melbeno.app.moudle.http.config.ApiResultUnwrapper
import com.melbeno.app.moudle.http.config.CallbackSubscriber
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.ResponseTypeMapper
import com.melbeno.app.ui.login.contract.LoginContract
import com.melbeno.app.utils.AesUtil
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.onError
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginPresenter : BasePresenterImpl<LoginContract.View>(), LoginContract.Presenter {

    /**
     * Counts 401 responses from the token request for the life of this presenter. Nothing here
     * decrements or resets it, so once it passes 2 every later attempt needs a captcha.
     */
    private var passwordErrorCount = 0

    /**
     * Fetches the captcha image as raw bytes and hands them to success. A failure is shown as a
     * toast instead, and success is not called.
     */
    override fun getValidateCode(success: (ByteArray) -> Unit) {
        val disposable = ApiClient.getInstance()
            .getBytes(
                "appuser/app-user/validate-code",
                RequestParams.getInstance().getTokenParams(),
                RequestParams.getInstance().getDefaultParams().apply {
                    // This is the same device id that login later sends as meId, so the captcha
                    // request and the token request carry one identifier.
                    put("meId", DeviceUtil.getDeviceId(mvpView?.getViewContext()))
                }
            )
            .subscribe({ success(it) }, onError { message, _ ->
                mvpView?.showToast(message)
            })
        addSubscribe(disposable)
    }

    override fun login(
        userName: String,
        userPwd: String,
        validateCode: String,
        keepLogin: Int
    ) {
        // Checks run in the order user name, password, captcha. The first empty one shows its
        // toast and returns before any network call or progress indicator.
        if (userName.isEmpty()) {
            mvpView?.showToast("请输入用户名")
            return
        }
        if (userPwd.isEmpty()) {
            mvpView?.showToast("请输入密码")
            return
        }
        // For example, after three 401s the count is 3, which is greater than 2, so the captcha
        // becomes required and getToken sends isCode "y". With a count of 2 it sends "n".
        val isValidateCode = passwordErrorCount > 2
        if (isValidateCode && validateCode.isEmpty()) {
            mvpView?.showToast("请输入图形验证码")
            return
        }
        // Falls back to an empty string when the view or its context is gone, so meid is never
        // null in the requests.
        val meid = mvpView?.getViewContext()?.let { DeviceUtil.getDeviceId(it) }.orEmpty()
        // The AES output is Base64-encoded with NO_WRAP so the form field holds no line breaks.
        // Base64 text is ASCII, so reading it as UTF-8 keeps it unchanged.
        val psw = String(
            Base64.encode(
                AesUtil.aesEncrypt(
                    userPwd.toByteArray(),
                    "YOUR_AES_KEY_16B".toByteArray(),
                    "YOUR_AES_IV_16B_".toByteArray()
                ), Base64.NO_WRAP
            ), Charsets.UTF_8
        )
        // The token is captured here because the second flatMap only receives the practitioner
        // data, yet transformOperation still needs the token.
        var accessToken = ""
        mvpView?.showProgress()
        // Because subscribeOn is applied to the whole chain, transformOperation's synchronous
        // UserUtil writes also run on the IO thread. Only the HttpCallback methods run on the main
        // thread.
        addSubscribe(
            getToken(userName, psw, validateCode, keepLogin, meid, isValidateCode)
                .flatMap {
                    // The token is persisted before the practitioner request, so it stays saved
                    // even if a later step in the chain fails.
                    UserUtil.saveUserToken(mvpView?.getViewContext(), it.access_token)
                    accessToken = it.access_token
                    return@flatMap getPractitionerList(it.access_token, userName, keepLogin)
                }
                .flatMap {
                    return@flatMap transformOperation(it, userName, keepLogin, accessToken, meid)
                }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(CallbackSubscriber(object :
                    HttpCallback<Any?>() {
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    // A 400 carries the attempts-left or locked message that getToken built from
                    // the bad-num header. A 401 bumps the counter and passes only the count to the
                    // view. Every other code, including 1000 from transformOperation, becomes a
                    // toast.
                    override fun onError(e: ApiException?) {
                        mvpView?.hideProgress()
                        when (e?.getCode()) {
                            400 -> {
                                mvpView?.showErrorPromptPop(0, e?.message)
                            }
                            401 -> {
                                passwordErrorCount++
                                mvpView?.showErrorPromptPop(passwordErrorCount)
                            }
                            else -> {
                                e?.message?.let {
                                    mvpView?.showToast(it)
                                }
                            }
                        }
                    }

                    // keepLogin is stored before the branch below, so every successful route
                    // records it.
                    override fun onSuccess(data: Any?) {
                        UserUtil.saveIsLongConnection(mvpView?.getViewContext(), keepLogin)
                        when {
                            // This string is the literal that transformOperation emits when the
                            // user has no practitioner entries.
                            data is String && data == "/jump/scanRelevanceActivity" -> {
                                mvpView?.jumpScanRelevancePage()
                            }
                            // A ContentBean arrives here only when there are two or more
                            // practitioner entries to choose from.
                            data is CutOrganizationData.ContentBean -> {
                                mvpView?.showSelectBrandMenu(data.practitionersUse)
                            }
                            // At runtime, a Kotlin is-check against MutableList matches any
                            // java.util.List, so the List emitted by getClinicList lands here.
                            data is MutableList<*> -> {
                                jumpMainPage(data)
                            }
                            else -> {
                                // This branch is reached by the Boolean from saveCurrentTenant,
                                // which is the single-entry case.
                                mvpView?.jumpSelectClinicPage()
                            }
                        }
                    }
                }))
        )
    }

    /**
     * Sends a password-grant form. For example, user "amy" with keepLogin 1 and meid "abc" gives
     * the username "1:amy/1/abc". The first map holds meId and a fixed Basic Authorization value.
     * The raw body is then parsed as ApiResultBean<LoginData> and passed through
     * ApiResultUnwrapper and ApiExceptionConverter.
     */
    private fun getToken(
        username: String,
        password: String,
        validateCode: String,
        isCode: Int,
        meid: String,
        isValidateCode: Boolean
    ): Observable<LoginData> {
        return ApiClient.getInstance()
            .requestResponse(
                "appuser/oauth/token",
                hashMapOf(
                    "meId" to meid,
                    "Authorization" to "Basic QVBQOmFycmFpbA=="
                ),
                HashMap(),
                hashMapOf(
                    "grant_type" to "password",
                    "username" to "1:" + username + "/" + isCode + "/" + meid,
                    "password" to password,
                    "isCode" to if (isValidateCode) "y" else "n",
                    "meId" to meid,
                    "validateCode" to validateCode
                )
            )
            .flatMap { response ->
                if (response.isSuccessful) {
                    return@flatMap Observable.just(response.body())
                } else {
                    // With bad-num "3", the message says 5 - 3 = 2 chances remain. At 5 or more it
                    // reports the account as locked. A missing header gives an empty message, and
                    // a non-numeric value makes toInt throw instead.
                    val errorMsg = if (response.code() == 400) {
                        val badNum = response.headers().get("bad-num")
                        if (badNum.isNullOrEmpty()) "" else {
                            if (badNum.toInt() < 5) "密码输入错误，您还有${5 - badNum.toInt()}次机会，请重试！" else "密码输入错误5次，您的账户已锁定，请两小时后再试！"
                        }
                    } else {
                        response.message()
                    }
                    // Throwing inside flatMap turns into an onError that carries the HTTP code,
                    // which is how a 400 reaches the matching branch in login.
                    throw ApiException(errorMsg, response.code())
                }
            }
            .map(ResponseTypeMapper<LoginData>((object :
                TypeToken<ApiResultBean<LoginData?>?>() {}.type)))
            .flatMap(ApiResultUnwrapper<LoginData>())
            .compose(ApiExceptionConverter<LoginData>())
    }


    /**
     * 获取组织机构列表
     */
    private fun getPractitionerList(
        accessToken: String,
        username: String?,
        isCode: Int
    ): Observable<CutOrganizationData.ContentBean> {
        // Unlike the token form, username here is "<name>/<keepLogin>" with no prefix or device
        // id, and the token travels as an access_token parameter.
        return ApiClient.getInstance().getObservableWithParams(
            "appuser/app-user/get-practitioners-user",
            RequestParams.getInstance().getTokenParams().apply {
                put("access_token", accessToken)
                put("username", username + "/" + isCode)
            },
            HashMap(),
            CutOrganizationData.ContentBean::class.java
        )
    }

    /**
     * 转换操作
     */
    @Suppress("UNCHECKED_CAST")
    private fun transformOperation(
        data: CutOrganizationData.ContentBean,
        username: String,
        isCode: Int,
        accessToken: String,
        meid: String
    ): Observable<Any?> {
        // The user id and organization id are saved before any branching, so every route below
        // keeps them. A null organization id is stored as an empty string.
        UserUtil.saveUserId(mvpView?.getViewContext(), data.userId)
        UserUtil.saveOrganizationId(mvpView?.getViewContext(), data.currentOrganizationId.orEmpty())
        // If the server already reports a current organization and tenant, the matching
        // practitioner entry is used to load clinics. No match throws ApiException 1000, which the
        // stream delivers to login's onError as a toast.
        if (!data.currentOrganizationId.isNullOrEmpty() && data.currentTenantId.isNotEmpty()) {
            val practitionersUseBean =
                    data.practitionersUse.find { it.tenantId == data.currentTenantId }
            if (practitionersUseBean != null) {
                UserUtil.saveTenantId(mvpView?.getViewContext(), practitionersUseBean.tenantId)
                UserUtil.saveNameAb(mvpView?.getViewContext(), practitionersUseBean.nameAb)
                UserUtil.saveTenantUserName(mvpView?.getViewContext(), practitionersUseBean.tenantUserName)
                UserUtil.saveTenantUserId(mvpView?.getViewContext(), practitionersUseBean.tenantUserId)
                // The environment is stored from the same nameAb value as the line above.
                UserUtil.saveEnvironment(mvpView?.getViewContext(), practitionersUseBean.nameAb)
                return getClinicList(
                    data.userId,
                    username,
                    isCode,
                    accessToken,
                    practitionersUseBean.tenantId,
                    practitionersUseBean.tenantUserId,
                    meid
                ) as Observable<Any?>
            } else {
                throw ApiException("登录失败", 1000)
            }
        }
        // Two or more entries emit the data itself so the view can show a brand menu. Exactly one
        // entry is stored and then saved as the current tenant. Zero entries fall through to the
        // scan route.
        if (data.practitionersUse.size > 1) {
            return Observable.just(data)
        } else if (data.practitionersUse.size == 1) {
            val practitionersUseBean = data.practitionersUse[0]
            UserUtil.saveTenantUserId(mvpView?.getViewContext(), practitionersUseBean.tenantUserId)
            UserUtil.saveTenantId(mvpView?.getViewContext(), practitionersUseBean.tenantId)
            UserUtil.saveNameAb(mvpView?.getViewContext(), practitionersUseBean.nameAb)
            UserUtil.saveTenantUserName(mvpView?.getViewContext(), practitionersUseBean.tenantUserName)
            UserUtil.saveEnvironment(mvpView?.getViewContext(), practitionersUseBean.nameAb)
            return saveCurrentTenant(
                data.userId,
                username,
                isCode,
                accessToken,
                practitionersUseBean.tenantUserId,
                meid
            ) as Observable<Any?>
        }
        return Observable.just("/jump/scanRelevanceActivity")
    }

    /**
     * 获取诊所列表
     */
    private fun getClinicList(
        userId: Int,
        username: String,
        isCode: Int,
        accessToken: String,
        tenantId: String,
        tenantUserId: Int,
        meid: String
    ): Observable<List<ClinicData.ContentBean>> {
        // The anonymous TypeToken subclass keeps the full generic type
        // List<ClinicData.ContentBean> for parsing, which a plain class literal cannot express.
        val typeToken = object : TypeToken<List<ClinicData.ContentBean>>() {}
        return ApiClient.getInstance().switchBaseUrl()
            .getObservableWithParamsByType(
                "businessusers/appUserInfo/organizationMenu",
                hashMapOf(
                    "access_token" to accessToken,
                    "username" to username + "/" + isCode,
                    "client" to "APP",
                    "meId" to meid,
                    "arVersion" to mvpView?.getViewContext()?.let { Utils.getVersion(it) }
                ),
                hashMapOf(
                    "userId" to userId,
                    "tenantId" to tenantId,
                    "tenantUserId" to tenantUserId
                ),
                typeToken.type
            )
    }

    /**
     * Picks the first clinic that has isLast 1, or matches the stored organization id, or is the
     * last element. Any non-empty list of ClinicData.ContentBean therefore yields a pick. For
     * example, with [A(org x), B(isLast 1)] and x stored, A wins. An empty list stores nothing and
     * does not navigate.
     */
    private fun jumpMainPage(list: List<*>) {
        val data =
                list.withIndex().firstOrNull { (index, item) ->
                    item is ClinicData.ContentBean && (item.isLast == 1 || item.organizationId == UserUtil.getOrganizationId(
                        mvpView?.getViewContext()
                    ) || index == list.lastIndex)
                }?.value as ClinicData.ContentBean?
        if (data != null) {
            // Both user flags receive the same doctorIdentification value.
            UserUtil.saveUserIsDoctor(mvpView?.getViewContext(), data.doctorIdentification)
            UserUtil.saveIsDoctor(mvpView?.getViewContext(), data.doctorIdentification)
            UserUtil.saveClinic(mvpView?.getViewContext(), data.organizationName)
            UserUtil.saveRoleCodes(mvpView?.getViewContext(), data.roleCodes)
            UserUtil.saveIsShowEquipment(data.isEquipment)
            UserUtil.saveIsMaterial(data.isMaterial)
            // When resourceId is null or empty, the previously stored doctor id is left in place.
            if (!data.resourceId.isNullOrEmpty()) {
                UserUtil.saveUserDoctorId(mvpView?.getViewContext(), data.resourceId)
            }
            // This replaces the organization id written in transformOperation with the chosen
            // clinic's id.
            UserUtil.saveOrganizationId(mvpView?.getViewContext(), data.organizationId.orEmpty())
            UserUtil.saveUserpost(mvpView?.getViewContext(), data.roleNames)
            mvpView?.jumpMainPage()
        }
    }

    /**
     * 保存当前租户
     */
    private fun saveCurrentTenant(
        userId: Int,
        username: String,
        isCode: Int,
        accessToken: String,
        tenantUserId: Int,
        meid: String
    ): Observable<Boolean> {
        // The "tenantId" key carries the tenantUserId value. userId goes in a separate map, and
        // the response is parsed as a Boolean.
        return ApiClient.getInstance().requestObservableByType(
            "appuser/app-user/save-current-tenant",
            hashMapOf(
                "access_token" to accessToken,
                "username" to username + "/" + isCode,
                "client" to "APP",
                "meId" to meid,
                "arVersion" to mvpView?.getViewContext()?.let { Utils.getVersion(it) }
            ),
            hashMapOf("tenantId" to tenantUserId),
            hashMapOf("userId" to userId),
            object : TypeToken<Boolean>() {}.type
        )
    }

    /**
     * Runs saveCurrentTenant by itself with its own callbacks. The progress indicator is shown in
     * onStart and hidden in onCompleted.
     */
    override fun currentTenant(
        userId: Int,
        userName: String,
        keepLogin: Int,
        accessToken: String,
        tenantUserId: Int,
        meId: String
    ) {
        addSubscribe(
            saveCurrentTenant(userId, userName, keepLogin, accessToken, tenantUserId, meId).subscribeWith(
                CallbackSubscriber(object : HttpCallback<Boolean?>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException?) {
                        e?.message?.let {
                            mvpView?.showToast(it)
                        }
                    }

                    // The Boolean is not inspected, so any emitted value, including false, stores
                    // keepLogin and opens the clinic selection page.
                    override fun onSuccess(data: Boolean?) {
                        UserUtil.saveIsLongConnection(mvpView?.getViewContext(), keepLogin)
                        mvpView?.jumpSelectClinicPage()
                    }
                }))
        )
    }

}
