package com.melbeno.app.moudle.bean.task

import com.melbeno.app.moudle.bean.TotalPageBean
import java.io.Serializable

/**
 * Both this class and TaskListBean implement Serializable, so any field type added later must be
 * Serializable too, or serializing throws NotSerializableException. No serialVersionUID is
 * declared, so adding or removing fields breaks reading previously serialized data.
 */
class TaskListPageBean : TotalPageBean<TaskListPageBean.TaskListBean>(), Serializable {
    /**
     * Every parameter has a default, so a no-argument constructor also exists. Int codes default
     * to -1 or 1 where 0 is a real value. descContent has no backing field, so equals, copy and
     * serialization ignore it.
     */
    data class TaskListBean(
        var age: String = "",//年龄
        var birthday: String = "",
        var customerId: String = "",//顾客id
        var customerStatus: Int = 0,//新0,第二 1
        var directTaskId: String = "",//任务ID
        var fileNumber: String = "",//病历号
        var id: String = "",//任务id
        var isDistribute: Int = 1, //是否分配真实 0：否 1：是
        var isFirst: Int = 0,//1:是0:不是
        var name: String = "",//名称
        var oftenTel: String = "",//电话
        var oftenTelRelation: Int = 0,//电话关系:0:其它1:顾客2:爸爸3:妈妈4:爷爷5:奶奶6:孩子
        var organizationId: String = "",//机构id
        var organizationName: String = "",//机构名称
        var sex: Int = -1,//性别:0:女1:男
        var sources: String = "",//来源
        var taskDate: String = "",//执行时间
        var taskDirector: String = "",//负责人
        var taskDirectorId: String = "",//负责人id
        var taskResult: String = "",//真实任务描述
        var taskStatus: Int = -1,//状态:0:待执行1:已执行2:已完成(回访成功)3:已拒访4:待定5：取消预约
        var taskStatusStr: String = "",
        var taskType: Int = 0,//1:风管理2:爱牙回访3:治疗回访4:复购5：未下单 6：超期 7：沉默
        var customerStatusStr: String = "",// 新 第二 第三 ..N 5：未下单
        var appointmentId: String = "",//当前预约Id
        var isDirectAppointment: Int = 1, // 是否是直预约 0：否 1：是
        var isClinchDeal: Int = 0, // 是否是成交预约 0：否 1：是
        var taskTypeStr: String = "",//真实taskTypeStr
        var unsettledEstimatedCost: Int = 0,// 未结预估费用（预估费用 - 未结金额）当日预约任务才有
        var isRecord: Int = 0, // 当日预约顾客任务列表的最新跟进记录是否是预约记录 1 是 0 不是
        var isReturnDoctor: Int = 0, // 是否是回访医生 1 是  0 不是
        var returnVisitResult: String = "",// 回访结果
        var returnVisitType: String = "",// 回访方式
        var followContent: String = "",// 跟进内容
        var directionInput: String = "0",//播放音频使用,语音转写的internalTaskRecord的ID
        var totalInput: String = "0",// 累计实收
        var vipGrade: Int = 0,
        var isReturnVisit: Int = 1,//  0：不是 1：是
        var firstTreatment: String = "",//  第一次就诊时间（非异常订单）
        var isShowFollowPerson: Int = 0,
        var isShowOrganizationName: Int = 0,
        var isEdit: Int = 1,
        var distributionType: Int = -1,// 0：自行分配  1：系统分配 用于过期任务系统分配页面显示
        var lastFollowPeople: String = "",//最后跟进人
        // 客户等级 0：A类 1：B类 2：C类 3：D类 4：E类 5：F类
        var customerLevel: Int = 0,
    ) : Serializable {
        /**
         * 任务描述，与 taskResult 相同
         */
        val descContent: String
            get() = taskResult
    }
}
