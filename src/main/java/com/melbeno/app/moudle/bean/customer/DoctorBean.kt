/*
 * Wraps an expert's name and id as a GeneralDisplayChildBean, using the id as its code and the
 * name as its value.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import java.io.Serializable

data class DoctorBean(
    var visitDoctor: String = "", //专家姓名
    var visitDoctorId: String = "", //专家id code
) : GeneralDisplayChildBean(), Serializable {

    override fun getCode(): String = visitDoctorId

    override fun getValue(): String = visitDoctor
}
