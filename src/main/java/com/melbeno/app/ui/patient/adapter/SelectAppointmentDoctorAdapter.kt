/*
 * Lists bookable resources with single selection, where selectedPosition marks the only row whose
 * check icon is visible. setNewData sets it from the incoming items' isChecked flags. A click
 * moves it and redraws only the old and new rows. Each row shows the resource name, an optional
 * chair number, its free time and the date from setSelectDoctorDate.
 */
package com.melbeno.app.ui.patient.adapter

import android.view.View

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.ResourceData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectAppointmentDoctorAdapter : BaseQuickAdapter<ResourceData.ContentBean, BaseViewHolder>
    (R.layout.adapter_select_doctor_pop) {
    private var selectDoctorDate = ""
    /**
     * -1 means that no row is selected.
     */
    private var selectedPosition = -1
    override fun setNewData(data: MutableList<ResourceData.ContentBean>?) {
        if (data != null) {
            selectedPosition = -1
            // If several items are checked, the last one wins, because the loop keeps overwriting
            // the index.
            data.forEachIndexed{index,item ->
                if (item.isChecked){
                    selectedPosition = index
                }
            }
        }else{
            selectedPosition = -1
        }
        super.setNewData(data)
    }

    override fun setOnItemClick(v: View?, position: Int) {
        if (selectedPosition != position){
            if (selectedPosition > -1){
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            notifyItemChanged(position)
        }
        super.setOnItemClick(v, position)
    }

    /**
     * No refresh happens here, so set the date before the rows are bound.
     */
    fun setSelectDoctorDate(date: String) {
        selectDoctorDate = date
    }
    override fun convert(helper: BaseViewHolder, item: ResourceData.ContentBean) {
        // The chair number is added only when the resource has more than one chair. For example,
        // name "A" with totalChairNum 2 and chairNum 1 gives "A-1" followed by the free time in
        // full-width brackets.
        helper.setText(R.id.doctor_and_time,item.resourceName + (if (
            item.totalChairNum > 1) "-"+item.chairNum else "") +"（${item.freeTime}）")
            .setText(R.id.adapter_select_doctor_time,selectDoctorDate)
            .setVisible(R.id.is_checked_doctor,helper.adapterPosition == selectedPosition)
    }
}
