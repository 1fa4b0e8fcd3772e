/*
 * Binds a yes/no inspection item: it shows the name and registers btn_yes and btn_no for the
 * adapter's child-click handling. The item's overhaulResult sets which button looks selected. "合格"
 * selects yes, "不合格" selects no, and an empty value clears both. convertPayloads runs the same
 * state update for the expand/collapse payload, so a partial refresh does not reset the text.
 */
package com.melbeno.app.ui.device.adapter.provider

import com.melbeno.app.R
import com.melbeno.app.isSelected
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean
import com.melbeno.app.ui.device.adapter.DevicePatrolInspectionItemsAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DevicePatrolInspectionItemsSelectedProvider :
        DevicePatrolInspectionItemsAdapter.BaseViewProvider() {

    override fun viewType() = PatrolInspectionItemType.WHETHER

    override fun layout() = R.layout.adapter_device_inspection_items_selected

    override fun convert(helper: BaseViewHolder, item: PatrolInspectionItemsBean, position: Int) {
        helper.setText(R.id.tv_content, item.overhaulName)
                .addOnClickListener(R.id.btn_yes, R.id.btn_no)
        updateWhetherViewState(item, helper)
    }

    private fun updateWhetherViewState(
            item: PatrolInspectionItemsBean,
            helper: BaseViewHolder,
    ) {
        // There is no else branch, so any other result leaves the buttons in whatever state a
        // recycled view last had.
        when {
            item.overhaulResult.isEmpty() -> {
                helper.isSelected(R.id.btn_yes, false).isSelected(R.id.btn_no, false)
            }
            item.overhaulResult == "合格" -> {
                helper.isSelected(R.id.btn_yes, true).isSelected(R.id.btn_no, false)
            }
            item.overhaulResult == "不合格" -> {
                helper.isSelected(R.id.btn_yes, false).isSelected(R.id.btn_no, true)
            }
        }
    }

    override fun convertPayloads(
            helper: BaseViewHolder,
            data: PatrolInspectionItemsBean,
            position: Int,
            payloads: List<Any>,
    ) {
        // Only an Int payload equal to EXPAND_COLLAPSE_PAYLOAD triggers work; other payloads are
        // ignored.
        for (payload in payloads) {
            when {
                payload is Int && payload == DevicePatrolInspectionItemsAdapter.EXPAND_COLLAPSE_PAYLOAD -> updateWhetherViewState(
                        data,
                        helper
                )
            }
        }
    }
}
