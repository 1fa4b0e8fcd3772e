/*
 * Fills one search_list row per ContentBean. Patient fields come from the nested patientInfoDto
 * and the doctor and appointment fields come from the item itself. It builds the sex label, the
 * sex/birthday/age line and the phone text. One setter chain then binds them and ends by putting
 * the VIP-level drawable on the name view.
 */
package com.melbeno.app.ui.search.adapter

import android.text.TextUtils
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.SearchResultBean
import com.melbeno.app.ui.view.TextImageView
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchAdapter : BaseQuickAdapter<SearchResultBean.ContentBean, BaseViewHolder>(R.layout.search_list) {
    override fun convert(helper: BaseViewHolder, item: SearchResultBean.ContentBean) {

        var sex: String
        val patientInfoDto = item.patientInfoDto
        // Sex code 1 and code 2 map to their labels. Any other value gets the unknown label.
        sex = when (patientInfoDto.sex) {
            1 -> {
                "男"
            }
            2 -> {
                "女"
            }
            else -> {
                "未知"
            }
        }
        val age = patientInfoDto.age
        var birthday = patientInfoDto.birthday
        // Emptiness is checked on the raw age, which is formatted only when shown. An age A with
        // an empty birthday gives "<sex> " plus formatAge(A).
        if (TextUtils.isEmpty(age) && TextUtils.isEmpty(birthday)) {
            helper.setText(R.id.search_patient_sex_age, sex)
        } else if (TextUtils.isEmpty(age) && !TextUtils.isEmpty(birthday)) {
            helper.setText(R.id.search_patient_sex_age, "$sex $birthday")
        } else if (!TextUtils.isEmpty(age) && TextUtils.isEmpty(birthday)) {
            helper.setText(R.id.search_patient_sex_age, "$sex ${StringUtils.formatAge(age)}")
        } else {
            helper.setText(R.id.search_patient_sex_age, "$sex $birthday ${StringUtils.formatAge(age)}")
        }

        // Same phone rule as the referrer row: an empty relation gives the bare number, and a
        // relation R gives "P(R)".
        val formatPhone = if (TextUtils.isEmpty(patientInfoDto.oftenTel)) {
            "暂无"
        } else if (TextUtils.isEmpty(patientInfoDto.oftenTelRelation)) {
            patientInfoDto.oftenTel
        } else {
            patientInfoDto.oftenTel + "(" + patientInfoDto.oftenTelRelation + ")"
        }

        // Here birthdayTips is an integer compared with 1, not a dotted string as in the referrer
        // row.
        helper.setVisible(R.id.birthDay, (patientInfoDto.birthdayTips == 1))
                .setVisible(R.id.search_vip, ("1" == patientInfoDto.vipGrade))
                .setText(R.id.search_patient_name, patientInfoDto.name)
                .setText(R.id.search_patient_phone, formatPhone)
                .setText(R.id.search_doctor_name_time, if (item.resourceName.isNullOrEmpty()) "暂无" else item.resourceName)
                .getView<TextImageView>(R.id.search_patient_name)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(patientInfoDto.customerLevel), 0) // 复合控件设置vip图片


        // Time line shows "date start-end" when appointmentDate is non-null; otherwise it is cleared.
        item.appointmentDate?.let {
            // Start and end times are joined by string concatenation, so each is printed as it
            // comes.
            helper.setText(R.id.search_doctor_time, it + " " + item.startTime + "-" + item.endTime) // 该患者的预约时间
        } ?: helper.setText(R.id.search_doctor_time, "")
    }

}
