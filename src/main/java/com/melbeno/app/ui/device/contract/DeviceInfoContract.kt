/*
 * Pairs a view that shows ValueBean rows with a presenter that builds those rows from an already
 * loaded DeviceDetailBean.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.device.DeviceDetailBean

class DeviceInfoContract {

    interface View : IBaseView {
        fun loaderDataSuccess(data: List<ValueBean>)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * type selects which set of rows is built: DeviceBasicInfoFragment passes 1 and
         * DeviceClassificationInfoFragment passes 2.
         */
        fun convertDataBeDisplay(deviceDetailBean: DeviceDetailBean, type: Int)
    }
}
