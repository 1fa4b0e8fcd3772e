/*
 * Carries customer statistics for one node as a serializable data class: node type, customer pool
 * total, node and organization ids, and several optional task objects.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so it can be built with no arguments; directionTaskDtoList starts
 * as an empty list while structureDtoList starts null.
 */
data class CustomerStatisticalBean(
    var directionTaskDtoList: MutableList<DirectionTaskBean>? = ArrayList(),
    var nodeType: Int = 0,             //节点类型
    var poolCustomerNum: String = "",   //客户池客户总数
    var managedNodeName: String = "",
    var currentNodeId: String = "",
    var organizationId: String = "",
    var sumColumn: Int = 0,
    var receptionTaskDto: ReceptionTaskBean? = null,
    var returnVisitTaskDto: ReturnVisitTaskBean? = null,
    var structureDtoList: MutableList<NodeStructureBean>? = null,
    var treatWaterDto: TreatWaterBean? = null,

    ) : Serializable
