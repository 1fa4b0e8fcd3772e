/*
 * Holds one payment record's details as a serializable data class: receipt amounts by source,
 * arrears, billing and payment dates, identifiers and an integer status.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * Every property has a default (empty string, zero status, empty mutable list), so a no-argument
 * constructor exists. Amounts are kept as strings. Java serialization of an instance also needs
 * each MsSpec in msSpecList to be serializable.
 */
data class DetailPaymentRecordsBean(
        //欠款
        var arrears: String = "",
        //大客户回款
        var bigCustomReceipts: String = "",
        var billingDate: String = "",
        var billingDoctor: String = "",
        var customerId: String = "",
        //医院回款
        var hospitalReceipts: String = "",
        //商保回款
        var insuranceReceipts: String = "",
        var lastInsurance: String = "",
        var lastWelfare: String = "",
        // 医保项目信息
        var msSpecList: MutableList<MsSpec> = mutableListOf(),
        //净回款本次
        var netReceiptsThis: String = "",
        //单位名称
        var organizationName: String = "",
        //支付日期
        var payDate: String = "",
        //个人回款
        var personnelReceipts: String = "",
        //应收本次
        var receivableThis: String = "",
        var refundAmount: String = "",
        var settlementId: String="",
        //状态
        var status: Int = 0,
        // 任务id
        var taskId: String = "",
        var trystId: String="",
        var updatedGmtAtStr:String="",
) : Serializable
