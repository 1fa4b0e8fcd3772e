/*
 * Binds one medical-record row by filling five text views: clinic, appointment time, doctor,
 * treated items and remark. Every field goes through StringUtils.formatNotYet, the helper the
 * other adapters use for optional text.
 */
package com.melbeno.app.ui.customer.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.DetailMedicalRecordsBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DetailMedicalRecordsAdapter :
    BaseQuickAdapter<DetailMedicalRecordsBean, BaseViewHolder>(
        R.layout.adapter_customer_detail_medical_records
    ) {

    /**
     * No visibility changes are made, so all five views always show for every item.
     */
    override fun convert(helper: BaseViewHolder, item: DetailMedicalRecordsBean) {
        helper.setText(R.id.tv_clinic_name, StringUtils.formatNotYet(item.organizationName))
            .setText(R.id.tv_date, StringUtils.formatNotYet(item.appointmentDateTime))
            .setText(R.id.tv_doctor, StringUtils.formatNotYet(item.resourceName))
            .setText(R.id.tv_cure_items, StringUtils.formatNotYet(item.complaintName))
            .setText(R.id.tv_cure_desc, StringUtils.formatNotYet(item.remark))
    }
}
