/*
 * Serializable icon entry whose equality is narrowed to its name and code.
 */
package com.melbeno.app.moudle.bean.comm

import java.io.Serializable

data class DictionaryIconBean(
    var id: String = "",
    var iconName: String = "",
    var iconColour: String = "",
    var iconCode: String = "",
    var isCheck: Boolean = false
): Serializable {

    /**
     * id, iconColour and isCheck are ignored, so a checked copy still equals its unchecked twin in
     * contains or indexOf.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DictionaryIconBean) return false

        if (iconName != other.iconName) return false
        if (iconCode != other.iconCode) return false
        return true
    }

    /**
     * Mixes only the same two fields equals compares, so equal icons always hash alike.
     */
    override fun hashCode(): Int {
        var result = iconName.hashCode()
        result = 31 * result + iconCode.hashCode()
        return result
    }
}
