/*
 * Offers a phone number in a prompt popup with two actions, dialing it or copying it to the
 * clipboard. Either action can first log an analytics event through ThinkingUtil. The popup's
 * button listener receives the context and the number by closure.
 */
package com.melbeno.app.ui.view.popwindow

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.melbeno.app.R
import com.melbeno.app.ui.view.PromptPop
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.ToastUtil

object PopUtils {
    @JvmStatic
    fun showPhonePopupWindow(context: Context, tellPhone: String?, agentCopyEventKey: String = "", agentCallEventKey: String = "") {
        // A null or empty number shows nothing and produces no feedback.
        if (tellPhone != null && tellPhone.isNotEmpty()) {
            // The number is the popup body; the left button dials and gets a blue text color,
            // while the right button copies.
            PromptPop.builder().context(context).setContentText(tellPhone)
                    .setLeftTextColor(ContextCompat.getColor(context, R.color.blue_538DF8))
                    .setRightText("复制号码").setLeftText("拨打电话")
                    .onPromptButtonListener(object : PromptPop.OnOperationListener {
                        override fun onRightClick() {
                            // The default empty key means no event is logged; the copy happens
                            // either way.
                            if (!TextUtils.isEmpty(agentCopyEventKey)) ThinkingUtil.agentEvent(context, agentCopyEventKey)
                            DeviceUtil.copyToClipboard(context, tellPhone)
                            // The toast confirms the copy, since clipboard writes give no visible
                            // feedback.
                            ToastUtil.showShortToast(context, "电话号码已复制")
                        }

                        override fun onLeftClick() {
                            // Same rule as the copy path: an event is logged only when a key was
                            // passed.
                            if (!TextUtils.isEmpty(agentCallEventKey)) ThinkingUtil.agentEvent(context, agentCallEventKey)
                            DeviceUtil.callPhone(context, tellPhone)
                        }
                    }).build().showPopupWindow()
        }
    }

}
