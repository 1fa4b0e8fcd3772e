package com.melbeno.app.moudle.bean.task

import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import java.io.Serializable

/**
 * Description: 任务列表筛选
 */
data class TaskListScreenBean(
    var customerStatusList: MutableList<TaskScreenBean> = mutableListOf(), // 客户状态,
    var directorList: MutableList<TaskDirectorBean> = mutableListOf(), // 主管列表,
    var isFirstVisitList: MutableList<TaskScreenBean> = mutableListOf(), // 是否首访,
    var isManager: Int = 0, // 是否管理者,
    var taskStatusList: MutableList<TaskScreenBean> = mutableListOf(), // 任务状态,
    var taskTypeList: MutableList<TaskScreenBean> = mutableListOf() // 任务类型
) : Serializable
