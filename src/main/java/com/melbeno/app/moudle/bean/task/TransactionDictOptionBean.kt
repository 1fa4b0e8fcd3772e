package com.melbeno.app.moudle.bean.task

import java.io.Serializable

/**
 * 事务字典明细
 */
data class TransactionDictOptionBean(
        /*是否为业绩事务*/
        var isOperation: Boolean = true,
        /*下限*/
        var lowerLimit: String = "",
        /*ID*/
        var optionId: String = "",
        /*名称*/
        var optionName: String = "",
        /*是否被选中*/
        var selected: Boolean = false,
        /*上限*/
        var upperLimit: String = "") : Serializable
