/*
 * Binds each charge item to a row. The name joins the subject class and service project names with
 * a space, and the price is formatted by amountFormatTwoDecimal with a leading "¥".
 */
package com.melbeno.app.ui.material.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.material.SpecVoBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 收费项目
 */
class MaterialChargeItemsAdapter : BaseQuickAdapter<SpecVoBean, BaseViewHolder>(R.layout.adapter_material_charge_items) {
    override fun convert(helper: BaseViewHolder, specVo: SpecVoBean) {
        // The number is passed to setText as it is, with no formatting.
        helper.setText(R.id.settlement_items_name, specVo.subjectClassName + " " + specVo.serviceProjectName)
                .setText(R.id.settlement_items_num, specVo.number)
                .setText(R.id.settlement_items_price, "¥" + StringUtils.amountFormatTwoDecimal(specVo.receivableThis))
    }
}
