/*
 * Handles the reply to the app version check by comparing the server's Android version with the
 * installed one, then either showing the update dialog or reporting that no update is needed. Both
 * version strings are split on dots, and their first three parts are parsed as integers. A 401
 * error logs the user out, and other errors with a message become toasts.
 */
package com.melbeno.app.ui.flutter

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.moudle.bean.UpdataAppData
import com.melbeno.app.moudle.event.NavigationBottomEvent
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.utils.DialogAboutUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class FlutterMethodChannelUpgradeCallback(
    private val channelForContext: FlutterMethodChannel,
    private val channel: FlutterMethodChannel
) : HttpCallback<UpdataAppData.ContentBean>() {

    override fun onSuccess(obj: UpdataAppData.ContentBean?) {
        (obj as UpdataAppData.ContentBean?)?.let {
            // Both strings need at least three numeric parts separated by dots, or the indexing or
            // toInt throws; 1.2 or 1.2.3-beta would fail.
            val serverVersion = it.android.version.split(Regex("\\.")).toTypedArray()
            val localVersion = Utils.getVersion(channel.context).split(Regex("\\.")).toTypedArray()
            // An update is offered when the major part is higher, when the majors match and the
            // minor is higher, or when both match and the patch is higher. For example, server
            // 1.4.0 against local 1.3.9 shows the dialog, while 1.3.4 against 1.3.4 does not.
            if ((
                (
                    serverVersion[0].toInt() > localVersion[0].toInt() &&
                        serverVersion[1].toInt() > localVersion[1].toInt() &&
                        serverVersion[2].toInt() > localVersion[2].toInt()
                    ) ||
                    (
                        serverVersion[0].toInt() == localVersion[0].toInt() &&
                            serverVersion[1].toInt() > localVersion[1].toInt() &&
                            serverVersion[2].toInt() > localVersion[2].toInt()
                        ) ||
                    (
                        serverVersion[0].toInt() == localVersion[0].toInt() &&
                            serverVersion[1].toInt() == localVersion[1].toInt() &&
                            serverVersion[2].toInt() > localVersion[2].toInt()
                        ) ||
                    serverVersion[0].toInt() > localVersion[0].toInt() ||
                    (
                        serverVersion[0].toInt() == localVersion[0].toInt() &&
                            serverVersion[1].toInt() > localVersion[1].toInt()
                        )
                )
            ) {
                // The channel context is cast to Activity, so it must be one.
                DialogAboutUtil.showUpdateDialog(it.android.url, it.android.version, channel.context as Activity, it.android.isMust)
            } else {
                // When there is no update, a NavigationBottomEvent(false) is posted before the
                // toast saying the app is up to date.
                EventBus.getDefault().post(NavigationBottomEvent(false))
                ToastUtil.show("当前已是最新版本")
            }
        }
    }

    override fun onError(e: ApiException) {
        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
            UserUtil.clearAllSp(channelForContext.context)
            ARouter.getInstance().build("/jump/login").navigation()
        } else e.message?.let { ToastUtil.show(it) }
    }
}
