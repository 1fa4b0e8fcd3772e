/*
 * Serializable holder of two mutable label lists, both starting empty, which can be changed in
 * place.
 */
package com.melbeno.app.moudle.bean.task

import java.io.Serializable

data class CustomerLabelInfoBean(
        var customerLabelList: MutableList<CustomerLabelBean> = ArrayList(),
        var featureLabelList: MutableList<FeatureLabelBean> = ArrayList(),
) : Serializable
