/*
 * Drives the yearly inspection screen: it records one year's inspection result for a device and
 * loads inspection history filtered by an inspection type. recordAnnualInspection checks that a
 * year and a result were chosen, then posts them as the single entry of resultList tagged
 * regularInspection "year". loaderPageData queries results by equipmentId and the
 * regularInspection value it is given. Both show progress before sending, since their onStart
 * callbacks are empty, and hide it in onCompleted or onError. On a 401, both open a login dialog
 * when the current activity is alive and otherwise toast the message.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.device.PatrolInspectionHistoryListBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.device.contract.DeviceYearlyInspectionContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil

class DeviceYearlyInspectionPresenter : BasePresenterImpl<DeviceYearlyInspectionContract.View>(),
    DeviceYearlyInspectionContract.Presenter {
    /**
     * Year is checked before results, so when both are empty only the year prompt appears.
     */
    override fun recordAnnualInspection(equipmentId: String, year: String, results: String) {
        if (year.isEmpty()) {
            mvpView?.showToast("请选择年检年份")
            return
        }
        if (results.isEmpty()) {
            mvpView?.showToast("请选择年检结果")
            return
        }
        mvpView?.showProgress()
        // The user id and name are read once and sent in the body as createId and createName.
        val userId = UserUtil.getTenantUserId()
        val userName = UserUtil.getTenantUserName()
        addSubscribe(
            ApiClient.instance.switchBaseUrl().postCallbackLogged<Any?>(
                "equipment/equipmentApp/creatYearOverhaul",
                RequestParams.instance.buildTokenParams(MyApplication.mContext),
                RequestParams.instance.defaultParams.apply {
                    // 传入设备id
                    put(
                        "equipmentId",
                        equipmentId
                    )
                    put("createId", userId)
                    put(
                        "organization",
                        UserUtil.getClinic()
                    )
                    put(
                        "createName",
                        userName
                    )
                    // resultList always holds exactly one map here. The year is sent as
                    // overhaulName and the result as overhaulResult, and regularInspection is
                    // fixed to "year" for this call.
                    put("resultList", mutableListOf(
                        hashMapOf(
                            "overhaulName" to year,
                            "overhaulResult" to results,
                            "regularInspection" to "year",
                        )
                    ))
                },
                RequestParams.instance.defaultParams,
                object : HttpCallback<Any?>() {
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onStart() {
                    }

                    override fun onError(e: ApiException) {
                        // Hiding progress here as well as in onCompleted clears the indicator on
                        // failure whether or not onCompleted also runs.
                        mvpView?.hideProgress()
                        when {
                            // A 401 is matched by code or by "HTTP 401" in the message, and it
                            // prefers the login dialog while the current activity is neither
                            // destroyed nor finishing.
                            e.code == 401 || e.message?.contains("HTTP 401") == true -> {
                                val activity = MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else {
                                    val errorMsg = e.message ?: ""
                                    val errorCode = e.code
                                    // There is no emptiness check here, so a null message becomes
                                    // an empty string and is still passed to showToast.
                                    mvpView?.showToast(errorMsg)
                                }
                            }

                            else -> {
                                val errorMsg = e.message ?: ""
                                val errorCode = e.code
                                mvpView?.showToast(errorMsg)
                            }
                        }
                    }

                    // Success is reported only for a non-null body. A null body gives no
                    // recordAnnualInspectionSuccess.
                    override fun onSuccess(data: Any?) {
                        data?.let {
                            mvpView?.recordAnnualInspectionSuccess()
                        }
                    }

                })
        )
    }

    /**
     * regularInspection is sent as given. recordAnnualInspection stores its entries with the value
     * "year".
     */
    override fun loaderPageData(equipmentId: String?, regularInspection: String) {
        mvpView?.showProgress()
        addSubscribe(
            ApiClient.instance.switchBaseUrl().getCallbackWithParams<MutableList<PatrolInspectionHistoryListBean>>(
                "equipment/equipmentApp/queryAppOverhaulResult",
                RequestParams.instance.buildTokenParams(MyApplication.mContext),
                RequestParams.instance.defaultParams.apply {
                    put("equipmentId", equipmentId)
                    put("regularInspection", regularInspection)
                },
                object : HttpCallback<MutableList<PatrolInspectionHistoryListBean>>() {
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onStart() {

                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        when {
                            e.code == 401 || e.message?.contains("HTTP 401") == true -> {
                                val activity = MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    LoginDialogHelper().showLoginDialog(activity)
                                } else {
                                    val errorMsg = e.message ?: ""
                                    val errorCode = e.code
                                    mvpView?.showToast(errorMsg)
                                }
                            }

                            else -> {
                                val errorMsg = e.message ?: ""
                                val errorCode = e.code
                                mvpView?.showToast(errorMsg)
                            }
                        }
                    }

                    // A non-empty list goes to loaderDataSuccess. An empty list and a null body
                    // both end in showEmptyView, so [] and null render the same empty state.
                    override fun onSuccess(data: MutableList<PatrolInspectionHistoryListBean>?) {
                        data?.let {
                            if (it.isNotEmpty()) {
                                mvpView?.loaderDataSuccess(data)
                            } else {
                                mvpView?.showEmptyView()
                            }
                        } ?: mvpView?.showEmptyView()
                    }

                })
        )
    }
}
