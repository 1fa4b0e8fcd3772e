/*
 * Binds each DetailJumpItemBean row to a title, a hint, an icon and an indicator image, and
 * highlights one row chosen by position. The highlighted row shows the indicator and uses a dark
 * colour for both the title text and the icon tint. Every other row hides the indicator and uses
 * grey.
 */
package com.melbeno.app.ui.customer.pop.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.DetailJumpItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DetailJumpPageAdapter : BaseQuickAdapter<DetailJumpItemBean, BaseViewHolder>(R.layout.adapter_dialog_customer_detail_operation) {

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called. No range
     * check is made on the value.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(index: Int) {
        selectedPosition = index
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DetailJumpItemBean) {
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_hint, item.hint)
            .setVisible(R.id.image_indication, selectedPosition == helper.adapterPosition)

        val defaultColor = ContextCompat.getColor(
            mContext, if (selectedPosition == helper.adapterPosition) R.color.black_333333 else R.color.gray_999999
        )
        val titleView = helper.getView<TextView>(R.id.tv_title)
        titleView.setTextColor(defaultColor)

        val imageView = helper.getView<ImageView>(R.id.image_type)
        imageView.setImageResource(item.drawableResId)
        imageView.setColorFilter(defaultColor)
    }
}
