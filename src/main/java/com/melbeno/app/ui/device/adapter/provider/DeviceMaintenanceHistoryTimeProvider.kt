/*
 * Draws one step of a repair progress timeline: a time label, an optional person, a circle marker
 * and connector lines above and below it. The row first resets colours and visibility to defaults.
 * It then adjusts the marker and lines by looking at the previous and next items in mData, where
 * TITLE rows begin each group. Every item in mData must implement MultiItemEntity, because
 * neighbours are cast to it.
 */
package com.melbeno.app.ui.device.adapter.provider

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.MaintenanceHistoryTimeBean
import com.melbeno.app.utils.ResourceUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider

class DeviceMaintenanceHistoryTimeProvider :
    BaseItemProvider<MaintenanceHistoryTimeBean, BaseViewHolder>() {
    override fun viewType(): Int {
        return MaintenanceHistoryProviderType.TIME_AXIS
    }

    override fun layout(): Int {
        return R.layout.adapter_device_maintenance_history_time
    }

    override fun convert(helper: BaseViewHolder, data: MaintenanceHistoryTimeBean, position: Int) {
        // An empty operationTime falls back to the content text. tv_acceptance shows only when a
        // person or time is present, so a content-only step shows its text once.
        helper.setText(R.id.tv_acceptance_time, data.operationTime.ifEmpty { data.operationContent })
            .setText(R.id.tv_acceptance_person, data.operationPerson)
            .setText(R.id.tv_acceptance, data.operationContent)
            .setVisible(R.id.tv_acceptance_person, data.operationPerson.isNotEmpty())
            .setVisible(
                R.id.tv_acceptance,
                data.operationPerson.isNotEmpty() || data.operationTime.isNotEmpty()
            )
            .setBackgroundRes(
                R.id.line_vertical_bottom,
                if (data.operationPerson.isEmpty() || data.operationTime.isEmpty()) {
                    // Both connector lines use the shape drawable when person or time is missing,
                    // and the plain gray colour only when both are present.
                    R.drawable.shape_level_vertical
                } else {
                    R.color.gray_CECECE
                }
            )
            .setBackgroundRes(
                R.id.line_vertical_top,
                if (data.operationPerson.isEmpty() || data.operationTime.isEmpty()) {
                    R.drawable.shape_level_vertical
                } else {
                    R.color.gray_CECECE
                }
            )
            .setTextColor(
                R.id.tv_acceptance_time, ResourceUtils.getColor(
                    mContext,
                    R.color.gray_999999
                )
            )
            .setTextColor(
                R.id.tv_acceptance_person,
                ResourceUtils.getColor(
                    mContext,
                    R.color.gray_999999
                )
            )
            .setVisible(R.id.line_vertical_top, true)
            .setVisible(R.id.line_vertical_bottom, true)
        // From position 1 on, a step right after a title loses its top line. A step with person or
        // time gets a hollow circle, or a blue circle with blue text when the previous step has no
        // person. A step with neither gets a gray circle.
        val preIndex = position - 1
        if (preIndex > -1 && mData != null && mData.isNotEmpty()) {
            val preEntity = mData[preIndex] as MultiItemEntity
            if (preEntity.itemType == MaintenanceHistoryProviderType.TITLE) {
                //上一条是维修进度标题，隐藏上边缘条
                helper.setVisible(R.id.line_vertical_top, false)
            }
            if (data.operationPerson.isNotEmpty() || data.operationTime.isNotEmpty()) {
                //当前条有时间或人员
                if (preEntity.itemType == MaintenanceHistoryProviderType.TITLE) {//上一条是维修进度标题，我是第一条
                    helper.setBackgroundRes(R.id.v_circle_acceptance, R.drawable.shape_hollow_cricle)
                } else {
                    // For example, in [title, A with time and person, B with time only, C with
                    // time and person], A and B get hollow circles and C gets the blue one.
                    if (preEntity is MaintenanceHistoryTimeBean && preEntity.operationPerson.isEmpty()) {
                        //上一条没有人员，我变蓝色圈圈并变色
                        helper.setBackgroundRes(
                            R.id.v_circle_acceptance,
                            R.drawable.shape_blue_circle
                        )
                            .setTextColor(
                                R.id.tv_acceptance_time,
                                ResourceUtils.getColor(mContext, R.color.blue_538DF8)
                            ).setTextColor(
                                R.id.tv_acceptance_person,
                                ResourceUtils.getColor(
                                    mContext,
                                    R.color.blue_538DF8
                                )
                            )
                    } else {//上一条有人员，我变空心的
                        helper.setBackgroundRes(
                            R.id.v_circle_acceptance,
                            R.drawable.shape_hollow_cricle
                        )
                    }
                }
            } else {
                helper.setBackgroundRes(R.id.v_circle_acceptance, R.drawable.shape_gray_cricle)
            }
        }
        // The bottom line is hidden on the last item, where nextIndex equals mData.size, and
        // before a title, so each group's line ends at its final step. In the example, C is last
        // and loses it.
        val nextIndex = position + 1
        //根据下一条决定是否隐藏下边缘条
        if (mData != null && mData.isNotEmpty() && nextIndex <= mData.size) {
            if (nextIndex == mData.size) {//当前是最后一条
                helper.setVisible(R.id.line_vertical_bottom, false)
            } else {
                val nextEntity = mData[nextIndex] as MultiItemEntity
                if (nextEntity.itemType == MaintenanceHistoryProviderType.TITLE) {
                    helper.setVisible(R.id.line_vertical_bottom, false)
                }
            }
        }
    }
}
