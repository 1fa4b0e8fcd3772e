package com.melbeno.app.moudle.bean.material

import java.io.Serializable

/**
 * @Description: 计量单位字典数据
 */
data class MaterialUnitBean(
    var dictionaryName: String = "",
    var dictionaryCode: String = ""
) : Serializable
