/*
 * Renders the patrol inspection list with two layouts keyed by itemType: type 1 is a date header
 * with checked and required counts, and type 2 is a task card. A card shows the daily or monthly
 * type, a colored status, and a nested list of the task's template items; taps on that list still
 * open the card.
 */
package com.melbeno.app.ui.device.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melbeno.app.R
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.device.PatrolInspectionListBean
import com.melbeno.app.ui.device.adapter.provider.DevicePatrolInspectionListContentProvider
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DevicePatrolInspectionListAdapter :
    BaseMultiItemQuickAdapter<PatrolInspectionListBean, BaseViewHolder>(mutableListOf<PatrolInspectionListBean>()) {

    init {
        // Items must report itemType 1 or 2, since these keys decide which layout each row
        // inflates.
        addItemType(
            1,
            R.layout.adapter_device_patrol_inspection_list_title
        )
        addItemType(
            2,
            R.layout.adapter_device_patrol_inspection_list
        )
    }

    override fun convert(helper: BaseViewHolder, item: PatrolInspectionListBean) {


        when (item.itemType) {
            1 -> {
                // The header shows the monthly and daily checked counts, the daily required count
                // and the date, with each count prefixed by its Chinese label.
                helper.setText(
                    R.id.tv_monthly_inspection_checked,
                    "已检" + item.monthAmount
                )
                    .setText(R.id.tv_daily_inspection_checked, "已检" + item.dayAmount)
                    .setText(R.id.tv_daily_inspection_required, "应检" + item.dayCount)
                    .setText(R.id.tv_date, item.date)

            }
            2 -> {
                // A regularInspection of "day" means a daily check; any other value, including
                // null, is treated as monthly.
                val patrolInspectionType =
                    if (item.regularInspection == "day") "日检" else "月检"
                helper.setText(
                    R.id.tv_device_name,
                    "${item.equipmentName}-${item.equipmentModel}"
                )
                    .setText(R.id.tv_patrol_inspection_type, patrolInspectionType)
                    .setText(
                        R.id.tv_clinic_department,
                        "${item.organizationName}-${item.belongOffice}"
                    )
                    .setText(R.id.tv_storage_location, item.storageLocation)
                    .setText(R.id.tv_take_date, item.createdGmtAt)

                val statusStr: String
                // Daily and monthly tasks follow different status rules: a daily task is pending
                // only while taskState is 0, and a monthly task is accepted only at taskState 2.
                // For example, with taskState 1 a monthly task shows "待验收" in red, while a daily
                // task shows "已巡检" in blue.
                if (item.regularInspection == "day") {
                    if (item.taskState == 0) {
                        statusStr = "待巡检"
                        helper.setTextColor(
                            R.id.tv_patrol_inspection_status,
                            ResourceUtils.getColor(mContext, R.color.red_ed4848)
                        )
                    } else {
                        statusStr = "已巡检"
                        helper.setTextColor(
                            R.id.tv_patrol_inspection_status,
                            ResourceUtils.getColor(mContext, R.color.blue_538DF8)
                        )


                    }
                } else {
                    if (item.taskState == 2) {
                        statusStr = "已验收"
                        helper.setTextColor(
                            R.id.tv_patrol_inspection_status,
                            ResourceUtils.getColor(mContext, R.color.blue_538DF8)
                        )
                    } else {
                        statusStr = "待验收"
                        helper.setTextColor(
                            R.id.tv_patrol_inspection_status,
                            ResourceUtils.getColor(mContext, R.color.red_ed4848)
                        )

                    }
                }
                val recyclerView = helper.setText(R.id.tv_patrol_inspection_status, statusStr)
                    .getView<RecyclerView>(R.id.recycler_patrol_inspection_items)

                // When templateList is null or empty the nested list is hidden, but it is still
                // given an adapter and receives the list.
                if (item.templateList.isNullOrEmpty()) {
                    recyclerView.gone()
                } else {
                    recyclerView.visible()
                }
                // Row views are recycled, so the child adapter and layout manager are created once
                // per view; later binds only swap the data.
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = ViewUtils.linearLayoutManager(recyclerView.context)
                    recyclerView.adapter = DevicePatrolInspectionListContentProvider.DevicePatrolInspectionChildAdapter()
                }
                (recyclerView.adapter as? DevicePatrolInspectionListContentProvider.DevicePatrolInspectionChildAdapter)?.setNewData(
                    item.templateList
                )
                // Forward taps on the nested list to the row so the item click still fires
                recyclerView.setOnTouchListener(object : View.OnTouchListener {
                    // Each bind replaces the previous listener, so the tap clicks the current
                    // row's itemView. Returning false leaves the event to the nested RecyclerView
                    // so it can still scroll.
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (event?.action == MotionEvent.ACTION_UP) {
                            helper.itemView.performClick()
                        }
                        return false
                    }
                })
            }
        }
    }

}
