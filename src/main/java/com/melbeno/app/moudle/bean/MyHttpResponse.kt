/*
 * Wraps a typed payload with string code, message, time and description fields.
 */
package com.melbeno.app.moudle.bean

data class MyHttpResponse<T>(
    val code: String,
    val msg: String,
    val time: String,
    val data: T,
    val desc: String,
    /**
     * 额外接口返回信息提示
     */
    val extMessage: String
)
