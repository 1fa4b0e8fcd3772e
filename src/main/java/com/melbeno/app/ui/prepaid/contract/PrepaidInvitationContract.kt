/*
 * Links the invitation screen to its presenter, which loads share content for an organization,
 * reports the QR image URL and keeps the share data.
 */
package com.melbeno.app.ui.prepaid.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.WXShareBean

class PrepaidInvitationContract {
    interface View : IBaseView {
        fun loaderSuccess(miniQrImgShowUrl: String)
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderShareContent(organizationId:String)
        fun getShareData() :WXShareBean?
    }
}
