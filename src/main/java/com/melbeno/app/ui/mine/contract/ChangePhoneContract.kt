/*
 * Defines the phone-change screen's view and presenter. The presenter fetches an image code, sends
 * an SMS code, runs the resend countdown and submits the new number, and reports each result
 * through the view.
 */
package com.melbeno.app.ui.mine.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView

class ChangePhoneContract {

    interface View : IBaseView {

        /**
         * Receives the remaining seconds of the resend countdown.
         */
        fun changeCodeBtnText(millisUntilFinished: Long)

        fun changeCodeBtnState(state: Boolean)

        fun updateSuccess()

        fun sendCodeSuccess()
    }

    interface Presenter : IBasePresenter<View> {


        fun getImageCode(success: (ByteArray) -> Unit)

        fun getPhoneCode(phone: String)

        fun startCountDown()

        fun updatePhone(phone: String, messageCode: String, imgCode: String)
    }
}
