/*
 * Binds one performance-summary row from a GroupOrganizationBean. Money fields pass through
 * StringUtils.amountFormatTwoDecimal with a ¥ prefix, rates are multiplied by 100 and given a %
 * suffix, and counts are printed as they are. nodeType picks the row's name source and which count
 * views appear.
 */
package com.melbeno.app.ui.customer.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.GroupOrganizationBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ClinicSummaryAdapter : BaseQuickAdapter<GroupOrganizationBean, BaseViewHolder>(R.layout.adapter_performance_summary) {
    override fun convert(helper: BaseViewHolder, item: GroupOrganizationBean) {
        // A nodeType below 4 takes managedNodeName as the name, and any other value takes
        // performanceOwner.
        helper.setText(R.id.tv_clinic_name, if (item.nodeType < 4) item.managedNodeName else item.performanceOwner)
            .setText(R.id.tv_treatment_flow, "¥ ${StringUtils.amountFormatTwoDecimal(item.treatmentWaterMoney)}")
            .setText(R.id.tv_return_visit_total, "¥ ${StringUtils.amountFormatTwoDecimal(item.customerUnitPrice)}")
            .setText(R.id.first_visit_total, "¥ ${StringUtils.amountFormatTwoDecimal(item.firstVisitCustomerUnitPrice )}")
            .setText(R.id.tv_return_visit_rate, "${item.turnVisitRate.times(100f)}%")
            .setText(R.id.first_visit_rate, "${item.firstVisitReservationRate.times(100)}%")
            .setText(R.id.tv_visit_people_num, "${item.visitPeopleNumber}")
            .setText(R.id.tv_unsettled_people_number, "${item.unsettledPeopleNumber}")

        // setGone(id, false) removes a view from the layout, while setVisible(id, false) only
        // hides it and keeps its space. Below 4 the counts and their labels collapse and the image
        // shows. Otherwise the counts show, the budget pair stays invisible but holds its space,
        // and the image is hidden.
        if (item.nodeType < 4) {
            helper.setGone(R.id.tv_visit_people_num,false)
                .setGone(R.id.textView2,false)
                .setGone(R.id.textView6,false)
                .setGone(R.id.tv_unsettled_expense_budget,false)
                .setGone(R.id.textView10,false)
                .setGone(R.id.tv_unsettled_people_number,false)
                .setVisible(R.id.imageView,true)
        } else {
            helper.setGone(R.id.tv_visit_people_num,true)
                .setGone(R.id.textView2,true)
                .setVisible(R.id.textView6,false)
                .setVisible(R.id.tv_unsettled_expense_budget,false)
                .setGone(R.id.textView10,true)
                .setGone(R.id.tv_unsettled_people_number,true)
                .setVisible(R.id.imageView,false)
        }
    }
}
