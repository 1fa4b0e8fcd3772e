/*
 * Models a label whose children are labels of the same type, and joins the selected children's
 * names into one display string.
 */
package com.melbeno.app.moudle.bean.task

import java.io.Serializable

data class FeatureLabelBean(
    var featureLabelDtos: MutableList<FeatureLabelBean> = mutableListOf(),
    var isDisable: Boolean = true,
    var labelId: String = "",
    var labelName: String = "",
    var selected: Boolean = false
) : Serializable {
    val selectedStr: String
        get() {
            if (featureLabelDtos.size <= 0) return ""
            val builder = StringBuilder()
            for (labelName in featureLabelDtos.filter { it.selected }) {
                builder.append("${labelName.labelName}、")
            }
            if (builder.isNotEmpty()) {
                // Drops the 、 left after the last name; with no selected child nothing is removed
                // and an empty string results.
                builder.deleteCharAt(builder.length - 1)
            }
            return builder.toString()
        }
}
