/*
 * Binds each share record to a row, filling the name, phone, shared org name and register date
 * views straight from the bean, with no click handling.
 */
package com.melbeno.app.ui.member.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.WebPageItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InvitationStatisticsAdapter : BaseQuickAdapter<WebPageItemBean, BaseViewHolder>(R.layout.adapter_invitation_statistics) {

    override fun convert(helper: BaseViewHolder, item: WebPageItemBean) {
        helper.setText(R.id.tv_name, item.name).setText(R.id.tv_member_phone, item.telPhone)
            .setText(R.id.tv_clinic_name, item.shareOrganizationName).setText(R.id.tv_register_date, item.registerDate)
    }
}
