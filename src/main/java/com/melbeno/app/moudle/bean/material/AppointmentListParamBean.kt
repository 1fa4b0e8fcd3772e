/*
 * Holds the query parameters for a material appointment lookup; every field has a default, so
 * callers pass only the arguments they need.
 */
package com.melbeno.app.moudle.bean.material

import java.io.Serializable

/**
 * Only organizationName can be reassigned after construction; appointmentDates is a val, but the
 * list it holds can still be changed.
 */
data class AppointmentListParamBean(
        /**
         * 物资预约日期
         */
        val appointmentDates: MutableList<String> = arrayListOf(),
        /**
         * 预约id
         */
        val appointmentId: String = "",
        /**
         * 物资二维码
         */
        val materialQRKey: String = "",
        /**
         * 机构id
         */
        val organizationId: String = "",
        /**
         * 企业租户id
         */
        val tenantId: String = "",
        /**
         * 用户id
         */
        val userId: String = "",
        //机构名称
        var organizationName: String = "",
) : Serializable
