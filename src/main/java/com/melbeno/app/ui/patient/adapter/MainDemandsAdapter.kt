/*
 * Shows each appointment complaint as a selectable text item. Tapping a row flips that item's
 * isChecked flag and redraws only that row. convert shows the flag through the text view's
 * selected state.
 */
package com.melbeno.app.ui.patient.adapter

import android.view.View
import android.widget.TextView

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.mainsuit.MainSuitData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MainDemandsAdapter  : BaseQuickAdapter<MainSuitData.ContentBean.AppointmentVMListBean, BaseViewHolder>(
    R.layout.adapter_new_appointment_treatment_item) {
    /**
     * The flag is flipped before the call to super, so any item click listener sees the new
     * isChecked value.
     */
    override fun setOnItemClick(v: View?, position: Int) {
        getItem(position)?.let {
            it.isChecked = !it.isChecked
            notifyItemChanged(position)
        }
        super.setOnItemClick(v, position)
    }
    override fun convert(helper: BaseViewHolder, item: MainSuitData.ContentBean.AppointmentVMListBean) {
        helper.setText(R.id.tv_treatment_item, item.complaintName)
            .getView<TextView>(R.id.tv_treatment_item).isSelected = item.isChecked
    }
}
