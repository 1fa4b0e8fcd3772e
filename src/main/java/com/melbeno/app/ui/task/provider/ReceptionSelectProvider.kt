/*
 * Binds a single-choice row by showing the chosen value's text. While editing is allowed, that
 * text is registered as a child click target of the holder and shows the value hint and the arrow.
 * Otherwise the hint is blank and click registrations are cleared.
 */
package com.melbeno.app.ui.task.provider

import android.widget.TextView
import com.melbeno.app.R
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.chad.library.adapter.base.BaseViewHolder

// 选择项
class ReceptionSelectProvider(private var canEdit: Boolean) : SelectEditListAdapter.BaseViewProvider() {

    override fun viewType(): Int = ItemType.ITEM_TYPE_SELECT

    override fun layout(): Int = R.layout.item_select_layout

    override fun setCanEdit(isCanEdit: Boolean) {
        canEdit = isCanEdit
    }

    override fun convert(helper: BaseViewHolder, data: ReceptionBean, position: Int) {
        helper.setText(R.id.item_select_name, data.name)
                .setText(R.id.item_select_value, data.value?.value)
                .setEnabled(R.id.item_select_value, canEdit)
                .setGone(R.id.image_arrow, canEdit)
        if (canEdit) {
            setHint(helper, R.id.item_select_value, data.valueHint)
            helper.addOnClickListener(R.id.item_select_value)
        } else {
            setHint(helper, R.id.item_select_value, "")
            // This removes click ids that a recycled holder kept from an earlier editable bind.
            helper.childClickViewIds.clear()
        }

    }

}

/**
 * This is the file-level hint setter used by ReceptionSelectProvider, and passing null or "" both
 * leave the TextView with no hint.
 */
internal fun setHint(helper: BaseViewHolder, itemSelectValue: Int, str: String?) {
    helper.getView<TextView>(itemSelectValue).hint = str
}
