/*
 * Runs on a chief-complaint item click. When the selected tab's tag is a MainSuitData.ContentBean,
 * it writes the adapter's current data into that bean's appointmentVMList. It then rebuilds the
 * flow layout through activity.makeFlowLayout(), so each tab's bean holds the list last shown for
 * it.
 */
package com.melbeno.app.ui.patient.activity

import android.view.View
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.moudle.bean.mainsuit.MainSuitData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * <p>Description  : 主诉条目点击监听.<p>
 */
internal class MainDemandsItemClickListener(
    private val binding: ActivityNewAppointmentBinding,
    private val activity: NewAppointmentActivity
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
        view: View?,
        position: Int
    ) {
        //重新赋值，存进Tab保存
        val currentTab = binding.mainDemandsTabLayout.getTabAt(
            binding.mainDemandsTabLayout
                .selectedTabPosition
        )
        // getTabAt returns null when no tab is selected (selectedTabPosition is -1). In that case
        // only the layout rebuild runs.
        if (null != currentTab) {
            val bean = currentTab.tag
            // Tags of any other type are left untouched.
            if (bean is MainSuitData.ContentBean) {
                bean.appointmentVMList = activity.mainDemandsAdapter.data
            }
        }
        // 构建流式布局
        activity.makeFlowLayout()
    }
}
