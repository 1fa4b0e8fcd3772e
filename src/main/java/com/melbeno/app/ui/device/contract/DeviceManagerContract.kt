/*
 * Device-manager contract: the presenter fetches operation authority, and the view shows its menu
 * with or without the device-list entry.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView

class DeviceManagerContract {

    interface View : IBaseView {
        fun displayOperationMenu(isShowDeviceList: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun getOperationAuthority()
    }
}
