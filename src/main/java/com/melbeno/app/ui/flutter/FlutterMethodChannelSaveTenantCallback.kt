/*
 * HTTP callback for saving the current tenant whose only visible effect comes from an unauthorised
 * error, where it asks the user to log in again.
 */
package com.melbeno.app.ui.flutter

import com.melbeno.app.MyApplication
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.utils.LoginDialogHelper

class FlutterMethodChannelSaveTenantCallback : HttpCallback<Any?>() {
    override fun onSuccess(obj: Any?) {
        // 空实现
    }

    override fun onError(e: ApiException) {
        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
            val activity = MyApplication.mContext.currentActivity
            // The login dialog needs a live activity, so a destroyed or finishing one gets no
            // dialog and the error passes silently.
            if (!activity.isDestroyed && !activity.isFinishing) {
                LoginDialogHelper().showLoginDialog(activity)
            } else {
                e.message?.let {}
                e.code.let {}
            }
        } else {
            e.message?.let {}
            e.code.let {}
        }
    }

    override fun onCompleted() {
    }

    override fun onStart() {
    }
}
