/*
 * Declares the view and presenter pair for saving a patient. The presenter takes the patient's
 * details, the referrer fields and an isBianJi flag, and the view gets a nullable string on
 * success.
 */
package com.melbeno.app.ui.patient.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView

class NewPatientContract {
    interface View : IBaseView {
        fun savePatientInfoSuccess(data: String?)
    }

    interface Presenter : IBasePresenter<View> {
        fun savePatientInfo(
            name: String,
            sex: Int,
            oftenTel: String,
            relation: Int,
            birthday: String,
            age: String,
            referrerName: String,
            referrerSex: Int,
            referrerPatientCircleId: Int,
            isBianJi:Int
        )
    }
}
