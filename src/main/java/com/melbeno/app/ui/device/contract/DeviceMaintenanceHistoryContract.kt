/*
 * Maintenance-history contract: the presenter loads the history of one equipment id, and the view
 * receives MultiItemEntity rows, each with its own item type, or an empty state.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.chad.library.adapter.base.entity.MultiItemEntity

class DeviceMaintenanceHistoryContract {

    interface View : IBaseView {
        fun loaderMaintenanceHistorySuccess(resultList: List<MultiItemEntity>)

        fun showEmptyView()
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderMaintenanceHistoryList(equipmentId: String)
    }
}
