/*
 * Single-select list that highlights the selected row with a blue background and leaves the others
 * white. The selection is changed either by a click or by setSelectedPosition, and it resets to -1
 * whenever new data is set. The listener is called only when a click actually changes the
 * selection.
 */
package com.melbeno.app.ui.view.popwindow.adapter

import android.annotation.SuppressLint
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SingleLinearSelectAdapter : BaseQuickAdapter<ValueBean, BaseViewHolder>(R.layout.adapter_single_linear_select) {
    private var selectedPosition = -1
    private var listener: OnItemClickListener? = null
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun getSelectedPosition(): Int = selectedPosition

    override fun setNewData(data: List<ValueBean>?) {
        selectedPosition = -1
        super.setNewData(data)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        // An out-of-range index is ignored: with three items, 3 or -1 leaves the selection
        // unchanged.
        if (position < mData.size && position > -1){
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: ValueBean) {
        helper.setText(R.id.tv_content, item.value)
            .setBackgroundRes(
                R.id.tv_content,
                if (helper.adapterPosition == selectedPosition) R.color.blue_e3edfe else R.color.white
            )
        helper.itemView.setOnClickListener {
            val currentPos = selectedPosition
            // Tapping the already highlighted row does nothing, so the listener never fires twice
            // for the same row.
            if (currentPos != helper.adapterPosition) {
                selectedPosition = helper.adapterPosition
                notifyItemChanged(selectedPosition)
                // Refreshes the previous row so its highlight is cleared.
                notifyItemChanged(currentPos)
                listener?.onItemClick(selectedPosition, item)
            }
        }
    }


    fun interface OnItemClickListener {
        fun onItemClick(index: Int, item: ValueBean);
    }
}
