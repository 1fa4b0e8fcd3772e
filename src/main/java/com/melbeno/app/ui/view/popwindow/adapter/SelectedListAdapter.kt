/*
 * Shows a list of ValueBean labels with a check mark on the last clicked row. Clicks go through
 * setOnItemClick, which moves the mark and then lets the base adapter notify its listeners. New
 * data always starts with nothing checked.
 */
package com.melbeno.app.ui.view.popwindow.adapter

import android.view.View
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectedListAdapter : BaseQuickAdapter<ValueBean, BaseViewHolder>(R.layout.adapter_select_clinic) {
    private var selectedPosition = -1
    override fun setNewData(data: List<ValueBean>?) {
        selectedPosition = -1
        super.setNewData(data)
    }

    /**
     * Both the new and the previous row are refreshed so the mark moves. Clicking the checked row
     * again changes nothing, but the click is still passed on.
     */
    override fun setOnItemClick(v: View, position: Int) {
        val preSelectedPosition = selectedPosition
        if (preSelectedPosition != position) {
            selectedPosition = position
            notifyItemChanged(position)
            notifyItemChanged(preSelectedPosition)
        }
        super.setOnItemClick(v, position)
    }

    override fun convert(helper: BaseViewHolder, item: ValueBean) {
        helper.run {
            setText(R.id.adapter_clinic, item.value)
            // The mark follows layoutPosition compared against the stored index.
            setVisible(R.id.is_checked_clinic, selectedPosition == layoutPosition)
        }
    }
}
