/*
 * Binds one key/value row of the material detail list.
 */
package com.melbeno.app.ui.material.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MaterialDetailAdapter : BaseQuickAdapter<ValueBean, BaseViewHolder>(R.layout.adapter_material_detail) {
    override fun convert(helper: BaseViewHolder, item: ValueBean) {
        // The bean's value field fills the key view, and its code, passed through formatNotYet,
        // fills the value view.
        helper.setText(R.id.tv_key, item.value)
                .setText(R.id.tv_value, StringUtils.formatNotYet(item.code))
    }
}
