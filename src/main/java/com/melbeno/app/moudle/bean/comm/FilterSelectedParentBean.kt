/*
 * Serializable filter section for a multi-type list: a title over child options, with selection
 * mode and column count. Setting groupName, when linking is on, enables or disables the
 * group-specific options beneath it.
 */
package com.melbeno.app.moudle.bean.comm

import com.melbeno.app.moudle.bean.task.TaskScreenBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 *************************************************************************
 * @ClassName FilterSelectedParentBean
 *
 * @Description 筛选条件实体类
 *************************************************************************
 */
class FilterSelectedParentBean(
    var title: String = "",
    var data: MutableList<GeneralDisplayChildBean> = mutableListOf(),
    var isExpandable: Boolean = false,
    // 是否单选 1 单选 2 多选
    var selectedModel: Int = 1,
    // 是否联动 组别控制部门
    var isRenewClickStatus: Boolean = false,
    // 排列List对应的 列
    var spanCount: Int = 4,
    // 联动的keyName
    var keyName: String = ""
) : Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        // Fixed view type so a multi-type adapter can tell filter sections from other rows.
        return 17
    }

    /**
     * 登陆组别 传输 重置部门
     */
    var groupName: String = ""
        set(value) {
            field = value
            // The new value is stored even when linking is off; only the cascade is skipped.
            if (!isRenewClickStatus) return
            if (value.isNotEmpty()) {
                data.forEach {
                    if (it is TaskScreenBean) {
                        // Example: groupName "A" keeps an option keyed "A" clickable, makes one
                        // keyed "B" unclickable and drops its selection.
                        if ((it.groupKey.isNotEmpty())) {
                            it.clicked = it.groupKey == field
                            if (it.selected && !it.clicked) {
                                it.selected = false
                            }
                        } else {
                            // An unkeyed "全部" option is disabled and deselected once a specific
                            // group is chosen.
                            if ("全部" == it.value) {
                                it.clicked = false
                                it.selected = false
                            }
                        }
                    }
                }
            } else {
                // An empty group resets: every TaskScreenBean becomes clickable, and every child
                // of any type is selected only if its value is "全部".
                data.forEach {
                    if (it is TaskScreenBean) {
                        it.clicked = true
                    }
                    it.selected = "全部" == it.value
                }
            }
        }
}
