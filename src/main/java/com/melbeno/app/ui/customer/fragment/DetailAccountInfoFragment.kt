/*
 * Shows a customer's account details as one list: rows of per-organization amounts, with a header
 * view from one helper and a footer view for insurance and invoice titles from another.
 * getLayoutView must run before initView and before any display callback, because it creates the
 * binding and both helpers that those methods reach through lateinit fields. initView hides the
 * content area, and displayInsuranceAndInvoice is the method that makes it visible again.
 * showEmptyView removes the content area and shows the empty layout instead. The customer id goes
 * from newInstance through the arguments bundle to the presenter in loadData.
 */
package com.melbeno.app.ui.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDetailRecyclerViewBinding
import com.melbeno.app.moudle.bean.customer.DetailAccountInfoBean
import com.melbeno.app.moudle.bean.customer.InsuranceBean
import com.melbeno.app.moudle.bean.customer.InvoiceTitleBean
import com.melbeno.app.moudle.bean.customer.PatientOrganizationIdAmountBean
import com.melbeno.app.ui.customer.adapter.DetailAccountInfoAdapter
import com.melbeno.app.ui.customer.contract.DetailAccountInfoContract
import com.melbeno.app.ui.customer.helper.CustomerDetailAccountInfoFooterHelper
import com.melbeno.app.ui.customer.helper.CustomerDetailAccountInfoHeaderHelper
import com.melbeno.app.ui.customer.presenter.DetailAccountInfoPresenter
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.gone
import com.melbeno.app.invisible
import com.melbeno.app.visible

class DetailAccountInfoFragment : BaseFragment<DetailAccountInfoContract.View, DetailAccountInfoContract.Presenter>(), DetailAccountInfoContract.View {

    /**
     * Created on first access, so initView and the display callbacks all work on this one adapter
     * instance.
     */
    private val accountInfoAdapter: DetailAccountInfoAdapter by lazy { DetailAccountInfoAdapter() }
    private lateinit var binding: FragmentDetailRecyclerViewBinding
    private lateinit var headerHelper: CustomerDetailAccountInfoHeaderHelper
    private lateinit var footerHelper: CustomerDetailAccountInfoFooterHelper
    /**
     * Replaces the adapter rows with the amount list; the header and footer views attached in
     * initView are not added again here.
     */
    override fun displayAccountAmountList(patientAmountList: MutableList<PatientOrganizationIdAmountBean>) {
        accountInfoAdapter.setNewData(patientAmountList)
    }

    override fun displayHeaderInfo(data: DetailAccountInfoBean) {
        // Only the preAccountDto part of the bean reaches the header.
        headerHelper.setData(data.preAccountDto)
    }

    override fun displayInsuranceAndInvoice(insuranceDto: InsuranceBean?, invoiceTitleList: List<InvoiceTitleBean>) {
        // Undoes the invisible state set in initView, so the content area appears only once footer
        // data arrives.
        binding.layoutContent.visible()
        footerHelper.setData(insuranceDto, invoiceTitleList)
    }

    companion object {
        fun newInstance(customerId: String): DetailAccountInfoFragment {
            val fragment = DetailAccountInfoFragment()
            val bundle = Bundle()
            // The key must match the one read in loadData.
            bundle.putString("customerId", customerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflated without the container as parent.
        binding = ViewBindingUtil.inflateBinding(FragmentDetailRecyclerViewBinding::class.java, inflater)
        // Both helpers build their own root views here; initView later attaches those views as the
        // list header and footer.
        headerHelper = CustomerDetailAccountInfoHeaderHelper(viewContext)
        footerHelper = CustomerDetailAccountInfoFooterHelper(viewContext)
        return binding.root
    }

    override fun hideLine() {
        footerHelper.binding.line.visibility = View.GONE
    }

    override fun initView() {
        binding.tvTitle.text = "账户信息"
        accountInfoAdapter.addHeaderView(headerHelper.root)
        accountInfoAdapter.addFooterView(footerHelper.root)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, row updates from setNewData are drawn without change
            // animations.
            itemAnimator = null
            adapter = accountInfoAdapter
        }
        // Invisible rather than gone, so the area keeps its place in the layout until
        // displayInsuranceAndInvoice shows it.
        binding.layoutContent.invisible()
    }

    override fun loadData() {
        // A missing argument falls back to an empty string, which is still passed to the
        // presenter.
        val customerId = arguments?.getString("customerId") ?: ""
        // If presenter is null, no load is started.
        presenter?.loaderPageData(customerId)
    }

    override fun showEmptyView() {
        // Gone rather than invisible, so the empty layout can take the content area's space.
        binding.layoutContent.gone()
        binding.emptyLayout.also {
            binding.emptyView.nullDataPromptLayout()
            it.visible()
        }
    }

    override fun createPresenter(): DetailAccountInfoContract.Presenter = DetailAccountInfoPresenter()
}
