/*
 * View-type ids for the maintenance history title and time-axis rows.
 */
package com.melbeno.app.ui.device.adapter.provider

object MaintenanceHistoryProviderType {
    /**
     * 维护历史标题
     */
    const val TITLE = 17
    /**
     * 维护历史时间轴
     */
    const val TIME_AXIS = 18
}
