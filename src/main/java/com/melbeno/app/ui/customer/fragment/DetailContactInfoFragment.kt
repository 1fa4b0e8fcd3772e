/*
 * Shows a customer's contact details as a list of key/value label rows under a single title
 * header. getLayoutView creates the binding and the header builder that initView uses, so it must
 * run first. The adapter itself is created only in initView, so displayListData reaches an
 * uninitialized lateinit if it is called before initView. loadData passes the customerId argument
 * set by newInstance to the presenter. displayListData fills the list, and showEmptyView replaces
 * the list with the empty layout.
 */
package com.melbeno.app.ui.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDetailRecyclerViewBinding
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.melbeno.app.ui.customer.adapter.DetailContactInfoAdapter
import com.melbeno.app.ui.customer.contract.DetailContactInfoContract
import com.melbeno.app.ui.customer.helper.RecyclerHeaderViewBuilder
import com.melbeno.app.ui.customer.presenter.DetailContactInfoPresenter
import com.melbeno.app.utils.ViewBindingUtil

class DetailContactInfoFragment : BaseFragment<DetailContactInfoContract.View, DetailContactInfoContract.Presenter>(), DetailContactInfoContract.View {

    companion object {
        fun newInstance(customerId: String): DetailContactInfoFragment {
            val fragment = DetailContactInfoFragment()
            val bundle = Bundle()
            bundle.putString("customerId", customerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var detailContactInfoAdapter: DetailContactInfoAdapter
    private lateinit var headerViewBuilder: RecyclerHeaderViewBuilder
    private lateinit var recyclerViewBinding: FragmentDetailRecyclerViewBinding

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passes the container with false, unlike the account fragment, which inflates without a
        // parent.
        recyclerViewBinding =
            ViewBindingUtil.inflateBindingWithParent(FragmentDetailRecyclerViewBinding::class.java, inflater, container, false)
        headerViewBuilder = RecyclerHeaderViewBuilder(inflater)
        return recyclerViewBinding.root
    }

    override fun initView() {
        headerViewBuilder.setTitle("联系方式")
        // Created here rather than lazily, so every use of the adapter depends on initView having
        // run.
        detailContactInfoAdapter = DetailContactInfoAdapter()
        with(detailContactInfoAdapter) {
            // The header is added before the adapter is attached, so it is present from the first
            // layout pass.
            addHeaderView(headerViewBuilder.root)
            setHeaderAndEmpty(true)
        }
        with(recyclerViewBinding.recyclerView) {
            // A vertical, non-reversed list.
            layoutManager = LinearLayoutManager(viewContext, RecyclerView.VERTICAL, false)
            adapter = detailContactInfoAdapter
        }
    }

    override fun loadData() {
        // Reads the same key that newInstance writes; if the key is absent, an empty string is
        // passed to the presenter.
        val customerId = arguments?.getString("customerId") ?: ""
        presenter?.loaderPageData(customerId)
    }

    override fun displayListData(dataList: MutableList<KeyValueLabelBean>) {
        detailContactInfoAdapter.setNewData(dataList)
    }

    override fun showEmptyView() {
        // Hides the list area so that only the empty layout shows.
        recyclerViewBinding.layoutContent.visibility = View.GONE
        recyclerViewBinding.emptyLayout.also {
            recyclerViewBinding.emptyView.nullDataPromptLayout()
            it.visibility = View.VISIBLE
        }
    }

    override fun createPresenter(): DetailContactInfoContract.Presenter = DetailContactInfoPresenter()
}
