package com.melbeno.app.moudle.bean

import com.melbeno.app.moudle.bean.customer.NodeStructureBean

import java.io.Serializable

/*客户业绩速览*/
data class CustomerPerformanceSummaryBean(
    //业务划分
    var groupOrganizationList: List<GroupOrganizationBean>?,
    var nodeId: String = "",
    var nodeType: Int = -1,
    var structureDtoList: List<NodeStructureBean> = arrayListOf(),
    //总消费金额
    var treatmentWaterMoney: String = "",
    //客流量
    var visitPeopleNumber: String = "0",
    //客户池人数
    var poolCustomerNum: String = ""
) : Serializable
