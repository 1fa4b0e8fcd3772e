/*
 * Fills one referrer search row per ResultListBean: file number, birthday marker, a joined
 * sex/birthday/age line, phone and doctor/visit/source text. Each view is set on every branch, so
 * a recycled row never keeps the values of the row it showed before.
 */
package com.melbeno.app.ui.search.adapter

import android.text.TextUtils
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ReferrerSearchAdapter : BaseQuickAdapter<SearchResultData.ContentBean.ResultListBean, BaseViewHolder>(R.layout.referrer_list) {
    override fun convert(helper: BaseViewHolder, item: SearchResultData.ContentBean.ResultListBean) {
        if (!TextUtils.isEmpty(item.fileNumber)) {
            helper.setText(R.id.referrer_patient_num, item.fileNumber)
        } else {
            // An empty file number is written as an empty string so that a recycled row is
            // cleared.
            helper.setText(R.id.referrer_patient_num, "")
        }
        if (!TextUtils.isEmpty(item.birthdayTips)) {
            // birthdayTips is split on dots and only the first part is read. For example "1.3"
            // shows the marker and "0.3" hides it.
            val splits: Array<String> = item.birthdayTips.split(".").toTypedArray()
            helper.setVisible(R.id.birthDay, (splits[0].toInt() == 1))
        } else {
            helper.setVisible(R.id.birthDay, false)
        }

        val formatAge = StringUtils.formatAge(item.age)
        val birthday = item.birthday
        val formatSex = StringUtils.formatSex(item.sex)
        // Age is formatted before the emptiness check. Only non-empty parts are joined with single
        // spaces, with sex always first; for example an empty age and a birthday B give "<sex> B".
        if (TextUtils.isEmpty(formatAge) && TextUtils.isEmpty(birthday)) {
            helper.setText(R.id.referrer_patient_sex_age, formatSex)
        } else if (TextUtils.isEmpty(formatAge) && !TextUtils.isEmpty(birthday)) {
            helper.setText(R.id.referrer_patient_sex_age, formatSex + " " + birthday)
        } else if (!TextUtils.isEmpty(formatAge) && TextUtils.isEmpty(birthday)) {
            helper.setText(R.id.referrer_patient_sex_age, formatSex + " " + formatAge)
        } else {
            helper.setText(R.id.referrer_patient_sex_age, formatSex + " " + birthday + " " + formatAge)
        }



        // An empty phone shows the placeholder text. Otherwise a relation R is added in brackets,
        // so phone P gives "P(R)".
        if (TextUtils.isEmpty(item.oftenTel)) {
            helper.setText(R.id.referrer_patient_phone, "暂无")
        } else if (!TextUtils.isEmpty(item.oftenTelRelation)) {
            helper.setText(R.id.referrer_patient_phone, item.oftenTel + "(" + item.oftenTelRelation + ")")
        } else
            helper.setText(R.id.referrer_patient_phone, item.oftenTel)
        // The VIP badge shows only when vipGrade is exactly the string "1".
        helper
                .setText(R.id.referrer_doctor_name_time, StringUtils.formatNotYet(item.doctorName))
                .setVisible(R.id.referrer_vip, ("1" == item.vipGrade))
                .setText(R.id.referrer_patient_name, item.name)
                .setText(R.id.referrer_chuzhen, StringUtils.formatNotYet(item.visitSource))
                .setText(R.id.referrer_huozhi, StringUtils.formatNotYet(item.getCustomerWay))


    }
}
