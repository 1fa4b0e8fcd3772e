package com.melbeno.app.moudle.bean.device

import java.io.Serializable

/**
 * 查看维修设备详情
 */
data class QueryRepairEquipmentInfoBean(
    var belongOffice: String = "",
    var createId: String = "",
    var createdGmtAt: String = "",
    var equipmentBrand: String = "",
    var equipmentId: String = "",
    var equipmentModel: String = "",
    var equipmentName: String = "",
    var faultDescription: String = "",
    var faultState: Int = 0,
    var id: String = "",
    var organizationName: String = "",
    var equipmentNumber: String = "",
    var faultImgs: List<String> = ArrayList(),
    var maintainClassify: String = "",
    var faultClassify: String = "",
    var maintainClassifyCn: String = "",
    var faultClassifyCn: String = "",
    var faultReasonAdvice: String = "",
    var maintainScheme: String = "",
    var partsList: List<PartItemBean> = ArrayList(),
    var maintainPrice: String = "",
    var maintainNum: String = "",
    var countPrice: String = "",
    var noMaintainReason: String = "",
    var maintainStartTime: String = "",
    var maintainEndTime: String = "",
    var maintainImgs: List<String> = ArrayList(),
    var assetNumber: String = "",
    var usedYear: String = "",
    var storageLocation: String = "",
    var createName: String = "",
    var maintainCompany: String = "",
    var equipmentMaintainClassify: Int = 0,
    var maintainCompanyPhone: String = "",
    var maintainCompanyContact: String = "",
    var repairCode: String = "",
    var roleCode: String = ""
) : Serializable
