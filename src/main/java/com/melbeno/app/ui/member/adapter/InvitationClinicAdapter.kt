/*
 * Shows each org share row as a name and a count, and keeps one selected row whose position drives
 * the selected state of both the name view and the whole row. Tapping a row moves the selection
 * and then forwards the click to the item click listener.
 */
package com.melbeno.app.ui.member.adapter

import android.view.View
import android.widget.TextView

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.OrgShareBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InvitationClinicAdapter : BaseQuickAdapter<OrgShareBean, BaseViewHolder>(R.layout.adapter_invitation_clinic) {

    /**
     * Adapter position of the selected row; -1 means no row is selected.
     */
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: OrgShareBean) {
        helper.setText(R.id.tv_name, item.shareOrganizationName).setText(R.id.tv_number, item.orgTotalNum.toString())
                .getView<TextView>(R.id.tv_name).isSelected = helper.adapterPosition == selectedPosition

        helper.itemView.isSelected = helper.adapterPosition == selectedPosition

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Redraws only the newly selected row and the previously selected row, so both
                // update their selected state.
                if (selectedPosition != helper.adapterPosition){
                    val tempPosition = selectedPosition
                    selectedPosition = helper.adapterPosition
                    notifyItemRangeChanged(selectedPosition, 1)
                    notifyItemRangeChanged(tempPosition,1)
                }
                if (onItemClickListener != null){
                    setOnItemClick(v, helper.adapterPosition)
                }
            }
        })

    }
}
