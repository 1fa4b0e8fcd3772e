/*
 * Lists treatment items as toggleable text chips and shows at most the first six until
 * setShowAll(true) is called. Collapsing cuts the reported count, not the data, so every item
 * stays in the adapter and expanding only needs a full refresh. A click on a chip flips that
 * item's selected flag and redraws its row.
 */
package com.melbeno.app.ui.patient.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewAppointmentTreatmentItemAdapter  : BaseQuickAdapter<ValueBean, BaseViewHolder>(
    R.layout.adapter_new_appointment_treatment_item) {
    private var isShowAll = false
    override fun getItemCount(): Int {
        return if (isShowAll) {
            super.getItemCount()
        } else {
            // 收起时最多显示 6 项
            super.getItemCount() - (data.size - 6).coerceAtLeast(0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShowAll(all:Boolean){
        this.isShowAll = all
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ValueBean) {
        val view = helper.setText(R.id.tv_treatment_item, item.value)
            .getView<TextView>(R.id.tv_treatment_item).apply {
                isSelected = item.selected
            }
        view.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, because the
            // holder may have been rebound since.
            val adapterPosition = helper.adapterPosition
            item.selected = !item.selected
            notifyItemChanged(adapterPosition)
        }
    }
}
