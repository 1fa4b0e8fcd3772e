/*
 * Shows a customer's payment records in a list with a title header and a footer that loads more,
 * fetching pages through a presenter. loadData reads the two ids that newInstance put in the
 * arguments and requests the first page. The presenter replies through loaderSuccess,
 * showEmptyView and enableLoadMore. getLayoutView must run before initView and the callbacks,
 * because it sets the lateinit binding and builders they use.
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
import com.melbeno.app.moudle.bean.customer.DetailPaymentRecordsBean
import com.melbeno.app.ui.customer.adapter.DetailPaymentRecordAdapter
import com.melbeno.app.ui.customer.contract.DetailPaymentRecordsContract
import com.melbeno.app.ui.customer.helper.RecyclerFooterViewBuilder
import com.melbeno.app.ui.customer.helper.RecyclerHeaderViewBuilder
import com.melbeno.app.ui.customer.presenter.DetailPaymentRecordsPresenter
import com.melbeno.app.ui.view.DividerDecoration
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.utils.ViewBindingUtils

class DetailPaymentRecordsFragment : BaseFragment<DetailPaymentRecordsContract.View, DetailPaymentRecordsContract.Presenter>(), DetailPaymentRecordsContract.View {

    private var customerId = ""
    private var organizationId = ""
    private lateinit var recyclerViewBinding: FragmentDetailRecyclerViewBinding
    private lateinit var footerViewBuilder: RecyclerFooterViewBuilder
    private lateinit var headerViewBuilder: RecyclerHeaderViewBuilder

    /**
     * Created lazily on first use and shared with the divider intercept, which reads its item and
     * footer counts.
     */
    internal val paymentRecordsAdapter: DetailPaymentRecordAdapter by lazy {
        DetailPaymentRecordAdapter()
    }

    // Skips the divider after the header and before the footer
    private val positionIntercept: DividerDecoration.ContinueIntercept by lazy {
        // Matches position 1 and itemCount minus footer count: with one header, 10 records and one
        // footer, itemCount is 12, so positions 1 and 11 match.
        DividerDecoration.ContinueIntercept {
            it == 1 || it == paymentRecordsAdapter.itemCount - paymentRecordsAdapter.footerLayoutCount
        }
    }

    companion object {
        /**
         * These bundle keys must match the ones loadData reads; the organization id is stored
         * under "customerSelectOrganizationId".
         */
        fun newInstance(customerId: String, organizationId: String): DetailPaymentRecordsFragment {
            return DetailPaymentRecordsFragment().apply {
                arguments = Bundle().apply {
                    putString("customerId", customerId)
                    putString("customerSelectOrganizationId", organizationId)
                }
            }
        }
    }

    override fun enableLoadMore(isVisible: Boolean) {
        footerViewBuilder.setVisible(isVisible)
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        recyclerViewBinding =
            ViewBindingUtils.inflateBindingWithParent(
                FragmentDetailRecyclerViewBinding::class.java,
                inflater,
                container,
                false
            )
        // Both builders inflate their views from the same inflater, and initView and loaderSuccess
        // later place those views into the adapter.
        footerViewBuilder = RecyclerFooterViewBuilder(inflater)
        headerViewBuilder = RecyclerHeaderViewBuilder(inflater)
        return recyclerViewBinding.root
    }

    override fun initView() {
        // The header is added before the adapter is set, so it sits at position 0 and records
        // start at position 1, as the divider intercept assumes.
        paymentRecordsAdapter.addHeaderView(headerViewBuilder.root)
        headerViewBuilder.setTitle("\u7f34\u8d39\u8bb0\u5f55")
        recyclerViewBinding.tvTitle.text = "\u7f34\u8d39\u8bb0\u5f55"

        with(recyclerViewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(viewContext)
            adapter = paymentRecordsAdapter
            // With no item animator, replaced or appended records appear without change
            // animations.
            itemAnimator = null
            addItemDecoration(
                ViewUtils.horizontalDividerIntercept(
                    viewContext, R.color.gray_EBEBEB, positionIntercept, 5f
                )
            )
        }

        // Each footer tap logs an analytics event, then requests another page with the ids stored
        // by loadData.
        footerViewBuilder.operationListener {
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_LOAD_MORE_PAY_RECORD)
            presenter?.loaderDataList(customerId, organizationId)
        }
    }

    override fun loadData() {
        // Missing arguments become empty strings, which are still passed to the presenter.
        customerId = arguments?.getString("customerId").orEmpty()
        organizationId = arguments?.getString("customerSelectOrganizationId").orEmpty()
        presenter?.loaderDataList(customerId, organizationId)
    }

    override fun loaderSuccess(dataList: List<DetailPaymentRecordsBean>, isFirst: Boolean) {
        // When isFirst is true the list is replaced; otherwise the records are appended after
        // those already shown.
        if (isFirst) {
            paymentRecordsAdapter.setNewData(dataList)
        } else {
            paymentRecordsAdapter.addData(dataList)
        }

        // The count check means the footer is added only once, on the first successful load, even
        // if that load returns an empty list.
        if (paymentRecordsAdapter.footerLayoutCount == 0) {
            paymentRecordsAdapter.addFooterView(footerViewBuilder.root)
        }
    }

    override fun showEmptyView() {
        recyclerViewBinding.layoutContent.visibility = View.GONE
        recyclerViewBinding.emptyLayout.let {
            recyclerViewBinding.emptyView.nullDataPromptLayout()
            it.visibility = View.VISIBLE
        }

    }

    /**
     * The presenter is called through a nullable reference, so loads are skipped while it is
     * absent.
     */
    override fun createPresenter(): DetailPaymentRecordsContract.Presenter =
        DetailPaymentRecordsPresenter()
}
