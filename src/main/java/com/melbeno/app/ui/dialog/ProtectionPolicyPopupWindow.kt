/*
 * Shows a centred privacy-policy popup that is capped at three quarters of the window in each
 * direction. Its content scrolls inside that cap. The cancel button dismisses it, and outside taps
 * do not.
 */
package com.melbeno.app.ui.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogProtectionPolicyBinding
import com.melbeno.app.utils.ScreenUtil
import razerdp.basepopup.BasePopupWindow

/**
 * 描述: 隐私保护政策
 */
class ProtectionPolicyPopupWindow(context: Context) : BasePopupWindow(context) {
    companion object {
        /**
         * 最大高度 比例
         */
        private const val MAX_HEIGHT_SCALE = 3
        private const val MAX_HEIGHT_SCALE_PARENT = 4

        /**
         * 最大宽度 比例
         */
        private const val MAX_WIDTH_SCALE = 3
        /**
         * Width and height use the same 3/4 ratio. For example, a 1080-pixel-wide window gives
         * 1080 × 3 / 4 = 810.
         */
        private const val MAX_WIDTH_SCALE_PARENT = 4
    }

    private val binding: DialogProtectionPolicyBinding

    init {

        setPopupGravity(Gravity.CENTER)
        setMaxHeight(ScreenUtil.getWindowHeight(context) * MAX_HEIGHT_SCALE / MAX_HEIGHT_SCALE_PARENT)
        setMaxWidth(ScreenUtil.getWindowWidth(context) * MAX_WIDTH_SCALE / MAX_WIDTH_SCALE_PARENT)
        val contentView = createPopupById(R.layout.dialog_protection_policy)
        binding = DialogProtectionPolicyBinding.bind(contentView)

        // Only outside-tap dismissal is turned off here; the back key is left untouched.
        setContentView(contentView)
        //弹窗点击事件
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        with(binding.tvContent) {
            // ScrollingMovementMethod lets long policy text scroll within the capped height.
            movementMethod = ScrollingMovementMethod.getInstance()

        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
