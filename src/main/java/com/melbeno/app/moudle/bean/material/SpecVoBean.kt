/*
 * Serializable record whose fields are all strings; only number defaults to a non-empty value.
 */
package com.melbeno.app.moudle.bean.material

import java.io.Serializable

data class SpecVoBean(
    var number: String = "1",
    var receivableThis: String = "",
    var serviceProjectName: String = "",
    var settlementId: String = "",
    var subjectClassName: String = "",
    var unitPrice: String = ""
) : Serializable
