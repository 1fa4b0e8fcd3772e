/*
 * Renders ValueBean labels in a grid and tracks selection by adapter position, in either single or
 * multiple mode. In single mode selectPosition holds the one selected row, or -1 for none. In
 * multiple mode selectPositions holds every selected row. On each bind, the selected state is
 * shown both as the text view's selected flag and as the visibility of the check image. Clicks
 * update whichever mode is active and refresh only the rows that changed. Both sets of state are
 * kept side by side, and switching mode just re-renders from the other one.
 */
package com.melbeno.app.ui.view.popwindow.adapter

import android.widget.TextView
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * isCanCancel decides whether tapping the already selected row in single mode clears it.
 */
class NineGridSelectAdapter(private val isCanCancel: Boolean = false) :
    BaseQuickAdapter<ValueBean, BaseViewHolder>(R.layout.adapter_grid_select_layout) {
    var isSingleSelect = true
    var selectPositions: MutableList<Int> = mutableListOf()
    var selectPosition = -1

    fun setSelectModel(isSingle: Boolean) {
        this.isSingleSelect = isSingle
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ValueBean) {
        val textView = helper.getView<TextView>(R.id.tv_select_content)
        // The same condition drives both the text highlight and the check image, so the two always
        // agree.
        textView.isSelected =
            if (isSingleSelect) helper.adapterPosition == selectPosition else selectPositions.contains(
                helper.adapterPosition
            )
        textView.text = item.value
        helper.setVisible(
            R.id.image_select,
            if (isSingleSelect) helper.adapterPosition == selectPosition else selectPositions.contains(
                helper.adapterPosition
            )
        )
        // The listener is attached again on every bind and reads adapterPosition at click time, so
        // it reflects the row's current position.
        helper.itemView.setOnClickListener {
            val position = helper.adapterPosition
            if (isSingleSelect) {
                if (position != selectPosition) {
                    // The old row is refreshed before selectPosition moves, so that row redraws
                    // without its mark.
                    notifyItemChanged(selectPosition)
                    selectPosition = position
                    notifyItemChanged(position)
                } else {
                    // A repeat tap clears the selection only when cancelling is allowed; otherwise
                    // it does nothing.
                    if (isCanCancel && selectPosition > -1) {
                        val previousPosition = selectPosition
                        selectPosition = -1
                        notifyItemChanged(previousPosition)
                    }
                }
            } else {
                if (selectPositions.contains(position)) {
                    // remove here removes the value position from the list, not the element at
                    // that index.
                    if (selectPositions.remove(position)) {
                        notifyItemChanged(position)
                    }
                } else {
                    selectPositions.add(position)
                    notifyItemChanged(position)
                }
            }
        }
    }

}
