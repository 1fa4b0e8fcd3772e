/*
 * Contract for the "me" page: the presenter loads member info and the organization list and
 * handles unBundle, and results come back through the View callbacks, with loaderError the only
 * failure callback declared.
 */
package com.melbeno.app.ui.member.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.MemberInfoBean
import com.melbeno.app.moudle.bean.CutOrganizationData

/**
 * 我的
 */
class HomeMeContract {
    interface View : IBaseView {
        fun unBundleSuccess()
        fun loaderSuccess(contentBean: MemberInfoBean)
        fun loaderError()
        fun loaderOrganizationListSuccess(contentBean: CutOrganizationData.ContentBean)
    }

    interface Presenter : IBasePresenter<View> {
        fun unBundle()
        fun loaderMeInfo()
        fun lastPresenter()
        fun loaderOrganizationList()
    }
}
