/*
 * Renders one inspection item row, view type 2, in the inspection history list alongside the type
 * 1 record headers. Data of any other class leaves the row unchanged.
 */
package com.melbeno.app.ui.device.adapter.provider

import android.annotation.SuppressLint

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean
import com.melbeno.app.ui.view.TextImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * @description 巡检模板提供者 2
 */
class DeviceInspectionHistoryContentProvider : BaseItemProvider<Any, BaseViewHolder>() {
    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.adapter_device_inspection_item
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, data: Any, position: Int) {
        if (data is PatrolInspectionItemsBean) {
            data.let {
                val textView = helper.setText(R.id.tv_key, it.overhaulName)
                    .getView<TextImageView>(R.id.tv_value)
                // When overhaulUnitEn is 1 the item is pass/fail. Only the exact result "合格" shows
                // as passed with a green icon, and any other result, empty included, shows "不合格"
                // with a red icon.
                if (it.overhaulUnitEn == 1) {
                    if (it.overhaulResult == "合格") {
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
                    // Clearing the icon matters because a recycled row may still carry one from a
                    // pass/fail item. The unit is appended only to a non-empty result, so "5" with
                    // "mm" gives "5mm" while an empty result stays empty.
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    textView.text = if (it.overhaulResult.isNotEmpty()) {
                        it.overhaulResult + it.overhaulUnit
                    } else {
                        it.overhaulResult
                    }
                }
            }
        }
    }
}
