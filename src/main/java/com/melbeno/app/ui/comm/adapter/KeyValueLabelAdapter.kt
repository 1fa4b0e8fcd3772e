/*
 * Binds each KeyValueLabelBean into a two-text row: the name as given, and the value passed
 * through StringUtils.formatNull.
 */
package com.melbeno.app.ui.comm.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class KeyValueLabelAdapter : BaseQuickAdapter<KeyValueLabelBean, BaseViewHolder>(R.layout.adapter_key_value_layout) {

    override fun convert(helper: BaseViewHolder, bean: KeyValueLabelBean) {
        // setText returns the holder, so both texts are set by one chain on the same row.
        helper.setText(R.id.item_inspection_result_name, bean.name)
                .setText(R.id.item_inspection_result_value, StringUtils.formatNull(bean.value))
    }
}
