package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * 客户列表
 */
data class CustomerListBean(
    //年龄
    var age : String = "",
    //出生日期
    var birthday : String = "",
    //投诉次数
    var complainTimes : Int = 0,
    //预计消费金额
    var estimatedAmount : String = "",
    //病案号
    var fileNumber : String  = "",
    //已做次数（疗程消耗次数之和）
    var finishedTreatment : String  = "",
    //已做次数（疗程消耗次数之和）显示
    var finishedTreatmentStr : String  = "",
    //客户主键ID
    var id : String  = "",
    //是否已分配
    var isAllocation : Boolean = false,
    //是否回访 0否
    var isReturnVisit : Boolean = false,
    //最后操作人
    var lastFollowPeople : String = "",
    //最后操作人ID
    var lastFollowPeopleId : String = "",
    //最后接诊医生名称
    var lastVisitDoctor : String  = "",
    //最后接诊医生id
    var lastVisitDoctorId : String  = "",
    //最后接诊医时间
    var lastVisitTime : String  = "",
    //公立医院-谈单状态
    var makeBargainStatus : String = "",
    //公立医院-谈单状态显示
    var makeBargainStatusStr : String = "",
    //姓名
    var name : String = "",
    //姓名备注
    var nameRemark : String = "",
    //下次预约-医生名称
    var nextAppointmentDoctor : String  = "",
    //下次预约-医生id
    var nextAppointmentDoctorId : String  = "",
    //下次预约时间
    var nextAppointmentTime : String  = "",
    //常住联系方式
    var oftenTel : String  = "",
    //常驻联系方式-关系
    var oftenTelRelation : String  = "",
    //潜在疗程项目
    var potentialTreatment : String = "",
    //潜在疗程项目显示
    var potentialTreatmentStr : String = "",
    //性别
    var sex : Int = -1,
    //已消费金额
    var spentAmount : String = "",
    //租户
    var tenantId : String = "",
    //客户来源显示
    var visitSourceStr : String = "",
    var organizationId : String = "",
    var customerLevel: Int
) : Serializable
