/*
 * Shows a customer reception task as an editable list of select items, with a customer-info header
 * above it and four tabbed fragment pages below. initData reads the task from the routed bundle
 * and asks the presenter to load the list; loaderSuccess then fills the adapter and reveals the
 * content. The toolbar button switches the list between two states. When it is not editable, a tap
 * calls doTaskLocked with 1 and its callback enables editing. When it is editable, a tap calls
 * saveReceptionInfo, whose success callback disables editing and posts an InspectionResultEvent.
 * Tapping an item loads its choices through the presenter and opens a pop that writes the
 * selection back into the item.
 */
package com.melbeno.app.ui.task.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityReceptionBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.melbeno.app.moudle.event.InspectionResultEvent
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.adapter.TaskReceptionFragmentAdapter
import com.melbeno.app.ui.task.contract.TaskReceptionContract
import com.melbeno.app.ui.task.helper.TaskCustomerInfoHeaderViewHelper
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.task.presenter.TaskReceptionPresenter
import com.melbeno.app.ui.view.popwindow.NineGridSelectPop
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

/**
 * 任务接诊
 */
@Route(path = "/jump/TaskReceptionActivity")
class TaskReceptionActivity :
    BaseActivity<TaskReceptionContract.View, TaskReceptionContract.Presenter>(),
    TaskReceptionContract.View {

    /**
     * The TabLayoutMediator callback indexes this list by tab position, so it needs an entry for
     * every page the pager adapter reports.
     */
    private val tabTitles = mutableListOf("检查结果", "后续回访", "咨询历史", "客户特点")
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var binding: ActivityReceptionBinding

    @Autowired
    @JvmField
    var bundle: Bundle? = null
    /**
     * Stays null when the bundle is absent, and null ids are then passed on to the fragments, the
     * header and the presenter.
     */
    internal var taskListBean: TaskListPageBean.TaskListBean? = null

    //客户id
    internal var customerId = ""

    override fun backActivity() {
        // The toolbar text reads "记录" both before the lock is taken and while editing, and "修改"
        // after a save. Leaving while editing or in the "修改" state calls doTaskLocked with 0.
        if ("修改" == binding.toolbarOperation.text.toString() || mAdapter.isCanEdit()) {
            presenter?.doTaskLocked(taskListBean, 0)
        }
        super.backActivity()
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflateBinding(ActivityReceptionBinding::class.java, layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        if(bundle != null) {
            // A missing "customerBasicInfo" entry yields null, and customerId falls back to an
            // empty string.
            taskListBean = bundle!!.getSerializable("customerBasicInfo") as TaskListPageBean.TaskListBean?
            customerId = this.taskListBean?.customerId ?: ""
        }

        // The button shows only when isEdit equals 1. With a null task or any other value it is
        // hidden, so the list cannot enter edit mode from here.
        val visible = if (taskListBean?.isEdit == 1) View.VISIBLE else View.GONE
        this.binding.toolbarOperation.visibility = visible
        pagerAdapter.initFragment(this.customerId, taskListBean?.organizationId, 1)
        customerInfoHelper.setData(taskListBean)
        presenter?.loaderTaskList(this.customerId, taskListBean?.id, taskListBean?.organizationId)
    }

    override fun initListener() {
        binding.taskListBack.setOnClickListener {backActivity()}
        binding.toolbarOperation.setOnClickListener {
            // The adapter's edit flag decides what a tap does. In edit mode it saves the adapter's
            // current data. Otherwise it requests the lock with 1 and changes the label and edit
            // mode only inside the callback.
            if (mAdapter.isCanEdit()) {
                ThinkingUtil.agentEvent(viewContext, "5i5ya_Android_60")
                presenter?.saveReceptionInfo(this.customerId, taskListBean?.organizationId, mAdapter.data)
            } else {
                val presenter = presenter
                val bean = taskListBean
                presenter?.doTaskLocked(bean, 1) {
                    this.binding.toolbarOperation.text = "记录"
                    mAdapter.setCanEdit(true)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // A null item means the tap is ignored. Otherwise the pop is built only after the
            // presenter delivers the choice list.
            item?.let {
                presenter?.loaderSelectList(it) { valueList ->
                    val pop = NineGridSelectPop.builder(viewContext)
                        .title(item.name)
                        .confirm("完成")
                        .isSingleSelector(item.itemType != ItemType.ITEM_TYPE_MULTIPLE_SELECT)
                        .onOperationListener(object : NineGridSelectPop.OperationListener {
                            override fun onMultipleSelected(selectIndexList: List<Int>, selectList: List<ValueBean>) {
                                // The selection is copied into a new ArrayList, so the item does
                                // not hold the list passed in by the pop.
                                val mList = ArrayList<ValueBean>()
                                mList.addAll(selectList)
                                item.valueList = mList
                                mAdapter.setData(position, item)
                            }

                            override fun onSingleSelected(selectIndex: Int, selectBean: ValueBean) {
                                item.value = selectBean
                                mAdapter.setData(position, item)
                            }
                        }).build()
                    pop.setDataList(valueList)
                    pop.showPopupWindow()
                }
            }
        }
    }

    override fun initView() {
        this.binding.recyclerReception.run {
            layoutManager = ViewUtils.linearLayoutManager(viewContext)
            addItemDecoration(ViewUtils.horizontalDividerIntercept(context, R.color.gray_EBEBEB, 1, 15f))
            adapter = this@TaskReceptionActivity.mAdapter
            // With no animator, rows replaced through setData are redrawn without change
            // animations.
            itemAnimator = null;
        }
        this.mAdapter.addHeaderView(customerInfoHelper.root)
        this.binding.viewPager.run {
            // Swiping is disabled, so pages change only through the tabs. A limit of 4 keeps all
            // four pages retained once they are created.
            isUserInputEnabled = false
            adapter = pagerAdapter
            offscreenPageLimit = 4
        }
        // TabLayoutMediator runs this callback when it populates each tab, not when a tab is
        // selected. Positions 3 and above fall through to the customer-property event.
        tabLayoutMediator = TabLayoutMediator(this.binding.receptionLayoutTab, binding.viewPager) { tab, position ->
            if (position == 0) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_RECEPTION_TASK_CHECK_RESULT)
            } else if (position == 1) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_RECEPTION_TASK_FUTURE_REVISIT)
            } else if (position == 2) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_RECEPTION_TASK_CONSULT_HISTORY)
            } else {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_RECEPTION_TASK_CUSTOMER_PROPERTY)
            }
            tab.text = tabTitles[position]
        }
        tabLayoutMediator.attach()
    }

    /**
     * A single lazy instance is shared by initView, the click listeners, backActivity and the
     * presenter callbacks.
     */
    internal val mAdapter by lazy {
        SelectEditListAdapter()
    }

    private val customerInfoHelper by lazy {
        TaskCustomerInfoHeaderViewHelper(layoutInflater, 3)
    }

    private val pagerAdapter by lazy {
        TaskReceptionFragmentAdapter(this)
    }

    override fun loaderSuccess(data: MutableList<ReceptionBean>) {
        mAdapter.setNewData(data)
        // The content layout is shown only after the first successful load.
        binding.layoutContent.visibility = View.VISIBLE
    }

    override fun saveReceptionInfoSuccess() {
        mAdapter.setCanEdit(false)
        this.binding.toolbarOperation.text = "修改"
        // Other EventBus subscribers learn of the save through this event with true.
        EventBus.getDefault().post(InspectionResultEvent(true))
    }

    override fun createPresenter() = TaskReceptionPresenter()

}
