/*
 * Uses the same binding as DeviceInfoAdapter but inflates the other-info layout: the code fills
 * the name view and the formatNull'd value fills the value view.
 */
package com.melbeno.app.ui.device.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeviceOtherInfoAdapter :
    BaseQuickAdapter<ValueBean, BaseViewHolder>(R.layout.adapter_device_other_info) {
    override fun convert(helper: BaseViewHolder, item: ValueBean) {
        helper.setText(R.id.tv_name, item.code)
            .setText(R.id.tv_value, StringUtils.formatNull(item.value))
    }
}
