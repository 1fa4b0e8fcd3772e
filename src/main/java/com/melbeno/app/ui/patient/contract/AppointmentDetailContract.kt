/*
 * Declares the view and presenter pair for the appointment detail screen. The presenter loads an
 * appointment and can save a remark, send an SMS notification, cancel or update. It reports each
 * success to the view through the matching callback. Only loading and SMS take an appointment id;
 * remark, cancel and update take none.
 */
package com.melbeno.app.ui.patient.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.AppointmentDrtailsData

class AppointmentDetailContract {
    interface View : IBaseView {
        /**
         * 加载页面数据成功
         */
        fun loaderPageDataSuccess(data: AppointmentDrtailsData.ContentBean?)

        /**
         * 保存备注成功
         */
        fun saveRemarkSuccess()

        /**
         * 短信通知成功
         */
        fun smsNotificationSuccess()

        /**
         * 取消预约成功
         */
        fun cancelAppointmentSuccess()

        /**
         * 修改预约成功
         */
        fun updateAppointmentSuccess(drtailsData: AppointmentDrtailsData.ContentBean?)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 获取预约页面数据
         */
        fun loaderPageData(appointmentId: String?)

        /**
         *保存预约备注
         */
        fun saveAppointmentRemark(remark: String)

        /**
         *短信通知
         */
        fun smsNotification(appointmentId: String?, name: String, time: String)

        /**
         * 取消预约
         */
        fun cancelAppointment()

        /**
         * 修改预约
         */
        fun updateAppointment()

        /**
         * Returns the appointment content the presenter holds. The type is nullable, so callers
         * must handle a missing value.
         */
        fun getPageData():AppointmentDrtailsData.ContentBean?
    }
}
