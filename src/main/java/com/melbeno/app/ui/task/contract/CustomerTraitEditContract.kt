/*
 * Pairs a view and presenter for editing customer traits: rows are loaded into the view, edited,
 * then passed back to saveData.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.task.model.ReceptionBean

class CustomerTraitEditContract {
    interface View : IBaseView {

        fun loaderSuccess(data: MutableList<ReceptionBean>)

        fun saveCustomerTraitSuccess()

    }

    interface Presenter : IBasePresenter<View> {


        fun loaderData(customerId: String, organizationId: String)
        /**
         * Options come back through success rather than the view, and item may be null.
         */
        fun loaderSelectList(item: ReceptionBean?, success: (MutableList<ValueBean>) -> Unit)

        fun saveData(data: MutableList<ReceptionBean>, customerId: String, organizationId: String)
    }
}
