/*
 * Serializable selectable option carrying an id, a display value, a selected flag and lower and
 * upper limits kept as strings.
 */
package com.melbeno.app.moudle.bean

import java.io.Serializable

/**
 * Both limits default to empty strings, isOperation defaults to true and selected to false.
 */
data class TransactionDictOption(
/**
 * 操作符号
 */
var isOperation: Boolean=true,
/**
 * 下限
 */
var lowerLimit: String="",
/**
 * 数据ID
 */
var optionId: String="",
/**
 * 数值
 */
var optionName: String="",
/**
 * 是否选中
 */
var selected: Boolean=false,
/**
 * 上限
 */
var upperLimit: String=""
) : Serializable
