/*
 * Follows the same flow as ExpectedTimeClickListener: it shows an ExpectedTimePop and toggles
 * customText, predictTimeText and predictTimeEdit by the picked value, so both listeners leave
 * these views in the same states.
 */
package com.melbeno.app.ui.patient.activity

import android.view.View
import com.melbeno.app.gone
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.ui.view.popwindow.ExpectedTimePop
import com.melbeno.app.visible

internal class ExpectedTimeSecondClickListener(
  private val binding: ActivityNewAppointmentBinding,
  private val activity: NewAppointmentActivity,
) : View.OnClickListener {
  override fun onClick(view: View) {
    val v = ExpectedTimePop(activity)
    v.showPopupWindow()
    v.mySelectAll {
      if ("自定义" != it) {
        binding.customText.gone()
        binding.predictTimeText.visible()
        binding.predictTimeEdit.gone()
        binding.predictTimeText.text = it
      } else {
        binding.customText.visible()
        binding.predictTimeText.gone()
        binding.predictTimeEdit.visible()
        // The label is emptied as well as hidden, so an earlier pick does not linger once the
        // custom field is in use.
        binding.predictTimeText.text = ""
      }
    }
  }
}
