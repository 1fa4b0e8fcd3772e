/*
 * Permission action that opens this app's system settings page, whatever permission list it
 * receives.
 */
package com.melbeno.app.ui.flutter

import com.blankj.utilcode.util.PermissionUtils
import com.yanzhenjie.permission.Action

internal object FlutterMethodChannelOnMethodCallPermission : Action<List<String?>?> {
    override fun onAction(data: List<String?>?) {
        PermissionUtils.launchAppDetailsSettings()
    }
}
