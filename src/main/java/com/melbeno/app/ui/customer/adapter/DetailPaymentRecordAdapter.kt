/*
 * Binds payment-record rows: doctor, insurance, date, clinic, amounts shown with a currency sign
 * and two decimals, the service items, and a charge-details panel that a button expands and
 * collapses. The original amount is drawn struck through. The record's status then lays out the
 * breakdown. Status 2 shows a red personal-debt line, and every other status relabels the rows so
 * insurance, big customer and discount each move up one row. Only status 3 ends with the draw_back
 * view shown.
 */
package com.melbeno.app.ui.customer.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.DetailPaymentRecordsBean
import com.melbeno.app.moudle.bean.customer.MsSpec
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DetailPaymentRecordAdapter :
    BaseQuickAdapter<DetailPaymentRecordsBean, BaseViewHolder>(
        R.layout.adapter_customer_detail_payment_record
    ) {

    /**
     * Each spec is added with a leading comma, and the first comma is then removed. For example,
     * A×2 and B×1 give ",A*2,B*1", which becomes "A*2,B*1". An empty list leaves the builder empty
     * and returns the placeholder label.
     */
    private fun getMsSpecStr(msSpecList: MutableList<MsSpec>): String {
        val builder = StringBuilder()
        msSpecList.forEach {
            builder.append(",").append(it.serviceProjectName).append("*").append(it.number)
        }
        return if (builder.isNotEmpty()) {
            builder.deleteCharAt(0).toString()
        } else {
            "暂无"
        }
    }

    override fun convert(helper: BaseViewHolder, item: DetailPaymentRecordsBean) {
        // The listener is replaced on every bind and toggles based on the panel's current
        // visibility. The expanded state is held only by the view, not the item.
        helper.setOnClickListener(R.id.btn_charge_details) {
            val layoutChargeDetails = helper.getView<View>(R.id.layout_charge_details)
            if (layoutChargeDetails.visibility == View.GONE) {
                // The arrow icon is swapped in step with the panel: the collapse icon while it is
                // open and the pull-down icon while it is closed.
                helper.setImageResource(R.id.image_arrow, R.mipmap.icon_shouqi)
                layoutChargeDetails.visibility = View.VISIBLE
            } else {
                helper.setImageResource(R.id.image_arrow, R.mipmap.icon_pull_down_white)
                layoutChargeDetails.visibility = View.GONE
            }
        }
        // This chain lays out the status-2 arrangement of values. The status 3 and else branches
        // overwrite payment_insurance and payment_big_customer. The chain writes them again on
        // every bind, so a recycled row starts from the original mapping.
        helper.setText(R.id.tv_doctor, StringUtils.formatNotYet(item.billingDoctor))
            .setText(R.id.tv_insurance, StringUtils.formatNotYet(item.lastInsurance))
            .setText(R.id.tv_date, StringUtils.formatNotYet(item.payDate))
            .setText(R.id.tv_clinic_name, StringUtils.formatNotYet(item.organizationName))
            .setText(
                R.id.tv_original_amount,
                "¥ " + StringUtils.amountFormatTwoDecimal(item.receivableThis)
            )
            .setText(
                R.id.tv_actual_amount,
                "¥ " + StringUtils.amountFormatTwoDecimal(item.netReceiptsThis)
            )
            .setText(R.id.tv_welfare, StringUtils.formatNotYet(item.lastWelfare))
            .setText(
                R.id.payment_amount_receivable,
                "¥ " + StringUtils.amountFormatTwoDecimal(item.receivableThis)
            )
            .setText(
                R.id.payment_money_received,
                "¥ " + StringUtils.amountFormatTwoDecimal(item.netReceiptsThis)
            )
            .setText(
                R.id.payment_personage,
                "¥ " + StringUtils.amountFormatTwoDecimal(item.personnelReceipts)
            )
            .setText(
                R.id.payment_insurance,
                "¥ " + StringUtils.amountFormatTwoDecimal(item.insuranceReceipts)
            )
            .setText(
                R.id.payment_big_customer,
                "¥ " + StringUtils.amountFormatTwoDecimal(item.bigCustomReceipts)
            )
            .setText(
                R.id.payment_discount,
                "¥ " + StringUtils.amountFormatTwoDecimal(item.hospitalReceipts)
            )
            .setText(R.id.tv_project, getMsSpecStr(item.msSpecList))
            .setGone(R.id.draw_back, item.status != 3)
            .getView<View>(R.id.tv_original_amount).let {
                // The cast requires tv_original_amount to be a TextView. The last assignment
                // leaves both the strike-through and the anti-alias flags set.
                val paint = (it as TextView).paint
                paint.isAntiAlias = true
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        // This when makes the final decision on draw_back, overriding the chain above. The view
        // ends visible only for status 3.
        when (item.status) {
            // In status 2 the rows keep their natural meaning: the debt row shows arrears in red,
            // and the insurance and big-customer rows keep the values set above.
            2 -> {
                helper.setGone(R.id.draw_back, false)
                    .setGone(R.id.discount, true)
                    .setVisible(R.id.discount, true)
                    .setTextColor(R.id.payment_debt_hint, ContextCompat.getColor(mContext, R.color.red_F54C4D))
                    .setTextColor(R.id.payment_debt, ContextCompat.getColor(mContext, R.color.red_F54C4D))
                    .setText(R.id.payment_debt_hint, "个人欠款:")
                    .setText(R.id.payment_debt, "¥ " + StringUtils.amountFormatTwoDecimal(item.arrears))
                    .setText(R.id.insurance_hint, "保险负担:")
                    .setText(R.id.payment_big_customer_hint, "大  客  户:")
            }
            // In status 3 the debt row shows insurance, the insurance row shows big customer, and
            // the big-customer row shows the discount. Each value moves up one row, and the
            // separate discount view is hidden.
            3 -> {
                helper.setGone(R.id.draw_back, true)
                    .setGone(R.id.discount, false)
                    .setVisible(R.id.discount, false)
                    .setTextColor(R.id.payment_debt_hint, ContextCompat.getColor(mContext, R.color.gray_666666))
                    .setTextColor(R.id.payment_debt, ContextCompat.getColor(mContext, R.color.gray_666666))
                    .setText(R.id.payment_debt_hint, "保险负担:")
                    .setText(R.id.payment_debt, "¥ " + StringUtils.amountFormatTwoDecimal(item.insuranceReceipts))
                    .setText(R.id.insurance_hint, "大  客  户:")
                    .setText(R.id.payment_insurance, "¥ " + StringUtils.amountFormatTwoDecimal(item.bigCustomReceipts))
                    .setText(R.id.payment_big_customer_hint, "折        扣:")
                    .setText(R.id.payment_big_customer, "¥ " + StringUtils.amountFormatTwoDecimal(item.hospitalReceipts))
            }
            else -> {
                // Any other status uses the same one-row shift as status 3, but with draw_back
                // hidden. Each branch sets both the label colours and the label texts, so nothing
                // carries over from a row that held a different status.
                helper.setGone(R.id.draw_back, false)
                    .setGone(R.id.discount, false)
                    .setTextColor(R.id.payment_debt_hint, ContextCompat.getColor(mContext, R.color.gray_666666))
                    .setTextColor(R.id.payment_debt, ContextCompat.getColor(mContext, R.color.gray_666666))
                    .setText(R.id.payment_debt_hint, "保险负担:")
                    .setText(R.id.payment_debt, "¥ " + StringUtils.amountFormatTwoDecimal(item.insuranceReceipts))
                    .setText(R.id.insurance_hint, "大  客  户:")
                    .setText(R.id.payment_insurance, "¥ " + StringUtils.amountFormatTwoDecimal(item.bigCustomReceipts))
                    .setText(R.id.payment_big_customer_hint, "折        扣:")
                    .setText(R.id.payment_big_customer, "¥ " + StringUtils.amountFormatTwoDecimal(item.hospitalReceipts))

            }
        }
    }
}
