/*
 * Stores a screen option whose group, key and value are read through the GeneralDisplayChildBean
 * accessors.
 */
package com.melbeno.app.moudle.bean.task

import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean

import java.io.Serializable

/**
 * The clicked field defaults to true.
 */
data class TaskScreenBean(
    var groupName: String = "",
    var keyName: String = "",
    var valueName: String = "",
    var clicked: Boolean = true,
    var nodeType: Int = 0,
) : GeneralDisplayChildBean(),
    Serializable {

    /**
     * These overrides return groupName, keyName and valueName as the group key, code and value.
     */
    override fun getGroupKey(): String = groupName

    override fun getCode(): String = keyName

    override fun getValue(): String = valueName
}
