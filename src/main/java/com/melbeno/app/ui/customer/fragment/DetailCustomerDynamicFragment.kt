/*
 * Shows a customer's activity feed as a paged list. loadData reads the customer and organization
 * ids from the arguments and asks the presenter for data. The presenter answers through
 * loaderSuccess, which replaces or appends rows, and through enableLoadMore, which shows or hides
 * the footer. Tapping the footer requests more with the same ids. An InspectionResultEvent with
 * refreshPageData set calls clearPageInfo and reloads, but only when isPrepared() is true and
 * isFirstLoader() is false. The fragment stays registered on the EventBus from initView until
 * onDestroyView.
 */
package com.melbeno.app.ui.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDetailRecyclerViewBinding
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean
import com.melbeno.app.moudle.event.InspectionResultEvent
import com.melbeno.app.ui.customer.adapter.DetailCustomerDynamicAdapter
import com.melbeno.app.ui.customer.contract.DetailCustomerDynamicContract
import com.melbeno.app.ui.customer.helper.RecyclerFooterViewBuilder
import com.melbeno.app.ui.customer.helper.RecyclerHeaderViewBuilder
import com.melbeno.app.ui.customer.presenter.DetailCustomerDynamicPresenter
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/***
 * 客户动态
 */
class DetailCustomerDynamicFragment : BaseFragment<DetailCustomerDynamicContract.View, DetailCustomerDynamicContract.Presenter>(), DetailCustomerDynamicContract.View {

    private lateinit var recyclerViewBinding: FragmentDetailRecyclerViewBinding
    private val dynamicAdapter: DetailCustomerDynamicAdapter by lazy { DetailCustomerDynamicAdapter() }

    /**
     * Both builders are created in getLayoutView, so initView and enableLoadMore must not run
     * before it or the lateinit access throws.
     */
    private lateinit var footerViewBuilder: RecyclerFooterViewBuilder
    private lateinit var headerViewBuilder: RecyclerHeaderViewBuilder


    /**
     * These stay empty until loadData reads the arguments. Footer taps and refresh events reuse
     * the stored values.
     */
    private var customerId: String = ""
    private var organizationId: String = ""


    companion object {
        fun newInstance(customerId: String, organizationId: String): DetailCustomerDynamicFragment {
            val fragment = DetailCustomerDynamicFragment()
            val bundle = Bundle()
            bundle.putString("customerId", customerId)
            // The key differs from the parameter name, and loadData reads this same key, so both
            // must change together.
            bundle.putString("customerSelectOrganizationId", organizationId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun enableLoadMore(isEnable: Boolean) {
        footerViewBuilder.setVisible(isEnable)
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        recyclerViewBinding = ViewBindingUtil.inflateBindingWithParent(FragmentDetailRecyclerViewBinding::class.java, inflater, container, false)
        footerViewBuilder = RecyclerFooterViewBuilder(inflater)
        headerViewBuilder = RecyclerHeaderViewBuilder(inflater)

        return recyclerViewBinding.root
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        headerViewBuilder.setTitle("客户动态")
        recyclerViewBinding.tvTitle.text = "客户动态"
        dynamicAdapter.addHeaderView(headerViewBuilder.root)
        val recyclerView = recyclerViewBinding.recyclerView
        recyclerView.adapter = dynamicAdapter
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(viewContext)
        // Logs an analytics event, then asks the presenter for more data. The presenter's own page
        // state decides which page comes back.
        footerViewBuilder.operationListener {
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_LOAD_MORE_NEWS)
            presenter?.loaderDataList(customerId, organizationId)
        }
    }

    override fun loadData() {
        customerId = arguments?.getString("customerId") ?: ""
        // If this argument is missing, the current user's organization id is used. A missing
        // customerId becomes an empty string instead.
        organizationId = arguments?.getString("customerSelectOrganizationId") ?: UserUtil.getOrganizationId(viewContext)
        presenter?.loaderDataList(customerId, organizationId)
    }

    override fun loaderSuccess(dataList: MutableList<CustomerDetailDynamicBean>, isFirst: Boolean) {
        if (isFirst) {
            dynamicAdapter.setNewData(dataList)
        } else {
            dynamicAdapter.addData(dataList)
        }
        // The footer is attached only after the first successful load and only once, so repeated
        // loads do not stack footers. After that, enableLoadMore only toggles its visibility.
        if (dynamicAdapter.footerLayoutCount == 0) {
            dynamicAdapter.addFooterView(footerViewBuilder.root)
        }
    }

    override fun onDestroyView() {
        // This unregister pairs with the register call in initView. Without it, the bus would keep
        // delivering events to a fragment whose view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPageEvent(event: InspectionResultEvent) {
        if (event.refreshPageData && isPrepared() && !isFirstLoader()) {
            presenter?.clearPageInfo()
            presenter?.loaderDataList(customerId, organizationId)
        }
    }

    override fun showEmptyView() {
        recyclerViewBinding.layoutContent.visibility = View.GONE
        recyclerViewBinding.emptyLayout.run {
            recyclerViewBinding.emptyView.nullDataPromptLayout()
            visibility = View.VISIBLE
        }
    }

    override fun createPresenter(): DetailCustomerDynamicContract.Presenter {
        return DetailCustomerDynamicPresenter()
    }
}
