/*
 * Shows one clinic per row with its name and count, and keeps a single selected row by adapter
 * position, where -1 means none. A row click moves the selection, redraws the old and new rows so
 * that convert reapplies the selected state, and then passes the click to any registered
 * item-click listener.
 */
package com.melbeno.app.ui.prepaid.adapter

import android.view.View
import android.widget.TextView
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.OrgShareBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InvitationClinicAdapter : BaseQuickAdapter<OrgShareBean, BaseViewHolder>(R.layout.adapter_invitation_clinic) {
    /**
     * Adapter position of the highlighted row. Each bound row checks its own position against it.
     */
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: OrgShareBean) {
        helper.setText(R.id.tv_name,item.shareOrganizationName)
               .setText(R.id.tv_number,item.orgTotalNum.toString())
               .getView<TextView>(R.id.tv_name).isSelected = helper.adapterPosition==selectedPosition
        helper.itemView.isSelected = helper.adapterPosition==selectedPosition
        helper.itemView.setOnClickListener{
            if (selectedPosition!=helper.adapterPosition){
                // Redraw both the newly selected row and the previously selected one
                val tempItem = selectedPosition
                selectedPosition = helper.adapterPosition
                notifyItemRangeChanged(selectedPosition,1)
                notifyItemRangeChanged(tempItem,1)
            }
            if (onItemClickListener != null) {
                setOnItemClick(it,helper.adapterPosition)
            }
        }
    }

}
