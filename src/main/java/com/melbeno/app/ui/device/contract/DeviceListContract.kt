/*
 * Paged device-list contract: the view receives each page of DeviceListBean items with a
 * first-page flag, plus separate signals for refresh done, load-more done, no more data and an
 * empty list.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.device.DeviceListPageBean

class DeviceListContract {

    interface View : IBaseView {
        fun loaderDeviceListSuccess(dataList: MutableList<DeviceListPageBean.DeviceListBean>, isFirstPage: Boolean)

        fun refreshComplete()

        fun loadMoreComplete()

        fun endLoadMore()

        fun showEmptyView()
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderDeviceList()

        fun clearPageInfo()
    }
}
