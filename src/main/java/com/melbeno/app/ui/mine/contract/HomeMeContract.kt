/*
 * Defines the view and presenter for the personal profile screen. The presenter loads member info
 * and the organization list, and can unbind. The view receives each loaded bean, or loaderError
 * when loading fails.
 */
package com.melbeno.app.ui.mine.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.melbeno.app.moudle.bean.MeInformationData

class HomeMeContract {

    interface View : IBaseView {

        fun unBundleSuccess()

        fun loaderSuccess(memberInfoBean: MeInformationData.ContentBean)

        fun loaderError()

        fun loaderOrganizationListSuccess(data: CutOrganizationData.ContentBean)


    }

    interface Presenter : IBasePresenter<View> {

        fun unBundle()

        fun loaderMeInfo()

        fun loaderOrganizationList()

        fun switchLoginClinic()

        fun getUnionId(code:String,function: () -> Unit)

        fun lastPresenter()
    }
}
