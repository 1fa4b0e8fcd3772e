/*
 * Repair-history detail contract: both presenter calls identify a record by repair id and
 * equipment id. The view gets the loaded detail bean or an acceptance-success signal.
 */
package com.melbeno.app.ui.device.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.device.QueryRepairEquipmentInfoBean

class DeviceRepairHistoryDetailContract {

    interface View : IBaseView {
        /**
         * 加载详情信息回调
         */
        fun loaderRepairDetailSuccess(infoBean: QueryRepairEquipmentInfoBean)

        /**
         * 验收成功回调
         */
        fun checkBeforeAcceptanceSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 加载保修历史详情
         */
        fun loaderRepairDetail(repairId: String, equipmentId: String)

        /**
         * 设备维修验收
         */
        fun checkBeforeAcceptance(repairId: String, equipmentId: String)
    }
}
