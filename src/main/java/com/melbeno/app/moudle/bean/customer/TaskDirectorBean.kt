/*
 * Pairs a sales director's name and ID and exposes them through GeneralDisplayChildBean's code and
 * value overrides.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import java.io.Serializable

/**
 * Describe:销售负责人Bean
 */
data class TaskDirectorBean(
    /**
     * 销售负责人姓名
     */
    var taskDirector: String = "",
    /**
     * 销售负责人ID
     */
    var taskDirectorId: String = "",
) : GeneralDisplayChildBean(), Serializable{

    /**
     * The ID, not the name, serves as the code.
     */
    override fun getCode(): String = taskDirectorId

    override fun getValue(): String = taskDirector

}
