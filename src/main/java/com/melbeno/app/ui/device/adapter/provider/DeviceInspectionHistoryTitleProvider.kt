/*
 * Renders the header row, view type 1, of each inspection record with its creation time and
 * creator name.
 */
package com.melbeno.app.ui.device.adapter.provider

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.PatrolInspectionHistoryListBean
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * @description 巡检记录的列表 1
 */
class DeviceInspectionHistoryTitleProvider : BaseItemProvider<Any, BaseViewHolder>() {
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.adapter_device_inspection_list
    }

    override fun convert(helper: BaseViewHolder, data: Any, position: Int) {
        if (data is PatrolInspectionHistoryListBean) {
            data.let {
                helper.setText(R.id.tv_date, it.createdGmtAt).setText(
                    R.id.tv_person, it.createName
                )
                // The divider is hidden only at the last position of the adapter data. In every
                // other case it is shown again, because the view may be recycled from the last
                // row.
                if (this.mData != null && helper.adapterPosition == mData.size - 1) {
                    helper.setVisible(R.id.line, false)
                } else {
                    helper.setVisible(R.id.line, true)
                }
            }
        }
    }
}
