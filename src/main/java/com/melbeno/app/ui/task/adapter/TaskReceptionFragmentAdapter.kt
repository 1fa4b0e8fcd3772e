/*
 * Supplies the four pages of the task reception ViewPager2 for one customer. initFragment stores
 * one factory per page and notifies the pager, which calls createFragment as pages are needed. The
 * adapter has no pages until initFragment runs.
 */
package com.melbeno.app.ui.task.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melbeno.app.ui.task.fragment.ConsultingHistoryFragment
import com.melbeno.app.ui.task.fragment.FollowUpVisitFragment
import com.melbeno.app.ui.task.fragment.InspectionResultFragment
import com.melbeno.app.ui.task.fragment.TaskCustomerTraitFragment

class TaskReceptionFragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Page order is fixed by initFragment: inspection results, follow-up visits, consulting
     * history, then customer traits.
     */
    private var pageFactories: List<() -> Fragment> = listOf()

    /**
     * position indexes pageFactories directly, so it must be below getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        // Each call builds a new page from the factory that initFragment set for that position.
        return pageFactories[position]()
    }

    override fun getItemCount(): Int {
        return pageFactories.size
    }

    /**
     * 初始化Fragment列表
     * @param customerId String 客户Id
     * @param organizationId String? 机构Id
     */
    fun initFragment(customerId: String, organizationId: String?, taskId: Int) {
        // Only the consulting history page receives taskId. The others get just the customer and
        // organization ids, and organizationId may be null.
        pageFactories = listOf(
            { InspectionResultFragment.newInstance(customerId, organizationId) },
            { FollowUpVisitFragment.newInstance(customerId, organizationId) },
            { ConsultingHistoryFragment.newInstance(customerId, organizationId, taskId) },
            { TaskCustomerTraitFragment.newInstance(customerId, organizationId) }
        )
        // Needed so the pager rereads getItemCount, which is 0 before this call and 4 after it.
        notifyDataSetChanged()
    }
}
