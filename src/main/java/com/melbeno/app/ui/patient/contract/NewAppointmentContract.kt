/*
 * Declares the view and presenter pair for creating or editing an appointment. The presenter first
 * builds the complaint groups and treatment item choices from a dictionary icon list and any
 * existing complaints. It then fetches bookable resources for a chosen date, and finally saves a
 * new appointment or a revision. Each step reports back through its own view callback, and both
 * save paths return an appointment id string.
 */
package com.melbeno.app.ui.patient.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.AppointmentDrtailsData
import com.melbeno.app.moudle.bean.ComplaintListBean
import com.melbeno.app.moudle.bean.ResourceData
import com.melbeno.app.moudle.bean.comm.DictionaryIconParcelBean
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.mainsuit.MainSuitData

class NewAppointmentContract {
    interface View : IBaseView {
        /**
         * 加载页面数据成功
         */
        fun loaderPageDataSuccess(demandsList: List<MainSuitData.ContentBean>,treatmentItemList: List<ValueBean>)

        /**
         * 新增预约成功
         */
        fun newAppointmentSuccess(appointmentId: String)

        /**
         * 修改预约成功
         */
        fun revisionAppointmentSuccess(appointmentId: String)

        /**
         * 加载资源列表成功
         */
        fun loaderResourceListSuccess(resourceList: List<ResourceData.ContentBean>?)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 查询页面数据
         */
        fun loaderPageData(appointmentIconList: List<DictionaryIconParcelBean>?, complaintList: List<AppointmentDrtailsData.ContentBean.ComplaintListBean>?)

        /**
         * 获取选择日期的资源列表
         */
        fun loaderResourceList(date: String?)

        /**
         * 保存预约
         */
        fun newAppointment(
            patientId: String,
            id: String?,
            inputDoctor: String,
            doctorName: String,
            resourceId: Int,
            doctorUserId: Int,
            chairCode: Int,
            date: String,
            time: String,
            selectPredictTime: String,
            inputPredictTime: String,
            taskId: String?,
            mainDemandsList: MutableList<ComplaintListBean>,
            treatmentItemList: MutableList<ValueBean>,
            remark: String,
            isDesignatedDoctor: Int
        )

        /**
         *修改预约
         */
        fun revisionAppointment(
            appointmentId: Long?,
            isSendShortMessage: Long?,
            patientId: String,
            id: String?,
            inputDoctor: String,
            doctorName: String,
            resourceId: Int,
            doctorUserId: Int,
            chairCode: Int,
            date: String,
            time: String,
            selectPredictTime: String,
            inputPredictTime: String,
            taskId: String?,
            mainDemandsList: MutableList<ComplaintListBean>,
            treatmentItemList: MutableList<ValueBean>,
            remark: String,
            isDesignatedDoctor: Int
        )
    }
}
