/*
 * Fills the customer detail account footer with insurance and invoice title data. A null insurance
 * object or an empty invoice list leaves its fields untouched, so whatever they showed before
 * stays on screen. Only the first invoice title is ever shown.
 */
package com.melbeno.app.ui.customer.helper

import android.annotation.SuppressLint
import android.content.Context
import com.melbeno.app.base.BaseViewHelper
import com.melbeno.app.databinding.LayoutCustomerDetailAccountInfoFooterBinding
import com.melbeno.app.moudle.bean.customer.InsuranceBean
import com.melbeno.app.moudle.bean.customer.InvoiceTitleBean
import com.melbeno.app.utils.StringUtils.amountFormatTwoDecimal
import com.melbeno.app.utils.StringUtils.formatNotYet
import com.melbeno.app.utils.StringUtils.strEllipsis

 class  CustomerDetailAccountInfoFooterHelper(context: Context) :
    BaseViewHelper<LayoutCustomerDetailAccountInfoFooterBinding>(context) {

    @SuppressLint("SetTextI18n")
    fun setData(
        insuranceDto: InsuranceBean?,
        invoiceTitleList: List<InvoiceTitleBean>
    ) {
        // The insurance block is skipped entirely on null rather than cleared.
        if (null != insuranceDto) {
            binding.tvInsuranceCompany.text = formatNotYet(insuranceDto.insuranceName)
            // The "¥ " prefix is added before the result of amountFormatTwoDecimal, and the whole
            // string then goes through formatNotYet.
            binding.tvInsuranceAmount.text =
                formatNotYet("¥ " + (amountFormatTwoDecimal(insuranceDto.remainingSum)))
            binding.tvInsuranceNumber.text = formatNotYet(insuranceDto.insuranceCardNumber)
            binding.tvInsuranceRange.text =
                formatNotYet(insuranceDto.insuranceCompensationScope)
            binding.tvInsuranceDate.text =
                formatNotYet(insuranceDto.insuranceExpirationTime)
            // With a non-empty updateUserName the text is the label, then lastQueryTime, then the
            // name passed through strEllipsis with 3, then updatedGmtAt, joined by single spaces.
            // Otherwise it is the bare label.
            binding.tvLastInquirer.text =
                if (insuranceDto.updateUserName.isNotEmpty()) StringBuilder().append("最后查询 ")
                    .append(insuranceDto.lastQueryTime).append(" ")
                    .append(strEllipsis(insuranceDto.updateUserName, 3)).append(" ")
                    .append(insuranceDto.updatedGmtAt).toString()
                else "最后查询"
            // Only a whetherOnTheWay value of exactly 1 shows the amount. Any other value,
            // including 0 or an unexpected code, shows the "否" text.
            binding.tvInsuranceWay.text =
                if (1 == insuranceDto.whetherOnTheWay) StringBuilder().append("有,¥")
                    .append((amountFormatTwoDecimal(insuranceDto.onTheWayMoney))).toString()
                else "否"
        }
        if (invoiceTitleList.isNotEmpty()) {
            // Any titles after index 0 are ignored.
            val bean = invoiceTitleList[0]
            binding.tvInvoiceTitle.text = formatNotYet(bean.companyWhere)
            binding.tvInvoiceNumber.text = formatNotYet(bean.dutyNumber)
        }
    }
}
