/*
 * Builds read-only key/value rows from registration form items, choosing the shown text by the
 * item's type.
 */
package com.melbeno.app.ui.material.adapter

import com.melbeno.app.R
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MaterialManualRegistrationDisplayAdapter : BaseQuickAdapter<ReceptionBean, BaseViewHolder>(R.layout.adapter_material_manual_registration_display) {
    override fun convert(helper: BaseViewHolder, item: ReceptionBean) {
        helper.setText(R.id.tv_key, item.name)
                .setText(R.id.tv_value, StringUtils.formatNotYet(when {
                    // Select items show the chosen value's value field, or null when nothing is
                    // chosen.
                    item.itemType == ItemType.ITEM_TYPE_SELECT -> item.value?.value
                    // Date items show "长期有效" when obj is "1", and otherwise show desc.
                    item.itemType == ItemType.ITEM_TYPE_SELECT_DATE -> {
                        when (item.obj) {
                            "1" -> "长期有效"
                            else -> item.desc
                        }
                    }
                    // Radio items map desc "0" to "器械" and "1" to "药"; any other desc gives an
                    // empty string.
                    item.itemType == ItemType.ITEM_TYPE_RADIO -> when (item.desc) {
                        "0" -> "器械"
                        "1" -> "药"
                        else -> ""
                    }
                    else -> item.desc
                }))
    }
}
