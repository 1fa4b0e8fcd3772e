/*
 * Carries one inspection result record as mutable fields. Being a data class gives it value-based
 * equals, hashCode and copy, and Serializable lets it go through Java serialization.
 */
package com.melbeno.app.moudle.bean.task

import java.io.Serializable

/**
 * Only isEdit (default 1) and potentialTreatmentStr (default empty) can be left out by callers;
 * every other field must be passed.
 */
data class TaskDetailInspectionResultBean(
    var biteJawModeStr: String,
    var customerId: Int,
    var followConfiguration: Int,
    var followUpLevelStr: String,
    var followUpStatusStr: String,
    var followUpTypeStr: String,
    var healthyCondition: String,
    var id: Int,
    var missingToothNumber: Int,
    var pastTreatmentStr: String,
    var periodontalConditionStr: String,
    var remark: String,
    var repairosomeNumber: Int,
    var toothAestheticsStr: String,
    var toothBitInformation: String,
    var isEdit: Int = 1,
    var potentialTreatmentStr: String = "",
) : Serializable
