/*
 * Removes a chosen main-demand view from dynamicStatusAddView and unchecks its backing item,
 * refreshing the adapter row only when the item's tab is selected.
 */
package com.melbeno.app.ui.patient.activity

import android.view.View
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.moudle.bean.mainsuit.MainSuitData

internal class VmItemRemoveClickListener(
  private val vmItem: MainSuitData.ContentBean.AppointmentVMListBean,
  private val itemView: View,
  private val subIndex: Int,
  private val item: Any?, private val binding: ActivityNewAppointmentBinding, private val tabIndex: Int,
  private val activity: NewAppointmentActivity,
) : View.OnClickListener {
  override fun onClick(view: View) {
    vmItem.isChecked = false
    binding.dynamicStatusAddView.removeView(itemView)
    // subIndex is applied to the adapter only while tabIndex is the selected tab; on other tabs
    // only vmItem.isChecked is cleared.
    if (binding.mainDemandsTabLayout.selectedTabPosition == tabIndex) {
      val adapterItem = activity.mainDemandsAdapter.getItem(subIndex) as MainSuitData.ContentBean.AppointmentVMListBean?
      adapterItem?.isChecked = false
      activity.mainDemandsAdapter.notifyItemChanged(subIndex)
    }
  }

}
