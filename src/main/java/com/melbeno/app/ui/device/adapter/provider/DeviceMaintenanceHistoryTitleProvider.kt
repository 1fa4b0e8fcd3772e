/*
 * Renders the header of each repair group in the maintenance history, with report and completion
 * dates and a coloured status. Its TITLE view type is what timeline steps check when they hide the
 * connector above or below them.
 */
package com.melbeno.app.ui.device.adapter.provider

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.MaintenanceHistoryTitleBean
import com.melbeno.app.utils.ResourceUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

class DeviceMaintenanceHistoryTitleProvider :
    BaseItemProvider<MaintenanceHistoryTitleBean, BaseViewHolder>() {
    override fun viewType(): Int {
        return MaintenanceHistoryProviderType.TITLE
    }

    override fun layout(): Int {
        return R.layout.adapter_device_maintenance_history_title
    }

    override fun convert(helper: BaseViewHolder, data: MaintenanceHistoryTitleBean, position: Int) {
        helper.setText(R.id.tv_report_date, "报修日期 ${data.date}")
            .setText(R.id.tv_complete_date, "维修完成日期 ${data.completeDate}")
            .setText(
                R.id.tv_status, when (data.faultState) {
                    // States 0 to 3 read awaiting repair, under repair, awaiting acceptance and
                    // completed, and unknown values also read completed. State 2 is yellow, state
                    // 3 blue and all others red.
                    0 -> "待维修"
                    1 -> "维修中"
                    2 -> "待验收"
                    3 -> "已完成"
                    else -> "已完成"
                }
            )
            .setTextColor(
                R.id.tv_status, ResourceUtils.getColor(
                    mContext,
                    when (data.faultState) {
                        2 -> R.color.yellow_FA7C2F
                        3 -> R.color.blue_538DF8
                        else -> R.color.red_D60808
                    }
                )
            )
    }
}
