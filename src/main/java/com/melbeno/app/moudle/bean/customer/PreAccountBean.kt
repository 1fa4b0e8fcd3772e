/*
 * Serializable holder for a patient's identifiers and a mutable list of per-organization amount
 * entries; every field defaults to empty.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

/**
 * Name     PreAccountBean
 * Remarks： 患者预备日结
 */

data class PreAccountBean(
    var patientFileNumber: String = "",
    var patientId: String = "",
    var patientName: String = "",
    var patientOrganizationIdAmountVM: MutableList<PatientOrganizationIdAmountBean> = mutableListOf(),
    var patientPhone: String = ""
) : Serializable {
    /**
     * True only when all five fields are empty; any one filled field makes the bean non-empty.
     */
    fun isEmpty(): Boolean {

       return   patientFileNumber.isEmpty() &&
       patientId.isEmpty()&&
       patientName.isEmpty()&&
       patientOrganizationIdAmountVM.isEmpty()&&
       patientPhone.isEmpty()
    }
}
