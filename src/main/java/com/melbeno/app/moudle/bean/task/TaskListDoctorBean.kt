package com.melbeno.app.moudle.bean.task

import java.io.Serializable

/**
 * Description: 任务列表筛选-主管信息
 */
data class TaskListDoctorBean(
    var resourceName: String = "", // 主管姓名,
    var resourceId: String = "" // 主管ID
) : Serializable
