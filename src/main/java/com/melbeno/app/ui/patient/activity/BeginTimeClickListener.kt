/*
 * Shows a SelectTimePop seeded with the current text of beginTextImage, and writes the time it
 * reports into beginTimeTextImage.
 */
package com.melbeno.app.ui.patient.activity

import android.view.View
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.ui.view.popwindow.SelectTimePop

internal class BeginTimeClickListener(
  private val binding: ActivityNewAppointmentBinding,
  private val activity: NewAppointmentActivity,
) : View.OnClickListener {
  override fun onClick(view: View) {
    val selectTime = binding.beginTextImage.text.toString()
    val selectTimePop = SelectTimePop(activity, selectTime)
    selectTimePop.showPopupWindow()
    selectTimePop.mySelectAll(object : com.melbeno.app.ui.view.popwindow.SelectTimePop.selectAll {
      override fun selectAll(time: String?) {
        binding.beginTimeTextImage.text = time
      }
    })
    // This runs right after the popup is shown, not after a pick, so any open soft keyboard is
    // hidden while the user chooses.
    KeyboardHelper.hideKeyboardIfShown(activity)
  }
}
