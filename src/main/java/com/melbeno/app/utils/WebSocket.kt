/*
 * Shows WebSocket messages on screen: WebSockets connects on a background thread through the
 * shared client with this object as listener, and each message is written to the bound TextView on
 * the UI thread with a vibration. upDataView must run first, since activity and view are
 * dereferenced with !!.
 */
package com.melbeno.app.utils

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.util.Log
import android.widget.TextView
import com.melbeno.app.visible
import com.melbeno.app.http.client.ConnectionListener
import com.melbeno.app.moudle.common.network.websocket.client.WebSocketClient
import kotlin.concurrent.thread

/**
 * Describe: websocket工具类
 */
class WebSocket : ConnectionListener {
    var activity: Activity? = null
    var view: TextView? = null

    private fun addText(s: String?) {
        // Views may only be changed on the UI thread, so the update is posted through the
        // activity.
        activity!!.runOnUiThread {
            view!!.visible()
            view!!.text = s
            vibrate()
        }
    }

    fun upDataView(activity: Activity, view: TextView) {
        this.view = view
        this.activity = activity
    }

    override fun onOpen() {
        Log.e("zzzzzz", "连接成功: ")
    }

    override fun onConnectFailed() {
        Log.e("zzzzzz", "连接失败: ")
    }

    override fun onClose() {
        Log.e("zzzzzz", "关闭成功: ")
    }

    override fun onMessage(text: String?) {
        // The template turns a null message into the text "null".
        addText("$text")
    }

    private fun vibrate() {
        activity!!.getSystemService(Context.VIBRATOR_SERVICE).apply {
            this as Vibrator
            // Waits 100 ms, then vibrates for 500 ms; -1 means the pattern does not repeat.
            vibrate(longArrayOf(100, 500), -1)
        }
    }

    fun WebSockets(url: String) {
        // Connect on a background thread
        thread(start = true, isDaemon = false, contextClassLoader = null, name = null, priority = -1) {
            WebSocketClient.getInstance().connect(url, this)
        }
    }
}
