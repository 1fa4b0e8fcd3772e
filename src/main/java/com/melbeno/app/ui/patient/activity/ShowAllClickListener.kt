/*
 * Expands the treatment-item list to show every entry and hides the "view all" layout that
 * triggered it.
 */
package com.melbeno.app.ui.patient.activity

import android.view.View
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.gone

/**
 * <p>Description  : 查看全部点击监听.<p>
 */
internal class ShowAllClickListener(
    private val binding: ActivityNewAppointmentBinding,
    private val activity: NewAppointmentActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 展示全部 当点击查看全部时，该影藏
        activity.treatmentItemAdapter.setShowAll(true)
        // Hiding the layout removes the trigger once the list is fully shown.
        binding.lookOverLayout.gone()
    }
}
