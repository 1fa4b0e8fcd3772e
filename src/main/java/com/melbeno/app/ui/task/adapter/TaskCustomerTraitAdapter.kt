/*
 * Lists customer feature labels in the inspection result row layout, pairing each labelName with
 * its selectedStr passed through StringUtils.formatNotYet. No row is hidden.
 */
package com.melbeno.app.ui.task.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.task.FeatureLabelBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TaskCustomerTraitAdapter :
    BaseQuickAdapter<FeatureLabelBean, BaseViewHolder>(R.layout.adapter_inspection_result_layout) {

    override fun convert(helper: BaseViewHolder, item: FeatureLabelBean) {
        helper.setText(R.id.item_inspection_result_name, item.labelName)
            .setText(R.id.item_inspection_result_value, StringUtils.formatNotYet(item.selectedStr))
    }
}
