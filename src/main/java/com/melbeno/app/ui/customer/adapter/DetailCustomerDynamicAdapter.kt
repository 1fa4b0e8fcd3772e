/*
 * Binds each activity record of a customer into a list row with a type label, the operator and
 * time, and a description bubble. The numeric taskType drives everything: getType turns it into
 * the label, and the same value picks the bubble's background shape, the colour shared by the
 * triangle view and the tinted triangle image, and the text. Consultation records (type 1) show a
 * multi-line summary built by splicingTreatmentPlan, while every other type shows its remark. A
 * consultation record with isShow 0 shows a cover image in place of the bubble and triangle.
 */
package com.melbeno.app.ui.customer.adapter

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.MaskFilterSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DetailCustomerDynamicAdapter : BaseQuickAdapter<CustomerDetailDynamicBean, BaseViewHolder>(
    R.layout.adapter_customer_dynamic
) {

    /**
     * Builds the consultation summary line by line. The treatment-plan line always comes first.
     * Then comes one line per programme, numbered from 1, so two programmes give lines "1" and
     * "2", each with its content and budget. The preferential-way line and the unsettled-reason
     * line (reason and description joined by a comma) are added only when their field is not
     * empty.
     */
    private fun splicingTreatmentPlan(item: CustomerDetailDynamicBean): String {
        val builder = StringBuilder()
        builder.append("治疗计划：${StringUtils.formatNotYet(item.treatmentPlan)}")
        item.treatmentProgramsList.forEachIndexed { index, treatmentProgramsListBean ->
            run {
                builder.append("\n方案${index + 1}：${treatmentProgramsListBean.scheduleContent},费用预算${treatmentProgramsListBean.budgetRange}")
            }
        }
        if (item.preferentialWay.isNotEmpty()) {
            builder.append("\n优惠方式：${item.preferentialWay}")
        }
        if (item.unsettledReason.isNotEmpty()) {
            builder.append(
                "\n未成交原因：${item.unsettledReason},${item.unsettledReasonDescription}"
            )
        }
        return builder.toString()
    }

    /**
     * Blurs the whole text of a TextView and returns the holder so calls can be chained. An empty
     * string leaves the view unchanged, so it keeps whatever text it already had.
     */
    fun BaseViewHolder.vague(resId: Int, str: String): BaseViewHolder {
        val tv = getView<TextView>(resId)
        if (str.isNotEmpty()) {
            val ssb = SpannableStringBuilder(str)
            val maskFilterSpan =
                MaskFilterSpan(BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL))
            // The span covers 0 to length, so the full string is blurred. Because it is inclusive
            // at the start, text later inserted at index 0 is blurred too.
            ssb.setSpan(
                maskFilterSpan,
                0,
                ssb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tv.text = ssb
        }
        return this
    }

    override fun convert(helper: BaseViewHolder, item: CustomerDetailDynamicBean) {
        helper.setText(R.id.tv_type, getType(item.taskType))
            .setText(R.id.tv_doctor, item.operatorName)
            .setText(R.id.tv_date, item.operatorTime)
        // Both branches set all three views, so a recycled row never keeps the visibility state of
        // the item it showed before. With setGone, true shows a view and false removes it from
        // layout.
        if (item.taskType == 1 && item.isShow == 0) {
            helper.setGone(R.id.image_cover, true)
                .setGone(R.id.tv_desc, false)
                .setGone(R.id.img_triangle, false)
        } else {
            helper.setGone(R.id.image_cover, false)
                .setGone(R.id.tv_desc, true)
                .setGone(R.id.img_triangle, true)
        }
        // Every branch of the when below, else included, assigns all three, so they are definitely
        // set before use.
        var drawableResId: Int
        var drawableTriangleResId: Int
        var text: String?
        when (item.taskType) {
            1 -> {
                drawableResId = R.drawable.shape_3_e3d8f9
                drawableTriangleResId = R.color.color_e3d8f9
                text = splicingTreatmentPlan(item)
            }
            2 -> {
                drawableResId = R.drawable.shape_3_fdf1e0
                drawableTriangleResId = R.color.yellow_fdf1e0
                text = item.taskRemark
            }
            3 -> {
                drawableResId = R.drawable.shape_3_d2e2da
                drawableTriangleResId = R.color.green_d2e2da
                text = item.taskRemark
            }
            4 -> {
                drawableResId = R.drawable.shape_3_d0e0ff
                drawableTriangleResId = R.color.blue_d0e0ff
                text = item.taskRemark
            }
            else -> {
                // Any type outside 1 to 4, including 0 or negative values, falls here, which
                // matches the fallback label in getType.
                drawableResId = R.drawable.shape_3_ffe0e0
                drawableTriangleResId = R.color.color_ffe0e0
                text = item.taskRemark
            }
        }
        // The one colour resource serves both as the background of the view and, resolved through
        // mContext, as the tint of the triangle image, so the two parts of the pointer match.
        helper.setBackgroundRes(R.id.tv_desc, drawableResId)
            .setBackgroundRes(R.id.view, drawableTriangleResId)
            .setText(R.id.tv_desc, StringUtils.formatNotYet(text))
            .getView<ImageView>(R.id.img_triangle)
            .setColorFilter(ContextCompat.getColor(mContext, drawableTriangleResId))
    }

    /**
     * Mirrors the cases in convert. Types 1 to 4 get their own labels, and every other value gets
     * the remark label.
     */
    fun getType(type: Int): String {
        return when (type) {
            1 -> "咨询"
            2 -> "咨询回访"
            3 -> "诊后回访"
            4 -> "常规回访"
            else -> "备注"
        }
    }
}
