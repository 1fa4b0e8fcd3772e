/*
 * Shows a centred popup with a title, body text and one or two buttons. It is configured by
 * chained setters that each return the same instance. All three constructors repeat the same
 * setup: they cap the size to a fraction of the window, turn off dismissal by outside tap and by
 * the back key, then inflate dialog_explain and bind it. The confirm listener runs its block and
 * then dismisses the popup. The cancel block gets the popup as its receiver and has to dismiss it
 * itself. contentMethod chooses between scrolling and clickable-link handling for the body text.
 */
package com.melbeno.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogExplainBinding
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.visible
import razerdp.basepopup.BasePopupWindow

/**
 * 描述: 项目中统一的弹窗样式
 */
class ExplainPopupWindow : BasePopupWindow {
    companion object {
        /**
         * 最大高度 比例
         */
        private const val MAX_HEIGHT_SCALE = 3
        /**
         * The cap is height × 3 / 4 and width × 3 / 5. For example, a 2000 × 1080 window gives
         * 1500 × 648. Multiplying before dividing keeps the integer fraction from becoming 0.
         */
        private const val MAX_HEIGHT_SCALE_PARENT = 4

        /**
         * 最大宽度 比例
         */
        private const val MAX_WIDTH_SCALE = 3
        private const val MAX_WIDTH_SCALE_PARENT = 5
    }

    /**
     * Each constructor assigns binding before setContentView, so every setter can use it right
     * away.
     */
    private val binding: DialogExplainBinding

    constructor(context: Context) : super(context) {
        setPopupGravity(Gravity.CENTER)
        // this.context is the popup's context, read after super(context) has run.
        setMaxHeight(ScreenUtil.getWindowHeight(this.context) * MAX_HEIGHT_SCALE / MAX_HEIGHT_SCALE_PARENT)
        setMaxWidth(ScreenUtil.getWindowWidth(this.context) * MAX_WIDTH_SCALE / MAX_WIDTH_SCALE_PARENT)

        //弹窗点击无反应
        setOutSideDismiss(false)
        //弹窗返回键无作用
        setBackPressEnable(false)
        val contentView = createPopupById(R.layout.dialog_explain)
        binding = DialogExplainBinding.bind(contentView)

        setContentView(contentView)
    }

    constructor(fragment: Fragment) : super(fragment) {
        setPopupGravity(Gravity.CENTER)
        setMaxHeight(ScreenUtil.getWindowHeight(context) * MAX_HEIGHT_SCALE / MAX_HEIGHT_SCALE_PARENT)
        setMaxWidth(ScreenUtil.getWindowWidth(context) * MAX_WIDTH_SCALE / MAX_WIDTH_SCALE_PARENT)

        //弹窗点击无反应
        setOutSideDismiss(false)
        //弹窗返回键无作用
        setBackPressEnable(false)
        val contentView = createPopupById(R.layout.dialog_explain)
        binding = DialogExplainBinding.bind(contentView)

        setContentView(contentView)
    }


    constructor(dialog: Dialog) : super(dialog) {
        setPopupGravity(Gravity.CENTER)
        setMaxHeight(ScreenUtil.getWindowHeight(context) * MAX_HEIGHT_SCALE / MAX_HEIGHT_SCALE_PARENT)
        setMaxWidth(ScreenUtil.getWindowWidth(context) * MAX_WIDTH_SCALE / MAX_WIDTH_SCALE_PARENT)

        //弹窗点击无反应
        setOutSideDismiss(false)
        //弹窗返回键无作用
        setBackPressEnable(false)
        val contentView = createPopupById(R.layout.dialog_explain)
        binding = DialogExplainBinding.bind(contentView)

        setContentView(contentView)
    }

    /**
     * 设置标题
     */
    fun title(title: String): ExplainPopupWindow {
        binding.tvTitle.text = title
        return this
    }

    /**
     * 设置内容
     */
    fun content(content: CharSequence): ExplainPopupWindow {
        binding.tvContent.text = content
        return this
    }

    /**
     * With isScroll true, the body scrolls vertically and shows a scrollbar, so long text stays
     * inside the max height. With false, LinkMovementMethod makes ClickableSpans in the content
     * tappable, and the transparent highlight hides the tap highlight.
     */
    fun contentMethod(isScroll: Boolean = false): ExplainPopupWindow {
        with(binding.tvContent) {
            if (isScroll) {
                overScrollMode = View.OVER_SCROLL_NEVER
                movementMethod = ScrollingMovementMethod.getInstance()
                isVerticalScrollBarEnabled = true
            } else {
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = ContextCompat.getColor(context, R.color.transparent)
            }
        }
        return this
    }

    /**
     * 设置内容对齐方式
     */
    fun gravity(gravity: Int): ExplainPopupWindow {
        binding.tvContent.gravity = gravity
        return this
    }


    /**
     * Calling leftText is what shows the left button together with the vertical divider. Without
     * it, only the right button is set up.
     */
    fun leftText(txt: String): ExplainPopupWindow {
        binding.btnLeft.run {
            text = txt
            visible()
        }
        binding.lineVertical.visible()
        return this
    }

    /**
     * 右边文字
     */
    fun rightText(txt: String): ExplainPopupWindow {
        binding.btnRight.text = txt
        return this
    }

    /**
     * 取消按钮
     */
    fun cancel(block: ExplainPopupWindow.() -> Unit): ExplainPopupWindow {
        // This listener does not dismiss. The block runs with the popup as receiver so it can call
        // dismiss() itself.
        binding.btnLeft.setOnClickListener { block() }
        return this
    }

    /**
     * 确定按钮
     */
    fun confirm(block: () -> Unit): ExplainPopupWindow {
        // The block runs first and the popup closes right after, whatever the block does.
        binding.btnRight.setOnClickListener {
            block()
            dismiss()
        }
        return this
    }

    /**
     * LinkMovementMethod is applied to the content here, so links in text given to content respond
     * to taps.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }
}
