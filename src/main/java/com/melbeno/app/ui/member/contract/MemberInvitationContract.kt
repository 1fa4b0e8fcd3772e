/*
 * Pairs the invite presenter, which loads share content for an organization and keeps the result,
 * with a view that receives the QR image URL.
 */
package com.melbeno.app.ui.member.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.WXShareBean

/**
 * Description: 邀请用户
 */
class MemberInvitationContract {
    interface Presenter : IBasePresenter<View> {
        fun loaderShareContent(organizationId: String)
        fun getShareData(): WXShareBean?
    }

    interface View : IBaseView {
        fun loaderSuccess(miniQrImgShowUrl: String)
    }
}
