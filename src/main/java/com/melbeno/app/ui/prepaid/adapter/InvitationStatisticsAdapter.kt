/*
 * Fills each invitation record row with the name, phone, clinic name and registration date, taken
 * straight from the bean with no formatting and no selection state.
 */
package com.melbeno.app.ui.prepaid.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.WebPageItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InvitationStatisticsAdapter : BaseQuickAdapter<WebPageItemBean, BaseViewHolder>(R.layout.adapter_invitation_statistics) {
    override fun convert(helper: BaseViewHolder, item: WebPageItemBean) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_member_phone, item.telPhone)
                .setText(R.id.tv_clinic_name, item.shareOrganizationName)
                .setText(R.id.tv_register_date, item.registerDate)
    }

}
