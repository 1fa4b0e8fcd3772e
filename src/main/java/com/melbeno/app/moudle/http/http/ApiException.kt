/*
 * Unchecked error carrying a server code, message and raw payload string.
 */
package com.melbeno.app.moudle.http.http

class ApiException(var mResponseCode: String = "", var mResponseMsg: String = "", val responseData: String = "") : RuntimeException()
