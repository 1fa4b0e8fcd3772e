/*
 * Pairs a nullable circle record with a nullable contacts record.
 */
package com.melbeno.app.moudle.bean.customer

data class CustomerDetailContactInfoBean(
        var customerCircleDto: CustomerCircleBean?,
        var customerContactsDto: CustomerContactsBean?
)
