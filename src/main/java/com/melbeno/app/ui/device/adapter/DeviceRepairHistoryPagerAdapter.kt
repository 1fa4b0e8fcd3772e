package com.melbeno.app.ui.device.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melbeno.app.ui.device.fragment.DeviceRepairHistoryListFragment

/**
 * Hosts three list pages, built with the arguments 0, 2 and 3 in that order.
 */
class DeviceRepairHistoryPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Empty until initFragment runs, so the pager shows no pages before then.
     */
    private var fragmentList = mutableListOf<Fragment>()
    override fun createFragment(position: Int): Fragment {
        // Each call builds a new page with the argument initFragment uses for that position.
        return DeviceRepairHistoryListFragment.newInstance(intArrayOf(0, 2, 3)[position])
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    fun initFragment() {
        fragmentList = mutableListOf(
            DeviceRepairHistoryListFragment.newInstance(0),
            DeviceRepairHistoryListFragment.newInstance(2),
            DeviceRepairHistoryListFragment.newInstance(3)
        )
        // Replacing the whole list needs a full refresh, because the page count goes from 0 to 3.
        notifyDataSetChanged()
    }
}
