/*
 * Pairs a device-detail view, which receives one DeviceDetailBean, with a presenter that loads
 * that bean by equipment id.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.device.DeviceDetailBean

class DeviceDetailContract {

    interface View : IBaseView {
        fun loaderDeviceDetailSuccess(detailBean: DeviceDetailBean)
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderDeviceDetail(equipmentId: String)
    }
}
