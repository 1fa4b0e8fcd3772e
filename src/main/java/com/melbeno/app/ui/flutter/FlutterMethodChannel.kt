package com.melbeno.app.ui.flutter

import android.content.Context

import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.utils.UserUtil

import io.flutter.plugin.common.MethodChannel

/**
 * The app's side of the Flutter method channel: the Activity it serves, the Flutter call still
 * waiting for its answer (kept while the scan screen runs), and the requests the Flutter pages
 * start.
 */
class FlutterMethodChannel(val context: Context, private val methodChannel: MethodChannel) {

    /**
     * This is null when no Flutter call is waiting, and success() then does nothing.
     */
    var methodResult: MethodChannel.Result? = null

    /**
     * Answers the waiting Flutter call once.
     */
    fun success(result: Any?) {
        methodResult?.success(result)
        // It is cleared so that a later success() cannot reply to the same call a second time.
        methodResult = null
    }

    /**
     * This calls into Dart without a result handler, so Dart's answer is never seen here.
     */
    fun invokeMethod(method: String, arguments: Any?) {
        methodChannel.invokeMethod(method, arguments)
    }

    /**
     * Tells the server which tenant is now current: the user id in the query, the tenant id in
     * the body.
     */
    fun saveCurrentTenant() {
        ApiClient.instance.post(
            "appuser/app-user/save-current-tenant?userId=" + UserUtil.getUserId(context),
            RequestParams.instance.buildTokenParams(context),
            hashMapOf("tenantId" to UserUtil.getTenantId(context)),
            HashMap(),
            FlutterMethodChannelSaveTenantCallback()
        )
    }
}
