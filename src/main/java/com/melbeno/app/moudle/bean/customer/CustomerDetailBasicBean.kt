/*
 * Groups a customer's tag lists and optional basic info in one serializable data class.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import java.io.Serializable

/**
 * Both lists start empty and infoBean starts as null, so readers must handle its absence.
 */
data class CustomerDetailBasicBean(
    //特征标签
    var featureTagList: MutableList<String> = mutableListOf(),
    //客户标签
    var customerTagList: MutableList<KeyValueLabelBean> = mutableListOf(),
    var infoBean: CustomerDetailBasicInfoBean? = null
):Serializable
