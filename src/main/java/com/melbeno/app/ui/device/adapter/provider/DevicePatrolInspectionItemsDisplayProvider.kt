/*
 * Renders one inspection item in read-only display form under view type DISPLAY. It shows the item
 * name and a value that is either a pass/fail mark or a result with its unit.
 */
package com.melbeno.app.ui.device.adapter.provider

import android.annotation.SuppressLint

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean
import com.melbeno.app.ui.view.TextImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * @description 巡检项目( 显示 )
 */
class DevicePatrolInspectionItemsDisplayProvider :
    BaseItemProvider<PatrolInspectionItemsBean, BaseViewHolder>() {
    override fun viewType(): Int {
        return PatrolInspectionItemType.DISPLAY
    }

    override fun layout(): Int {
        return R.layout.adapter_device_inspection_items_display
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: PatrolInspectionItemsBean,
        position: Int
    ) {
        val textView = holder.setText(R.id.tv_content, item.overhaulName)
            .getView<TextImageView>(R.id.tv_value)
        // For overhaulUnitEn 1, only the exact result "合格" counts as passed, with a green icon.
        // Everything else, empty included, shows "不合格" with a red icon.
        if (item.overhaulUnitEn == 1) {
            if (item.overhaulResult == "合格") {
                textView.text = "合格"
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_green_yes, 0, 0, 0
                )
            } else {
                textView.text = "不合格"
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_red_no, 0, 0, 0
                )
            }
        } else {
            // Icons are cleared because the view may be recycled from a pass/fail row. The unit
            // follows only a non-empty result, so an empty result stays empty rather than becoming
            // the bare unit.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textView.text = if (item.overhaulResult.isNotEmpty()) {
                item.overhaulResult + item.overhaulUnit
            } else {
                item.overhaulResult
            }
        }
    }

}
