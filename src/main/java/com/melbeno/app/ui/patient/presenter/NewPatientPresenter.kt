/*
 * Checks the patient form in a fixed order and shows the first failing rule as a toast. If every
 * check passes, it builds a request map and posts it to the update endpoint or the create
 * endpoint, depending on isBianJi. The view shows progress when the request starts and hides it
 * when the request completes or fails. A 401 error opens a login dialog if the current activity is
 * still alive, and any other error shows its message. On success, the raw response string is
 * handed to the view.
 */
package com.melbeno.app.ui.patient.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.patient.contract.NewPatientContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.PhoneUtils
import com.melbeno.app.utils.UserUtil

class NewPatientPresenter : BasePresenterImpl<NewPatientContract.View>(), NewPatientContract.Presenter {
    /**
     * 创建就诊人
     */
    override fun savePatientInfo(
        name: String,
        sex: Int,
        oftenTel: String,
        relation: Int,
        birthday: String,
        age: String,
        referrerName: String,
        referrerSex: Int,
        referrerPatientCircleId: Int,
        isBianJi: Int
    ) {
        // The checks run top to bottom and return at the first failure, so each call shows at most
        // one toast.
        if (name.isEmpty()) {
            mvpView?.showToast("姓名不能为空")
            return
        } else if (name.length >= 20) {
            mvpView?.showToast("患者姓名过长")
            return
        } else if (sex < 0) {
            mvpView?.showToast("请选择性别")
            return
        } else if (oftenTel.isEmpty()) {
            mvpView?.showToast("请输入手机号")
            return
        } else if (!PhoneUtils.isMobileNumber(oftenTel)) {
            mvpView?.showToast("请输入正确的手机号")
            return
        } else if (relation < 1) {
            mvpView?.showToast("请选择关系")
            return
        } else if (birthday.isEmpty() && age.isEmpty()) {
            mvpView?.showToast("请选择出生日期")
            return
        }
        val map = RequestParams.getInstance().getDefaultParams()
        map["name"] = name
        map["sex"] = sex
        // Each of birthday and age is sent only when the other is empty. For example, birthday
        // "1990-01-01" with an empty age sends that birthday and age as null, and when both are
        // filled both keys are sent as null.
        map["birthday"] = if (age.isEmpty()) birthday else null
        map["age"] = if (birthday.isEmpty()) age else null
        map["oftenTel"] = oftenTel
        map["relationship"] = relation
        map["userName"] = UserUtil.getNames(mvpView?.getViewContext())
        // The nested referrer form is added only for a positive circle id, so for 0 or below,
        // referrerName and referrerSex are not sent.
        if (referrerPatientCircleId > 0) {
            map["patientCircleInfoForm"] = hashMapOf(
                "patientCircleId" to referrerPatientCircleId,
                "name" to referrerName,
                "sex" to referrerSex
            )
        }
        // Only isBianJi == 1 selects the update endpoint, and every other value creates a new
        // patient.
        val url = if (isBianJi == 1) {
            "customerManage/appOriginalCustomer/appUpdatePatient"
        } else {
            "customerManage/appOriginalCustomer/appSavePatient"
        }
        // The field map is posted together with the token params and a second, freshly fetched
        // default params map.
        addSubscribe(ApiClient.getInstance()
            .switchBaseUrl()
            .postCallbackLogged(url, RequestParams.getInstance().getTokenParams(), map, RequestParams.getInstance().getDefaultParams(),
                object : HttpCallback<String>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        when {
                            // 检查是否为401认证错误
                            e.code == 401 || e.message?.contains("HTTP 401") == true -> {
                                val currentActivity = MyApplication.mContext.currentActivity
                                // The login dialog is shown only on an activity that is neither
                                // destroyed nor finishing, and otherwise the error message is
                                // shown as a toast.
                                if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                    LoginDialogHelper().showLoginDialog(currentActivity)
                                } else {
                                    // A null message becomes an empty toast.
                                    val errorMessage = e.message ?: ""
                                    val errorCode = e.code
                                    mvpView?.showToast(errorMessage)
                                }
                            }
                            else -> {
                                val errorMessage = e.message ?: ""
                                val errorCode = e.code
                                mvpView?.showToast(errorMessage)
                            }
                        }
                    }

                    override fun onSuccess(o: String?) {
                        // The response string reaches the view unchanged.
                        mvpView?.savePatientInfoSuccess(o as String?)
                    }
                }
            ))
    }

}
