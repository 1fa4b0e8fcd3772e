/*
 * Holds an appointment's integer flags and turns them into display tag labels. Every flag starts
 * at -1. The tagList getter builds a fresh list on each read. It adds one fixed label for each
 * flag that equals exactly 1, in the getter's order rather than field order.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

class AppointmentIconBean : Serializable {
    var appointmentId = -1
    var toothExtraction = -1
    var firstOrthodontics = -1
    var appInsurance = -1
    var hitSupport = -1
    var implantSurgery = -1
    var implantTwice = -1
    var orthodontic = -1
    var repairCrown = -1
    var rootCanal = -1
    var teethWhitening = -1
    var platinumCard = -1
    var policyHolder = -1
    var majorTreatment = -1
    var basicTreatment = -1
    var vipClient = -1
    var lab = -1
    var emergency = -1
    var bigCustomer = -1
    var voucher = -1
    var appletInsurance = -1
    var bankPlatinumCard = -1
    var microscopicRootCanal = -1
    var childrenBound = -1
    var toothWhitening = -1
    var regularCustomerVisit = -1
    var comfortTreatment = -1
    var crown = -1

    /**
     * Any value other than 1, including the -1 default or 0, adds nothing. appointmentId,
     * vipClient, bigCustomer, voucher and appletInsurance are not read here. For example,
     * rootCanal = 1 and lab = 1 yield two labels, with the rootCanal label ahead of the lab label.
     */
    val tagList: List<String>
        get() {
            val list = arrayListOf<String>()
            if (comfortTreatment == 1) {
                list.add("舒适治疗")
            }
            if (toothExtraction == 1) {
                list.add("拔牙")
            }
            if (implantSurgery == 1) {
                list.add("种植手术")
            }
            if (implantTwice == 1) {
                list.add("种植二期修复")
            }
            if (orthodontic == 1) {
                list.add("正畸")
            }
            if (repairCrown == 1) {
                list.add("修复")
            }
            if (crown == 1) {
                list.add("戴冠")
            }
            if (rootCanal == 1) {
                list.add("根管")
            }
            if (teethWhitening == 1) {
                list.add("冷光美白")
            }
            if (lab == 1) {
                list.add("LAB")
            }
            if (emergency == 1) {
                list.add("急诊")
            }
            if (hitSupport == 1) {
                list.add("打支抗")
            }
            if (firstOrthodontics == 1) {
                list.add("正畸初戴")
            }
            if (platinumCard == 1) {
                list.add("招白金")
            }
            if (bankPlatinumCard == 1) {
                list.add("银行白金卡")
            }
            // appInsurance and policyHolder map to the same label, and the else-if stops that
            // label from appearing twice when both are 1.
            if (appInsurance == 1) {
                list.add("保险")
            } else if (policyHolder == 1) {
                list.add("保险")
            }
            if (basicTreatment == 1) {
                list.add("基础治疗")
            }
            if (majorTreatment == 1) {
                list.add("重大治疗")
            }
            if (microscopicRootCanal == 1) {
                list.add("显微镜根管")
            }
            if (childrenBound == 1) {
                list.add("儿童束缚")
            }
            // toothWhitening is a separate field from teethWhitening and adds its own label, so
            // both labels can appear in one list.
            if (toothWhitening == 1) {
                list.add("牙齿美白")
            }
            if (regularCustomerVisit == 1) {
                list.add("老客户回访")
            }
            return list
        }
}
