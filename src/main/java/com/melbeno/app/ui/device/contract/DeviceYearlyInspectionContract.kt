/*
 * Yearly-inspection contract: the presenter loads history for one device and records a year's
 * result, and the view gets the list, an empty state or a recorded signal.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.device.PatrolInspectionHistoryListBean

class DeviceYearlyInspectionContract {

    interface View : IBaseView {
        fun loaderDataSuccess(data: MutableList<PatrolInspectionHistoryListBean>)

        fun showEmptyView()

        fun recordAnnualInspectionSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderPageData(equipmentId: String?, regularInspection: String)

        /**
         * year and results are both plain strings, as the screen supplies them.
         */
        fun recordAnnualInspection(equipmentId: String, year: String, results: String)
    }
}
