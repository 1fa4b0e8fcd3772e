/*
 * Sends the acceptance check for a repaired piece of equipment and loads its repair details, each
 * through one request whose callbacks drive the view's progress indicator, success callback and
 * error toast. Both methods build their parameters the same way and register the request with
 * addSubscribe. Both treat a 401 code or message as an expired session and open a login dialog on
 * the current activity.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.device.QueryRepairEquipmentInfoBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.http.ApiClient
import com.melbeno.app.ui.device.contract.DeviceRepairHistoryDetailContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil

class DeviceRepairHistoryDetailPresenter() : BasePresenterImpl<DeviceRepairHistoryDetailContract.View>(),
    DeviceRepairHistoryDetailContract.Presenter {
    /**
     * Posts with an empty param map, and the repair, the equipment and the current tenant user's
     * id and name all travel in authParams. The response string is ignored, so any success only
     * calls checkBeforeAcceptanceSuccess.
     */
    override fun checkBeforeAcceptance(repairId: String, equipmentId: String) {
        val params = RequestParams.getInstance().getDefaultParams()
        params["repairId"] = repairId
        params["createId"] = UserUtil.getTenantUserId()
        params["createName"] = UserUtil.getTenantUserName()
        params["equipmentId"] = equipmentId
        val headerParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
            .postCallbackLogged<String>(
                "equipment/equipmentApp/yanShouEquipment",
                param = HashMap(),
                authParams = params,
                headParams = headerParams,
                callback = object : HttpCallback<String>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onSuccess(t: String?) {
                        mvpView?.checkBeforeAcceptanceSuccess()
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    // Progress is hidden here as well as in onCompleted. A 401 code or a message
                    // containing "HTTP 401" shows the login dialog unless the current activity is
                    // destroyed or finishing, in which case only the message is toasted. Other
                    // errors toast the message, which may be empty.
                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        val msg = e.message ?: ""
                        val errorCode = e.code
                        if (errorCode == 401 || msg.contains("HTTP 401")) {
                            val acty = MyApplication.mContext.currentActivity
                            if (acty.isDestroyed || acty.isFinishing) {
                                mvpView?.showToast(msg)
                                return
                            }
                            LoginDialogHelper().showLoginDialog(acty)
                            return
                        }
                        mvpView?.showToast(msg)
                    }
                }
            )
        addSubscribe(subscription)
    }

    /**
     * Fetches the repair record for the given repair and equipment ids with a GET request. The
     * view is called only when the response body is non-null, so a null body changes nothing
     * except hiding progress.
     */
    override fun loaderRepairDetail(repairId: String, equipmentId: String) {
        val params = RequestParams.getInstance().getDefaultParams()
        params["repairId"] = repairId
        params["equipmentId"] = equipmentId
        val headerParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams<QueryRepairEquipmentInfoBean>(
                "equipment/equipmentApp/queryAppRepairByRepairId", headerParams, params, object : HttpCallback<QueryRepairEquipmentInfoBean>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onSuccess(t: QueryRepairEquipmentInfoBean?) {
                        t?.let { mvpView?.loaderRepairDetailSuccess(it) }
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    // Same error handling as checkBeforeAcceptance: a login dialog for 401,
                    // otherwise a toast of the message.
                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        val msg = e.message ?: ""
                        val errorCode = e.code
                        if (errorCode == 401 || msg.contains("HTTP 401")) {
                            val acty = MyApplication.mContext.currentActivity
                            if (acty.isDestroyed || acty.isFinishing) {
                                mvpView?.showToast(msg)
                                return
                            }
                            LoginDialogHelper().showLoginDialog(acty)
                            return
                        }
                        mvpView?.showToast(msg)
                    }
                }
            )
        addSubscribe(subscription)
    }
}
