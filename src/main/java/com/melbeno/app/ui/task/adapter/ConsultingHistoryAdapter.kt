/*
 * Binds a timeline of consultation and follow-up records for one customer, one row per
 * CustomerDetailDynamicBean. convert first resets every view it toggles to a default state,
 * because rows are recycled and each branch changes only what it needs. It then branches on
 * taskType to fill a treatment-plan layout (type 1), a task-content and result layout (types 2 to
 * 4), or a single remark line (any other value). The vague extension blurs a TextView's text in
 * place and returns the holder, so it can join a setter chain.
 */
package com.melbeno.app.ui.task.adapter

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.MaskFilterSpan
import android.widget.TextView
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ConsultingHistoryAdapter :
    BaseQuickAdapter<CustomerDetailDynamicBean, BaseViewHolder>(R.layout.adapter_consulting_history_layout) {

    override fun convert(helper: BaseViewHolder, item: CustomerDetailDynamicBean) {
        // The top and bottom connector lines are hidden on the first and last rows, so a
        // single-item list shows neither. setVisible keeps the hidden line's space. setGone(id,
        // true) shows a view and false removes it, so the default state is cover removed and
        // content, hint and both scheme layouts shown.
        val show =
            helper.setVisible(R.id.line_top, helper.adapterPosition != 0)
                .setVisible(R.id.line_bottom, helper.adapterPosition != itemCount - 1)
                .setText(R.id.tv_time, item.operatorTime)
                .setText(R.id.tv_doctor, item.operatorName)
                .setGone(R.id.image_cover, false)
                .setGone(R.id.layout_content, true)
                .setGone(R.id.tv_treatment_planning_hint, true)
                .setGone(R.id.layout_one, true)
                .setGone(R.id.layout_other, true)
        when (item.taskType) { //任务类型，1-首次到诊，2-二次邀约，3-未预约，4-已预约 5其他
            1 -> {
                // Types 2 to 4 relabel these rows and widen their labels, so a reused row gets its
                // own labels back and its scheme rows cleared.
                show.setText(R.id.tv_treatment_planning_hint, "治疗方案：")
                    .setText(R.id.tv_scheme_one_hint, "方案一：")
                    .setText(R.id.tv_scheme_one, "")
                    .setText(R.id.tv_scheme_two, "")
                    .setText(
                        R.id.tv_treatment_planning,
                        StringUtils.formatNotYet(item.treatmentPlan)
                    ) //治疗方案
                    .setText(
                        R.id.tv_preferential_way,
                        StringUtils.formatNotYet(item.preferentialWay)
                    ) //用户优惠方式
                    .setText(
                        R.id.tv_unsettled_reason_desc,
                        StringUtils.formatNotYet(item.getUnsettledReasonStr())
                    ) //未成交原因
                // On a TextView, minWidth and minEms set the same minimum width, so zero here
                // undoes the ems that the other branches set on this row in an earlier binding.
                show.getView<TextView>(R.id.tv_treatment_planning_hint).minWidth = 0
                show.getView<TextView>(R.id.tv_scheme_one_hint).minWidth = 0
                // Only the first two treatment programs are shown, and any entries after index 1
                // are ignored. A null or empty list leaves both scheme rows empty.
                if (!item.treatmentProgramsList.isNullOrEmpty()) {
                    show.setText(
                        R.id.tv_scheme_one,
                        StringUtils.formatNotYet(item.treatmentProgramsList[0].displayContent)
                    )
                    if (item.treatmentProgramsList.size > 1) {
                        show.setText(
                            R.id.tv_scheme_two,
                            StringUtils.formatNotYet(item.treatmentProgramsList[1].displayContent)
                        )
                    }
                }
                // isShow 0 withholds the record, so the cover image takes the place of
                // layout_content. Any other value shows the content and removes the cover.
                if (item.isShow == 0) {//0-隐藏 1-显示
                    show.setGone(R.id.image_cover, true)
                        .setGone(R.id.layout_content, false)
                } else {
                    show.setGone(R.id.image_cover, false)
                        .setGone(R.id.layout_content, true)
                }
            }
            // These three types reuse the type 1 rows. The planning label becomes the task
            // content, the first scheme label becomes the visit result, and layout_other is
            // removed, so only one result line appears.
            2, 3, 4 -> {
                show.setText(R.id.tv_treatment_planning_hint, "任务内容：")
                    .setText(R.id.tv_scheme_one_hint, "回访结果：")
                    .setGone(R.id.layout_other, false)
                    .setText(
                        R.id.tv_treatment_planning,
                        StringUtils.formatNotYet(item.taskContent)
                    )
                    .setText(
                        R.id.tv_scheme_one,
                        StringUtils.formatNotYet(item.taskRemark)
                    )
                //设置最小换行控制
                show.getView<TextView>(R.id.tv_treatment_planning_hint).minEms = 3
                // A minimum of three ems on both labels lines their values up in one column. A
                // later type 1 binding of this row clears it through the minWidth reset.
                show.getView<TextView>(R.id.tv_scheme_one_hint).minEms = 3
            }
            else -> { //设置最小换行控制
                // Type 5 and any unknown type remove the label and both scheme layouts and show
                // only taskRemark in the planning text. They also set the label's minEms to 2,
                // which a later type 1 binding clears.
                show.setGone(R.id.tv_treatment_planning_hint, false)
                    .setGone(R.id.layout_one, false)
                    .setGone(R.id.layout_other, false)
                    .setText(R.id.tv_treatment_planning, StringUtils.formatNotYet(item.taskRemark))
                    .getView<TextView>(R.id.tv_treatment_planning_hint).minEms = 2
            }
        }
    }

    /**
     * Wraps all of the view's current text in a MaskFilterSpan with a normal BlurMaskFilter of
     * radius 10, from index 0 to the text length. Null or empty text is left unchanged. Setting
     * new text on the view afterwards drops the blur, so it must run after setText.
     */
    fun BaseViewHolder.vague(textId: Int): BaseViewHolder {
        val textView = getView<TextView>(textId)
        if (!textView.text.isNullOrEmpty()) {
            val sbStra = SpannableStringBuilder(textView.text)
            sbStra.setSpan(
                MaskFilterSpan(BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)),
                0,
                sbStra.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )//模糊处理
            textView.text = sbStra
        }
        return this
    }
}
