/*
 * Shows a paged customer-pool list, with a date filter, search, department switching and per-row
 * actions. initData reads the launch bundle, sets up the adapter and header, and asks the
 * presenter for the first page. The presenter then answers through the contract callbacks:
 * loaderSuccess, showEmptyView, refreshComplete, loadMoreCompleted and endLoadMore. The source,
 * organization and date fields are shared state that every request, search launch and detail
 * launch reuses. Row buttons go through ItemOperationButtonListenerHelper, which calls back here
 * to look up the row and start distribution.
 */
package com.melbeno.app.ui.customer.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityCustomerPoolListBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.CustomerListBean
import com.melbeno.app.ui.callback.OnItemClickObservable
import com.melbeno.app.ui.comm.helper.MainShortcutEntranceHelper
import com.melbeno.app.ui.customer.adapter.CustomerPoolListAdapter
import com.melbeno.app.ui.customer.contract.CustomerPoolListContract
import com.melbeno.app.ui.customer.pop.CustomerPoolListScreenPop
import com.melbeno.app.ui.customer.pop.SelectedOrganizationPopupWindow
import com.melbeno.app.ui.customer.presenter.CustomerPoolListPresenter
import com.melbeno.app.ui.task.helper.ItemOperationButtonListenerHelper
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.disposables.Disposable

@Route(path = "/jump/CustomerPoolListActivity")
class CustomerPoolListActivity : BaseActivity<CustomerPoolListContract.View, CustomerPoolListContract.Presenter>(), CustomerPoolListContract.View {

    private lateinit var binding: ActivityCustomerPoolListBinding

    /**
     * 添加ARouter依赖注入的参数.
     */
    @JvmField
    @Autowired
    var bundle: Bundle? = null

    /**
     * RX事件订阅.
     */
    private var disposable: Disposable? = null

    /**
     * 筛选条件.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * 记录客户池选择的部门.
     */
    private var organizationId = ""

    /**
     * 客户池标题.
     */
    private var customerPoolTitle = "我的客户"

    /**
     * 跳转来源.
     */
    private var jumpSource = 1

    /**
     * 客户列表适配器.
     */
    private val mAdapter by lazy {
        // The empty view is attached but switched off, so nothing shows before the first load.
        // showEmptyView turns it on when the presenter reports no data.
        CustomerPoolListAdapter().apply {
            setEmptyView(EmptyView(viewContext).apply { screenNullDataPromptLayout() })
            isUseEmpty(false)
        }
    }

    /**
     * 按钮功能辅助工具类.
     */
    private val operationButtonViewHelper by lazy {
        ItemOperationButtonListenerHelper(viewContext)
    }

    /**
     * 右侧筛选弹窗.
     */
    private val rightFilterPop by lazy { CustomerPoolListScreenPop(viewContext) }

    /**
     * 选择部门弹窗.
     */
    private val selectedOrganizationPopup by lazy {
        SelectedOrganizationPopupWindow(viewContext)
    }

    /**
     * 处理筛选时间显示区间.
     */
    private fun initScreenStr() {
        // The leading comma is always appended and then always removed, so the result is just the
        // range text. For start "x" and end "y" it becomes ",x-y" and then "x-y". For equal dates
        // it is "x". For an empty start and end it is "".
        val stringBuilder = StringBuilder()
        stringBuilder.append(",")
        stringBuilder.append(startDate)
        // The end part is added only when it is non-empty and differs from the start, so a
        // single-day range shows one value.
        if (endDate.isNotEmpty() && startDate != endDate) {
            stringBuilder.append("-")
            stringBuilder.append(endDate)
        }
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(0)
        }
        binding.screenText.text = stringBuilder.toString()
    }

    /**
     * 没有更多数据.
     */
    override fun endLoadMore() {
        mAdapter.loadMoreComplete()
        // Passing false keeps the end-of-list footer visible rather than removing it.
        mAdapter.loadMoreEnd(false)
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtil.inflateBinding(ActivityCustomerPoolListBinding::class.java, layoutInflater)
        MainShortcutEntranceHelper(binding.root)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // With a bundle, keys that are missing fall back to "" and 0, not to the field defaults.
        // Without a bundle, the title stays "我的客户" and the source stays 1.
        bundle?.apply {
            customerPoolTitle = getString("customerPoolTitle", "")
            jumpSource = getInt("jumpCustomerPoolSource", 0)
            organizationId = getString("customerSelectOrganizationId", "")
        }
        operationButtonViewHelper.setOrganizationId(organizationId)
        val userOrganizationId = UserUtil.getOrganizationId(this@CustomerPoolListActivity)
        // Rows get the appointment mode only when a department was passed and it matches the
        // signed-in user's own organization. An empty id never matches.
        mAdapter.setIsAppointment(organizationId.isNotEmpty() && organizationId == userOrganizationId)
        // Only source 1 offers the department picker. Other sources, such as the 3 used for a
        // picked department, hide it.
        if (jumpSource == 1) {
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.GONE
        }
        binding.apply {
            // An empty title falls back to the default text and hides the hint line.
            if (customerPoolTitle.isNotEmpty()) {
                titleText.text = customerPoolTitle
                titleHintText.visibility = View.VISIBLE
            } else {
                titleText.text = "我的客户"
                titleHintText.visibility = View.GONE
            }
        }
        rightFilterPop.setDefaultDate(startDate, endDate)
        initScreenStr()
        // This requests the first page with the current source, department and dates. The result
        // arrives in loaderSuccess or showEmptyView.
        presenter?.loaderCustomerList(jumpSource, organizationId, beginLastVisitDate = startDate, endLastVisitDate = endDate)
    }

    override fun initListener() {
        binding.backImage.setOnClickListener { backActivity() }
        rightFilterPop.setScreenCallback(object : CustomerPoolListScreenPop.CustomerPoolScreenCallback {
            // The popup builds both the filter map and its display text, so the header label is
            // replaced directly here and initScreenStr is not used.
            override fun onConfirm(screenMap: HashMap<String, Any>, screenStr: String) {
                presenter?.screenListData(screenMap)
                binding.screenText.text = screenStr
            }
        })
        binding.searchButton.setOnClickListener {
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_POOL_SEARCH)
            // The search screen gets the same source, dates and department, so its results stay in
            // the same scope as this list.
            gotoActivity(
                "/jump/CustomerPoolSearchActivity", bundleOf(
                    "jumpCustomerPoolSource" to jumpSource,
                    "startCalendarStr" to startDate,
                    "endCalendarStr" to endDate,
                    "customerSelectOrganizationId" to organizationId,
                )
            )
        }
        binding.actionButton.setOnClickListener { selectedOrganizationPopup.showPopupWindow() }
        selectedOrganizationPopup.setSelectedOrganizationListener(object : SelectedOrganizationPopupWindow.OnSelectedOrganizationListener {
            override fun onSelected(organizationId: String, managedNodeName: String) {
                // Choosing a department opens a new instance of this screen with source 3 and the
                // department's name as its title. This screen is left unchanged.
                gotoActivity(
                    "/jump/CustomerPoolListActivity", bundleOf(
                        "jumpCustomerPoolSource" to 3,
                        "startCalendarStr" to startDate,
                        "endCalendarStr" to endDate,
                        "customerSelectOrganizationId" to organizationId,
                        "customerPoolTitle" to managedNodeName
                    )
                )
            }
        })
        binding.screenButton.setOnClickListener {
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_POOL_TYPE_SELECT)
            // On the first tap the popup has no options, so the presenter loads them.
            // loaderCustomerPoolScreenListSuccess then fills and shows the popup. Later taps reuse
            // the loaded options.
            if (rightFilterPop.isEmpty) {
                presenter?.loaderCustomerPoolScreenList(startDate, endDate, jumpSource, organizationId)
            } else {
                rightFilterPop.showPopupWindow()
            }
        }
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Paging is reset first so the following request fetches the first page again.
                // loaderSuccess then gets isFirst and replaces the list instead of appending to
                // it.
                presenter?.clearPageInfo()
                presenter?.requestPageData()
            }
        })
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // No reset here, so the presenter moves on to the next page and the result is
                // appended.
                presenter?.requestPageData()
            }
        }, binding.customerRecycler)
        disposable = OnItemClickObservable.itemClickListener(mAdapter) {
            // Any long-press state on rows is cleared before the detail screen opens.
            mAdapter.clearLongClickStatus()
            val dataInfo = mAdapter.getItem(it)
            // getItem gives null for a position with no row, in which case nothing opens.
            if (dataInfo != null) {
                gotoActivity(
                    "/jump/CustomerDetailActivity", bundleOf(
                        "customerId" to dataInfo.id,
                        "customerSelectOrganizationId" to organizationId
                    )
                )
            }
        }
        // The helper handles the row button clicks and calls back into the callback set below for
        // the row data it needs.
        mAdapter.onItemChildClickListener = operationButtonViewHelper
        operationButtonViewHelper.setOperationCallback(object : ItemOperationButtonListenerHelper.OnOperationCallback {
            override fun assignToPerson(selectIndex: Int, adapterPosition: Int, valueBean: ValueBean) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_POOL_ALLOT)
                val dataInfo = mAdapter.getItem(adapterPosition)
                if (dataInfo != null) {
                    // This sends the picked person's code and value from the helper's ValueBean,
                    // together with the row's customer id and the current department.
                    presenter?.distributeCustomer(dataInfo.id, valueBean.code, valueBean.value, organizationId)
                }
            }

            // Returns null when the position has no row.
            override fun getTellPhone(position: Int): String? {
                val bean = mAdapter.getItem(position)
                return bean?.oftenTel
            }

            override fun jumpAppointment(position: Int) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_POOL_MAKE_APPOINTMENT)
            }

            // Returns the customer id for the return visit, or null when the position has no row.
            override fun jumpReturnVisit(position: Int): String? {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_POOL_MAKE_REVISIT)
                val bean = mAdapter.getItem(position)
                return bean?.id
            }
        })
    }

    override fun initView() {
        StatusBarUtil.setStatusBarPadding(viewContext, binding.patientToolbar)
        // Binding the adapter to the RecyclerView gives it the view that its empty view and
        // load-more footer are drawn in.
        mAdapter.bindToRecyclerView(binding.customerRecycler)
        binding.customerRecycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ViewUtils.horizontalDividerIntercept(viewContext, R.color.transparent, height = 2f))
        }
    }

    override fun loadMoreCompleted() {
        mAdapter.loadMoreComplete()
    }

    override fun loaderCustomerPoolScreenListSuccess(tempList: MutableList<MultiItemEntity>) {
        rightFilterPop.setData(tempList)
        rightFilterPop.showPopupWindow()
    }

    /**
     * isFirst tells a fresh first page, which replaces the rows, apart from a later page, which is
     * added after the existing ones.
     */
    override fun loaderSuccess(dataList: MutableList<CustomerListBean>, isFirst: Boolean) {
        if (isFirst) {
            mAdapter.setNewData(dataList)
        } else {
            mAdapter.addData(dataList)
        }
    }

    override fun onDestroy() {
        // The helper is detached and the item-click subscription is disposed before
        // super.onDestroy, so no callbacks reach this activity after it is destroyed.
        operationButtonViewHelper.detach()
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        disposable = null
        super.onDestroy()
    }

    override fun refreshComplete() {
        binding.refreshLayout.finishRefresh()
    }

    override fun showEmptyView() {
        mAdapter.isUseEmpty(true)
        // With empty mode on, passing null clears the rows, so only the empty view is shown.
        mAdapter.setNewData(null)
    }

    override fun createPresenter(): CustomerPoolListContract.Presenter {
        return CustomerPoolListPresenter()
    }
}
