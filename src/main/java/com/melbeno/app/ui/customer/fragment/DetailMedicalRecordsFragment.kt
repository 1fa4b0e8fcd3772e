/*
 * Shows a customer's medical visit records as a paged list. newInstance puts the customer and
 * organization ids into the arguments, and loadData reads them back to request the first page.
 * getLayoutView inflates the binding and the header and footer builders. initView then uses them,
 * so it must run after getLayoutView. The presenter calls loaderSuccess, enableLoadMore and
 * showEmptyView to report its results.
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
import com.melbeno.app.moudle.bean.customer.DetailMedicalRecordsBean
import com.melbeno.app.ui.customer.adapter.DetailMedicalRecordsAdapter
import com.melbeno.app.ui.customer.contract.DetailMedicalRecordsContract
import com.melbeno.app.ui.customer.helper.RecyclerFooterViewBuilder
import com.melbeno.app.ui.customer.helper.RecyclerHeaderViewBuilder
import com.melbeno.app.ui.customer.presenter.DetailMedicalRecordsPresenter
import com.melbeno.app.ui.view.DividerDecoration
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils

// 客户模块-客户详情内部-客户就诊记录
class DetailMedicalRecordsFragment : BaseFragment<DetailMedicalRecordsContract.View, DetailMedicalRecordsContract.Presenter>(), DetailMedicalRecordsContract.View {

    companion object {
        /**
         * The argument keys must match the ones loadData reads, or the ids arrive as empty
         * strings.
         */
        fun newInstance(customerId: String, organizationId: String): DetailMedicalRecordsFragment {
            val args = Bundle()
            args.putString("customerId", customerId)
            args.putString("customerSelectOrganizationId", organizationId)
            val fragment = DetailMedicalRecordsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * All three are set in getLayoutView, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerViewBuilder: RecyclerHeaderViewBuilder
    private lateinit var footerViewBuilder: RecyclerFooterViewBuilder
    private lateinit var recyclerViewBinding: FragmentDetailRecyclerViewBinding

    private var customerId: String = ""
    private var organizationId: String = ""

    private val medicalRecordsAdapter by lazy {
        DetailMedicalRecordsAdapter()
    }

    /**
     * Uses the same adapter instance that the RecyclerView shows, so the counts it reads match the
     * list on screen.
     */
    private val positionIntercept by lazy {
        object : DividerDecoration.ContinueIntercept {
            override fun isContinue(viewPosition: Int): Boolean {
                val footerLayoutCount = medicalRecordsAdapter.footerLayoutCount
                val itemCount = medicalRecordsAdapter.itemCount
                // For example, with itemCount 5 and footerLayoutCount 1, this returns true only
                // for positions 1 and 4.
                return viewPosition == 1 || viewPosition == itemCount - footerLayoutCount
            }
        }
    }

    override fun enableLoadMore(isEnable: Boolean) {
        // Calls this before the first loaderSuccess throw, because footerViewBuilder is still
        // unset.
        footerViewBuilder.setVisible(isEnable)
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        recyclerViewBinding = ViewBindingUtil.inflateBindingWithParent(FragmentDetailRecyclerViewBinding::class.java, inflater, container, false)
        footerViewBuilder = RecyclerFooterViewBuilder(inflater)
        headerViewBuilder = RecyclerHeaderViewBuilder(inflater)
        return recyclerViewBinding.root
    }

    override fun initView() {
        headerViewBuilder.setTitle("就诊记录")
        // The same title goes on both the list header and the binding's own title view.
        recyclerViewBinding.tvTitle.text = "就诊记录"

        medicalRecordsAdapter.addHeaderView(headerViewBuilder.root)
        recyclerViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(viewContext)
            adapter = medicalRecordsAdapter
            // A null animator turns off change and insert animations when pages are appended.
            itemAnimator = null
            addItemDecoration(ViewUtils.horizontalDividerIntercept(context, R.color.gray_EBEBEB, positionIntercept, 5F))
        }

        // A footer click sends the same request as loadData, and the presenter's isFirst flag in
        // loaderSuccess tells the first page from later ones.
        footerViewBuilder.operationListener {
            // 加载下一页数据
            presenter?.loaderDataList(customerId, organizationId)
        }
    }

    override fun loadData() {
        customerId = arguments?.getString("customerId") ?: ""
        organizationId = arguments?.getString("customerSelectOrganizationId") ?: ""
        // 第一次请求数据
        presenter?.loaderDataList(customerId, organizationId)
    }

    /**
     * When isFirst is true the list is replaced, otherwise the records are appended.
     */
    override fun loaderSuccess(dataList: MutableList<DetailMedicalRecordsBean>, isFirst: Boolean) {
        if (isFirst) {
            medicalRecordsAdapter.setNewData(dataList)
        } else {
            medicalRecordsAdapter.addData(dataList)
        }
        // The footer is added only once, after the first successful load, so later pages do not
        // add duplicate footers.
        if (medicalRecordsAdapter.footerLayoutCount == 0) {
            medicalRecordsAdapter.addFooterView(footerViewBuilder.root)
        }
    }

    override fun showEmptyView() {
        // Hides the list and shows the empty layout instead.
        recyclerViewBinding.layoutContent.visibility = View.GONE
        recyclerViewBinding.emptyView.nullDataPromptLayout()
        recyclerViewBinding.emptyLayout.visibility = View.VISIBLE
    }

    override fun createPresenter(): DetailMedicalRecordsContract.Presenter = DetailMedicalRecordsPresenter()
}
