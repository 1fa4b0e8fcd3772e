/*
 * Shows inspection results as name and value rows, one per KeyValueLabelBean, with each value
 * passed through StringUtils.formatNotYet.
 */
package com.melbeno.app.ui.task.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InspectionResultAdapter : BaseQuickAdapter<KeyValueLabelBean, BaseViewHolder>(R.layout.adapter_inspection_result_layout) {

    override fun convert(helper: BaseViewHolder, item: KeyValueLabelBean) {
        // An empty name makes both name and value invisible, which leaves a blank row of the same
        // height rather than removing it.
        helper.setVisible(R.id.item_inspection_result_name, item.name.isNotEmpty())
            .setVisible(R.id.item_inspection_result_value, item.name.isNotEmpty())
            .setText(R.id.item_inspection_result_name, item.name)
            .setText(R.id.item_inspection_result_value, StringUtils.formatNotYet(item.value))
    }
}
