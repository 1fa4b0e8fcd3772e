/*
 * Supplies the customer-detail pages to a ViewPager2 through FragmentStateAdapter.
 * initFragmentList stores one factory lambda per page, each capturing the customer and
 * organization ids, and then notifies the pager. createFragment runs the factory for the requested
 * position. Until initFragmentList is called the pager has no pages.
 */
package com.melbeno.app.ui.customer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melbeno.app.ui.customer.fragment.DetailAccountInfoFragment
import com.melbeno.app.ui.customer.fragment.DetailContactInfoFragment
import com.melbeno.app.ui.customer.fragment.DetailCustomerDynamicFragment
import com.melbeno.app.ui.customer.fragment.DetailCustomerInfoFragment
import com.melbeno.app.ui.customer.fragment.DetailFollowUpAppointmentFragment
import com.melbeno.app.ui.customer.fragment.DetailMedicalRecordsFragment
import com.melbeno.app.ui.customer.fragment.DetailPaymentRecordsFragment
import com.melbeno.app.ui.customer.fragment.DetailReturnVisitFragment

class CustomerDetailPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Until initFragmentList runs this list is empty, so getItemCount is 0 and createFragment is
     * never called. A factory's index is its page position.
     */
    private var pageFactories = listOf<() -> Fragment>()
    override fun createFragment(position: Int): Fragment {
        // Each call builds a new page from the factory that initFragmentList set for that position.
        return pageFactories[position]()
    }

    override fun getItemCount(): Int {
        return pageFactories.size
    }

    fun initFragmentList(customerId: String, isOperation: Boolean, organizationId: String) {
        // The order of this list fixes each page's position, so anything matched to pages by index
        // must follow it. isOperation reaches only the return-visit page.
        pageFactories = listOf(
            { DetailCustomerInfoFragment.newInstance(customerId, organizationId) }, /*客户信息*/
            { DetailAccountInfoFragment.newInstance(customerId) }, /*账户信息*/
            { DetailContactInfoFragment.newInstance(customerId) }, /*基础联系人*/
            { DetailCustomerDynamicFragment.newInstance(customerId, organizationId) }, /*操作记录*/
            { DetailReturnVisitFragment.newInstance(customerId, isOperation, organizationId) }, /*回访记录*/
            { DetailMedicalRecordsFragment.newInstance(customerId, organizationId) }, /*医疗记录*/
            { DetailPaymentRecordsFragment.newInstance(customerId, organizationId) }, /*支付记录*/
            { DetailFollowUpAppointmentFragment.newInstance(customerId) }, /*预约跟进*/
        )
        // This call makes the pager re-read getItemCount, which is 8 after the first call.
        notifyDataSetChanged()
    }
}
