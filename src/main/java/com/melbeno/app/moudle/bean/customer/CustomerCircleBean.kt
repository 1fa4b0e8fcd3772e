/*
 * Serializable wrapper that pairs a list of referral-circle entries with an optional referrer
 * record, and is compared, hashed and printed from both.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * customerReferrerInfo has no default, so every construction must pass it, though null is allowed.
 */
data class CustomerCircleBean(
        var customerCircleInfoDtoList: MutableList<CustomerCircleInfoBean> = arrayListOf(),
        var customerReferrerInfo: CustomerReferrerInfoBean?

) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CustomerCircleBean) return false

        // List equality checks size and then each element in order through
        // CustomerCircleInfoBean.equals.
        if (customerCircleInfoDtoList != other.customerCircleInfoDtoList) return false
        if (customerReferrerInfo != other.customerReferrerInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customerCircleInfoDtoList.hashCode()
        // A null referrer contributes 0 to the hash.
        result = 31 * result + (customerReferrerInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomerCircleBean(customerCircleInfoDtoList=$customerCircleInfoDtoList, customerReferrerInfo=$customerReferrerInfo)"
    }
}
