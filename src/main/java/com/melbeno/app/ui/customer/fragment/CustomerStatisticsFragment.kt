/*
 * Shows a list of customer statistics for a chosen date range and organization node, and reloads
 * it through the presenter whenever the range or node changes. The date range comes from a
 * calendar popup and the node from a label popup. The presenter reports back through loaderSuccess
 * and loaderCompleted. Selection also lives in the CustomerSharedData singleton, which is read
 * when building jump bundles and is cleared on creation and by refresh events. EventBus events
 * from other screens can change or reset the selection.
 */
package com.melbeno.app.ui.customer.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.base.SimpleLazyFragment
import com.melbeno.app.databinding.FragmentCustomerBinding
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import com.melbeno.app.moudle.event.CustomerHomeChangeEvent
import com.melbeno.app.moudle.event.CustomerHomeRefreshEvent
import com.melbeno.app.ui.callback.OnItemClickObservable
import com.melbeno.app.ui.comm.bean.CustomerSharedData
import com.melbeno.app.ui.customer.adapter.CustomerStatisticsAdapter
import com.melbeno.app.ui.customer.contract.CustomerStatisticsContract
import com.melbeno.app.ui.customer.pop.SelectLabelPopupWindow
import com.melbeno.app.ui.customer.presenter.CustomerStatisticsPresenter
import com.melbeno.app.ui.view.popwindow.MessagePopWindow
import com.melbeno.app.ui.view.popwindow.RangeSelectCalendarPop
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.haibin.calendarview.Calendar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the contract View. refreshPageData is the only request it makes, and its results arrive
 * in loaderSuccess, while loaderCompleted stops the pull-to-refresh spinner.
 */
class CustomerStatisticsFragment : SimpleLazyFragment<CustomerStatisticsContract.View, CustomerStatisticsContract.Presenter>(), CustomerStatisticsContract.View {
    /**
     * Both calendars stay null until a range is picked or an event supplies one, and they are set
     * back to null on a full refresh, so bundles built from them may carry nulls.
     */
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    private lateinit var rangeSelectDialog: RangeSelectCalendarPop
    private lateinit var binding: FragmentCustomerBinding
    private lateinit var statisticsAdapter: CustomerStatisticsAdapter
    private var disposable: Disposable? = null
    /**
     * These string forms are what every refreshPageData call and every jump receives; initData
     * sets both to the current time.
     */
    private var startCalendarStr: String = ""
    private var endCalendarStr: String = ""
    /**
     * Gates item taps. It only becomes true in loaderSuccess when the first load returns a
     * non-empty structure list, so before that taps are ignored.
     */
    private var isClickJump = false
    /**
     * Makes the node-header setup in loaderSuccess run once per load cycle. onCreate and
     * onRefreshAllData set it back to true.
     */
    private var isFirstLoader = true
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtil.inflateBinding(FragmentCustomerBinding::class.java, inflater)
        return binding.root
    }

    /**
     * Both ends start at the current time, so the label shows one value rather than an "A~B"
     * range.
     */
    override fun initData() {
        val currentTime = Utils.getCurrentTime()
        startCalendarStr = currentTime
        endCalendarStr = currentTime
        binding.tvSelectDate.text = currentTime
    }

    /**
     * Uses rangeSelectDialog and statisticsAdapter, which are lateinit fields assigned in
     * initView, so this must run after initView or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun initListener() {
        binding.tvSelectDate.setOnClickListener {
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_TIME_SELECT)
            // When MyApplication.isBackground() returns true, the selectable range is reset to run
            // from Utils.getPostponeTime(1, -10) to the current time before the popup is shown.
            if (MyApplication.isBackground()) {
                val startTime = Utils.formatDate(Utils.getPostponeTime(1, -10))
                rangeSelectDialog.setCalendarRange(Utils.formatDateToCalendar(startTime), Utils.formatDateToCalendar(Utils.getCurrentTime()))
                MyApplication.isBackground(true)
            }
            rangeSelectDialog.showPopupWindow()
        }
        binding.actionCustomer.setOnClickListener {
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_HOME_POOL_ENTER)
            // Passes source 1 and the current range strings to the pool list screen.
            gotoActivity("/jump/CustomerPoolListActivity", bundleOf("jumpCustomerPoolSource" to 1, "startCalendarStr" to startCalendarStr, "endCalendarStr" to endCalendarStr))
        }
        binding.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reloads with the current range; loaderCompleted then ends the refresh animation.
                presenter?.refreshPageData(startCalendarStr, endCalendarStr)
            }
        })

        rangeSelectDialog.setOnCalendarSelectListener(object : RangeSelectCalendarPop.OnCalendarSelectListener {
            @SuppressLint("SetTextI18n")
            override fun onCalendarRangeSelect(startCalendar: Calendar, endCalendar: Calendar) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_TIME_SELECT_DONE)
                this@CustomerStatisticsFragment.startCalendar = startCalendar
                this@CustomerStatisticsFragment.endCalendar = endCalendar
                startCalendarStr = Utils.formatCalendar(startCalendar)
                endCalendarStr = Utils.formatCalendar(endCalendar)
                // Equal calendars give a single label. For example, start X and end X gives "X",
                // while start X and end Y gives "X~Y".
                val timeString = if (startCalendar == endCalendar) startCalendarStr else startCalendarStr + "~" + endCalendarStr
                // The fields above are always updated, but a reload happens only when the label
                // text changes, so picking the same range again sends no request.
                if (binding.tvSelectDate.text.toString() != timeString) {
                    binding.tvSelectDate.text = timeString
                    presenter?.refreshPageData(startCalendarStr, endCalendarStr)
                }
            }

            override fun onDismiss() {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_TIME_SELECT_CANCEL)
            }
        })
        // The subscription is kept so onDestroyView can dispose it.
        disposable = OnItemClickObservable.itemClickListener(statisticsAdapter) { position ->
            if (isClickJump) {
                val multiItemEntity = statisticsAdapter.getItem(position)
                if (multiItemEntity != null) {
                    // Picks the analytics event by item type; any type not listed here is recorded
                    // as a reception entry.
                    when (multiItemEntity.itemType) {
                        CustomerStatisticsAdapter.ITEM_TYPE_RETURN_VISIT_TASK -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_HOME_REVISIT_ENTER)
                        CustomerStatisticsAdapter.ITEM_TYPE_DIRECTION_TASK -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_HOME_DIRECTION_ENTER)
                        CustomerStatisticsAdapter.ITEM_TYPE_TREAT_WATER -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_HOME_CURE_WATER)
                        else -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_HOME_RECEPTION_ENTER)
                    }
                    if (multiItemEntity.itemType == CustomerStatisticsAdapter.ITEM_TYPE_TREAT_WATER) {
                        val nodeType = CustomerSharedData.instance.nodeType
                        // Only nodeType values 0 to 3 open the summary screen; for other values
                        // the tap records analytics and nothing else.
                        if (nodeType < 4 && nodeType > -1) {
                            val bundle = Bundle()
                            // The calendars are put as Serializable and can be null here, for
                            // example after onRefreshAllData has cleared them.
                            bundle.putSerializable("startCalendar", startCalendar)
                            bundle.putString("startCalendarStr", startCalendarStr)
                            bundle.putSerializable("endCalendar", endCalendar)
                            bundle.putString("endCalendarStr", endCalendarStr)

                            val customerSharedData = CustomerSharedData.instance
                            bundle.putString("customerNodeId", customerSharedData.nodeId)
                            bundle.putString("customerSelectOrganizationId", customerSharedData.organizationId)
                            bundle.putString("taskDirectorId", customerSharedData.taskDirectorId)
                            bundle.putInt("nodeType", customerSharedData.nodeType)
                            bundle.putString("nodeName", customerSharedData.nodeName)
                            gotoActivity("/jump/PerformanceSummaryActivity", bundle)
                        }
                    } else {
                        // Every non-water item type opens the task screen, with its itemType
                        // passed as taskType and the shared structureNode as the selected node.
                        val bundle = Bundle()
                        bundle.putString("startCalendarStr", startCalendarStr)
                        bundle.putString("endCalendarStr", endCalendarStr)
                        bundle.putInt("taskType", multiItemEntity.itemType)
                        bundle.putSerializable("selectedNode", CustomerSharedData.instance.structureNode)
                        gotoActivity("/jump/TaskActivity", bundle)
                    }
                }
            }
        }
        statisticsAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id != R.id.img_retention_rate) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_HOME_HZ)
                MessagePopWindow.builder().title("回诊率")
                        .message("回诊率=当天第一次缴费的复诊客户÷当天复诊客户中当天之前未交费总数")
                        .hint("如：10个复诊客户，有8个从未交过费，今天交费4个，则回诊率为50%")
                        .build(viewContext)
                        .showPopupWindow()
            } else {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_HOME_LZ)
                MessagePopWindow.builder().title("留诊率")
                        .message("留诊率=初诊实际缴费客户数÷初诊客户数")
                        .hint("每个客户只记一次初诊。\r\n如：10个初诊成交7个，则初诊留诊率为70%")
                        .build(viewContext)
                        .showPopupWindow()
            }
        }
        binding.tvDataRegion.setOnClickListener {
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_NODE_SELECT)
            // The node popup is anchored below the toolbar.
            labelPopupWindow.showPopupWindow(binding.patientToolbar)
        }
        labelPopupWindow.setListener(object : SelectLabelPopupWindow.OnSelectLabelListener {
            override fun onDismiss() {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_NODE_SELECT_CANCEL)
            }

            @SuppressLint("SetTextI18n")
            override fun onSelected(customerNodeId: String, taskDirectorId: String, nodeType: Int, nodeName: String) {
                binding.tvDataRegion.text = nodeName
                presenter?.refreshPageData(startCalendarStr, endCalendarStr)
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_NODE_SELECT_DONE)
            }
        })
    }

    /**
     * Guards against registering twice, because EventBus throws if the same subscriber is
     * registered again.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StatusBarUtil.setStatusBarPadding(viewContext, binding.patientToolbar)
        // The adapter is created here, before initListener attaches click handling to it.
        statisticsAdapter = CustomerStatisticsAdapter()
        binding.recycler.run {
            layoutManager = LinearLayoutManager(viewContext)
            adapter = statisticsAdapter
        }
        rangeSelectDialog = RangeSelectCalendarPop(viewContext)
        rangeSelectDialog.bindLifecycleOwner(this)
    }

    /**
     * Initial load entry point for the lazy fragment, using the range set by initData.
     */
    override fun loadData() {
        presenter?.refreshPageData(startCalendarStr, endCalendarStr)
    }

    override fun loaderCompleted() {
        binding.smartRefresh.finishRefresh()
    }

    /**
     * The list is replaced on every success, but the node header and popup data are set up only on
     * the first load of a cycle while the popup is still empty.
     */
    @SuppressLint("SetTextI18n")
    override fun loaderSuccess(data: MutableList<MultiItemEntity>, poolCustomerNum: String, nodeStructureBean: NodeStructureBean, structureDtoList: MutableList<NodeStructureBean>?, sumColumn: Int, defaultNodeType: Int) {
        statisticsAdapter.setNewData(data)
        if (labelPopupWindow.isEmpty() && isFirstLoader) {
            isFirstLoader = false
            // A null or empty structure list hides the region selector and leaves item jumps
            // disabled.
            if (structureDtoList.isNullOrEmpty()) {
                isClickJump = false
                binding.tvDataRegion.visibility = View.GONE
            } else {
                CustomerSharedData.instance.structureNode = nodeStructureBean
                isClickJump = true
                binding.tvDataRegion.visibility = View.VISIBLE

                /// 初始化负责人选择数据
                if (defaultNodeType == 4 && nodeStructureBean.organizationId.isNotEmpty()) {
                    val tenantUserName = UserUtil.getTenantUserName(context)
                    val tenantUserId = UserUtil.getTenantUserId(context)
                    CustomerSharedData.instance.taskDirectorNode = TaskDirectorBean(tenantUserName, tenantUserId.toString())
                    binding.tvDataRegion.text = StringUtils.strEllipsis(nodeStructureBean.managedNodeName) + "-" + UserUtil.getTenantUserName(viewContext)
                    // A single structure entry leaves nothing else to pick, so the selector is
                    // disabled and its drawable hidden; two or more entries keep it enabled.
                    if (structureDtoList.size == 1) {
                        binding.tvDataRegion.isEnabled = false
                        binding.tvDataRegion.setVisibleDrawable(false)
                    } else {
                        binding.tvDataRegion.isEnabled = true
                        binding.tvDataRegion.setVisibleDrawable(true)
                    }
                } else {
                    binding.tvDataRegion.text = nodeStructureBean.managedNodeName
                }
            }
            // The popup receives the list even when it is null or empty.
            labelPopupWindow.setNewData(structureDtoList, nodeStructureBean, sumColumn)
        }
        // The pool count button updates on every successful load, not just the first.
        binding.actionCustomer.text = StringUtils.formatResourceString(viewContext, R.string.customer_action, poolCustomerNum)
    }

    /**
     * Clears the shared singleton so a new instance does not start with a node or organization
     * picked on an earlier screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstLoader = true
        CustomerSharedData.instance.clearData()
        CustomerSharedData.instance.clearOrganization()
    }

    /**
     * Unregisters before super so no event handler touches binding after the view is gone, and
     * disposes the item-click subscription.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onMessageEvent(eventBean: CustomerHomeChangeEvent) {
        // The range changes only when both calendars are present; one alone is ignored.
        if (eventBean.startCalendar != null && eventBean.endCalendar != null) {
            startCalendar = eventBean.startCalendar
            endCalendar = eventBean.endCalendar
            startCalendarStr = Utils.formatCalendar(startCalendar)
            endCalendarStr = Utils.formatCalendar(endCalendar)
            val value = if (startCalendar == endCalendar) startCalendarStr else startCalendarStr + "~" + endCalendarStr
            // Keeps the popup's highlighted range in step with the range that came from another
            // screen.
            rangeSelectDialog.setSelectedCalendar(startCalendar!!, endCalendar!!)
            binding.tvSelectDate.text = value
        }
        val selectedNodeBean = eventBean.selectedNodeBean
        if (selectedNodeBean != null) {
            labelPopupWindow.setSelectedNode(selectedNodeBean)
            binding.tvDataRegion.text = selectedNodeBean.managedNodeName
        }
        val selectedDirectorNode = eventBean.selectedDirectorNode
        // This runs after the node branch, so when an event carries both, the director label
        // "<organization>-<director>" overwrites the node name.
        if (selectedDirectorNode != null) {
            labelPopupWindow.setSelectedDirector(selectedDirectorNode)
            val organizationName = CustomerSharedData.instance.lastOrganizationName
            binding.tvDataRegion.text = StringUtils.strEllipsis(organizationName) + "-" + selectedDirectorNode.taskDirector
        }
        // Reloads on every event, even one that carried no selection.
        presenter?.refreshPageData(startCalendarStr, endCalendarStr)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllData(event: CustomerHomeRefreshEvent) {
        // A false isRefresh does nothing.
        if (event.isRefresh) {
            // Resetting isFirstLoader lets the next loaderSuccess rebuild the header from fresh
            // data.
            isFirstLoader = true
            labelPopupWindow.clearAll()
            /// 清除历史选择
            CustomerSharedData.instance.clearData()
            CustomerSharedData.instance.clearOrganization()
            rangeSelectDialog.initDate()
            // initData puts both range strings back to the current time before the calendars are
            // cleared and the data is reloaded.
            initData()
            /// 清除旧数据
            startCalendar = null
            endCalendar = null
            binding.tvDataRegion.isEnabled = true
            /// 加载新数据
            presenter?.refreshPageData(startCalendarStr, endCalendarStr)
        }
    }

    /**
     * Created lazily on first use, so viewContext is only read once a listener or loaderSuccess
     * needs the popup.
     */
    private val labelPopupWindow: SelectLabelPopupWindow by lazy {
        SelectLabelPopupWindow(viewContext)
    }

    /**
     * Each call returns a new CustomerStatisticsPresenter.
     */
    override fun createPresenter(): CustomerStatisticsContract.Presenter {
        return CustomerStatisticsPresenter()
    }
}
