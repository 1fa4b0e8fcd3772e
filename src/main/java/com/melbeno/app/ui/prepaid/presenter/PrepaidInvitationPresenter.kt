/*
 * Requests share content for an organization, loads the share image into a bitmap on an IO thread,
 * and then delivers the result on the main thread. The view gets showProgress on start and the QR
 * image URL on success. On failure it gets either a login dialog or a toast. The received bean is
 * cached so that getShareData returns it after a success, and the subscription is passed to the
 * base presenter through addSubscribe.
 */
package com.melbeno.app.ui.prepaid.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.WXShareBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.CallbackSubscriber
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.prepaid.contract.PrepaidInvitationContract
import com.melbeno.app.utils.GlideUtil
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrepaidInvitationPresenter :BasePresenterImpl<PrepaidInvitationContract.View>(),PrepaidInvitationContract.Presenter {
    /**
     * Holds the last successful response. It is null before the first success, and a failed
     * request leaves it unchanged.
     */
    private var wxShareBean: WXShareBean? = null

    override fun getShareData(): WXShareBean? {
        return wxShareBean
    }

    override fun loaderShareContent(organizationId: String) {
        val subscribe =
            ApiClient.getInstance().requestObservable("appuser/appShareMini/appGeneratorShareCz",
                RequestParams.getInstance().tokenParams,
                HashMap(),
                RequestParams.getInstance().defaultParams.apply {
                    put("organizationId", organizationId)
                    put("appUserId", UserUtil.getUserId(mvpView?.viewContext))
                    put("unionId", UserUtil.getUnionId())
                },
                WXShareBean::class.java
            )
                .observeOn(Schedulers.io())
                .flatMap {
                    // The bitmap stays null when the view or its context is gone, but the bean
                    // still continues downstream.
                    it.imageBitmap = mvpView?.let { view ->
                        view.viewContext?.let { context ->
                            GlideUtil.loadBitmap(context, it.shareMsgImgShowUrl)
                        }

                    }
                    Observable.just(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(CallbackSubscriber<WXShareBean>(object : HttpCallback<WXShareBean>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // A 401 is detected either from the error code or from the message text,
                        // so both forms lead to the login dialog.
                        var isTokenExpired = (e.message?.contains("HTTP 401") == true)
                        if (e.code == 401 || isTokenExpired) {
                            //token过期，跳转到登录页
                            val act = MyApplication.mContext.currentActivity
                            // The dialog needs a live activity. When the current one is finishing
                            // or destroyed, the message is shown as a toast instead.
                            if (!act.isDestroyed && !act.isFinishing){
                                LoginDialogHelper().showLoginDialog(act)
                            }else{
                                e.message?.let {
                                    mvpView?.showToast(it)
                                }
                            }
                        } else {
                            e.message?.let {
                                mvpView?.showToast(it)
                            }
                        }
                    }

                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onSuccess(data: WXShareBean?) {
                        wxShareBean = data
                        // Only the QR image URL reaches the view. The full bean, including the
                        // bitmap, is read later through getShareData.
                        data?.let {  mvpView?.loaderSuccess(it.miniQrImgShowUrl)}
                    }

                }))
        addSubscribe(subscribe)
    }

}
