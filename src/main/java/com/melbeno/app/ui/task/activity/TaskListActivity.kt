/*
 * Shows a paged task list that opens with filters taken from the route bundle, builds a one-line
 * summary of those filters and asks the presenter for the first page. The presenter drives the
 * screen back through the contract callbacks: loaderSuccess replaces or appends rows, the
 * load-more and refresh callbacks stop the spinners, and showEmptyView switches on the empty
 * layout. Pull-to-refresh and an event bus message both reset paging and request again, while the
 * filter popup's confirm hands its selection map to the presenter. The event bus registration and
 * the item-click subscription made during setup are released, along with the button helper, in
 * onDestroy.
 */
package com.melbeno.app.ui.task.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityTaskBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.melbeno.app.moudle.event.InspectionResultEvent
import com.melbeno.app.ui.callback.OnItemClickObservable
import com.melbeno.app.ui.comm.bean.CustomerSharedData
import com.melbeno.app.ui.comm.helper.MainShortcutEntranceHelper
import com.melbeno.app.ui.task.adapter.TaskListAdapter
import com.melbeno.app.ui.task.contract.TaskListContract
import com.melbeno.app.ui.task.helper.ItemOperationButtonListenerHelper
import com.melbeno.app.ui.task.pop.TaskListScreenPop
import com.melbeno.app.ui.task.presenter.TaskListPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/jump/TaskActivity")
class TaskListActivity : BaseActivity<TaskListContract.View, TaskListContract.Presenter>(),
    TaskListContract.View {
    private lateinit var binding: ActivityTaskBinding

    //开始日期
    private var startDate = ""

    //结束日期
    private var endDate = ""

    /**
     * When no bundle arrives, initData keeps the defaults: empty dates, type 0 and no node.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null

    //任务类型
    private var taskType = 0

    //选中的节点
    private var selectedNode: NodeStructureBean? = null
    /**
     * The empty layout is attached but disabled, so it stays hidden until showEmptyView turns it
     * on.
     */
    private val mAdapter: TaskListAdapter by lazy {
        TaskListAdapter().apply {
            val emptyView = EmptyView(viewContext).apply {
                screenNullDataPromptLayout()
            }
            setEmptyView(emptyView)
            isUseEmpty(false)
        }
    }

    /**
     * Created empty; its options are fetched only on the first tap of the filter button.
     */
    private val rightScreenPop: TaskListScreenPop by lazy { TaskListScreenPop(viewContext) }

    //订阅
    private var disposable: Disposable? = null

    //操作按钮
    private val operationButtonViewHelper: ItemOperationButtonListenerHelper by lazy { ItemOperationButtonListenerHelper(viewContext) }

    /**
     * binding is lateinit, so any hook that reads it before this one has run would throw.
     */
    override fun getLayoutView(): View {
        //初始化控件
        binding = ViewBindingUtils.inflateBinding(ActivityTaskBinding::class.java, layoutInflater)
        MainShortcutEntranceHelper(binding.root)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        //接收页面传参
        bundle?.apply {
            //开始时间
            startDate = getString("startCalendarStr", "")
            //结束时间
            endDate = getString("endCalendarStr", "")
            //任务类型
            taskType = getInt("taskType")
            //选中的节点
            selectedNode = getSerializable("selectedNode") as NodeStructureBean?
        }

        //筛选文字
        initScreenStr()

        // Hands the popup the same dates and node used for the first request, so its starting
        // choice matches the list.
        rightScreenPop.setDefaultDate(startDate, endDate, selectedNode)
        // The single type goes out as a one-element string list, e.g. type 2 becomes ["2"].
        presenter?.loaderTaskList(mutableListOf(taskType.toString()), startDate, endDate)
    }

    /**
     * Every part is prefixed with a comma and the first comma is removed at the end, e.g. no node,
     * empty director, type 2 and start A equal to end A gives ",<follow-up label>,A", shown as
     * "<follow-up label>,A".
     */
    private fun initScreenStr() {
        val builder = StringBuilder()
        if (selectedNode != null) {
            builder.append(",").append("当前节点" + selectedNode!!.managedNodeName)
        } else {
            val director = CustomerSharedData.instance.taskDirector
            // A blank director adds no node part at all.
            if (director.isNotEmpty()) {
                builder.append(",").append("当前节点$director")
            }
        }
        // Only 1 and 2 have their own labels; 0 and any other value get the third label.
        when (taskType) {
            1 -> {
                builder.append(",").append("接待任务")
            }
            2 -> {
                builder.append(",").append("回访任务")
            }
            else -> {
                builder.append(",").append("定向任务")
            }
        }
        builder.append(",").append(startDate)
        // The end date is appended only when it differs from the start, so a single-day range
        // shows one date.
        if (endDate.isNotEmpty() && startDate != endDate) {
            builder.append("-").append(endDate)
        }
        // The type and start-date parts are always appended above, so this check always passes.
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(0)
        }
        binding.tvScreen.text = builder.toString()

    }

    override fun initListener() {
        //返回
        binding.taskListBack.setOnClickListener(View.OnClickListener {
            backActivity()
        })

        //监听item的点击
        disposable = OnItemClickObservable.itemClickListener(mAdapter) {
            mAdapter.clearLongClickStatus()
            val taskListBean = mAdapter.getItem(it)
            taskListBean?.apply {
                if (taskType != 2) {
                    gotoActivity(
                        "/jump/TaskReceptionActivity",
                        bundleOf("customerBasicInfo" to taskListBean)
                    )
                } else {
                    gotoActivity(
                        "/jump/TaskFollowUpVisitActivity",
                        bundleOf("customerBasicInfo" to taskListBean)
                    )
                }

            }
        }

        //分批加载更多
        mAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener { presenter?.requestPageData() },
            binding.recyclerTask
        )

        //刷新
        binding.taskRefresh.setOnRefreshListener(OnRefreshListener {
            // Paging is cleared first so the request starts over instead of continuing from the
            // last page.
            presenter?.clearPageInfo()
            presenter?.requestPageData()
        })

        //筛选
        binding.btnScreen.setOnClickListener(View.OnClickListener {
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_TASK_LIST_TYPE_SELECT)
            // Options are loaded once; loaderTaskListSelectedSuccess fills the popup and shows it,
            // and later taps only show it again.
            if (rightScreenPop.isEmpty()) {
                presenter?.loaderTaskListSelected(
                    selectedNode,
                    taskType,
                    startDate,
                    endDate
                )
            } else {
                rightScreenPop.showPopupWindow()
            }
        })
        //item按钮的点击
        mAdapter.onItemChildClickListener = operationButtonViewHelper
        //筛选
        rightScreenPop.setScreenCallback(object : TaskListScreenPop.TaskListScreenCallback {
            override fun onConfirm(screenList: HashMap<String, Any>, screenStr: String) {
                presenter?.screenListData(screenList)
                // The popup's own summary replaces the one built by initScreenStr.
                binding.tvScreen.text = screenStr
            }
        })
        //回调
        operationButtonViewHelper.setOperationCallback(object :
            ItemOperationButtonListenerHelper.OnOperationCallback {
            //指派到人
            override fun assignToPerson(selectIndex: Int, adapterPosition: Int, valueBean: ValueBean) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_TASK_LIST_ALLOT)
                // A position without an item sends nothing; selectIndex is not used.
                val taskListBean = mAdapter.getItem(adapterPosition)
                taskListBean?.apply {
                    presenter?.distributeTask(
                        id,
                        valueBean.code,
                        valueBean.value,
                        taskListBean.organizationId
                    )
                }
            }

            //转给医生
            override fun transferToDoctor(selectIndex: Int, adapterPosition: Int, valueBean: ValueBean) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_TASK_LIST_TURN_DOCTOR)
                val taskListBean = mAdapter.getItem(adapterPosition)
                taskListBean?.apply {
                    // Sends the row's appointment and task ids along with the chosen doctor's code
                    // and value.
                    presenter?.consultOperateDoctorVisit(
                        appointmentId,
                        id,
                        valueBean.code,
                        valueBean.value,
                        taskListBean.organizationId
                    )
                }
            }

            //预约
            override fun jumpAppointment(position: Int) {
                // Only records the analytics event.
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_TASK_LIST_MAKE_APPOINTMENT)
            }

            //回访
            override fun jumpReturnVisit(position: Int): String? {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_TASK_LIST_MAKE_REVISIT)
                val taskListBean = mAdapter.getItem(position)
                // Yields the row's customer id to the helper, or null when the position has no
                // item.
                return taskListBean?.customerId
            }
        })
    }

    override fun initView() {
        // Must stay paired with the unregister call in onDestroy, or the bus keeps a reference to
        // this activity.
        EventBus.getDefault().register(this)

        StatusBarUtil.setStatusBarPadding(viewContext, binding.patientToolbar)
        mAdapter.bindToRecyclerView(binding.recyclerTask)

        binding.recyclerTask.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TaskListActivity)
            // Draws a 2-unit light gray line between rows.
            addItemDecoration(
                ViewUtils.horizontalDivider(
                    viewContext,
                    2F,
                    R.color.gray_EEEEEE
                )
            )
        }
    }

    override fun createPresenter(): TaskListContract.Presenter {
        return TaskListPresenter()
    }

    override fun endLoadMore() {
        //为所有加载完成
        mAdapter.loadMoreComplete()
        // With false, the adapter shows its end-of-list footer instead of hiding it.
        mAdapter.loadMoreEnd(false)
    }

    override fun refreshComplete() {
        binding.taskRefresh.finishRefresh()
    }

    override fun showEmptyView() {
        mAdapter.isUseEmpty(true)
        // Clearing the rows with the empty layout enabled makes the no-data view appear.
        mAdapter.setNewData(null)
        mAdapter.clearLongClickStatus()
    }

    override fun loadMoreComplete() {
        mAdapter.loadMoreComplete()
    }

    override fun loaderSuccess(data: List<TaskListPageBean.TaskListBean>, firstList: Boolean) {
        // A first page replaces all rows; any later page is appended after them.
        if (firstList) {
            mAdapter.setNewData(data)
        } else {
            mAdapter.addData(data)
        }
    }

    override fun loaderTaskListSelectedSuccess(
        tempList: List<MultiItemEntity>,
        isManager: Boolean
    ) {
        //右侧筛选
        rightScreenPop.setData(tempList)
        rightScreenPop.setIsManager(isManager)
        // Shown right after its data and manager flag are set, so the first tap opens a filled
        // popup.
        rightScreenPop.showPopupWindow()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        operationButtonViewHelper.detach()
        // Ends the item-click subscription so its callback no longer fires after the screen is
        // gone.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InspectionResultEvent) {
        // Only events flagged for refresh act, doing the same reset as pull-to-refresh; delivery
        // is on the main thread.
        if (event.refreshPageData){
            presenter?.clearPageInfo()
            presenter?.requestPageData()
        }
    }
}
