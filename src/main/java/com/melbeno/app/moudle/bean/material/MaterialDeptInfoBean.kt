/*
 * Pairs a department's name and code with its doctor resource list; every field defaults to empty.
 */
package com.melbeno.app.moudle.bean.material

import java.io.Serializable

data class MaterialDeptInfoBean(
        var deptName: String = "",
        var deptCode: String = "",
        var resourceList: List<MaterialDoctorInfoBean> = arrayListOf(),
) : Serializable
