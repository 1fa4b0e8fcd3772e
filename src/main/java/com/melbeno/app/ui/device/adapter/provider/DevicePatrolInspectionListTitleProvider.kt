/*
 * Binds the header row, view type 1, for one date. It puts the count after a fixed prefix, so
 * dayCount 5 shows "应检5". It fills in the monthly checked, daily checked and daily required
 * counts, plus the date.
 */
package com.melbeno.app.ui.device.adapter.provider

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.PatrolInspectionListBean
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

class DevicePatrolInspectionListTitleProvider : BaseItemProvider<PatrolInspectionListBean, BaseViewHolder>() {
    override fun viewType() = 1

    override fun layout() = R.layout.adapter_device_patrol_inspection_list_title

    override fun convert(helper: BaseViewHolder, item: PatrolInspectionListBean, position: Int) {
        helper.setText(R.id.tv_monthly_inspection_checked,"已检${item.monthAmount}") // 月检已检
        helper.setText(R.id.tv_daily_inspection_checked,"已检${item.dayAmount}") //日检已检
        helper.setText(R.id.tv_daily_inspection_required,"应检${item.dayCount}") //日检应检
        helper.setText(R.id.tv_date,item.date)
    }
}
