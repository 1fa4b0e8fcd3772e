/*
 * Binds follow-up appointment rows: clinic, appointment time, doctor, project, a first-visit
 * marker, remark, and the last update time and person. When the bean returns a tag list, the
 * history FlowLayout is shown and rebuilt by setFlowData with one inflated TextView per tag.
 * Otherwise the layout is hidden.
 */
package com.melbeno.app.ui.customer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.DetailFollowUpAppointmentBean
import com.melbeno.app.ui.view.FlowLayout
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DetailFollowUpAppointmentAdapter :
    BaseQuickAdapter<DetailFollowUpAppointmentBean, BaseViewHolder>(
        R.layout.adapter_customer_detail_follow_up_appointment
    ) {

    @SuppressLint("InflateParams")
    private fun setFlowData(context: Context, str: List<String?>, mFlowLayout: FlowLayout) {
        // Rows are recycled, so the old children must be removed first, or tags from the
        // previously bound item would stay in the layout.
        mFlowLayout.removeAllViews()
        for (i in 0 until str.size) {
            if (i < str.size) {
                // With a null root, the layout_ attributes of the inflated root are not applied,
                // and addView falls back to the FlowLayout's default params.
                val mTextView = LayoutInflater.from(context).inflate(
                    R.layout.flow_follow_up_layout,
                    null,
                    false
                ) as TextView
                mTextView.text = str[i]
                // The tag holds the item's index in the list. A null entry gives the view empty
                // text.
                mTextView.tag = i
                mFlowLayout.addView(mTextView)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: DetailFollowUpAppointmentBean) {
        helper.setText(R.id.tv_clinic_name, item.organizationName)
            .setText(R.id.tv_date, item.appointmentDateTime)
            .setText(R.id.tv_doctor, StringUtils.formatNotYet(item.resourceName))
            .setText(R.id.tv_project, StringUtils.formatNotYet(item.complaintName))
            .setText(R.id.tv_project, item.complaintName)
            .setVisible(R.id.img_first, item.isFirstVisit == 1)
            .setText(R.id.tv_desc, StringUtils.formatNotYet(item.remark))
            .setText(R.id.tv_operation_time, item.updatedGmtAt)
            .setText(R.id.tv_operation_person, item.updateName)
        // Any non-null list shows the layout, even an empty one, which then shows with no
        // children.
        val tagList = item.getTagList()
        if (tagList != null) {
            helper.setGone(R.id.tv_history_project, true)
            val view = helper.getView<FlowLayout>(R.id.tv_history_project)
            setFlowData(
                mContext, tagList, view
            )
            // The early return skips the hide call below, which runs only for a null list.
            return
        }
        helper.setGone(R.id.tv_history_project, false)
    }
}
