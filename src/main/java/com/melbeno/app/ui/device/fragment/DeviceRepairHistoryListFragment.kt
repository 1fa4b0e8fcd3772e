/*
 * Shows a paged, searchable and filterable list of repair records for one order status, which is
 * passed in through the arguments bundle. The fragment is the View half of a presenter contract.
 * Pull-to-refresh, load-more, search and filter-confirm actions are forwarded to the presenter,
 * which calls back into the View methods to fill the adapter and switch views. The filter panel
 * lives in the host activity's drawer, found by id in initView, and screenLayoutHelper manages its
 * contents. For statuses 2 and 3 the fragment also receives refresh events from EventBus between
 * initView and onDestroyView.
 */
package com.melbeno.app.ui.device.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.R
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDeviceRepairHistoryListBinding
import com.melbeno.app.gone
import com.melbeno.app.isVisible
import com.melbeno.app.moudle.bean.device.QueryRepairEquipmentBean
import com.melbeno.app.moudle.event.RefreshDeviceRepairListEvent
import com.melbeno.app.ui.callback.OnItemClickObservable.Companion.itemClickListener
import com.melbeno.app.ui.device.adapter.DeviceRepairHistoryListAdapter
import com.melbeno.app.ui.device.contract.DeviceRepairHistoryListContract
import com.melbeno.app.ui.device.helper.RepairHistoryListScreenLayoutHelper
import com.melbeno.app.ui.device.presenter.DeviceRepairHistoryListPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.visible
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceRepairHistoryListFragment : BaseFragment<DeviceRepairHistoryListContract.View, DeviceRepairHistoryListContract.Presenter>(),
    DeviceRepairHistoryListContract.View {

    private lateinit var binding: FragmentDeviceRepairHistoryListBinding
    /**
     * Read from "repair_order_status" in initView. It stays 0 when no arguments are set, which
     * hides the filter row and skips EventBus registration.
     */
    private var orderStatus: Int = 0
    /**
     * Looked up in the host activity in initView. It is null when no drawer_layout is found, and
     * then the filter button and confirm listener never touch a drawer.
     */
    private var drawerLayout: DrawerLayout? = null
    internal val screenLayoutHelper by lazy { RepairHistoryListScreenLayoutHelper(viewContext) }

    companion object {
        /**
         * The key written here must match the one initView reads, or the status falls back to 0.
         */
        fun newInstance(status: Int): DeviceRepairHistoryListFragment {
            val args = bundleOf("repair_order_status" to status)
            return DeviceRepairHistoryListFragment().apply {
                arguments = args
            }
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtil.inflateBindingWithParent(FragmentDeviceRepairHistoryListBinding::class.java, inflater, container, false) as FragmentDeviceRepairHistoryListBinding
        return binding.root
    }

    override fun initListener() {
        super.initListener()
        // Opens the detail screen with the record's id and equipment id. A position with no item
        // does nothing.
        historyAdapter.itemClickListener { position ->
            val bean = historyAdapter.getItem(position)
            if (bean != null) {
                val args = bundleOf("repairId" to bean.id, "deviceId" to bean.equipmentId)
                gotoActivity("/jump/DeviceWarrantyHistoryDetailActivity", args)
            }
        }
        // The presenter fetches the next page here and reports back through loadMoreComplete or
        // endLoadMore.
        historyAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            presenter?.loaderMoreData()
        }, binding.recyclerView)

        binding.screenButton.setOnClickListener {
            // 打开筛选界面
            drawerLayout?.let { layout ->
                if (!layout.isDrawerOpen(GravityCompat.END) && screenLayoutHelper.isNotEmpty()) {
                    layout.openDrawer(GravityCompat.END)
                } else {
                    presenter?.loaderScreenData { list ->
                        screenLayoutHelper.setDataList(list)
                        layout.openDrawer(GravityCompat.END)
                    }
                }
            }
        }



        screenLayoutHelper.addOnConfirmListener { maps, keyWord ->
            binding.screenButton.isSelected = !maps.isEmpty()
            presenter?.screenListData(maps)
            drawerLayout?.closeDrawers()
        }
    }

    override fun initView() {
        arguments?.let {
            orderStatus = it.getInt("repair_order_status")
        }
        // Only statuses 2 and 3 listen for refresh events. onDestroyView unregisters under the
        // same condition, so the two checks must stay in step.
        if (orderStatus == 2 || orderStatus == 3) {
            EventBus.getDefault().register(this)
        }
        // The filter row is shown only for status 3.
        binding.screenLayout.isVisible(orderStatus == 3)

        binding.smartRefresh.setOnRefreshListener {
            // Clearing page info first makes the reload start again from the first page.
            presenter?.clearPageInfo()
            presenter?.loaderRepairHistoryList(orderStatus, true)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        binding.recyclerView.adapter = historyAdapter

        binding.searchQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = binding.searchQuery.text.toString()
                // An empty query does not start a search. Returning false leaves the editor's own
                // handling of the action in place.
                if (query.isNotEmpty()) {
                    presenter?.searchListData(query)
                    binding.searchButton.text = "取消"
                }
            }
            false
        }

        binding.searchButton.setOnClickListener {
            // The button text doubles as the search state, where "取消" means a search is active.
            // Tapping then clears the query, hides the keyboard and asks for the unfiltered list
            // by passing an empty string.
            if ("取消" == binding.searchButton.text.toString()) {
                binding.searchButton.text = "搜索"
                binding.searchQuery.setText("")
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                binding.searchQuery.clearFocus()
                presenter?.searchListData("")
            } else {
                val query = binding.searchQuery.text.toString()
                presenter?.searchListData(query)
                binding.searchButton.text = "取消"
            }
        }


        // Both views come from the host activity, so that layout must contain drawer_menu and
        // drawer_layout. Locking the drawer closed means it opens only through the filter button.
        screenLayoutHelper.bind(activity?.findViewById<View?>(R.id.drawer_menu))
        drawerLayout = activity?.findViewById<View?>(R.id.drawer_layout) as DrawerLayout?
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun loadData() {
        presenter?.loaderRepairHistoryList(orderStatus, true)
    }


    /**
     * The empty view is built up front but disabled, so no placeholder shows before the first
     * load. searchNull, showErrorView and showNullEmptyView turn it on.
     */
    private val historyAdapter: DeviceRepairHistoryListAdapter by lazy {
        DeviceRepairHistoryListAdapter().apply {
            emptyView = EmptyView(viewContext).apply {
                nullDataPromptLayout()
            }
            isUseEmpty(false)
        }
    }

    /**
     * Expects the adapter's empty view to be a FrameLayout whose first child is the EmptyView set
     * above. The casts throw if that nesting changes.
     */
    private val emptyView: EmptyView
        get() = historyAdapter.emptyView.run { this as FrameLayout }.getChildAt(0) as EmptyView


    override fun createPresenter(): DeviceRepairHistoryListContract.Presenter {
        return DeviceRepairHistoryListPresenter()
    }

    override fun endLoadMore() {
        historyAdapter.loadMoreEnd(true)
    }

    override fun loadMoreComplete() {
        historyAdapter.loadMoreComplete()
    }

    override fun loaderRepairHistorySuccess(dataList: MutableList<QueryRepairEquipmentBean>, isFirstPage: Boolean) {
        // The first page replaces the data and brings the list back from a no-results state. Later
        // pages are appended.
        if (isFirstPage) {
            historyAdapter.setNewData(dataList)
            binding.searchNoResults.gone()
            binding.smartRefresh.visible()
        } else {
            historyAdapter.addData(dataList)
        }
    }

    override fun onDestroyView() {
        if (orderStatus == 2 || orderStatus == 3) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshDeviceRepairListEvent) {
        // Runs on the main thread. It resets paging and reloads the list for this fragment's
        // status.
        if (event.isRefresh) {
            // 刷新数据
            presenter?.clearPageInfo()
            presenter?.loaderRepairHistoryList(orderStatus, false)
        }
    }


    override fun refreshComplete() {
        binding.smartRefresh.finishRefresh()
    }

    override fun searchNull() {
        // Replaces the list with the no-results view and stops any refresh animation still
        // running.
        historyAdapter.setNewData(null)
        binding.searchNoResults.visible()
        binding.smartRefresh.gone()
        binding.smartRefresh.finishRefresh()
        historyAdapter.isUseEmpty(true)
    }

    override fun showErrorView() {
        historyAdapter.isUseEmpty(true)
        // The text asks the user to pull down to retry, which goes through the refresh listener
        // set in initView.
        emptyView.setEmptyText("数据加载失败，请下拉刷新重试")
    }

    override fun showNullEmptyView() {
        emptyView.nullDataPromptLayout()
        historyAdapter.isUseEmpty(true)
        historyAdapter.setNewData(null)
    }

    /**
     * Totals are not shown by this fragment.
     */
    override fun loaderTotalSuccess(totalStrList: MutableList<String>, isRefresh: Boolean) {}


}
