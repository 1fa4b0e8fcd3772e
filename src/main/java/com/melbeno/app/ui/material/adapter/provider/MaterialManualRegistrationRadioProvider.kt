/*
 * Binds a two-choice radio row that stores the choice in desc as "0" or "1". When editing is
 * allowed, the attached listener writes desc and then calls the optional callback set through
 * setOnItemChangeListener.
 */
package com.melbeno.app.ui.material.adapter.provider

import android.widget.RadioGroup
import androidx.annotation.NonNull
import com.melbeno.app.R
import com.melbeno.app.ui.material.adapter.MaterialManualRegistrationEditingAdapter
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @description：单选Provider
 */
class MaterialManualRegistrationRadioProvider : MaterialManualRegistrationEditingAdapter.BaseViewProvider() {
    override fun viewType(): Int {
        return ItemType.ITEM_TYPE_RADIO
    }

    override fun layout(): Int {
        return R.layout.adapter_material_manual_registration_radio
    }

    /**
     * Called after each checked change made through the group; it stays null until
     * setOnItemChangeListener is called.
     */
    private var changeListener: (() -> Unit)? = null

    fun setOnItemChangeListener(listener: () -> Unit) {
        this.changeListener = listener
    }

    override fun convert(
        helper: BaseViewHolder,
        @NonNull data: ReceptionBean,
        position: Int,
    ) {
        helper.setText(R.id.tv_name, data.name)
        val group = helper.getView<RadioGroup>(R.id.radio_group)
        group.isEnabled = isCanEdit()
        // The listener is cleared before check or clearCheck, so restoring the saved choice
        // neither rewrites desc nor fires changeListener.
        group.setOnCheckedChangeListener(null)
        // desc "0" checks radio_mechanics, "1" checks radio_drugs, and any other value leaves
        // nothing checked.
        when (data.desc) {
            "0" -> group.check(R.id.radio_mechanics)
            "1" -> group.check(R.id.radio_drugs)
            else -> group.clearCheck()
        }
        if (isCanEdit()) {
            group.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(parent: RadioGroup?, checkedId: Int) {
                    // A checkedId that matches neither button leaves desc unchanged, but
                    // changeListener still runs.
                    when (checkedId) {
                        R.id.radio_mechanics -> {
                            data.desc = "0"
                        }
                        R.id.radio_drugs -> {
                            data.desc = "1"
                        }
                    }
                    changeListener?.invoke()
                }
            })
        }
    }
}
