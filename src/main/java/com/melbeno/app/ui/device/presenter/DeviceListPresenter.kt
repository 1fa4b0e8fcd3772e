/*
 * Pages through the equipment list, keeping the number of the next page to request in current.
 * clearPageInfo resets it to the first page. Each loaderDeviceList call then requests that page at
 * the configured page size, and onSuccess advances the counter after the response. Because the
 * counter moves only in onSuccess, two calls made before the first response arrives both request
 * the same page. The callback tells the view whether the data is the first page, and whether more
 * can load, should end or should be replaced by the empty view.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.device.DeviceListPageBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.http.ApiClient
import com.melbeno.app.config.ServerUrls
import com.melbeno.app.ui.device.contract.DeviceListContract
import com.melbeno.app.utils.LoginDialogHelper

class DeviceListPresenter : BasePresenterImpl<DeviceListContract.View>(), DeviceListContract.Presenter {

    /**
     * One-based page number; a failed request leaves it unchanged, so a retry asks for the same
     * page.
     */
    private var current = 1

    /**
     * Call this before loaderDeviceList on a refresh, so that the next response is flagged as the
     * first page.
     */
    override fun clearPageInfo() {
        current = 1
    }

    override fun loaderDeviceList() {
        val params = RequestParams.getInstance().defaultParams
        params["page"] = current
        params["size"] = ServerUrls.pageSize

        val header = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val mDisposable = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams("equipment/equipmentApp/queryAppEquipmentInfo", header, params, object : HttpCallback<DeviceListPageBean>() {
                override fun onStart() {
                    mvpView?.showProgress()
                }

                override fun onSuccess(o: DeviceListPageBean?) {
                    val totalPageBean = o as DeviceListPageBean?
                    val resultList = totalPageBean?.resultList?.takeUnless { it.isEmpty() }
                    resultList?.let {
                        // The second argument is true only while current is still 1, so the view
                        // can tell a first page from an appended one.
                        mvpView?.loaderDeviceListSuccess(it, current == 1)
                        // A full page whose total is above one page size calls loadMoreComplete,
                        // and anything else calls endLoadMore. With a page size of 10 and a
                        // total of 35, 10 items go the first way and 7 go the second. The !! holds
                        // because a non-null list implies a non-null bean.
                        if (it.size >= ServerUrls.pageSize && totalPageBean!!.total > ServerUrls.pageSize) {
                            mvpView?.loadMoreComplete()
                        } else {
                            mvpView?.endLoadMore()
                        }
                        // The return skips the empty-result handling below.
                        current++
                        return
                    }
                    // On an empty or null result, a later page ends load-more and the first page
                    // shows the empty view. current still advances, so an empty first page moves
                    // it to 2 until clearPageInfo resets it.
                    if (current != 1) {
                        mvpView?.endLoadMore()
                    } else {
                        mvpView?.showEmptyView()
                    }
                    current++
                }

                override fun onError(e: ApiException) {
                    // The refresh indicator and progress are stopped here as well as in
                    // onCompleted, so they also end when the request fails.
                    mvpView?.refreshComplete()
                    mvpView?.hideProgress()
                    val msg = when {
                        // A 401 matched by code or message text opens the login dialog without a
                        // toast when the activity is still alive, and otherwise falls back to
                        // toasting the message.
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
                    mvpView?.showToast(msg)
                }

                override fun onCompleted() {
                    mvpView?.refreshComplete()
                    mvpView?.hideProgress()
                }
            })
        addSubscribe(mDisposable)
    }
}
