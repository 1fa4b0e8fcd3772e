/*
 * Error handler that shows each failure message passed to it as a toast.
 */
package com.melbeno.app.ui.flutter

import com.melbeno.app.utils.ToastUtil

object FlutterMethodChannelGetToast : (String) -> Unit {
    override fun invoke(message: String) {
        ToastUtil.show(message)
    }
}
