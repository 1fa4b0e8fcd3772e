/*
 * Pairs a view and presenter for follow-up remarks: page rows load by customer, selectable options
 * come back through a callback, and the view has a save-success callback.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.task.model.ReceptionBean

class TaskFollowUpRemarkContract {
    interface View : IBaseView {

        fun loaderPageData(data: MutableList<ReceptionBean>)

        fun saveRemarkSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Unlike the other editors here, saving and loading take only a customer id, with no
         * organization.
         */
        fun saveData(data: MutableList<ReceptionBean>, customerId: String)

        fun loaderPageData(customerId: String)

        fun loaderSelectList(item: ReceptionBean?, success: (MutableList<ValueBean>) -> Unit)
    }
}
