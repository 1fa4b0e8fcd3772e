package com.melbeno.app.moudle.bean

import java.io.Serializable

/**
 * Every field defaults to an empty string, zero or an empty list, so a no-argument instance holds
 * no nulls.
 */
data class InspectionResultDetailBean(
    /**
     * customerId : 用户id
    healthyCondition : 主诉-健康状况
    id : 检查结果主索引
    inspectionResultList : 检查结果集合
    missingToothNumber : 缺失牙齿数量
    remark : 备注
    repairosomeNumber : 需要修牙数
    toothBitInformation : 牙位情况缩写
     */

var customerId:String="",
var healthyCondition:String="",
var id:String="",
var inspectionResultList:MutableList<InspectionResult> = ArrayList(),
var missingToothNumber:Int=0,
var remark:String="",
var repairosomeNumber:Int=0,
var toothBitInformation:String=""
): Serializable
