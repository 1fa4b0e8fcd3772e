/*
 * Lists ReviewTypeListBean names where at most one row can be selected, and a tap on the selected
 * row clears the selection. The selected row shows blue text on white; the others show grey text
 * on a transparent background.
 */
package com.melbeno.app.ui.customer.pop.adapter

import android.view.View

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectTreatmentProjectAdapter : BaseQuickAdapter<ReviewTypeListBean, BaseViewHolder>(R.layout.adapter_select_treatment) {
    /**
     * -1 means no selection. setNewData resets it for each new list.
     */
    private var selectedPosition = -1
    private var mListener: OnSelectedItemListener? = null

    fun setListener(mListener: OnSelectedItemListener) {
        this.mListener = mListener
    }

    override fun setNewData(data: List<ReviewTypeListBean>?) {
        selectedPosition = -1
        super.setNewData(data)
    }

    /**
     * 如果遇到 多选一 的情况 要实现 单选效果 的情况下可以设置当前选中的位置
     */
    fun setSelectedPosition(position: Int) {
        // Accepts any index without a range check and rebinds every row. An index that matches no
        // row simply leaves all rows unselected.
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ReviewTypeListBean) {
        helper.setText(R.id.tv_content, item.name)
        if (selectedPosition == helper.adapterPosition) {
            helper.setBackgroundRes(R.id.layout_item, R.color.white)
                .setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.blue_538DF8))
        } else {
            helper.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.gray_666666))
                    .setBackgroundRes(R.id.layout_item,R.color.transparent)
        }
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val lastTextPosition = selectedPosition
                // Deselecting sets -1 and does not call the listener, so the listener only hears
                // about new selections.
                if (selectedPosition == helper.adapterPosition) {
                    // 设置当前选中的项为-1 相当于没选中
                    selectedPosition = -1
                }else{
                    selectedPosition = helper.adapterPosition
                    mListener?.onItemClick(selectedPosition, item)
                }
                notifyItemChanged(selectedPosition)
                notifyItemChanged(lastTextPosition)
            }
        })
    }

    interface OnSelectedItemListener{

        fun onItemClick(currentPosition:Int , item: ReviewTypeListBean)
    }


}
