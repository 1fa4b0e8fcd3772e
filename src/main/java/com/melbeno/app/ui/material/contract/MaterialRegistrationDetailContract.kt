/*
 * Declares the presenter and view pair for one appointment's material registration detail. The
 * presenter loads it by appointment and organization ID, and the view gets a
 * MaterialAppointmentDetailBean or shows an empty state.
 */
package com.melbeno.app.ui.material.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.material.MaterialAppointmentDetailBean

/**
 * description ： 耗材登记详情
 */
object MaterialRegistrationDetailContract {
    interface Presenter : IBasePresenter<View> {


        /**
         * 加载页面数据
         */
        fun loaderPageData(appointmentId: String, organizationId: String)
    }

    interface View : IBaseView {

        fun loaderPageDataSuccess(detailBean: MaterialAppointmentDetailBean)

        fun showEmptyView()

    }
}
