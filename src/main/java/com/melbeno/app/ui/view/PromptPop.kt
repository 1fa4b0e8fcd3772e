/*
 * Shows a centered popup with an optional title, a content text and two buttons. A fluent Builder
 * gathers the texts, colors and listener, and build() hands them to the private constructor. The
 * init block then sets center gravity and the content view, and onViewCreated binds that layout
 * and applies the stored values. Either button calls its listener method and then dismisses the
 * popup.
 */
package com.melbeno.app.ui.view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import com.melbeno.app.R
import com.melbeno.app.databinding.LayoutPromptPopBinding
import razerdp.basepopup.BasePopupWindow

class PromptPop private constructor(
    context: Context,
    val title: String?,
    private val rightText: String? = "",
    @ColorInt private val rightColor: Int,
    private val leftText: String? = "",
    @ColorInt private val leftColor: Int,
    val content: String? = "",
    private var dialogButtonListener: OnOperationListener?
) :
    BasePopupWindow(context) {

    interface OnOperationListener {
        fun onLeftClick()

        fun onRightClick()
    }

    private lateinit var binding: LayoutPromptPopBinding
    override fun onViewCreated(contentView: View) {
        binding = LayoutPromptPopBinding.bind(contentView)
        // A null or empty title hides the title view instead of leaving a blank row, and the
        // Builder's default of "" falls into this case.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.visibility = View.GONE
        } else
            binding.tvTitle.text = title
        // A color of 0 is the Builder's "not set" value, so in that case the layout's own text
        // color is kept.
        if (rightColor != 0)
            binding.btnRight.setTextColor(rightColor)
        if (leftColor != 0)
            binding.btnLeft.setTextColor(leftColor)
        binding.tvContent.text = content
        binding.btnRight.text = rightText
        binding.btnLeft.text = leftText
        // The listener runs before dismiss(); with no listener the button only closes the popup.
        binding.btnLeft.setOnClickListener {
            dialogButtonListener?.onLeftClick()
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            dialogButtonListener?.onRightClick()
            dismiss()
        }
    }

    class Builder {
        private var title: String? = ""
        private var content: String? = ""
        private var rightText: String? = ""
        private var leftText: String? = ""
        private var dialogButtonListener: OnOperationListener? = null
        private var rightColor: Int = 0
        private var leftColor: Int = 0

        /**
         * build() throws UninitializedPropertyAccessException if context() was never called, so
         * context() must come before build().
         */
        private lateinit var mContext: Context

        fun context(mContext: Context): Builder {
            this.mContext = mContext
            return this
        }

        fun setTitleText(title: String): Builder {
            this.title = title
            return this
        }

        fun setContentText(content: String): Builder {
            this.content = content
            return this
        }

        fun setRightText(affirm: String): Builder {
            rightText = affirm
            return this
        }

        fun setRightTextColor(@ColorInt color: Int): Builder {
            rightColor = color
            return this
        }

        fun setLeftText(cancel: String): Builder {
            leftText = cancel
            return this
        }

        fun setLeftTextColor(@ColorInt color: Int): Builder {
            leftColor = color
            return this
        }

        fun onPromptButtonListener(dialogButtonListener: OnOperationListener): Builder {
            this.dialogButtonListener = dialogButtonListener
            return this
        }

        /**
         * Fields left unset are passed with their defaults: "" for texts, 0 for colors and null
         * for the listener.
         */
        fun build(): PromptPop {
            return PromptPop(
                mContext,
                title,
                rightText,
                rightColor,
                leftText,
                leftColor,
                content,
                dialogButtonListener
            )
        }
    }

    /**
     * Constructor properties are assigned before this block runs, so the title, texts and colors
     * are already in place when the layout is attached.
     */
    init {
        popupGravity = Gravity.CENTER
        setContentView(createPopupById(R.layout.layout_prompt_pop))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
