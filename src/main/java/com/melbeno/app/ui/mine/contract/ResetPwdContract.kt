/*
 * Defines the password-reset view and presenter. The image code, SMS code and countdown steps
 * match the phone-change flow. resetPassword takes the phone, both codes and the new password
 * twice.
 */
package com.melbeno.app.ui.mine.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView

class ResetPwdContract {

    interface View : IBaseView {

        fun changeCodeBtnText(millisUntilFinished: Long)

        fun changeCodeBtnState(state: Boolean)

        fun resetSuccess()

        fun sendCodeSuccess()
    }

    interface Presenter : IBasePresenter<View> {


        fun getImageCode(success: (ByteArray) -> Unit)

        fun getPhoneCode(phone: String)

        fun startCountDown()

        fun resetPassword(phone: String, imgCode: String, msgCode: String, newPwd: String, affirmPwd: String)
    }
}
