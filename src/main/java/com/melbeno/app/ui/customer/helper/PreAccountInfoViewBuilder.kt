/*
 * Binds to an already-inflated pre-account view and fills its amount table. For each amount bean
 * it inflates a table row and appends it. Rows are never removed, so every setData call adds to
 * the rows already present.
 */
package com.melbeno.app.ui.customer.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melbeno.app.R
import com.melbeno.app.databinding.LayoutPreAccountInfoBinding
import com.melbeno.app.databinding.LayoutTableRowBinding
import com.melbeno.app.moudle.bean.customer.PatientOrganizationIdAmountBean
import com.melbeno.app.utils.ResourceUtils

 class PreAccountInfoViewBuilder(val parent: View) {
    private val binding: LayoutPreAccountInfoBinding = LayoutPreAccountInfoBinding.bind(parent)
    private var context: Context = binding.root.context
    val root: View
        get() = binding.root

    /**
     * Null is shown as "0". The gray colour applies only to the exact string "0": for example
     * "0.00" is not equal to "0" and is coloured yellow.
     */
    private fun setText(total: String?, tv: TextView) {
        val value = total ?: "0"
        tv.text = value
        if ("0" == value) {
            tv.setTextColor(ResourceUtils.getColor(context, R.color.gray_999999))
        } else {
            tv.setTextColor(ResourceUtils.getColor(context, R.color.yellow_f5803e))
        }
    }


    fun setData(
        dataList: List<PatientOrganizationIdAmountBean>
    ) {
        dataList.forEach { bean ->
            val view = LayoutTableRowBinding.inflate(LayoutInflater.from(context))
            setText(bean.totalSum, view.rowTwo)
            setText(bean.totalGift, view.rowFour)
            // The principal column takes no colouring, and a null value shows as empty text rather
            // than "0".
            view.rowThree.text = bean.totalPrincipal ?: ""
            binding.layoutAccountAmount.addView(view.root)
        }
    }

}
