/*
 * Success handler that ignores its result, for requests needing no reply.
 */
package com.melbeno.app.ui.flutter

object FlutterMethodChannelGetNoop : (Any?) -> Unit {
    override fun invoke(data: Any?) {}

}
