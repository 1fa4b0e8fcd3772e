package com.melbeno.app.moudle.bean.comm

import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import java.io.Serializable

/**
 *************************************************************************
 * @ClassName CustomerPoolNodeList
 *
 * @Description 菜单分项列表
 *************************************************************************
 */
data class CustomerPoolNodeList(
    var structureDtoList: MutableList<NodeStructureBean> = mutableListOf(),
    var organizationId: String = "",
    var organizationName: String = "",
    var sumColumn: Int = 4
) : Serializable {

}
