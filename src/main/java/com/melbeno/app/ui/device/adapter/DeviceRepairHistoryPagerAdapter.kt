/*
 * Supplies the ViewPager2 pages of the repair history screen, one DeviceRepairHistoryListFragment
 * per tab, each built by a factory that initFragment installs.
 */
package com.melbeno.app.ui.device.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melbeno.app.ui.device.fragment.DeviceRepairHistoryListFragment

class DeviceRepairHistoryPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Empty until initFragment runs, so getItemCount returns 0 and no page is created before then.
     */
    private var pageFactories = listOf<() -> Fragment>()
    override fun createFragment(position: Int): Fragment {
        // Each call builds a new page from the factory that initFragment set for that position.
        return pageFactories[position]()
    }

    override fun getItemCount(): Int {
        return pageFactories.size
    }

    fun initFragment() {
        pageFactories = listOf(
            { DeviceRepairHistoryListFragment.newInstance(0) },
            { DeviceRepairHistoryListFragment.newInstance(2) },
            { DeviceRepairHistoryListFragment.newInstance(3) }
        )
        // Makes the pager re-read the new count of 3 after the factory list is replaced.
        notifyDataSetChanged()
    }
}
