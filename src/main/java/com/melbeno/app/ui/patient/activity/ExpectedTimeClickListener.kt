/*
 * Opens an ExpectedTimePop and, on each selection, switches the predicted-time area between a
 * label showing the chosen value and an editable field for a custom entry.
 */
package com.melbeno.app.ui.patient.activity

import android.view.View
import com.melbeno.app.gone
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.ui.view.popwindow.ExpectedTimePop
import com.melbeno.app.visible

internal class ExpectedTimeClickListener(
  private val binding: ActivityNewAppointmentBinding,
  private val activity: NewAppointmentActivity,
) : View.OnClickListener {
  override fun onClick(view: View) {
    val v = ExpectedTimePop(activity)
    v.showPopupWindow()
    v.mySelectAll {
      // Any value other than 自定义 is shown in predictTimeText, while 自定义 clears that label and
      // reveals predictTimeEdit for typing.
      if ("自定义" != it) {
        binding.customText.gone()
        binding.predictTimeText.visible()
        binding.predictTimeEdit.gone()
        binding.predictTimeText.text = it
      } else {
        binding.customText.visible()
        binding.predictTimeText.gone()
        binding.predictTimeEdit.visible()
        binding.predictTimeText.text = ""
      }
    }
  }
}
