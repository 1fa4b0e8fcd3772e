/*
 * Binds a picker row that shows the text of the chosen value. When editing is allowed, it also
 * sets a hint and forwards clicks on the value view as child clicks.
 */
package com.melbeno.app.ui.material.adapter.provider

import android.widget.TextView
import androidx.annotation.NonNull
import com.melbeno.app.R
import com.melbeno.app.ui.material.adapter.MaterialManualRegistrationEditingAdapter
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.view.TextImageView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @description：选择器
 */
class MaterialManualRegistrationSelectProvider : MaterialManualRegistrationEditingAdapter.BaseViewProvider() {

    override fun viewType(): Int {
        return ItemType.ITEM_TYPE_SELECT
    }

    override fun layout(): Int {
        return R.layout.adapter_material_manual_registration_select
    }

    /**
     * Sets the hint only when the view is found, and returns the holder so calls can be chained.
     */
    private fun setHint(viewHolder: BaseViewHolder, viewId: Int, hint: String?): BaseViewHolder {
        val textView = viewHolder.getView<TextView>(viewId)
        if (null != textView) {
            textView.hint = hint
        }
        return viewHolder
    }

    override fun convert(
        helper: BaseViewHolder,
        @NonNull data: ReceptionBean,
        position: Int,
    ) {
        // A null value, or a null value.value, leaves the text empty.
        helper.setText(R.id.tv_name, data.name)
            .setText(R.id.tv_select_value, data.value?.value)
            .setEnabled(R.id.tv_select_value, isCanEdit())
            .getView<TextImageView>(R.id.tv_select_value)
            .setVisibleDrawable(false)
        // Outside edit mode no hint or click listener is added here, and the value view is
        // disabled.
        if (isCanEdit()) {
            setHint(helper, R.id.tv_select_value, data.valueHint)
                .addOnClickListener(R.id.tv_select_value)
        }
    }
}
