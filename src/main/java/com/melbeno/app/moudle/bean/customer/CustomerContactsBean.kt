/*
 * Holds one customer's contact details in a serializable data class, with defaults that let it be
 * built with no arguments.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * Fields start as empty strings and an empty mutable list, except certificatesType, which starts
 * at -1.
 */
data class CustomerContactsBean(
    //地址
    var address: String = "",
    //证件号码
    var certificatesNo: String = "",
    //证件类型
    var certificatesType: Int = -1,
    //所在市
    var cityName: String = "",
    //所在区
    var countyName: String = "",
    //用户id
    var customerId: String = "",
    //邮箱
    var email: String = "",
    //国籍
    var nationality: String = "",
    //其他联系方式
    var otherCustomerContactList: MutableList<OtherCustomerContactBean> = mutableListOf(),
    //所在省
    var provinceName: String = ""
):Serializable
