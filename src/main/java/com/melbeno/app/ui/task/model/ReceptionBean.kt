/*
 * Holds one form item: its label, key, chosen value, hints, input limits and options, with
 * itemType choosing its style from the ItemType codes.
 */
package com.melbeno.app.ui.task.model

import com.melbeno.app.moudle.bean.comm.ValueBean
import java.io.Serializable

/**
 * Java serialization also writes value, valueList and obj, so their contents must be serializable
 * or writing fails.
 */
data class ReceptionBean(
    /**
     * 名称
     */
    var name: String = "",
    /**
     * 字段key
     */
    var key: String = "",
    /**
     * 选中的项
     */
    var value: ValueBean? = null,
    /**
     * 描述
     */
    var desc: String = "",
    /**
     * 选中项的提示
     */
    var valueHint: String = "请选择",
    /**
     * 编辑输入框的提示
     */
    var editHint: String = "请输入",
    /**
     * 编辑框的单位
     */
    var editUnit: String = "颗",
    /**
     * item展示的类型
     */
    var itemType: Int = 0,
    /**
     * 编辑框最多可以输入的字数
     */
    var maxLength: Int = 200,
    /**
     * 选项列表
     */
    var valueList: List<ValueBean> = ArrayList(),
    /**
     * 输入框输入限制
     */
    var inputType: Int? = null,

    var isOperation:Boolean=true,
    var obj:Any?=null
) : Serializable
