/*
 * Shows a centered, fixed-width message dialog with a title, body text and a hint line, closed
 * only through its cancel button. The nested Builder collects the three strings and passes them to
 * the constructor. The binding is inflated when first used, which happens while the window is
 * constructed. The view texts are filled in later, in onViewCreated.
 */
package com.melbeno.app.ui.view.popwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.melbeno.app.databinding.DialogMessageLayoutBinding
import com.melbeno.app.utils.ScreenUtil
import razerdp.basepopup.BasePopupWindow

class MessagePopWindow(context: Context, val title: String, val message: String,
                       val hint: String) : BasePopupWindow(context) {

    /**
     * Inflated on first access, which happens inside init through setContentView, so onViewCreated
     * later fills in the same view tree that became the content.
     */
    private val dialogBinding: DialogMessageLayoutBinding by lazy {
        DialogMessageLayoutBinding.inflate(LayoutInflater.from(this@MessagePopWindow.context))
    }

    init {
        setPopupGravity(Gravity.CENTER)
        // The width is two thirds of the window width, with the multiply done before the integer
        // divide; for example, 1080 px gives 1080 * 2 / 3 = 720.
        setWidth(ScreenUtil.getWindowWidth(context) * 2 / 3)
        // Because taps outside do not close it, the cancel button is the only close path wired
        // here.
        setOutSideDismiss(false)
        setContentView(dialogBinding.root)
    }

    /**
     * Runs after the content view has been set, so every binding view exists here; the texts come
     * from the constructor values and cannot be changed afterwards.
     */
    override fun onViewCreated(contentView: View) {
        dialogBinding.tvTitle.text = title
        dialogBinding.tvContent.text = message
        dialogBinding.tvHint.text = hint
        dialogBinding.btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * Each field defaults to an empty string when its setter is never called; setters may be
     * chained in any order, and every build call creates a new window.
     */
    class Builder {

        private var title: String = ""
        private var message: String = ""
        private var hint: String = ""

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun hint(hint: String): Builder {
            this.hint = hint
            return this
        }

        fun build(context: Context): MessagePopWindow {
            return MessagePopWindow(context, title, message, hint)
        }
    }

    companion object {

        /**
         * Marked JvmStatic so Java callers can write MessagePopWindow.builder() without going
         * through Companion.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
