/*
 * Binds each repair record to one row of the repair history list. The row shows the repair code, a
 * coloured status label and the fault description, plus equipment name with model and organization
 * with office, each joined as "a-b", and the creation time.
 */
package com.melbeno.app.ui.device.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.QueryRepairEquipmentBean
import com.melbeno.app.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @description 维修记录列表
 */
class DeviceRepairHistoryListAdapter :
    BaseQuickAdapter<QueryRepairEquipmentBean, BaseViewHolder>(R.layout.adapter_device_warranty_history_list) {
    override fun convert(holder: BaseViewHolder, item: QueryRepairEquipmentBean) {
        holder.setText(R.id.tv_repair_order_num, item.repairCode).setText(
            R.id.tv_order_status, when (item.faultState) {
                // faultState 0 to 3 read as awaiting repair, under repair, awaiting acceptance and
                // completed, and any other value also reads completed.
                0 -> "待维修"
                1 -> "维修中"
                2 -> "待验收"
                3 -> "已完成"
                else -> "已完成"
            }
        ).setTextColor(
            R.id.tv_order_status, ResourceUtils.getColor(
                mContext, when (item.faultState) {
                    // Only state 2 is yellow and state 3 blue, so states 0, 1 and unknown values
                    // are red.
                    2 -> R.color.yellow_FA7C2F
                    3 -> R.color.blue_538DF8
                    else -> R.color.red_D60808
                }
            )
        )
            .setText(R.id.tv_desc, item.faultDescription)
            .setText(R.id.tv_device_model, item.equipmentName + "-" + item.equipmentModel)
            .setText(R.id.tv_clinic_department, item.organizationName + "-" + item.belongOffice)
            .setText(R.id.tv_date, item.createdGmtAt)
    }
}
