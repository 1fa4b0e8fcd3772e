/*
 * Pairs a password-change view with a presenter that sends one request and reports success through
 * changeSuccess.
 */
package com.melbeno.app.ui.mine.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView

class ChangePwdContract {

    interface View : IBaseView {
        fun changeSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        fun changePassword(oldPwd: String, newPwd: String)
    }
}
