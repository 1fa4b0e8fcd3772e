/*
 * Pairs a view and presenter for a customer's inspection results, fetched by customer and
 * organization and shown as labelled key-value rows, a footer or an empty state.
 */
package com.melbeno.app.ui.task.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean

class InspectionResultContract {

    interface View : IBaseView {

        fun loaderResultListSuccess(dataList: List<KeyValueLabelBean>)

        fun addFooterView()

        fun showEmptyView()
    }

    interface Presenter : IBasePresenter<View> {
        fun requestResultDetailList(customerId: String,organizationId: String)
    }
}
