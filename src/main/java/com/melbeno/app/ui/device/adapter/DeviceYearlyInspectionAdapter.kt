/*
 * Binds each yearly inspection record to a row with its creator, its creation time and a summary
 * built only from its first template item.
 */
package com.melbeno.app.ui.device.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.PatrolInspectionHistoryListBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 年检列表
 */
class DeviceYearlyInspectionAdapter :
    BaseQuickAdapter<PatrolInspectionHistoryListBean, BaseViewHolder>(R.layout.adapter_device_yearly_inspection) {
    override fun convert(helper: BaseViewHolder, item: PatrolInspectionHistoryListBean) {
        helper.setText(R.id.tv_name, item.createName).setText(R.id.tv_date, item.createdGmtAt)
        // A null or empty templateList leaves tv_content unset. Otherwise the first element must
        // be a PatrolInspectionItemsBean or the cast throws, and its name and result are joined
        // around the fixed text.
        item.templateList?.let {
            if (it.isNotEmpty()) {
                (it[0] as PatrolInspectionItemsBean).let { bean ->
                    helper.setText(R.id.tv_content, bean.overhaulName + "年年检" + bean.overhaulResult)
                }
            }
        }
    }

}
