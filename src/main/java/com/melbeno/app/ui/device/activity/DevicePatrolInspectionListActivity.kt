/*
 * Shows a list of patrol inspections, loaded either for the current month or page by page, with
 * pull-to-refresh, load-more, keyword search and a right-hand filter drawer. User actions call
 * presenter methods, and the presenter answers through the View callbacks further down, which fill
 * the adapter and switch what is visible. The event bus subscription is registered in initView and
 * removed in onDestroy. When a refresh event arrives, the list reloads from the first page.
 * initData picks the first load from the formType in the routed bundle.
 */
package com.melbeno.app.ui.device.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityDevicePatrolInspectionBinding
import com.melbeno.app.moudle.bean.device.PatrolInspectionListBean
import com.melbeno.app.moudle.event.RefreshDevicePatrolInspectionListEvent
import com.melbeno.app.ui.callback.OnItemClickObservable.Companion.itemClickListener
import com.melbeno.app.ui.device.adapter.DevicePatrolInspectionListAdapter
import com.melbeno.app.ui.device.contract.DevicePatrolInspectionListContract
import com.melbeno.app.ui.device.helper.PatrolInspectionListScreenLayoutHelper
import com.melbeno.app.ui.device.presenter.DevicePatrolInspectionListPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.gone
import com.melbeno.app.visible
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

@Route(path = "/jump/DevicePatrolInspectionActivity")
class DevicePatrolInspectionListActivity : BaseActivity<DevicePatrolInspectionListContract.View, DevicePatrolInspectionListContract.Presenter>(), DevicePatrolInspectionListContract.View {
    private lateinit var binding: ActivityDevicePatrolInspectionBinding
    /**
     * initData always overwrites this before any load. With no bundle it becomes 1, but a bundle
     * without the key yields 0 from getInt and so takes the paged branch.
     */
    private var formType: Int = 2

    /**
     * The empty placeholder is attached but switched off, so it stays hidden until showEmptyView
     * or searchNull turns it on.
     */
    private val patrolInspectionListAdapter by lazy { DevicePatrolInspectionListAdapter().apply { setEmptyView(EmptyView(getViewContext())); isUseEmpty(false) } }

    private val emptyView: EmptyView
        get() {
            // Reaches the EmptyView set above through the adapter's empty container, taking it as
            // the container's first child.
            return patrolInspectionListAdapter.emptyView.let { it as FrameLayout }.getChildAt(0) as EmptyView
        }

    internal val screenLayoutHelper by lazy {
        PatrolInspectionListScreenLayoutHelper(getViewContext())
    }

    @Autowired
    @JvmField
    var bundle: Bundle? = null

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivityDevicePatrolInspectionBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initData() {
        // 未传入 bundle 时按 1 处理，加载当月的巡检列表
        formType = bundle?.getInt("formType") ?: 1
        // For 1, the start and end of the current month are taken from today's date and passed to
        // the presenter. Any other value requests paged data.
        if (formType == 1) {
            val date = Date(System.currentTimeMillis())
            val dateStart = Utils.getSupportBeginDayOfMonth(date)
            val dateEnd = Utils.getSupportEndDayOfMonth(date)

            presenter?.loaderCurrentMonthPatrolInspectionList(dateStart, dateEnd)
        } else {
            presenter?.requestPageData()
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.apply {
            drawerMenu.apply {
                screenLayoutHelper.bind(this)
                // Locked closed stops the user from swiping the filter drawer open. btnScreen can
                // still open it from code.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
            recyclerDevicePatrolInspection.apply {
                adapter = patrolInspectionListAdapter
                layoutManager = LinearLayoutManager(getViewContext())
            }
            patrolInspectionListAdapter.itemClickListener { i: Int ->
                patrolInspectionListAdapter.getItem(i)?.apply {
                    // Rows with itemType 1 ignore taps. Other rows open the detail screen with
                    // their task, device, status and date fields.
                    if (itemType == 1) return@itemClickListener
                    gotoActivity("/jump/DevicePatrolInspectionDetailActivity", bundleOf(
                        "classifyId" to classifyId,
                        "regularInspection" to regularInspection,
                        "taskId" to id,
                        "deviceId" to equipmentId,
                        "patrolInspectionStatus" to taskState,
                        "date" to createdGmtAt
                    ))
                }
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun initListener() {
        super.initListener()
        binding.apply {
            btnBack.setOnClickListener { backActivity() }

            smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
                // Paging is reset first, so requestPageData fetches the first page and
                // loaderDataSuccess replaces the list.
                presenter?.clearPageInfo()
                presenter?.requestPageData()
            })

            searchQuery.setOnEditorActionListener { textView, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val searchKey = searchQuery.text.toString()
                        // An empty keyword does nothing and leaves the button label unchanged.
                        if (searchKey.isNotEmpty()) {
                            presenter?.searchListData(searchKey)
                            btnSearch.text = "取消"
                        }
                    }
                    else -> {
                    }
                }
                // Returning false leaves the IME action to its default handling.
                false
            }

            btnSearch.setOnClickListener {
                // The button label doubles as search state: "取消" (cancel) means a search is
                // active. Cancelling restores "搜索", clears the field and keyboard focus, and
                // searches with an empty key.
                if ("取消" == btnSearch.text.toString()) {
                    btnSearch.text = "搜索"
                    searchQuery.setText("")
                    KeyboardUtils.hideSoftInput(this@DevicePatrolInspectionListActivity)
                    searchQuery.clearFocus()
                    presenter?.searchListData("")
                } else {
                    // Unlike the keyboard action, this path searches even when the text is empty.
                    val searchKey = searchQuery.text.toString()
                    presenter?.searchListData(searchKey)
                    btnSearch.text = "取消"
                }
            }

            btnScreen.setOnClickListener {
                // The drawer opens straight away only when it is closed and the helper already has
                // content. Otherwise the clinic list is loaded first, even if the drawer is open,
                // and the drawer opens in the callback.
                if (!drawerLayout.isDrawerOpen(Gravity.RIGHT) && screenLayoutHelper.isNotEmpty()) {
                    drawerLayout.openDrawer(Gravity.RIGHT)
                } else {
                    presenter?.loaderClinicList{
                        screenLayoutHelper.setClinicList(it)
                        drawerLayout.openDrawer(Gravity.RIGHT)
                    }
                }
            }
            //设置加载更多
            patrolInspectionListAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { presenter?.requestPageData() }, recyclerDevicePatrolInspection);

            screenLayoutHelper.addOnConfirmListener { resultBean, item ->
                btnScreen.isSelected = resultBean.isNotEmpty()
                presenter?.screenListData(resultBean)
                drawerLayout.closeDrawers()
            }
        }
    }

    override fun loadMoreComplete() {
        patrolInspectionListAdapter.loadMoreComplete()
    }

    override fun loaderDataSuccess(data: MutableList<PatrolInspectionListBean>, isFirstPage: Boolean) {
        // The first page replaces the data and shows the list again, since searchNull may have
        // hidden it. Later pages append. expandAll then runs on the whole list.
        if (isFirstPage) {
            patrolInspectionListAdapter.setNewData(data)
            binding.apply {
                searchNoResults.gone()
                smartRefreshLayout.visible()
            }
        } else {
            patrolInspectionListAdapter.addData(data)
        }
        patrolInspectionListAdapter.expandAll()
    }

    override fun endLoadMore() {
        // Passing true tells the adapter to hide its end-of-list footer.
        patrolInspectionListAdapter.loadMoreEnd(true)
    }

    override fun showEmptyView() {
        // The prompt is set before the placeholder is enabled and the data is cleared, so the
        // empty view appears with that prompt.
        emptyView.nullDataPromptLayout()
        patrolInspectionListAdapter.apply {
            isUseEmpty(true)
            setNewData(null)
        }
    }

    override fun searchNull() {
        patrolInspectionListAdapter.apply {
            // Clears the list, swaps the refresh container for the no-results view and stops any
            // running refresh spinner.
            setNewData(null)
            binding.searchNoResults.visible()
            binding.smartRefreshLayout.gone()
            binding.smartRefreshLayout.finishRefresh()
            isUseEmpty(true)
        }
    }

    override fun onDestroy() {
        // Unregistering here keeps the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshDevicePatrolInspectionListEvent) {
        // Events whose flag is false are ignored. Otherwise the list reloads from the first page,
        // the same as pull-to-refresh.
        if (event.isRefresh) {
            presenter?.clearPageInfo()
            presenter?.requestPageData()
        }
    }

    override fun refreshComplete() {
        // Called by the presenter to stop the pull-to-refresh spinner once a refresh has finished.
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun createPresenter(): DevicePatrolInspectionListContract.Presenter {
        // Each activity instance gets its own presenter, which handles all loading, searching and
        // filtering for this screen.
        return DevicePatrolInspectionListPresenter()
    }
}
