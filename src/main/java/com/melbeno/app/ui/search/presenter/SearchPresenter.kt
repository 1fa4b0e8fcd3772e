/*
 * Runs a one-off patient appointment search with no paging state between calls. It rejects an
 * empty key, shows progress, sends a GET with the key and the match mode, and then passes the list
 * to the view or reports no result. An unauthorised error opens the login dialog, a 502 code
 * counts as no result, and other errors are shown as a toast.
 */
package com.melbeno.app.ui.search.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.SearchResultBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.search.contract.SearchContract
import com.melbeno.app.utils.LoginDialogHelper

class SearchPresenter : BasePresenterImpl<SearchContract.View>(), SearchContract.Presenter {
    override fun searchByKey(searchType: Int, key: String) {
        if (key.isEmpty()) {
            mvpView?.showToast("请输入患者名称")
            return
        }
        // Progress is shown here because onStart does nothing; onCompleted and onError each hide
        // it.
        mvpView?.showProgress()
        var tokenParams = RequestParams.getInstance().getTokenParams()
        var defaultParams = RequestParams.getInstance().getDefaultParams().apply {
            put("searchStr", key)
            put("isAccurate", searchType)
        }
        val disposable = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                "appointment/appAppointment/searchPatientAppointment",
                tokenParams,
                defaultParams,
                object : HttpCallback<MutableList<SearchResultBean.ContentBean>>() {
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        val msg = e.message ?: ""
                        // Unauthorised is matched by code or by "HTTP 401" in the message; the
                        // login dialog needs a live current activity, otherwise the error falls
                        // through to the no-result or toast handling.
                        if (e.code == 401 || msg.contains("HTTP 401")) {
                            val activity = MyApplication.mContext.currentActivity
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(activity)
                            } else if (502 == e.code) {
                                mvpView?.searchNull()
                            } else {
                                mvpView?.showToast(e.message ?: "")
                            }
                            return
                        }
                        // A 502 code is reported to the view as an empty search rather than as an
                        // error message.
                        if (502 == e.code) {
                            mvpView?.searchNull()
                        } else {
                            mvpView?.showToast(msg)
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onSuccess(t: MutableList<SearchResultBean.ContentBean>?) {
                        val list = t
                        // Only a null body counts as no result; an empty but non-null list is
                        // still passed to searchSuccess.
                        list?.let { mvpView?.searchSuccess(it) } ?: run { mvpView?.searchNull() }
                    }

                })
        addSubscribe(disposable)
    }
}
