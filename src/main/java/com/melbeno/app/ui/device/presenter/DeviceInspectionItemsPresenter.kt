/*
 * Loads the inspection results for one piece of equipment and flattens them into a single mixed
 * list for the view. Progress is shown before the request is sent, and it is hidden again by
 * onError or onCompleted. A non-empty result becomes one list in which each record's template
 * entries come first, followed by the record itself. A null or empty result shows the empty view,
 * and a 401 error opens the login dialog when the current activity is still alive.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.device.PatrolInspectionHistoryListBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.http.ApiClient
import com.melbeno.app.ui.device.contract.DeviceInspectionItemsContract
import com.melbeno.app.utils.LoginDialogHelper

class DeviceInspectionItemsPresenter : BasePresenterImpl<DeviceInspectionItemsContract.View>(),
    DeviceInspectionItemsContract.Presenter {

    override fun loaderPageData(equipmentId: String?, regularInspection: String?) {
        // Progress is shown here, before the request is built, which is why onStart is left empty.
        mvpView?.showProgress()
        val params = RequestParams.getInstance().defaultParams
        params["equipmentId"] = equipmentId
        params["regularInspection"] = regularInspection
        val header = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val mDisposable = ApiClient.getInstance().switchBaseUrl().getCallbackWithParams(
            "equipment/equipmentApp/queryAppOverhaulResult",
            header,
            params,
            object : HttpCallback<List<PatrolInspectionHistoryListBean>>() {
                override fun onStart() {
                }

                override fun onSuccess(o: List<PatrolInspectionHistoryListBean>?) {
                    // takeUnless turns an empty list into null, so a null result and an empty
                    // result both fall through to showEmptyView.
                    @Suppress("UNCHECKED_CAST")
                    (o as List<PatrolInspectionHistoryListBean>?)
                        ?.takeUnless { it.isEmpty() }
                        ?.apply {
                            // The list is typed Any because it mixes template entries with
                            // records. For R1 with templates [a, b] and R2 with [c], it becomes
                            // [a, b, R1, c, R2].
                            mutableListOf<Any>().let { data ->
                                this.forEach {
                                    data.addAll(it.templateList)
                                    data.add(it)
                                }
                                mvpView?.loaderDataSuccess(data)
                                // This returns from onSuccess, so showEmptyView below runs only
                                // for a null or empty result.
                                return
                            }
                        }
                    mvpView?.showEmptyView()
                }

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    val msg = when {
                        // A 401 matched by code or by message text shows the login dialog and
                        // skips the toast, unless the activity is destroyed or finishing.
                        e.code == 401 || (e.message?.contains("HTTP 401") == true) -> {
                            val currentActivity = MyApplication.mContext.currentActivity
                            //判断当前Activity是否已经销毁
                            if (currentActivity.isDestroyed || currentActivity.isFinishing) {
                                e.message ?: ""
                            } else {
                                val loginDialogHelper = LoginDialogHelper()
                                loginDialogHelper.showLoginDialog(currentActivity)
                                return
                            }

                        }
                        else -> e.message ?: ""
                    }
                    // A null exception message becomes an empty toast text.
                    mvpView?.showToast(msg)
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }
            })
        addSubscribe(mDisposable)
    }
}
