/*
 * Defines the view and presenter for binding a user to a tenant. The presenter fetches a code as
 * bytes, submits the binding, and loads user info and clinic lists. Binding failures reach the
 * view with both a message and a code.
 */
package com.melbeno.app.ui.mine.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.ScanBean

class VerifyRelevanceContract {

    interface View : IBaseView {

        fun brandRelevanceSuccess()

        fun brandRelevanceError(msg: String, code: Int)

        fun loaderUserInfoSuccess()



    }

    interface Presenter : IBasePresenter<View> {


        fun getMessageCode(success: (ByteArray) -> Unit)

        fun brandRelevance(tenantUserId: String?,tenantId:String?,email: String?, isCode: String,imgCode: String, password: String)

        fun getUserInfo(isLoading:Boolean)

        fun getUserClinicList(scanBean:ScanBean)
    }
}
