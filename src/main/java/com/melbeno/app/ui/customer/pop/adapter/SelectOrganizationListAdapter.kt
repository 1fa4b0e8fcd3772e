/*
 * Lists NodeStructureBean entries as single-choice rows. The selected row gets blue text and the
 * background resource passed to the constructor; the others get grey text on a transparent
 * background. The selection changes by a tap or by setSelectedPosition, and each change redraws
 * only the old and new rows.
 */
package com.melbeno.app.ui.customer.pop.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectOrganizationListAdapter(selectedItemDrawable: Int) :
    BaseQuickAdapter<NodeStructureBean, BaseViewHolder>(R.layout.adapter_selected_organization_layout) {
    /**
     * -1 means no selection. setNewData resets it so an old index is not applied to new data.
     */
    private var selectedPosition = -1
    private var mListener: OnSelectedItemListener? = null
    /**
     * Public and read on each bind, so a new value shows on rows drawn after it is set.
     */
    var selectedBackgroundRes = selectedItemDrawable

    fun setListener(mListener: OnSelectedItemListener) {
        this.mListener = mListener
    }

    override fun setNewData(data: MutableList<NodeStructureBean>?) {
        selectedPosition = -1
        super.setNewData(data)
    }

    /**
     * 如果遇到 多选一 的情况 要实现 单选效果 的情况下可以设置当前选中的位置
     */
    fun setSelectedPosition(position: Int) {
        // Ignores positions outside the list, and skips redrawing a previous row when there was
        // none.
        if (position > -1 && position < mData.size) {
            val lastTextPosition = selectedPosition
            selectedPosition = position
            if (lastTextPosition > -1) {
                notifyItemChanged(lastTextPosition)
            }
            notifyItemChanged(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NodeStructureBean) {
        helper.setText(R.id.tv_content, item.value)
        if (selectedPosition == helper.adapterPosition) {
            helper.setTextColor(
                R.id.tv_content, ContextCompat.getColor(
                    mContext,
                    R.color.blue_538DF8
                )
            ).setBackgroundRes(R.id.layout_item,selectedBackgroundRes)
        } else {
            helper.setTextColor(
                R.id.tv_content, ContextCompat.getColor(
                    mContext,
                    R.color.gray_666666
                )
            ).setBackgroundRes(R.id.layout_item,R.color.transparent)
        }
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val lastTextPosition = selectedPosition
                // A tap on the selected row leaves it selected and does not call the listener.
                // setSelectedPosition never calls the listener either.
                if (lastTextPosition != helper.adapterPosition) {
                    selectedPosition = helper.adapterPosition
                    mListener?.onItemClick(selectedPosition, item)
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(lastTextPosition)
                }
            }
        })
    }

    interface OnSelectedItemListener{

        fun onItemClick(currentPosition:Int , item: NodeStructureBean)
    }
}
