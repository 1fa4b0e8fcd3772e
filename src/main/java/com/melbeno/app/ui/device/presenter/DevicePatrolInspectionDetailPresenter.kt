/*
 * Loads one device's detail together with its overhaul template, then either saves the filled-in
 * results or sends an acceptance request for the same task and device.
 * loaderPatrolInspectionDetail shows progress, runs two requests at once and hands both parsed
 * beans to the view in a single loaderDataSuccess call. completePatrolInspection and
 * checkBeforeAcceptance each post the task id, the equipment id and the creator's name and id,
 * read through the view's context, with a token header. In every callback, a response recognised
 * as 401 opens a login dialog while the current activity is alive, and other failures become a
 * toast.
 */
package com.melbeno.app.ui.device.presenter

import android.annotation.SuppressLint
import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionDetailBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.CallbackSubscriber
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.device.contract.DevicePatrolInspectionDetailContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class DevicePatrolInspectionDetailPresenter : BasePresenterImpl<DevicePatrolInspectionDetailContract.View>(), DevicePatrolInspectionDetailContract.Presenter {


    /**
     * Both requests are built first and then zipped, so the view is updated only once both have
     * answered; if either fails, the zipped stream fails and onError hides the progress instead.
     */
    @SuppressLint("CheckResult")
    override fun loaderPatrolInspectionDetail(equipmentId:String,taskId:String,regularInspection:String,createdGmtAt:String) {
        mvpView?.showProgress()
        val observable1  = ApiClient
                .getInstance().switchBaseUrl()
                .getObservableWithUser(
                        "equipment/equipmentApp/queryAppEquipmentDetail",
                        RequestParams.getInstance().defaultParams.apply {
                            put("equipmentId", "$equipmentId")
                        },
                        DeviceDetailBean::class.java
                )
        val observable2 = ApiClient
                .getInstance().switchBaseUrl()
                .getObservableWithUser(
                        "equipment/equipmentApp/queryAppOverhaulTemplateDetail",
                        RequestParams.getInstance().defaultParams.apply {
                            put("id", "${taskId}")
                            put("equipmentId", "$equipmentId")
                            // An empty creation time is replaced by Utils.getCurrentTime(), so the
                            // template is requested with a time value in both cases.
                            put("createdGmtAt","${if (createdGmtAt.isEmpty()) Utils.getCurrentTime() else createdGmtAt}")
                        },
                        PatrolInspectionDetailBean::class.java
                )


        // zip pairs the first emission of each request; the array keeps the device detail at index
        // 0 and the inspection detail at index 1, and the casts in onSuccess depend on this order.
        Observable.zip(observable1, observable2, BiFunction<DeviceDetailBean, PatrolInspectionDetailBean, Array<Any?>> { deviceDetail, inspectionDetail ->
            arrayOf(deviceDetail, inspectionDetail)
        })
                .subscribeWith(CallbackSubscriber(
                        object : HttpCallback<Array<Any?>?>() {
                            override fun onCompleted() {
                                mvpView?.hideProgress()
                            }

                            override fun onError(e: ApiException) {
                                mvpView?.hideProgress()
                                // A 401 is recognised either by the exception code or by "HTTP
                                // 401" in its message; a null message counts as no match, so only
                                // the code decides then.
                                if (e.code == 401 || e.message?.contains("HTTP 401") === true) {

                                    //判断 app是否在前台
                                    val currentActivity = MyApplication.mContext.currentActivity
                                    // The login dialog needs a living activity to attach to; when
                                    // the current one is destroyed or finishing, the message is
                                    // shown as a toast instead, and nothing is shown if the
                                    // message is null.
                                    if (!currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                                        LoginDialogHelper().showLoginDialog(currentActivity)
                                    } else {
                                        e.message?.let { mvpView?.showToast(it) }
                                    }
                                } else {
                                    e.message?.let { mvpView?.showToast(it) }
                                }
                            }

                            override fun onSuccess(data: Array<Any?>?) {
                                mvpView?.apply {
                                    if(data!= null){
                                        // A null result skips the view callback entirely, so the
                                        // view gets no data and no error for that case.
                                        loaderDataSuccess(data[0] as DeviceDetailBean, data[1] as PatrolInspectionDetailBean)
                                    }
                                }
                            }
                        }))
                .also {
                    addSubscribe(it as Disposable?)
                }
    }
    /**
     * Sends the whole list of item results as resultList, next to the task id as id and the
     * equipment id.
     */
    override fun completePatrolInspection(data:MutableList<PatrolInspectionItemsBean>,taskId:String,equipmentId:String) {
        val body = RequestParams.getInstance().defaultParams.apply {
            put("resultList", data)
            put("createName", UserUtil.getTenantUserName(mvpView?.getViewContext()))
            put("createId", UserUtil.getTenantUserId(mvpView?.getViewContext()))
            put("id", taskId)
            put("equipmentId", equipmentId)
        }
        val header = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        // The token header is built from the application context, not from the view, so it can
        // still be built after the view has gone.
        ApiClient.getInstance().switchBaseUrl().postCallbackLogged("equipment/equipmentApp/saveAppOverhaulResult",header,body, RequestParams.getInstance().defaultParams
                ,object :HttpCallback<Any>(){

            override fun onCompleted() {
                mvpView?.hideProgress()

            }

            override fun onStart() {

            }

            override fun onSuccess(data: Any?) {
                // The response body is not passed on; the view only learns that the save
                // succeeded.
                mvpView?.completePatrolInspectionSuccess(  )

            }

            override fun onError(e: ApiException) {
                mvpView?.hideProgress()
                if (e.code == 401 || e.message?.contains("HTTP 401") === true) {

                    //判断 app是否在前台
                    val currentActivity = MyApplication.mContext.currentActivity
                    if (!currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                        LoginDialogHelper().showLoginDialog(currentActivity)
                    } else {
                        // Here a null message falls back to an empty string, so a toast is still
                        // shown, unlike in loaderPatrolInspectionDetail.
                        mvpView?.showToast(e.message ?: "")
                    }
                } else {
                    mvpView?.showToast(e.message ?: "")
                }

            }

        }).also {
            addSubscribe(it)
        }


    }
    /**
     * Posts the creator's name and id with the task id and equipment id, but without a result
     * list.
     */
    override fun checkBeforeAcceptance(data:MutableList<PatrolInspectionItemsBean>,taskId:String,equipmentId:String) {
        val body = RequestParams.getInstance().defaultParams.apply {
            put("createName", UserUtil.getTenantUserName(mvpView?.getViewContext()))
            put("createId", UserUtil.getTenantUserId(mvpView?.getViewContext()))
            put("id", taskId)
            put("equipmentId", equipmentId)
        }
        val header = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        ApiClient.getInstance().switchBaseUrl().postCallbackLogged("/equipment/equipmentApp/ysMonthOverhaul",header, RequestParams.getInstance().defaultParams,body
                ,object :HttpCallback<Any>(){

            override fun onCompleted() {
                mvpView?.hideProgress()

            }

            override fun onStart() {

            }

            override fun onSuccess(data: Any?) {
                // As with the save, the response payload is dropped and only the success is
                // reported to the view.
                mvpView?.checkBeforeAcceptanceSuccess(  )

            }

            override fun onError(e: ApiException) {
                mvpView?.hideProgress()
                // Same 401 handling as the other two calls: a login dialog while the current
                // activity is usable, otherwise the message as a toast.
                if (e.code == 401 || e.message?.contains("HTTP 401") === true) {

                    //判断 app是否在前台
                    val currentActivity = MyApplication.mContext.currentActivity
                    if (!currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                        LoginDialogHelper().showLoginDialog(currentActivity)
                    } else {
                        mvpView?.showToast(e.message ?: "")
                    }
                } else {
                    mvpView?.showToast(e.message ?: "")
                }

            }

        }).also {
            addSubscribe(it)
        }


    }
}
