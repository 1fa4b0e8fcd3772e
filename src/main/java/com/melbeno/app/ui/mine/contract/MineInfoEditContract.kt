/*
 * Pairs a profile-edit view with a presenter that submits a member info bean, which may be null,
 * and signals updateSuccess.
 */
package com.melbeno.app.ui.mine.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.MeInformationData

class MineInfoEditContract {

    interface View : IBaseView {

        fun updateSuccess()
    }

    interface Presenter : IBasePresenter<View> {

        fun updateMemberInfo(mInfomationData:MeInformationData.ContentBean?)
    }
}
