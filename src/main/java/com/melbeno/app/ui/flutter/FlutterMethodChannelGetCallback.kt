/*
 * Bridges an HTTP callback to two function handlers for a Flutter channel request, sending
 * response bodies to success and error messages to error.
 */
package com.melbeno.app.ui.flutter

import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.utils.UserUtil

class FlutterMethodChannelGetCallback(
    private val channel: FlutterMethodChannel,
    private val success: (Any?) -> Unit,
    private val error: (String) -> Unit
) : HttpCallback<Any?>() {
    override fun onSuccess(obj: Any?) {
        success(obj)
    }

    override fun onError(e: ApiException) {
        // A 401 code, or a message containing HTTP 401, clears stored user data and opens the
        // login route instead of calling error; a null message also skips error.
        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
            UserUtil.clearAllSp(channel.context)
            ARouter.getInstance().build("/jump/login").navigation()
        } else e.message?.let { error.invoke(it) }
    }
}
