/*
 * Requests invite share data for an organization, then loads its message image into a bitmap on an
 * IO thread before delivering the result on the main thread. The presenter keeps the latest result
 * so getShareData can return it later for sharing, and it passes only the QR image URL to the
 * view. A 401 error opens the login dialog when the current activity is still alive, and other
 * errors are shown as toasts. The subscription is registered through addSubscribe.
 */
package com.melbeno.app.ui.member.presenter

import android.graphics.Bitmap

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.WXShareBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.CallbackSubscriber
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.member.contract.MemberInvitationContract
import com.melbeno.app.utils.GlideUtil
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class MemberInvitationPresenter : BasePresenterImpl<MemberInvitationContract.View>(), MemberInvitationContract.Presenter {
    /**
     * Last share result, set on each success even when it is null; stays null until a request
     * succeeds.
     */
    private var wxShareBean: WXShareBean? = null

    /**
     * 页面分享，
     * 如：邀请用户分享
     */
    override fun loaderShareContent(organizationId: String) {
        addSubscribe(
                ApiClient.getInstance().requestObservable(
                        "miniprogram/vipMemberShareApi/generatorShareQr",
                        RequestParams.getInstance().getTokenParams(),
                        HashMap(),
                        RequestParams.getInstance().getDefaultParams().apply {
                            put("organizationId", organizationId)
                            // mvpView may be null here, so the context passed can be null.
                            put("appUserId", UserUtil.getUserId(mvpView?.viewContext))
                            put("unionId", UserUtil.getUnionId())
                        }, WXShareBean::class.java
                )
                        .observeOn(Schedulers.io()).flatMap(object : Function<WXShareBean, Observable<WXShareBean>> {
                            override fun apply(wxShareBean: WXShareBean): Observable<WXShareBean> {
                                val context = mvpView?.viewContext
                                var bitmap: Bitmap? = null
                                if (context != null) {
                                    bitmap = GlideUtil.loadBitmap(context, wxShareBean.shareMsgImgShowUrl)
                                }
                                wxShareBean.imageBitmap = bitmap
                                return Observable.just(wxShareBean)
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(CallbackSubscriber(object : HttpCallback<WXShareBean?>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onSuccess(t: WXShareBean?) {
                        wxShareBean = t
                        // A null result is still stored, but the view is not notified.
                        if (t != null){
                            mvpView?.loaderSuccess(t.miniQrImgShowUrl)
                        }
                    }

                    override fun onError(exception: ApiException) {
                        mvpView?.hideProgress()
                        // An unauthorized response is detected either by code 401 or by that text
                        // in the message.
                        if (exception.code == 401 || exception.message?.contains("HTTP 401") == true) {
                            val mActivity = MyApplication.mContext.currentActivity
                            // The login dialog is shown only on a live activity; otherwise the
                            // message falls back to a toast.
                            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(mActivity)
                            } else {
                                exception.message?.let { mvpView?.showToast(it) }
                            }
                        } else {
                            exception.message?.let { mvpView?.showToast(it) }
                        }
                    }

                    override fun onCompleted() {
                    }

                }))
        )
    }

    override fun getShareData(): WXShareBean? {
        return wxShareBean
    }
}
