/*
 * Binds a multi-choice row by joining the bean's chosen values into one line of text. While
 * editing is allowed, that text is registered as a child click target of the holder and shows the
 * value hint and arrow. When editing is off, the hint is blank and click registrations are
 * cleared.
 */
package com.melbeno.app.ui.task.provider

import android.widget.TextView
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.chad.library.adapter.base.BaseViewHolder

class ReceptionMultipleSelectProvider(private var isCanEdit: Boolean) : SelectEditListAdapter.BaseViewProvider() {

    /**
     * Values are separated by "、" with no trailing separator, so values A, B and C give "A、B、C",
     * one value gives just that value, and an empty list gives an empty string.
     */
    private fun formatValueList(valueList: List<ValueBean>): String {
        val content = StringBuilder()
        valueList.forEachIndexed { index, valueBean ->
            if (index == 0) {
                content.append(valueBean.value)
            } else content.append("、${valueBean.value}")
        }
        return content.toString()
    }

    override fun viewType(): Int = ItemType.ITEM_TYPE_MULTIPLE_SELECT

    override fun layout(): Int = R.layout.item_select_multiple_layout

    override fun setCanEdit(isCanEdit: Boolean) {
        this.isCanEdit = isCanEdit
    }

    override fun convert(helper: BaseViewHolder, data: ReceptionBean, position: Int) {
        helper.setText(R.id.item_select_name, data.name)
            .setText(R.id.item_select_value, formatValueList(data.valueList))
            .setEnabled(R.id.item_select_value, isCanEdit)
            .setGone(R.id.image_arrow, isCanEdit)
        val itemValue = helper.getView<TextView>(R.id.item_select_value)

        if (isCanEdit) {
            itemValue.hint = data.valueHint
            helper.addOnClickListener(R.id.item_select_value)
        } else {
            itemValue.hint = ""
            // This removes any click registration that a recycled holder kept from an earlier
            // editable bind.
            helper.childClickViewIds.clear()
        }
    }
}
