package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * 客户详情接口的基本信息
 */
data class CustomerDetailBasicInfoBean(
    var age: String = "",
    var birthday: String = "", //出生年月
    var customerCircleInfoDto: CustomerCircleInfoBean?, //客户圈子
    var customerId: String = "", //客户ID
    var description: String = "", //备注
    var fileNumber: String = "", //档案编号
    var firstTreatment: String = "", // 首次就诊时间
    var firstVisitSource: String = "", //首次就诊方式
    var isFirst: Int = 0,//是否首次就诊（ 1:是，其他:否）
    var followConfiguration: Int = -1, // 是否跟随设置（ 1:是， 2:否）
    var followPeople: String = "", //跟随人（当是否跟随配置为是时候由此项）
    var followUpLevelStr: String = "", //随访分级 字符串
    var followUpStatusStr: String = "", //随访状态 字符串
    var followUpTypeStr: String = "", // 随访类型 字符串
    var getCustomerWay: String = "", //客户来源
    var lastUpdateName: String = "", //最后修改人
    var lastVisitDoctor: String = "", //最近就诊医生(主诊)
    var name: String = "", //就诊人姓名
    var nameRemark: String = "", //客户备注名
    var nextAppointmentDoctor: String = "", //预约下次就诊医生
    var oftenTel: String = "", //就诊人常用电话
    var oftenTelRelation: Int = -1, //常用电话关系（ 1:本人, 2:父亲, 3:母亲, 4:儿子, 5:女儿, 6:妻子, 7:丈夫, 8:其他）
    var sex: Int = -1, //性别（ 1:男， 2:女）
    var isReturnVisit: Int = 0, //科室是否回访（ 1:是， 其他:否）
    var returnVisitOrganizationList: MutableList<ReturnVisitOrganizationBean>,
    var customerLevel: Int = 0,
) : Serializable
