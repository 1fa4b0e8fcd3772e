/*
 * Binds each customer record to a row and lets one long-pressed row at a time show its operation
 * button layout. convert fills a row, restores its layout state from longClickPosition and wires
 * its listeners. A long press on a new row first calls clearLongClickStatus to close the previous
 * row. setNewData clears that state, so a reused position never reopens the layout on another
 * customer.
 */
package com.melbeno.app.ui.archives.adapter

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

class CustomerArchivesListAdapter : BaseQuickAdapter<CustomerListBean, BaseViewHolder>(R.layout.adapter_customer_pool_list) {

    /**
     * Adapter position of the row whose operation layout is open; -1 means none.
     */
    private var longClickPosition = -1

    /**
     * The ?. skips rows for which getViewByPosition returns null; longClickPosition is left as is,
     * so callers reset it themselves.
     */
    fun clearLongClickStatus() {
        if (longClickPosition > -1) {
            val operationLayout = getViewByPosition(longClickPosition, R.id.layout_operation_button)
            operationLayout?.visibility = View.GONE
        }
    }

    override fun setNewData(data: MutableList<CustomerListBean>?) {
        clearLongClickStatus()
        longClickPosition = -1
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: CustomerListBean) {
        // Visit and appointment lines read as time(doctor), e.g. time T and doctor D give T(D),
        // with a fixed fallback text when no doctor is set. setGone shows a view only when its
        // flag is true, so age, return visit and distribution appear only when present or allowed.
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
                .setText(R.id.tv_estimated_amount, "¥ ${if (item.estimatedAmount.isNotEmpty()) item.estimatedAmount else "0.00"}")
                .setText(R.id.tv_potential_treatment, StringUtils.formatNotYet(item.potentialTreatmentStr))
                .setText(R.id.tv_visit_source, StringUtils.formatNotYet(item.visitSourceStr))
                .setGone(R.id.btn_return_visit, item.isReturnVisit)
                .setGone(R.id.btn_distribution, item.isAllocation)
                .getView<TextImageView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(item.customerLevel), 0)
        val operationLayout = helper.getView<LinearLayout>(R.id.layout_operation_button)
        // A recycled holder must take its state from longClickPosition, or an opened layout would
        // show on whatever row reuses the view.
        if (longClickPosition >= 0 && longClickPosition == helper.adapterPosition) {
            operationLayout.visible()
        } else {
            operationLayout.gone()
        }
        helper.itemView.setOnLongClickListener {
            // A press on a different row closes the previous one; a repeated press on the same row
            // just shows it again. Returning true consumes the long click.
            if (longClickPosition!=helper.adapterPosition){
                clearLongClickStatus()
                longClickPosition = helper.adapterPosition
            }
            operationLayout.visibility = View.VISIBLE
            true
        }
        operationLayout.setOnClickListener {
            if (operationLayout.visibility==View.VISIBLE){
                operationLayout.visibility = View.GONE
            }
        }
        // These taps reach the adapter's item child click listener, not the row click.
        helper.addOnClickListener(R.id.btn_appointment)
                .addOnClickListener(R.id.btn_distribution)
                .addOnClickListener(R.id.btn_return_visit)
                .addOnClickListener(R.id.tv_tell)
    }
}
