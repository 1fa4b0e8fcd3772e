/*
 * Lists GeneralDisplayChildBean labels with at most one selected row, which is drawn in blue while
 * the rest are grey. A row is selected either by a tap or by setSelectedPosition. The row at
 * layout position 0 acts as a header: it uses larger text, gets an optional 汇总 suffix while
 * isFirstAdd is true, and is shortened by formatStr after layout instead of by TextView
 * ellipsizing. Taps report the new position through OnSelectedItemListener.
 */
package com.melbeno.app.ui.customer.pop.adapter

import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectLabelListAdapter(isFirstAdd: Boolean = true) :
    BaseQuickAdapter<GeneralDisplayChildBean, BaseViewHolder>(R.layout.adapter_select_label_list) {
    private var mListener: OnSelectedItemListener? = null
    private var isFirstAdd: Boolean = isFirstAdd
    /**
     * -1 means nothing is selected. setNewData puts it back to -1 so a selection never points into
     * a replaced list.
     */
    private var selectedPosition = -1

    fun getIsFirstAdd(): Boolean {
        return isFirstAdd
    }

    fun setIsFirstAdd(isFirstAdd: Boolean = true) {
        this.isFirstAdd = isFirstAdd
        notifyDataSetChanged()
    }

    /**
     * Fits value into the TextView width while keeping its last two characters. If the text is too
     * wide, it shows a shortened head, then "...", then those two characters. For example,
     * "ABCDEFG" that does not fit starts as head "ABCDE" and tail "...FG". The head then loses one
     * character at a time until the space left beside it is at least the tail's width.
     */
    @SuppressLint("SetTextI18n")
    private fun formatStr(tv:TextView,value:String){
        if (value.isEmpty()){
            return
        }
        val textPaint = tv.paint
        val valueTextWidth = textPaint.measureText(value)
        // TextView的可用宽度
        val availableTextViewWidth = tv.width.toFloat()
        // 如果字符串宽度 小于 可用宽度 则直接返回原字符串
        if (valueTextWidth <= availableTextViewWidth) {
            tv.text = value
        } else{//否者则需要逐个去掉目标字符串的尾部字符后再重新判断宽度是否符合要求
            // 后缀字符串
            val dot = "..."
            // 原字符串去掉尾部两个字的子字符串
            var subString = value.substring(0, value.length-2)
            // 新字符串
            var newStr = dot+value.substring(value.length-2,value.length)
            // 获取子字符串宽度
            var substringWidth = textPaint.measureText(subString)
            var dotWidth = textPaint.measureText(newStr)
            // The loop also stops when the head is empty, so a tail wider than the view is still
            // shown on its own.
            while (subString.isNotEmpty() && (availableTextViewWidth-substringWidth)<dotWidth){
                subString = subString.substring(0,subString.length -1)
                substringWidth = textPaint.measureText(subString)
            }
            tv.text = subString+newStr
        }
    }

    fun setListener(mListener: OnSelectedItemListener) {
        this.mListener = mListener
    }

    override fun setNewData(data: MutableList<GeneralDisplayChildBean>?) {
        selectedPosition = -1
        super.setNewData(data)
    }

    /**
     * 如果遇到 多选一 的情况 要实现 单选效果 的情况下可以设置当前选中的位置
     */
    fun setSelectedPosition(position: Int) {
        // Out-of-range positions are ignored. The old row is redrawn only if one was selected, so
        // -1 is never passed on here.
        if (position > -1 && position < mData.size) {
            val lastTextPosition = selectedPosition
            selectedPosition = position
            if (lastTextPosition > -1) {
                notifyItemChanged(lastTextPosition)
            }
            notifyItemChanged(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: GeneralDisplayChildBean) {
        val tvValue = helper.getView<TextView>(R.id.tv_content)
        val textSize : Float
        val truncateAt : TextUtils.TruncateAt?
        if (helper.layoutPosition == 0){
            // The header row gets the 汇总 suffix while isFirstAdd is true. setIsFirstAdd rebinds
            // all rows so the change shows.
            val value = if (isFirstAdd) "${item.value}汇总" else item.value
            textSize = 12f
            truncateAt = null
            // Posted so that formatStr runs after the view is laid out and tv.width holds the real
            // width. Ellipsize is cleared below for this row, so only formatStr shortens it.
            tvValue.post(object : Runnable {
                override fun run() {
                    formatStr(tvValue,value)
                }
            })
        }else{
            tvValue.text = item.value
            textSize = 10f
            truncateAt = TextUtils.TruncateAt.END
        }
        // Size and ellipsize are set on every bind because holders are reused. A former header
        // holder reused for a later row therefore gets back the smaller size and end ellipsizing.
        tvValue.textSize = textSize
        tvValue.ellipsize = truncateAt
        if (selectedPosition == helper.adapterPosition) {
            helper.setTextColor(
                R.id.tv_content, ContextCompat.getColor(
                    mContext,
                    R.color.blue_538DF8
                )
            )
        } else {
            helper.setTextColor(
                R.id.tv_content, ContextCompat.getColor(
                    mContext,
                    R.color.gray_666666
                )
            )
        }
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val lastTextPosition = selectedPosition
                // Tapping the row that is already selected does nothing. Otherwise the listener
                // hears the new position before both the old and new rows are redrawn.
                if (lastTextPosition != helper.adapterPosition) {
                    selectedPosition = helper.adapterPosition
                    mListener?.onItemClick(selectedPosition, item)
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(lastTextPosition)
                }
            }
        })
    }

    /**
     * Called only when a tap changes the selection, never from setSelectedPosition.
     */
    interface OnSelectedItemListener{

        fun onItemClick(currentPosition:Int , item: GeneralDisplayChildBean)
    }


}
