/*
 * Drives the device repair screen: it loads one device's detail, uploads fault photos one at a
 * time and submits a repair request that carries the uploaded photo URLs. uploadFileUrl is the
 * state these steps share: uploadImage appends to it, deleteUploadFileUrl removes from it by
 * index, and confirm sends the whole list as faultImgs, so photos must finish uploading before
 * confirm runs. The detail and confirm requests go through addSubscribe. Their callbacks show
 * progress in onStart and hide it in onCompleted or onError. A 401 opens a login dialog instead of
 * a toast.
 */
package com.melbeno.app.ui.device.presenter

import android.text.TextUtils
import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.ImgBodyData
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.RequestListener
import com.melbeno.app.ui.device.contract.DeviceRepairContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil

class DeviceRepairPresenter : BasePresenterImpl<DeviceRepairContract.View>(), DeviceRepairContract.Presenter {

    /**
     * Holds the server fileUrl of each successful upload, in completion order. The indexes must
     * match the positions the view passes to deleteUploadFileUrl.
     */
    private val uploadFileUrl = mutableListOf<String>()

    /**
     * Only a non-null body reaches loaderDeviceInfoSuccess. A null body gives the view no detail
     * callback.
     */
    override fun loaderDeviceInfo(equipmentId: String?) {
        addSubscribe(ApiClient.instance.switchBaseUrl().getCallbackWithParams<DeviceDetailBean?>(
            "equipment/equipmentApp/queryAppEquipmentDetail",
            RequestParams.instance.buildTokenParams(MyApplication.mContext),
            RequestParams.instance.defaultParams.apply {
                put("equipmentId", equipmentId)
            },
            object :
                HttpCallback<DeviceDetailBean?>() {
                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onStart() {
                    mvpView?.showProgress()
                }

                override fun onError(e: ApiException) {
                    // Progress is hidden here as well as in onCompleted, so an error clears the
                    // indicator whether or not onCompleted follows.
                    mvpView?.hideProgress()
                    when {
                        // A 401 is detected either by the code or by the text "HTTP 401" in the
                        // message, so a failure that carries the status only in its message is
                        // also caught.
                        e.code == 401 || e.message?.contains("HTTP 401") == true -> {
                            val activity = MyApplication.mContext.currentActivity
                            // The login dialog needs a live activity. When the current activity is
                            // finishing or destroyed, the code falls back to the same toast as
                            // other errors.
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(activity)
                            } else {
                                val errorMsg = e.message ?: ""
                                val errorCode = e.code
                                if (!TextUtils.isEmpty(errorMsg)) {
                                    mvpView?.showToast(errorMsg)
                                }
                            }
                        }

                        else -> {
                            // A null or empty message shows no toast. For example, code 500 with a
                            // null message gives no feedback.
                            val errorMsg = e.message ?: ""
                            val errorCode: Int = e.code
                            if (!TextUtils.isEmpty(errorMsg)) {
                                mvpView?.showToast(errorMsg)
                            }
                        }
                    }
                }

                override fun onSuccess(o: DeviceDetailBean?) {
                    o?.let {
                        mvpView?.loaderDeviceInfoSuccess(it)
                    }
                }
            }))
    }

    /**
     * Uploads the local photo as the multipart field "file". Progress is shown directly here
     * because this listener does not override onStart. On success, block gets the viewable URL and
     * uploadFileUrl gets the stored one.
     */
    override fun uploadImage(photoPath: String, block: (String) -> Unit) {
        mvpView?.showProgress()
        ApiClient.instance.switchBaseUrl().uploadImageCallback(
            "equipment/equipmentApp/upload",
            RequestParams.instance.getTokenParams(),
            RequestParams.instance.defaultParams.apply {
                put("type", 1)
            },
            "file",
            photoPath,
            object : RequestListener<ImgBodyData.ContentBean>() {
                override fun onSuccess(data: ImgBodyData.ContentBean?) {
                    data?.let {
                        // fileUrlView goes back for display, while the separate field fileUrl is
                        // the one the repair request sends.
                        val netPath = it.fileUrlView
                        block(netPath)
                        val uploadUrl = it.fileUrl
                        uploadFileUrl.add(uploadUrl)
                    }
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                // A failed upload neither calls block nor adds to uploadFileUrl.
                override fun onError(code: Int, message: String?) {
                    mvpView?.showToast("图片上传失败，请重试")
                }
            })
    }

    /**
     * A position at or past the size is ignored. With 3 stored URLs, position 3 does nothing and
     * position 1 removes the second.
     */
    override fun deleteUploadFileUrl(position: Int) {
        if (uploadFileUrl.isNotEmpty() && position < uploadFileUrl.size) {
            uploadFileUrl.removeAt(position)
        }
    }

    override fun confirm(equipmentId: String?, desc: String) {
        // An empty description shows a toast and sends no request.
        if (desc.isEmpty()) {
            mvpView?.showToast("请完善故障描述")
            return
        }
        addSubscribe(ApiClient.instance.switchBaseUrl().postCallbackLogged<String?>(
            "equipment/equipmentApp/repairEquipment",
            RequestParams.instance.buildTokenParams(MyApplication.mContext),
            RequestParams.instance.defaultParams.apply {
                put("equipmentId", equipmentId)
                put("faultDescription", desc)
                // The list object is put as it stands at this moment: uploads that finished and
                // were not deleted.
                put("faultImgs", uploadFileUrl)
                put("createId", UserUtil.getTenantUserId())
                put("createName", UserUtil.getTenantUserName())
            },
            RequestParams.instance.defaultParams,
            object :
                HttpCallback<String?>() {
                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onStart() {
                    mvpView?.showProgress()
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
                                if (!TextUtils.isEmpty(errorMsg)) {
                                    mvpView?.showToast(errorMsg)
                                }
                            }
                        }

                        else -> {
                            val errorMsg = e.message ?: ""
                            val errorCode: Int = e.code
                            if (!TextUtils.isEmpty(errorMsg)) {
                                mvpView?.showToast(errorMsg)
                            }
                        }
                    }
                }

                override fun onSuccess(data: String?) {
                    mvpView?.confirmSuccess(data, equipmentId)
                }
            })
        )
    }
}
