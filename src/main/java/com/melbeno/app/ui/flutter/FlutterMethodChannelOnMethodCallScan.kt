/*
 * Permission action that, once invoked, opens the scan screen and hands the pending Flutter result
 * to the shared channel.
 */
package com.melbeno.app.ui.flutter

import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.utils.ArrayUtils
import com.yanzhenjie.permission.Action

import io.flutter.plugin.common.MethodChannel

import java.util.ArrayList

internal class FlutterMethodChannelOnMethodCallScan(
    private val channel: FlutterMethodChannel,
    private val pathList: ArrayList<*>?,
    private val result: MethodChannel.Result
) : Action<List<String?>?> {

    override fun onAction(data: List<String?>?) {
        ARouter.getInstance().build("/jump/scanActivity").withString("Flutter", "flutter")
            .withString("path", ArrayUtils.join(pathList?.toArray()))
            .navigation()
        // The result is kept on the channel instead of being answered, so the Flutter call stays
        // pending after this method returns.
        channel.methodResult = result
    }
}
