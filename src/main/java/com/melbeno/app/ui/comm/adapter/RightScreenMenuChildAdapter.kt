/*
 * Lists filter options for a side menu, with single or multiple selection. convert disables
 * TaskScreenBean entries whose clicked flag is false and gives every other row a click handler.
 * That handler changes the beans' selected flags, refreshes the rows and then reports the item to
 * callback. An entry valued "全部" acts as a reset: clicking it leaves only that entry selected and
 * reports nothing.
 */
package com.melbeno.app.ui.comm.adapter

import android.view.View
import android.widget.TextView

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import com.melbeno.app.moudle.bean.task.TaskScreenBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RightScreenMenuChildAdapter(private var isSingleSelect: Boolean = true, private val isCanCancel: Boolean = true, val callback: OnItemClickCallback) : BaseQuickAdapter<GeneralDisplayChildBean, BaseViewHolder>(R.layout.adapter_right_filter_child) {

    override fun convert(helper: BaseViewHolder, item: GeneralDisplayChildBean) {
        val view = helper.getView<TextView>(R.id.tv_content)
        val isTask = item is TaskScreenBean
        if (isTask) {
            view.isEnabled = (item as TaskScreenBean).clicked
        }
        view.isSelected = item.selected
        view.text = item.value
        // Recycled holders may still carry an earlier row's listener, so it is cleared for rows
        // that must not react.
        if (isTask && !(item as TaskScreenBean).clicked) {
            helper.itemView.setOnClickListener(null)
        } else {
            setItemClick(helper, item)
        }
    }

    private fun setItemClick(helper: BaseViewHolder, item: GeneralDisplayChildBean) {
        helper.itemView.setOnClickListener(View.OnClickListener {
            // The position is read when the click happens, so it follows later inserts or
            // removals. An unset position of -1 matches no index in singleSelected, which
            // deselects every entry.
            val adapterPosition = helper.adapterPosition
            if ("全部" == item.value) {
                clearAllStatus()
                return@OnClickListener
            }
            if (isSingleSelect) {
                singleSelected(adapterPosition)
                callback.onClick(item)
            } else {
                item.selected = !item.selected
                // In multi-select, any toggle deselects the "全部" entry, but only when that entry
                // sits at index 0.
                clearSelectedAllStatus()
                notifyItemChanged(adapterPosition)
                callback.onClick(item)
            }
        })
    }

    // Only the "全部" (all) entry stays selected
    private fun clearAllStatus() {
        for (bean in data) {
            bean.selected = "全部" == bean.value
        }
        notifyDataSetChanged()
    }

    private fun clearSelectedAllStatus() {
        if (!mData.isNullOrEmpty()) {
            val bean = mData[0]
            if ("全部" == bean.value) {
                bean.selected = false
                notifyItemChanged(0)
            }
        }
    }

    private fun singleSelected(position: Int) {
        for ((i, bean) in mData.withIndex()) {
            // With [全部, A, B] and A selected, clicking A clears A when isCanCancel is true and
            // keeps it selected otherwise. Every other entry, "全部" included, becomes unselected.
            if (!(bean.value.equals("全部")) && i == position) {
                if (isCanCancel) {
                    bean.selected = !bean.selected
                } else {
                    bean.selected = true
                }
            } else {
                bean.selected = false
            }
        }
        notifyDataSetChanged()
    }

    interface OnItemClickCallback {
        fun onClick(childItem: GeneralDisplayChildBean)
    }

}
