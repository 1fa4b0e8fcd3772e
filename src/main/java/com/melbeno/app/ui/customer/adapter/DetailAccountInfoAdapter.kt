/*
 * Lists account balances per clinic, showing total, principal and gift amounts formatted to two
 * decimals. A row with an empty organizationName is labelled "总计". The first data row, at adapter
 * position headerLayoutCount, is drawn muted: gray, normal weight and centered. Every later row is
 * bold and right-aligned, and its total and gift amounts turn orange unless the value string is
 * exactly "0".
 */
package com.melbeno.app.ui.customer.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.PatientOrganizationIdAmountBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DetailAccountInfoAdapter :
    BaseQuickAdapter<PatientOrganizationIdAmountBean, BaseViewHolder>(R.layout.adapter_customer_detail_account_info) {


    /**
     * Bold text is aligned to the end and normal text is centered. The holder is returned so that
     * calls can be nested.
     */
    private fun setTextStyle(
        holder: BaseViewHolder,
        resId: Int,
        isBold: Boolean
    ): BaseViewHolder {
        val textView = holder.getView<TextView>(resId)
        textView.typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
        textView.gravity = if (isBold) Gravity.END or Gravity.CENTER_VERTICAL else Gravity.CENTER
        return holder
    }

    /**
     * The check is an exact string comparison, so only "0" turns gray. "0.00" is orange on
     * non-first rows.
     */
    fun getColor(total: String, isFirst: Boolean): Int {
        return if (isFirst || "0" == total) {
            ContextCompat.getColor(mContext, R.color.gray_999999)
        } else {
            ContextCompat.getColor(mContext, R.color.yellow_f5803e)
        }
    }

    /**
     * The principal column never turns orange: it is gray 999999 on the first data row and gray
     * 666666 on all others.
     */
    override fun convert(helper: BaseViewHolder, item: PatientOrganizationIdAmountBean) {
        val holder = helper.setText(
            R.id.tv_clinic_name,
            if (TextUtils.isEmpty(item.organizationName)) "总计" else item.organizationName
        )
            .setText(
                R.id.tv_account_amount,
                StringUtils.amountFormatTwoDecimal(item.totalSum)
            )
            .setText(
                R.id.tv_principal_amount,
                StringUtils.amountFormatTwoDecimal(item.totalPrincipal)
            )
            .setText(
                R.id.tv_give_amount,
                StringUtils.amountFormatTwoDecimal(item.totalGift)
            )
            .setTextColor(
                R.id.tv_account_amount,
                getColor(item.totalSum, helper.adapterPosition == headerLayoutCount)
            )
            .setTextColor(
                R.id.tv_principal_amount,
                ContextCompat.getColor(
                    mContext,
                    if (helper.adapterPosition == headerLayoutCount) R.color.gray_999999 else R.color.gray_666666
                )
            )
            .setTextColor(
                R.id.tv_give_amount,
                getColor(item.totalGift, helper.adapterPosition == headerLayoutCount)
            )
        // The same not-first-row flag is applied to all three amount views, making them bold and
        // end-aligned everywhere except the first data row.
        setTextStyle(
            setTextStyle(
                setTextStyle(
                    holder,
                    R.id.tv_account_amount,
                    helper.adapterPosition != headerLayoutCount
                ),
                R.id.tv_principal_amount,
                helper.adapterPosition != headerLayoutCount
            ),
            R.id.tv_give_amount,
            helper.adapterPosition != headerLayoutCount
        )
    }
}
