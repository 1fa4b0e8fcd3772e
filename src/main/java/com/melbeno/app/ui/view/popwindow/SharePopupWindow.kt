/*
 * Shows a full-width popup at the bottom of the screen with save, share and close buttons. The
 * caller supplies the save and share actions as lambdas. The layout is inflated and bound in init,
 * and the click handlers are wired in onViewCreated. Each action button runs its lambda and then
 * dismisses. The popup slides in from and out to the bottom.
 */
package com.melbeno.app.ui.view.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogShareBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SharePopupWindow(
    context: Context,
    private val share: () -> Unit,
    private val save: () -> Unit
) : BasePopupWindow(context) {

    private val binding: DialogShareBinding

    init {
        setPopupGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        val view = createPopupById(R.layout.dialog_share)
        binding = DialogShareBinding.bind(view)
        setContentView(view)
        // Taps outside the popup leave it open, so the buttons are the way to close it.
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding.run {
            btnSave.setOnClickListener {
                // The callback runs before dismiss, so it fires while the popup is still showing.
                save.invoke()
                dismiss()
            }
            btnWx.setOnClickListener {
                share.invoke()
                dismiss()
            }
            btnFinish.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
