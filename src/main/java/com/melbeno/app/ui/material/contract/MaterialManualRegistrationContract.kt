/*
 * Declares the presenter and view pair for registering materials by hand against an appointment.
 * The presenter loads material info from an optional scan result and validates the edited
 * ReceptionBean rows. It also removes uploaded photo URLs by position, uploads images, looks up
 * units, and saves the rows with doctor, patient and appointment fields. Upload and unit lookup
 * answer through callbacks. The view gets the rows, an edit flag and photo URLs, then a save
 * confirmation.
 */
package com.melbeno.app.ui.material.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.ScanBean
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.task.model.ReceptionBean

/**
 * description ： 耗材手动登记
 */
object MaterialManualRegistrationContract {

    interface Presenter : IBasePresenter<View> {
        /**
         * 加载耗材信息
         */
        fun loaderMaterialInfo(
            scanBean: ScanBean?,
            appointmentId: String,
            organizationId: String
        )

        /**
         * 验证填写的数据
         */
        fun checkRequiredContent(data: MutableList<ReceptionBean>): Boolean

        /**
         * 删除图片上传地址
         */
        fun deleteUploadFileUrl(position: Int)

        /**
         * 上传图片
         */
        fun uploadImage(photoPath: String, block: (String) -> Unit)

        /**
         * 加载单位列表数据
         */
        fun loaderUnitList(value: String?, block: (MutableList<ValueBean>) -> Unit)

        /**
         * 保存数据
         */
        fun saveManualRegistrationInfo(
            data: MutableList<ReceptionBean>,
            scanBean: ScanBean?,
            organizationId: String,
            appointmentId: String,
            doctorName: String,
            doctorId: String,
            patientName: String,
            patientNumber: String,
            appointmentDate: String,
            appointmentStart: String,
        )
    }

    interface View : IBaseView {

        fun loaderMaterialInfoSuccess(
            dataList: MutableList<ReceptionBean>,
            isCanEdit: Boolean,
            photoUrls: List<String>
        )

        fun saveMaterialInfoSuccess()


    }
}
