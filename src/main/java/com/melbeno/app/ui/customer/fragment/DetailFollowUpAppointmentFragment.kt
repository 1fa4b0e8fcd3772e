/*
 * Shows a customer's follow-up appointments in a RecyclerView with a titled header row and a
 * load-more footer, and gets its rows from a presenter. The customer id travels in the fragment
 * arguments. loadData reads it and requests the list, and loaderSuccess either replaces or appends
 * rows. The footer's tap and enableLoadMore let the presenter page further, and showEmptyView
 * swaps the content for an empty prompt. initView uses the binding and builders that getLayoutView
 * creates.
 */
package com.melbeno.app.ui.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.R
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDetailRecyclerViewBinding
import com.melbeno.app.moudle.bean.customer.DetailFollowUpAppointmentBean
import com.melbeno.app.ui.customer.adapter.DetailFollowUpAppointmentAdapter
import com.melbeno.app.ui.customer.contract.DetailFollowUpAppointmentContract
import com.melbeno.app.ui.customer.helper.RecyclerFooterViewBuilder
import com.melbeno.app.ui.customer.helper.RecyclerHeaderViewBuilder
import com.melbeno.app.ui.customer.presenter.DetailFollowUpAppointmentPresenter
import com.melbeno.app.ui.view.DividerDecoration
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils

class DetailFollowUpAppointmentFragment : BaseFragment<DetailFollowUpAppointmentContract.View, DetailFollowUpAppointmentContract.Presenter>(),
    DetailFollowUpAppointmentContract.View {
    private lateinit var recyclerViewBinding: FragmentDetailRecyclerViewBinding
    private var customerId = ""
    internal val mAdapter by lazy { DetailFollowUpAppointmentAdapter() }
    private lateinit var footerViewBuilder: RecyclerFooterViewBuilder
    private lateinit var headerViewBuilder: RecyclerHeaderViewBuilder
    /**
     * Reports true for position 1, the first row after the single header, and for itemCount minus
     * footerLayoutCount. With 3 rows and a footer, itemCount is 5, so this is position 4, the
     * footer itself.
     */
    private val positionIntercept by lazy {
        object : DividerDecoration.ContinueIntercept {
            override fun isContinue(position: Int): Boolean {
                return position == 1 || position == mAdapter.itemCount - mAdapter.footerLayoutCount
            }
        }
    }

    companion object {
        fun newInstance(customerId: String): DetailFollowUpAppointmentFragment {
            val fragment = DetailFollowUpAppointmentFragment()
            val bundle = Bundle()
            // The key must match the one that loadData reads back.
            bundle.putString("customerId", customerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun enableLoadMore(isEnable: Boolean) {
        footerViewBuilder.setVisible(isEnable)
    }

    override fun createPresenter(): DetailFollowUpAppointmentContract.Presenter = DetailFollowUpAppointmentPresenter()

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Keeps the binding and both builders in lateinit fields, which initView and the callbacks
        // read later.
        recyclerViewBinding = ViewBindingUtil.inflateBindingWithParent(FragmentDetailRecyclerViewBinding::class.java, inflater, container, false)
        footerViewBuilder = RecyclerFooterViewBuilder(inflater)
        headerViewBuilder = RecyclerHeaderViewBuilder(inflater)
        return recyclerViewBinding.root
    }

    override fun initView() {
        mAdapter.addHeaderView(headerViewBuilder.root)
        headerViewBuilder.setTitle("后续预约")
        recyclerViewBinding.tvTitle.text = "后续预约"
        val recyclerView = recyclerViewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(getViewContext())
        recyclerView.adapter = mAdapter
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(ViewUtils.horizontalDividerIntercept(
            recyclerView.context,
            R.color.gray_EBEBEB,
            positionIntercept,
            5f
        ))
        // A footer tap sends only the customer id, so the presenter must track which page comes
        // next.
        footerViewBuilder.operationListener {
            presenter?.loaderDataList(customerId)
        }
    }

    override fun loadData() {
        // A missing argument yields an empty id, which is still passed to the presenter.
        customerId = arguments?.getString("customerId") ?: ""
        presenter?.loaderDataList(customerId)
    }

    override fun loaderSuccess(
        data: List<DetailFollowUpAppointmentBean>,
        isFirst: Boolean
    ) {
        // isFirst comes from the presenter. True replaces every row, and false appends this page
        // after the existing ones.
        if (isFirst) {
            mAdapter.setNewData(data)
        } else {
            mAdapter.addData(data)
        }
        // Adds the footer only once, after the first successful load, so later pages do not stack
        // duplicate footers.
        if (mAdapter.footerLayoutCount == 0) {
            mAdapter.addFooterView(footerViewBuilder.root)
        }
    }

    /**
     * 显示数据为空布局
     */
    override fun showEmptyView() {
        // Hides the list and title block so that only the empty prompt remains visible.
        recyclerViewBinding.layoutContent.visibility = View.GONE
        recyclerViewBinding.emptyLayout.apply {
            recyclerViewBinding.emptyView.nullDataPromptLayout()
            visibility = View.VISIBLE
        }
    }
}
