/*
 * Binds one inspection task row with view type 2. It shows the device, inspection kind, clinic and
 * department, storage location and creation time. It also shows a status whose text and colour
 * depend on both the kind and taskState, plus a nested list of template item names. The nested
 * RecyclerView keeps one child adapter per recycled view and gets new data on every bind. A touch
 * that ends on the nested list is forwarded as a click on the whole row.
 */
package com.melbeno.app.ui.device.adapter.provider

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.melbeno.app.R
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionListBean
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

class DevicePatrolInspectionListContentProvider : BaseItemProvider<PatrolInspectionListBean, BaseViewHolder>() {
    /**
     * Differs from the title provider's type 1, so the two row kinds can be told apart.
     */
    override fun viewType() = 2

    override fun layout() = R.layout.adapter_device_patrol_inspection_list

    override fun convert(helper: BaseViewHolder, item: PatrolInspectionListBean, position: Int) {
        // Only "day" gives the daily label; any other value, including null, gives the monthly
        // one.
        var checkingTypeStr = if (item.regularInspection == "day") "日检" else "月检"
        helper.setText(R.id.tv_device_name, item.equipmentName + "-" + item.equipmentModel)
                .setText(R.id.tv_patrol_inspection_type, checkingTypeStr)
                .setText(R.id.tv_clinic_department, item.organizationName + "-" + item.belongOffice)
                .setText(R.id.tv_storage_location, item.storageLocation)
                .setText(R.id.tv_take_date, item.createdGmtAt)
        // A daily task counts as done unless taskState is 0. A monthly task counts as accepted
        // only at taskState 2. For example, a monthly task with taskState 1 shows "待验收" in red.
        val checkingStatusStr: String
        if (item.regularInspection == "day") {
            if (item.taskState == 0) {
                checkingStatusStr = "待巡检"
                helper.setTextColor(R.id.tv_patrol_inspection_status, ResourceUtils.getColor(mContext, R.color.red_ed4848))

            } else {
                checkingStatusStr = "已巡检"
                helper.setTextColor(R.id.tv_patrol_inspection_status, ResourceUtils.getColor(mContext, R.color.blue_538DF8))

            }

        } else {
            if (item.taskState == 2) {
                checkingStatusStr = "已验收"
                helper.setTextColor(R.id.tv_patrol_inspection_status, ResourceUtils.getColor(mContext, R.color.blue_538DF8))
            } else {
                checkingStatusStr = "待验收"
                helper.setTextColor(R.id.tv_patrol_inspection_status, ResourceUtils.getColor(mContext, R.color.red_ed4848))


            }

        }
        helper.setText(R.id.tv_patrol_inspection_status, checkingStatusStr)
        helper.getView<RecyclerView>(R.id.recycler_patrol_inspection_items).apply {
            // A null or empty template list hides the nested view, but the adapter is still set up
            // and given the data below.
            if (item.templateList == null || item.templateList.isEmpty()) {
                gone()
            } else {
                visible()
            }
            // The layout manager and adapter are created only on the first bind of this view;
            // later binds reuse them.
            if (adapter == null) {
                layoutManager = ViewUtils.linearLayoutManager(context)
                adapter = DevicePatrolInspectionChildAdapter()
            }
            (adapter as? DevicePatrolInspectionChildAdapter)?.setNewData(item.templateList)
            // On finger-up the row's own click runs. Returning false leaves the touch unconsumed,
            // so the nested list still gets its events.
            setOnTouchListener { _, event ->  //只响应点击事件
                if (event?.action == MotionEvent.ACTION_UP) {
                    helper.itemView?.performClick()
                }
                return@setOnTouchListener false
            }
        }

    }

    /**
     * Shows only overhaulName for each template item, with both arguments handled as nullable.
     */
    class DevicePatrolInspectionChildAdapter : BaseQuickAdapter<PatrolInspectionItemsBean, BaseViewHolder>(R.layout.adapter_device_patrol_inspection_list_child) {
        override fun convert(helper: BaseViewHolder?, item: PatrolInspectionItemsBean?) {
            helper?.setText(R.id.tv_value, item?.overhaulName)
        }
    }
}
