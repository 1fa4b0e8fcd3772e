/*
 * Declares the login screen's view and presenter: the presenter takes credentials, a validation
 * code and a keepLogin flag, and the view answers by opening one of three pages, a brand menu or
 * an error prompt.
 */
package com.melbeno.app.ui.login.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.CutOrganizationData

/**
 * desc:  登录页面契约类
 */
class LoginContract {

    interface View : IBaseView {
        fun showSelectBrandMenu(practitionersUse: List<CutOrganizationData.ContentBean.PractitionersUseBean>)
        fun jumpMainPage()
        fun jumpScanRelevancePage()
        fun jumpSelectClinicPage()
        fun showErrorPromptPop(passwordErrorCount: Int, message: String? = "")
    }

    interface Presenter : IBasePresenter<View> {
        fun login(
            userName: String,
            userPwd: String,
            validateCode: String,
            keepLogin: Int
        )
        /**
         * Delivers the validation code as raw bytes through the success callback instead of a
         * return value.
         */
        fun getValidateCode(success:(value: ByteArray)->Unit)
        fun currentTenant(userId: Int, userName: String, keepLogin: Int, accessToken: String, tenantUserId: Int, meId: String)
    }
}
