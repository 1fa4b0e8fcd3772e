package com.melbeno.app.moudle.bean.material

import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments and missing fields
 * stay "" or 0. The two lists can still be null despite their empty defaults. Java serialization
 * of this bean fails unless MaterialPhotoBean and MaterialUnitBean are also Serializable. The
 * generated equals compares every field, including updatedGmtAt.
 */
data class MaterialListBean(
    //(String, optional): 预约单ID ,
    var appointmentId: String = "",
    //(String, optional): 批号 ,
    var batchNumber: String = "",
    //(String, optional): 规格代码 ,
    var childSpecification: String = "",
    //(String, optional): 有效期截止时间 ,
    var endDate: String = "",
    //(String, optional): 长期有效标识 ,
    var bolLongTerm: String = "",
    //(String, optional): ID ,
    var id: String = "",
    //(integer, optional): 退货标示 ,
    var isReturn: Int = 0,
    //(integer, optional): 是否二维码物料 ,
    var isScan: Int = 0,
    //(String, optional): 机构id ,
    var organizationId: String = "",
    //(Array[MaterialPhotoBean], optional): 照片 ,
    var photoDtoList: List<MaterialPhotoBean>? = mutableListOf(),
    //(String, optional): 规格 ,
    var specification: String = "",
    //(String, optional): 生效日期 ,
    var startDate: String = "",
    //(String, optional): 租户id ,
    var tenantId: String = "",
    //(String, optional): 商品名称 ,
    var tradeName: String = "",
    //(String, optional): 物料主键 ,
    var uniqueCode: String = "",
    //(String, optional): 计量单位代码 ,
    var unitCode: String = "",
    //(String, optional): 计量单位名称 ,
    var unitName: String = "",
    //(String, optional): 供应商代码 ,
    var vendorCode: String = "",
    //(String, optional): 更新人id ,
    var updateId: String = "",
    //(String, optional): 更新人名称 ,
    var updateName: String = "",
    //(string, optional): 更新时间 ,
    var updatedGmtAt: String = "",
    //(String, optional): 供应商名称 ,
    var vendorName: String = "",
    //(String, optional): 物料类型 ,
    var drugsType: String = "",
    //(String, optional): 唯一编码 ,
    var skuId: String = "",
    //(Array[MaterialUnitBean], optional): 计量单位 ,
    var dictList: List<MaterialUnitBean>? = mutableListOf()
) : Serializable {
}
