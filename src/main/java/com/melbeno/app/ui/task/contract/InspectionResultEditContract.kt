/*
 * Pairs a view and presenter for editing inspection results: rows load into the view and go back
 * through saveData.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.task.model.ReceptionBean

class InspectionResultEditContract {
    interface View : IBaseView {

        fun loaderSuccess(data: MutableList<ReceptionBean>)

        fun saveInspectionResultSuccess()

    }

    interface Presenter : IBasePresenter<View> {


        fun loaderData(customerId: String, organizationId: String)
        /**
         * Unlike the trait editor's version, this also takes the row position; options return
         * through success, and item may be null.
         */
        fun loaderSelectList(position: Int, item: ReceptionBean?, success: (MutableList<ValueBean>) -> Unit)

        fun saveData(data: MutableList<ReceptionBean>, customerId: String, organizationId: String)
    }
}
