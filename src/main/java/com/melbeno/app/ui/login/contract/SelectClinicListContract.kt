/*
 * Pairs the clinic list screen's view and presenter: the presenter loads user info and a tenant
 * user's organization list, and the view receives each result through its callbacks.
 */
package com.melbeno.app.ui.login.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.ClinicData

/**
 * desc:  科室列表页面契约类
 */
class SelectClinicListContract {

    interface View : IBaseView {
        fun loaderSuccess()
        fun loaderPageDataSuccess(data: List<ClinicData.ContentBean>?)
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderMeInfo()
        fun loaderPageData(tenantUserId: Int, keepType: Int)
        fun lastOrganizationEdit()
    }
}
