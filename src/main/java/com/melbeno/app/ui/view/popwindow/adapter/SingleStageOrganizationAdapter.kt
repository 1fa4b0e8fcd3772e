/*
 * Binds each ValueBean's value text into the same row layout that SingleLinearSelectAdapter uses,
 * without tracking any selection. Clicks are reported through the base adapter's item click
 * listener.
 */
package com.melbeno.app.ui.view.popwindow.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SingleStageOrganizationAdapter :
    BaseQuickAdapter<ValueBean, BaseViewHolder>(R.layout.adapter_single_linear_select) {

    override fun setNewData(data: MutableList<ValueBean>?) {
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: ValueBean) {
        helper.setText(R.id.tv_content, item.value)
    }

}
