/*
 * Tenant picker listener that marks data for refresh and replies to the waiting Flutter call with
 * the chosen position.
 */
package com.melbeno.app.ui.flutter

import android.content.Context

import com.melbeno.app.ui.view.popwindow.MeCutPop
import com.melbeno.app.utils.UserUtil

import io.flutter.plugin.common.MethodChannel

internal class FlutterMethodChannelSelectedTenantListener(
    private val context: Context,
    private val result: MethodChannel.Result
) :
    MeCutPop.SelectedTenantListener {

    override fun onItemSelected(index: Int, title: String, subtitle: String, flag: Int, extra: String) {
        UserUtil.saveRefesh(context, 1)
        // Only the index goes back to Flutter; title, subtitle, flag and extra are ignored.
        result.success(index)
    }
}
