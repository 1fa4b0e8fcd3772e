/*
 * Binds customer-pool rows and runs a per-row operation panel opened by long press.
 * longClickPosition holds the one row whose panel is open, or -1 when none is. convert shows the
 * panel only at that position, and the long-press handler moves it. clearLongClickStatus hides the
 * remembered row's panel. setNewData hides the panel and resets the position before new data goes
 * in. Taps on the buttons and the phone number go to the adapter's child-click listener.
 */
package com.melbeno.app.ui.customer.adapter

import android.view.View
import android.widget.LinearLayout

import com.melbeno.app.R
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.customer.CustomerListBean
import com.melbeno.app.ui.view.TextImageView
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.Utils
import com.melbeno.app.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CustomerPoolListAdapter : BaseQuickAdapter<CustomerListBean, BaseViewHolder>(R.layout.adapter_customer_pool_list) {

    private var isAppointment = false
    private var longClickPosition = -1

    fun clearLongClickStatus() {
        if (longClickPosition > -1) {
            // getViewByPosition gives null when that row has no bound view, so an off-screen row
            // is skipped. The stored position is left unchanged here.
            getViewByPosition(longClickPosition, R.id.layout_operation_button)?.let { it.visibility = View.GONE }
        }
    }

    fun setIsAppointment(isAppointment: Boolean = false) {
        this.isAppointment = isAppointment
    }

    override fun setNewData(data: MutableList<CustomerListBean>?) {
        clearLongClickStatus()
        // The reset keeps an open panel from reappearing on whichever new item lands at the old
        // position.
        longClickPosition = -1
        super.setNewData(data)
    }
    override fun convert(helper: BaseViewHolder, item: CustomerListBean) {
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_sex, StringUtils.formatSex(item.sex))
            .setText(R.id.tv_age, StringUtils.formatAge(item.age))
            .setGone(R.id.tv_age, item.age.isNotEmpty())
            .setText(R.id.tv_customer_service, StringUtils.formatNotYet(item.lastFollowPeople))
            .setText(R.id.tv_tell, item.oftenTel)
            .setText(R.id.tv_last_visit_doctor, if (item.lastVisitDoctor.isNotEmpty()) "${item.lastVisitTime}(${item.lastVisitDoctor})" else "暂无")
            .setText(R.id.tv_next_appointment_doctor, if (item.nextAppointmentDoctor.isNotEmpty()) "${item.nextAppointmentTime}(${item.nextAppointmentDoctor})" else "暂无")
            .setText(R.id.tv_finished_treatment, StringUtils.formatNotYet(item.finishedTreatmentStr))
            .setText(R.id.tv_spent_amount, "¥ ${StringUtils.amountFormatTwoDecimal(item.spentAmount)}")
            .setText(R.id.tv_estimated_amount, "¥ ${if ((item.estimatedAmount.isNotEmpty())) item.estimatedAmount else "0.00"}")
            .setText(R.id.tv_potential_treatment, StringUtils.formatNotYet(item.potentialTreatmentStr))
            .setText(R.id.tv_visit_source, StringUtils.formatNotYet(item.visitSourceStr))
            .setGone(R.id.btn_return_visit, item.isReturnVisit)
            .setGone(R.id.btn_appointment, isAppointment)
            .setGone(R.id.btn_distribution, item.isAllocation)
            .getView<TextImageView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                Utils.getVipLevelResourceByType(item.customerLevel),
                0
            )

        val operationLayout = helper.getView<LinearLayout>(R.id.layout_operation_button)
        // Rows are recycled, so this check runs on every bind; without the else branch a reused
        // view would keep another row's open panel.
        if ((longClickPosition >= 0) && (longClickPosition == helper.adapterPosition)) {
            operationLayout.visible()
        } else {
            operationLayout.gone()
        }

        // Long press shows the operation buttons for this row only
        helper.itemView.setOnLongClickListener {
            // A panel opens only when the row has at least one button to show. The handler always
            // returns true, so the press is consumed.
            if (isAppointment || item.isAllocation || item.isReturnVisit) {
                // The previous row's panel is hidden before this row is recorded, which keeps at
                // most one panel open.
                if (longClickPosition != helper.adapterPosition) {
                    clearLongClickStatus()
                    longClickPosition = helper.adapterPosition
                }
                operationLayout.visibility = View.VISIBLE
            }
            return@setOnLongClickListener true
        }

        operationLayout.setOnClickListener {
            if (operationLayout.visibility == View.VISIBLE) {
                operationLayout.visibility = View.GONE
            }
        }

        helper.addOnClickListener(R.id.btn_appointment)
            .addOnClickListener(R.id.btn_distribution)
            .addOnClickListener(R.id.btn_return_visit)
            .addOnClickListener(R.id.tv_tell)
    }
}
