/*
 * Holds API path constants; login is currently an empty string.
 */
package com.melbeno.app.moudle.http.http

object ApiSettings {
    const val login: String = ""
}
