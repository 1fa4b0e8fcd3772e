/*
 * Links the change-password screen to its presenter: the presenter takes the old and new password
 * and reports success through View.changeSuccess.
 */
package com.melbeno.app.ui.member.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView

class ChangePwdContract {
    interface View : IBaseView {
        /**
         * 修改成功
         */
        fun changeSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 修改密码
         */
        fun changePassword(oldPwd: String, newPwd: String)
    }
}
