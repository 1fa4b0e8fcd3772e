/*
 * Integer codes 1 to 8 for a form item's display style; ReceptionBean.itemType holds one of them
 * but defaults to 0, which matches no code.
 */
package com.melbeno.app.ui.task.model

object ItemType {
    /**
     * 1普通选择样式
     */
    const val ITEM_TYPE_SELECT = 1

    /**
     * 2编辑输入框样式
     */
    const val ITEM_TYPE_EDIT = 2

    /**
     * 3编辑+选择样式
     */
    const val ITEM_TYPE_SELECT_MULTI_EDIT = 3

    /**
     * 4单项+编辑输入框样式
     */
    const val ITEM_TYPE_SELECT_SINGLE_EDIT = 4

    /**
     * 5多选样式
     */
    const val ITEM_TYPE_MULTIPLE_SELECT = 5

    /**
     * 6纯展示样式，不能操作
     */
    const val ITEM_TYPE_PURE_DISPLAY = 6

    /**
     * 7时间选择样式
     */
    const val ITEM_TYPE_SELECT_DATE = 7

    /**
     * 8单选样式
     */
    const val ITEM_TYPE_RADIO = 8
}
