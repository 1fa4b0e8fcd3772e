/*
 * Binds a date row of the manual registration editor from a ReceptionBean. The row keyed "endDate"
 * also gets a check button that couples it with the row above. Checking or unchecking that button
 * clears both rows' dates, flips their isOperation flags and redraws the two rows, so each date
 * view's enabled state follows its flag. Date clicks are forwarded as child clicks only when
 * isCanEdit() is true.
 */
package com.melbeno.app.ui.material.adapter.provider

import android.annotation.SuppressLint
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.NonNull
import com.melbeno.app.R
import com.melbeno.app.ui.material.adapter.MaterialManualRegistrationEditingAdapter
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @description：时间
 */
class MaterialManualRegistrationDateProvider : MaterialManualRegistrationEditingAdapter.BaseViewProvider() {
    override fun viewType(): Int {
        return ItemType.ITEM_TYPE_SELECT_DATE
    }

    override fun layout(): Int {
        return R.layout.adapter_material_manual_registration_date
    }

    private fun setHint(holder: BaseViewHolder, @IdRes viewId: Int, hint: String?): BaseViewHolder {
        holder.getView<TextView>(viewId).hint = hint
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(
        helper: BaseViewHolder,
        @NonNull data: ReceptionBean,
        position: Int,
    ) {
        // The check listener is removed before setChecked below, so restoring the saved state does
        // not run the handler and wipe the dates.
        helper.setText(R.id.tv_name, data.name)
            .setText(R.id.tv_date_value, data.desc)
            .setOnCheckedChangeListener(R.id.check_btn, null)
            .setGone(R.id.check_btn, data.key == "endDate")
            .setEnabled(R.id.tv_date_value, isCanEdit() && data.isOperation)
            .setEnabled(R.id.check_btn, isCanEdit())
        if (data.key == "endDate") {
            // obj holds "1" when checked; any other value, including an empty one, restores the
            // button unchecked.
            helper.setChecked(R.id.check_btn, "1" == data.obj.toString())
        }
        if (isCanEdit()) {
            setHint(helper, R.id.tv_date_value, data.valueHint).setOnCheckedChangeListener(R.id.check_btn,
                object :
                    CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        data.obj = if (isChecked) "1" else ""
                        data.desc = ""
                        data.isOperation = !isChecked
                        val parentAdapter = getAdapter() ?: return
                        // The paired row is taken to be the one directly above; on the first row
                        // only this row's data changes and nothing is redrawn.
                        val previousIndex = position - 1
                        if (previousIndex < 0) {
                            return
                        }
                        val previousData = parentAdapter.getItem(previousIndex)
                        previousData?.desc = ""
                        previousData?.isOperation = !isChecked
                        // Redraws the previous row and this one, e.g. adapter positions 4 and 5
                        // when this row is at 5.
                        parentAdapter.notifyItemRangeChanged(helper.adapterPosition - 1, 2)
                    }
                }).addOnClickListener(R.id.tv_date_value)
        }
    }
}
