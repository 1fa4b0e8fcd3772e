/*
 * Models one row of a patrol inspection list that an expandable multi-type adapter can show either
 * as a date group or as a single device task. The same class fills both roles. An entry whose
 * taskDtoList holds children acts as the expandable parent, and each child with an empty list acts
 * as a leaf that carries device, template and task-state fields. The adapter overrides below
 * derive type, level and children from that list alone.
 */
package com.melbeno.app.moudle.bean.device

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class PatrolInspectionListBean(

    //日期
    var date: String = "",
    var monthAmount: String = "",
    var dayAmount: String = "",
    var dayCount: String = "",
    var taskDtoList: MutableList<PatrolInspectionListBean> = mutableListOf(),


    //设备名称
    var equipmentName: String = "",
    //设备型号
    var equipmentModel: String = "",
    //存放地点
    var storageLocation: String = "",
    //分类id
    var classifyId: String = "",
    //设备id
    var equipmentId: String = "",
    //设备维护模版id
    var templateId: String = "",
    //机构名称
    var organizationName: String = "",
    //助理名字
    var assistName: String = "",
    //所属科室
    var belongOffice: String = "",
    //定期巡检时间
    var regularInspection: String = "",
    //检修时间
    var overhaulDate: String = "",

    /**
     * 设备检查的相关模版数据
     */
    var templateList: MutableList<PatrolInspectionItemsBean> = mutableListOf(),
    //检查项目状态
    var taskState: Int = 0,
    //创建人
    var createId: String = "",
    //创建时间
    var createdGmtAt: String = "",
    //更改人(更新人)
    var updateId: String = "",
    //更改时间
    var updatedGmtAt: String = "",
    //id
    var id: String = ""



) : AbstractExpandableItem<PatrolInspectionListBean>(), Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        // Type and level both come from the child list: an entry with three tasks reports 1
        // (group), and an entry with none reports 2 (leaf).
        return if (taskDtoList.isEmpty()) 2 else 1
    }

    override fun getLevel(): Int {
        return if (taskDtoList.isEmpty()) 2 else 1
    }

    override fun getSubItems(): MutableList<PatrolInspectionListBean> {
        return this.taskDtoList
    }

    override fun hasSubItem(): Boolean {
        return this.taskDtoList.isNotEmpty()
    }

    override fun getSubItem(position: Int): PatrolInspectionListBean? {
        return if (!this.hasSubItem())
            null
        else if (position >= this.taskDtoList.size)
            null
        else
            this.taskDtoList[position]
    }

    override fun getSubItemPosition(subItem: PatrolInspectionListBean): Int {
        // indexOf uses data-class equality over all constructor properties, so a copy with
        // identical fields matches; an item not in the list gives -1.
        return this.taskDtoList.indexOf(subItem)
    }
}
