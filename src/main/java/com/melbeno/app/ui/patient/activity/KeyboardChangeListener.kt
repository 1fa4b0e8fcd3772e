/*
 * Hides the bottom button layout while the soft keyboard is showing and restores it when the
 * keyboard closes; the keyboard's Rect is ignored.
 */
package com.melbeno.app.ui.patient.activity

import android.graphics.Rect
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.gone
import com.melbeno.app.visible
import razerdp.util.KeyboardUtils

internal class KeyboardChangeListener(private val binding: ActivityNewAppointmentBinding) : KeyboardUtils.OnKeyboardChangeListener {
  override fun onKeyboardChange(rect: Rect, isShowing: Boolean) {
    if (isShowing) {
      binding.bottomButtonLayout.gone()
    } else {
      binding.bottomButtonLayout.visible()
    }
  }
}
