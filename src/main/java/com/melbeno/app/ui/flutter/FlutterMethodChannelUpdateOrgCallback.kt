/*
 * HTTP callback for an organisation update that, on success, saves the current tenant through one
 * channel and uses the other channel only for its context when logging out.
 */
package com.melbeno.app.ui.flutter

import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ToastUtil

class FlutterMethodChannelUpdateOrgCallback(
    private val channelForContext: FlutterMethodChannel,
    private val channel: FlutterMethodChannel
) : HttpCallback<Any?>() {
    override fun onSuccess(obj: Any?) {
        channel.saveCurrentTenant()
    }

    override fun onError(e: ApiException) {
        // A 401 code, or a message containing HTTP 401, clears stored user data and opens login;
        // any other error with a message is shown as a toast.
        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
            UserUtil.clearAllSp(channelForContext.context)
            ARouter.getInstance().build("/jump/login").navigation()
        } else e.message?.let { ToastUtil.show(it) }
    }

}
