/*
 * Repair-report contract: the presenter loads device details, uploads fault photos and submits the
 * report. The view is told when the details arrive and when the report is accepted, with the new
 * repair id and the equipment id.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.device.DeviceDetailBean

class DeviceRepairContract {

    interface View : IBaseView {
        /**
         * 加载设备详情成功回调
         */
        fun loaderDeviceInfoSuccess(infoBean: DeviceDetailBean)

        /**
         * 提交成功回调
         */
        fun confirmSuccess(repairId :String? ,equipmentId: String?)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 加载设备详情
         */
        fun loaderDeviceInfo(equipmentId: String?)

        /**
         * Only the equipment id and description are passed here; photos are handled separately
         * through uploadImage and deleteUploadFileUrl.
         */
        fun confirm(equipmentId: String?, desc: String)

        /**
         * 上传故障照片
         */
        fun uploadImage(photoPath: String, block: ((String) -> Unit))

        /**
         * 删除照片url
         */
        fun deleteUploadFileUrl(position: Int)
    }
}
