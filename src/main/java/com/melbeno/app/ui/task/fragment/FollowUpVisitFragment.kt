/*
 * Shows a customer's return-visit plans as a list that can grow page by page. Customer and
 * organization ids travel through the arguments into initData and then to the presenter in
 * loadData. The presenter's replies decide whether the list is replaced, appended to, swapped for
 * an empty prompt, or has load-more turned off.
 */
package com.melbeno.app.ui.task.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentFollowUpVisitBinding
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean
import com.melbeno.app.ui.task.adapter.FollowUpVisitAdapter
import com.melbeno.app.ui.task.contract.FollowUpVisitContract
import com.melbeno.app.ui.task.presenter.FollowUpVisitPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ViewBindingUtils

class FollowUpVisitFragment :
    BaseFragment<FollowUpVisitContract.View, FollowUpVisitContract.Presenter>(),
    FollowUpVisitContract.View {
    companion object {
        fun newInstance(
            customerId: String,
            organizationId: String?
        ): FollowUpVisitFragment {
            val fragment = FollowUpVisitFragment()
            fragment.arguments = bundleOf(
                "customerId" to customerId,
                "customerSelectOrganizationId" to organizationId
            )
            return fragment
        }
    }

    override fun createPresenter(): FollowUpVisitContract.Presenter {
        return FollowUpVisitPresenter()
    }

    private lateinit var binding: FragmentFollowUpVisitBinding
    private val emptyView: EmptyView by lazy {
        EmptyView(viewContext)
    }
    private val mAdapter: FollowUpVisitAdapter by lazy { FollowUpVisitAdapter() }
    private var customerId: String = ""
    private var organizationId: String = ""

    /**
     * Turns load-more off on the adapter; loaderPlanSuccess turns it back on when a first page
     * arrives.
     */
    override fun enablePlanLoadMore() {
        mAdapter.setEnableLoadMore(false)
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtils.inflateBindingWithParent(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        // A missing key and a null organization id both end up as "", because getString returns
        // null in either case.
        customerId = arguments?.getString("customerId") ?: ""
        organizationId = arguments?.getString("customerSelectOrganizationId") ?: ""
    }

    override fun initView() {
        mAdapter.bindToRecyclerView(binding.recyclerFollowVisit)
        binding.recyclerFollowVisit.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, rows appended by addData show up without change animations.
            itemAnimator = null
            adapter = mAdapter
        }
    }


    override fun loadData() {
        presenter?.loaderReturnVisitPlanList(customerId, organizationId)
    }

    override fun loaderPlanSuccess(
        dataList: List<CustomerDetailReturnVisitPlanBean>,
        isFirst: Boolean
    ) {
        // When isFirst is true, the rows are replaced and load-more is enabled again, for example
        // after enablePlanLoadMore turned it off. When it is false, the page is appended to the
        // rows already shown.
        if (isFirst) {
            mAdapter.setNewData(dataList)
            mAdapter.setEnableLoadMore(true)
        } else {
            mAdapter.addData(dataList)
        }
    }

    override fun showEmptyView() {
        // The EmptyView is set up before it is attached, so the adapter shows this prompt when the
        // list is empty.
        emptyView.nullDataPromptLayout()
        mAdapter.setEmptyView(emptyView)
    }
}
