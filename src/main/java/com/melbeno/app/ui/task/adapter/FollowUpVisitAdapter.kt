/*
 * Binds each return visit plan row with its description, date, director and creator names, and a
 * type label chosen from returnVisitType. Types 1 and 2 get their own labels, and every other
 * value falls back to the routine label.
 */
package com.melbeno.app.ui.task.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FollowUpVisitAdapter :
    BaseQuickAdapter<CustomerDetailReturnVisitPlanBean, BaseViewHolder>(R.layout.adapter_return_visit_plan_layout) {
    override fun convert(helper: BaseViewHolder, item: CustomerDetailReturnVisitPlanBean) {
        //  回访类型 1.咨询回访 2.诊后回访 其他.常规回访
        helper.setText(R.id.tv_desc, item.followContent)
            .setText(R.id.tv_date, item.taskDate)
            .setText(R.id.tv_visit_name, item.taskDirector)
            .setText(R.id.tv_set_up, item.createName)
            .setVisible(
                R.id.img_fingers,
                item.createName.isNotEmpty() && item.taskDirector.isNotEmpty()
            )
            .setText(
                R.id.tv_type,
                if (item.returnVisitType == 1) "咨询回访" else if (item.returnVisitType == 2) "诊后回访" else "常规回访"
            )
            .setBackgroundRes(R.id.layout_content, R.drawable.shape_5_e4eeff)
    }
}
