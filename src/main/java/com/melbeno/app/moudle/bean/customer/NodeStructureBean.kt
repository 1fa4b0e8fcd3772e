/*
 * Models one node of a nested tree, with its children held in nodeStructureDtoList, and supplies
 * the code and value that display code built on GeneralDisplayChildBean reads.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import java.io.Serializable

data class NodeStructureBean(
    var id: String = "",
    var parentId: String = "",
    var topParentId: String = "",
    var managedNodeName: String = "",
    var nodeStructureDtoList: MutableList<NodeStructureBean> = mutableListOf(),
    var nodeType: Int = -1,
    var organizationId: String = "",
    var isHaveAuthority: Int = 0,
    var levelType: Int = 0
) : GeneralDisplayChildBean(), Serializable {
    override fun getCode(): String {
        // An empty id falls back to organizationId, so the code is empty only when both are empty.
        return if (id.isNotEmpty()) id else organizationId
    }

    override fun getValue(): String {
        return managedNodeName;
    }

}
