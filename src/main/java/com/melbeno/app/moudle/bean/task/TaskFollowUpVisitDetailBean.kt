package com.melbeno.app.moudle.bean.task

import java.io.Serializable

/**
 * Description: 任务-随访配置信息
 */
data class TaskFollowUpVisitDetailBean(
    var customerId: String = "",
    var followConfiguration: Int = 0, // 随访配置,
    var followContent: String = "", // 随访内容,
    var followUpList: MutableList<TaskFollowUpBean>? = mutableListOf(), // 随访记录,
    var id: String = "", // 客户对应随访任务主键id,
    var returnVisitResult: String = "", // 回访结果,
    var taskId: String = "" // 客户对应任务主键id
) : Serializable
