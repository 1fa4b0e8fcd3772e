/*
 * Holds the details of one task reception as a serializable data class. Every field has a default,
 * so an instance can be built with no arguments.
 */
package com.melbeno.app.moudle.bean.task

import java.io.Serializable

/**
 * Strings default to empty, both lists start empty and mutable so items can be added in place, and
 * followConfiguration defaults to -1.
 */
data class TaskReceptionDetailBean(
        var customerId: String = "",
        var dictCategoryList: MutableList<TaskFollowUpBean> = mutableListOf(),
        var expenseDictionaryOneId: String = "",
        var expenseDictionaryTwoId: String = "",
        var followConfiguration: Int = -1,
        var followUpList: MutableList<TaskFollowUpBean> = mutableListOf(),
        var id: String = "",
        var otherConditions: String = "",
        var scheduleContentOne: String = "",
        var scheduleContentTwo: String = "",
        var taskDirector: String = "",
        var taskDirectorId: String = "",
        var taskId: String = "",
        var treatmentPlan: String = "",
        /**
         * 客户未结算原因描述
         */
        var unsettledReasonDescription: String = ""
) : Serializable
