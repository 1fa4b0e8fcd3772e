/*
 * Shows a customer's return-visit plans and visit records together in one adapter-backed list,
 * with all fetching and deleting done through the presenter. initData reads the arguments that
 * newInstance stores. initView registers with EventBus and binds the header and the RecyclerView,
 * and loadData requests the first page, which comes back through loaderPlanSuccess and
 * loaderDynamicSuccess. Tapping a "more" row loads the next page of plans or of records, and item
 * taps open the plan editor or delete a plan. EditReturnVisitPlanEvent results either replace one
 * plan row or reload everything, and onDestroy undoes the EventBus registration.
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
import com.melbeno.app.gone
import com.melbeno.app.visible
import com.melbeno.app.moudle.bean.comm.LoaderMoreBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean
import com.melbeno.app.moudle.event.EditReturnVisitPlanEvent
import com.melbeno.app.ui.customer.adapter.CustomerReturnVisitAdapter
import com.melbeno.app.ui.customer.contract.DetailReturnVisitContract
import com.melbeno.app.ui.customer.helper.RecyclerHeaderViewBuilder
import com.melbeno.app.ui.customer.presenter.DetailReturnVisitPresenter
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.ViewBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 客户详情-客户回访
 */
class DetailReturnVisitFragment : BaseFragment<DetailReturnVisitContract.View, DetailReturnVisitContract.Presenter>(), DetailReturnVisitContract.View {

    /**
     * Both lateinit fields are assigned in getLayoutView; initView and the result callbacks read
     * them, so they must run after it.
     */
    private lateinit var binding: FragmentDetailRecyclerViewBinding
    private lateinit var headerViewBuilder: RecyclerHeaderViewBuilder

    /**
     * Filled from the "customerSelectOrganizationId" argument and passed to every presenter
     * request and to deletes.
     */
    var organizationId = ""

    var customerId = ""
    /**
     * Stays true until initData overwrites it; getBoolean yields false when the key is absent.
     */
    private var isOperation = true

    /**
     * Created on first access, so initListener and initView configure the same instance.
     */
    private val returnVisitAdapter by lazy {
        CustomerReturnVisitAdapter()
    }

    companion object {
        /**
         * The bundle keys here must match the ones initData reads back.
         */
        fun newInstance(
            customerId: String,
            isOperation: Boolean,
            organizationId: String,
        ): DetailReturnVisitFragment {
            val instance = DetailReturnVisitFragment()
            val bundle = Bundle()
            bundle.putString("customerId", customerId)
            bundle.putBoolean("isOperation", isOperation)
            bundle.putString("customerSelectOrganizationId", organizationId)
            instance.arguments = bundle
            return instance
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtil.inflateBindingWithParent(FragmentDetailRecyclerViewBinding::class.java, inflater, container, false)
        headerViewBuilder = RecyclerHeaderViewBuilder(inflater)
        return binding.root
    }

    override fun initData() {
        arguments?.run {
            // A missing key gives an empty string here rather than null.
            customerId = getString("customerId", "")
            isOperation = getBoolean("isOperation")
            organizationId = getString("customerSelectOrganizationId", "")
        }
    }

    override fun initListener() {

        returnVisitAdapter.setListener(object : CustomerReturnVisitAdapter.OnMoreListener {
            override fun onShowMore(position: Int, item: LoaderMoreBean) {
                // A "more" row in the final position is treated as the plan section's; for
                // example, with 6 items a tap at position 5 loads plans and a tap at any other
                // position loads records.
                if (position == returnVisitAdapter.getItemCount() - 1) {
                    ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_LOAD_MORE_REVISIT_PLAN)
                    // Non-empty pages are appended, and load-more is switched back on through
                    // enablePlanLoadMore only while isEnd is false.
                    presenter?.loaderReturnVisitPlanList(customerId, organizationId) { list: List<CustomerDetailReturnVisitPlanBean>?, isEnd: Boolean ->
                        if (!list.isNullOrEmpty()) returnVisitAdapter.addPlanList(list)
                        if (!isEnd) enablePlanLoadMore()
                    }
                } else {
                    ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_LOAD_MORE_REVISIT_RECORD)
                    presenter?.loaderDynamicList(customerId, organizationId) { list: List<CustomerDetailDynamicBean>?, isEnd: Boolean ->
                        if (!list.isNullOrEmpty()) returnVisitAdapter.addDynamicList(list)
                        if (!isEnd) enableDynamicLoadMore()
                    }
                }
            }
        })

        returnVisitAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {

            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

                // Runs before either branch, so any child tap first resets the long-press state.
                returnVisitAdapter.clearLongClickStatus()

                // Every child view other than btn_delete is handled as a request to open the
                // editor.
                if (view.id != R.id.btn_delete) {
                    // 如果不是删除按钮，则是点击item,进去编辑回访记录界面
                    ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_REVISIT_PLAN_EDIT)
                    val item = returnVisitAdapter.getItem(position)
                    // Records and "more" rows are ignored here; only plans can be edited.
                    if (item is CustomerDetailReturnVisitPlanBean) {
                        val bundle = Bundle()
                        // The edit screen gets the plan's index in the plan list so its
                        // EditReturnVisitPlanEvent can replace that same row through setPlanData.
                        bundle.putInt("editPosition", returnVisitAdapter.planIndexOf(item))
                        bundle.putSerializable("returnVisitData", item)
                        // The editor gets the plan's own organizationId, not the fragment's.
                        bundle.putString("customerSelectOrganizationId", item.organizationId)
                        gotoActivity("/jump/CustomerEditReturnVisitPlanActivity", bundle)
                    }
                } else {
                    ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_REVISIT_PLAN_DELETE)
                    val item = returnVisitAdapter.getItem(position)
                    if (item is CustomerDetailReturnVisitPlanBean) {
                        // The row is removed only in the success callback, using the click
                        // position; the empty view appears once nothing is left.
                        presenter?.deleteReturnVisitPlan(item, organizationId) {
                            returnVisitAdapter.clearLogClickPosition()
                            returnVisitAdapter.remove(position)
                            if (returnVisitAdapter.isEmpty()) {
                                showEmptyView()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initView() {

        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this)

        headerViewBuilder.setTitle("客户回访")

        binding.tvTitle.text = "客户回访"

        returnVisitAdapter.addHeaderView(headerViewBuilder.root)
        returnVisitAdapter.setHeaderAndEmpty(false)
        // The adapter is assigned again below together with the layout manager.
        returnVisitAdapter.bindToRecyclerView(binding.recyclerView)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(viewContext)
            adapter = returnVisitAdapter
            // Without an item animator, remove and setPlanData redraw rows immediately.
            itemAnimator = null
        }
    }

    override fun loadData() {
        presenter?.loaderFirstPageData(customerId,organizationId)
    }

    /**
     * isFirst replaces the record section and anything else appends to it; either way the content
     * layout replaces the empty layout.
     */
    override fun loaderDynamicSuccess(data: MutableList<CustomerDetailDynamicBean>, isFirst: Boolean) {
        binding.emptyLayout.gone()
        binding.layoutContent.visible()
        if (isFirst) {
            returnVisitAdapter.setDynamicList(data)
        } else {
            returnVisitAdapter.addDynamicList(data)
        }
    }

    /**
     * Same handling as loaderDynamicSuccess, but applied to the plan section.
     */
    override fun loaderPlanSuccess(data: MutableList<CustomerDetailReturnVisitPlanBean>, isFirst: Boolean) {
        binding.emptyLayout.gone()
        binding.layoutContent.visible()
        if (isFirst) {
            returnVisitAdapter.setPlanList(data)
        } else {
            returnVisitAdapter.addPlanList(data)
        }
    }

    override fun enableDynamicLoadMore() {
        returnVisitAdapter.setDynamicLoaderMore(false)
    }

    override fun enablePlanLoadMore() {
        returnVisitAdapter.setPlanLoaderMore(false)
    }

    override fun createPresenter(): DetailReturnVisitContract.Presenter = DetailReturnVisitPresenter()

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches this fragment after teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(editPlanEvent: EditReturnVisitPlanEvent) {
        val editPosition = editPlanEvent.editPosition
        val returnVisitPlanBean = editPlanEvent.returnVisitPlanBean
        if (returnVisitPlanBean != null) {
            // A negative position, such as an index of -1 for a plan that is not in the list,
            // leaves the list unchanged.
            if (editPosition > -1) {
                returnVisitAdapter.setPlanData(editPosition, returnVisitPlanBean)
            }
        } else {
            // 事件中没有回访数据时，重新加载首页数据
            presenter?.clearPageInfo()
            // Paging state is cleared first, so this request starts again from the first page
            // instead of continuing.
            presenter?.loaderFirstPageData(customerId,organizationId)
        }
    }

    override fun showEmptyView() {
        binding.layoutContent.gone()
        val emptyView = binding.emptyLayout
        // The empty view's prompt is set up before the container is made visible.
        binding.emptyView.nullDataPromptLayout()
        emptyView.visible()
    }
}
