/*
 * Bundles an optional start and end calendar day with a selected node and director into one
 * serializable value.
 */
package com.melbeno.app.moudle.event

import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import com.haibin.calendarview.Calendar

import java.io.Serializable

/**
 * Every field defaults to null, so receivers must handle any subset being unset.
 */
data class CustomerHomeChangeEvent(
    var startCalendar: Calendar? = null, var endCalendar: Calendar? = null,
    var selectedNodeBean: NodeStructureBean? = null,//选中的节点
    var selectedDirectorNode: TaskDirectorBean? = null //选中的负责人
) : Serializable
