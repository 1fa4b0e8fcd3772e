package com.melbeno.app.moudle.bean.material

import java.io.Serializable

/**
 * 医生信息结果Bean
 */
data class MaterialDoctorResourceBean(
        var isShowDept: Int = 0,
        var deptList: MutableList<MaterialDeptInfoBean>? = mutableListOf(),
        var resourceList: MutableList<MaterialDoctorInfoBean>? = mutableListOf()
) : Serializable
