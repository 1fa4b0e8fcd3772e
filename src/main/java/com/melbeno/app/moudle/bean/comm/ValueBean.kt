/*
 * Serializable value and code pair with a selection flag, where equality, hash and emptiness
 * ignore the flag.
 */
package com.melbeno.app.moudle.bean.comm

import java.io.Serializable

data class ValueBean(
        var value: String = "",
        var code: String = "",
        var selected: Boolean = false
) : Serializable {

    // selected is deliberately left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != ValueBean::class.java) {
            return false
        }
        other as ValueBean
        if (value != other.value) {
            return false
        }
        return code == other.code
    }

    /**
     * Mixes only value and code so it agrees with equals; for example value "a" and code "b" give
     * 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValueBean(value=$value, code=$code, selected=$selected)"
    }

    /**
     * Checks value alone, so a bean with a code but an empty value still counts as empty.
     */
    fun isNotEmpty(): Boolean {
        return value.isNotEmpty()
    }
}
