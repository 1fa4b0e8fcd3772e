/*
 * Inspection-items contract: the presenter loads data by equipment id and inspection value, and
 * the view receives an untyped row list or an empty state.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView

class DeviceInspectionItemsContract {

    interface View : IBaseView {
        fun loaderDataSuccess(data: List<Any>)

        fun showEmptyView()
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderPageData(equipmentId: String?, regularInspection: String?)
    }
}
