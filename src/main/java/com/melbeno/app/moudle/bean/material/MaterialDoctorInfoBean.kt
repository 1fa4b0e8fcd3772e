package com.melbeno.app.moudle.bean.material

import java.io.Serializable

/**
 * 医生信息Bean
 */
data class MaterialDoctorInfoBean(
    var userId: String = "",
    var resourceId: String = "",
    var resourceName: String = ""
) : Serializable
