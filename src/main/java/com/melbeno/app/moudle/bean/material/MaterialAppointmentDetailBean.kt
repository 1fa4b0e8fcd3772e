/*
 * Holds the details of one material appointment: its doctor, organization, patient and time slot,
 * plus its settlement orders and its list of reserved materials.
 */
package com.melbeno.app.moudle.bean.material

import java.io.Serializable

/**
 * Every field is a var with a non-null default, so a new bean has empty strings, status 0 and
 * empty lists. Equality compares all fields, both lists included. Java serialization also needs
 * the SettlementInfoBean and MaterialListBean elements to be Serializable.
 */
data class MaterialAppointmentDetailBean(
        var materialCount: String = "",
        /**
         * 预约id
         */
        var id: String = "",
        /**
         * 医生id
         */
        var doctorId: String = "",
        /**
         * 医生姓名
         */
        var doctorName: String = "",
        /**
         * 机构id
         */
        var organizationId: String = "",
        /**
         * 机构名称
         */
        var organizationName: String = "",
        /**
         * 用户名称/客户姓名
         */
        var name: String = "",
        /**
         * 用户id/客户id
         */
        var patientId: String = "",
        /**
         * 病历号
         */
        var fileNumber: String = "",
        /**
         * 常用电话
         */
        var oftenTel: String = "",
        /**
         * 预约日期
         */
        var appointmentDate: String = "",
        /**
         * 预约时间段开始时间
         */
        var appointmentStart: String = "",
        /**
         * 预约时间段结束时间
         */
        var appointmentEnd: String = "",
        /**
         * 预约状态
         */
        var appointmentStatus: Int = 0,
        /**
         * 结算订单信息
         */
        var settlementVos: List<SettlementInfoBean> = arrayListOf(),
        /**
         * 预约物资列表
         */
        var materialList: List<MaterialListBean> = arrayListOf(),
) : Serializable
