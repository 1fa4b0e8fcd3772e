/*
 * Binds each clinic row to its organization name and role names.
 */
package com.melbeno.app.ui.login.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.ClinicData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectClinicListAdapter : BaseQuickAdapter<ClinicData.ContentBean, BaseViewHolder>(R.layout.clinicl_ist_layout) {

    override fun convert(helper: BaseViewHolder, item: ClinicData.ContentBean) {
        // Role names that are null or empty show the placeholder "暂无" instead of a blank field.
        helper.setText(R.id.clinic_name, item.organizationName).setText(R.id.clinic_doctor, if (item.roleNames.isNullOrEmpty()) "暂无" else item.roleNames)
    }

}
