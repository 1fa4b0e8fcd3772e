/*
 * View-type ids for inspection item rows: input, yes/no and display, used by the item providers.
 */
package com.melbeno.app.ui.device.adapter.provider

object PatrolInspectionItemType {
    /**
     * 输入框
     */
    const val INPUT = 145
    /**
     * 表示是否
     */
    const val WHETHER = 146
    /**
     * 状态展示
     */
    const val DISPLAY = 147
}
