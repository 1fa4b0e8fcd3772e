/*
 * Runs a customer follow-up visit screen: initData reads the task bean from the injected bundle,
 * prepares the fragment pager and asks the presenter for page data, which returns through
 * loaderPageData into the editable list. Toolbar clicks alternate between asking the presenter to
 * lock the task with flag 1 and saving the edited rows. A successful save switches the list back
 * to read-only and posts an InspectionResultEvent. Leaving the screen calls doTaskLocked with 0
 * when editing may have happened. Tapping a row child loads its options through the presenter and
 * shows a nine-grid picker whose choice is written back into that row.
 */
package com.melbeno.app.ui.task.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityReceptionBinding
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.melbeno.app.moudle.event.InspectionResultEvent
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.adapter.TaskReceptionFragmentAdapter
import com.melbeno.app.ui.task.contract.TaskFollowUpVisitContract
import com.melbeno.app.ui.task.helper.TaskCustomerInfoHeaderViewHelper
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.task.presenter.TaskFollowUpVisitPresenter
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.ui.view.popwindow.NineGridSelectPop
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmField

@Route(path = "/jump/TaskFollowUpVisitActivity")
class TaskFollowUpVisitActivity : BaseActivity<TaskFollowUpVisitContract.View, TaskFollowUpVisitContract.Presenter>(), TaskFollowUpVisitContract.View {
    /**
     * The tab mediator indexes this list by pager position, so it must have an entry for every
     * page the pager adapter reports.
     */
    private val tabTitles = mutableListOf("检查结果", "后续回访", "回访历史", "客户特点")
    private val mAdapter by lazy { SelectEditListAdapter() }
    private val pagerAdapter by lazy { TaskReceptionFragmentAdapter(this) }
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var binding: ActivityReceptionBinding
    private lateinit var customerInfoHeaderView: TaskCustomerInfoHeaderViewHelper
    /**
     * Null when the bundle is absent or lacks "customerBasicInfo"; every use goes through safe
     * calls, so the ids passed to the presenter can be null.
     */
    private var taskListBean: TaskListPageBean.TaskListBean? = null
    /**
     * Stays "" when there is no task bean or its customerId is null.
     */
    private var customerId = ""

    @Autowired
    @JvmField
    var bundle: Bundle? = null

    /**
     * The toolbar label doubles as edit state: "修改" is set only after a successful save. The
     * lock call with 0 runs then, or while editing, before the screen closes.
     */
    override fun backActivity() {
        if ("修改" == binding.toolbarOperation.text.toString() || mAdapter.isCanEdit()) {
            presenter?.doTaskLocked(taskListBean?.id, taskListBean?.organizationId, 0)
        }
        super.backActivity()
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivityReceptionBinding::class.java, layoutInflater)
        customerInfoHeaderView = TaskCustomerInfoHeaderViewHelper(layoutInflater, 1)
        return binding.root
    }

    override fun initData() {
        if (bundle != null) {
            bundle?.let {
                // The nullable cast turns a missing key into null instead of throwing, but a value
                // of another type still throws.
                taskListBean = it.getSerializable("customerBasicInfo") as TaskListPageBean.TaskListBean?
                customerId = taskListBean?.customerId ?: ""
            }
        }
        // Only isEdit == 1 shows the action; null or any other value hides it, so editing can
        // never start.
        binding.toolbarOperation.visibility = if (taskListBean?.isEdit == 1) View.VISIBLE else View.GONE
        pagerAdapter.initFragment(customerId, taskListBean?.organizationId, 2)
        presenter?.loaderPageData(customerId, taskListBean?.id, taskListBean?.organizationId)
    }

    override fun initListener() {
        binding.taskListBack.setOnClickListener { backActivity() }
        // While the list is editable a click saves the current rows; otherwise it requests the
        // lock with 1, and the "记录" label and edit mode are set only in the presenter's callback,
        // not right away.
        binding.toolbarOperation.setOnClickListener {
            if (mAdapter.isCanEdit()) {
                presenter?.saveFollowUpVisitInfo(customerId, mAdapter.getData())
            } else {
                presenter?.doTaskLocked(taskListBean?.id, taskListBean?.organizationId, 1) {
                    binding.toolbarOperation.text = "记录"
                    mAdapter.setCanEdit(true)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val item = mAdapter.getItem(position)
            // A null item skips the picker entirely.
            if (item != null) {
                presenter?.loaderSelectList(item) { valueList ->
                    val pop = NineGridSelectPop.builder(viewContext).title(item.name).confirm("完成").onOperationListener(object : NineGridSelectPop.OperationListener {
                        override fun onSingleSelected(index: Int, bean: ValueBean) {
                            // The same row object is changed and then set again at the same
                            // position, so the adapter redraws that row.
                            item.value = bean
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
        binding.toolbarTitle.text = "回访"
        mAdapter.addHeaderView(customerInfoHeaderView.root)
        binding.recyclerReception.layoutManager = ViewUtils.linearLayoutManager(viewContext)
        binding.recyclerReception.adapter = mAdapter
        val itemDecoration = ViewUtils.horizontalDividerIntercept(binding.recyclerReception.context, R.color.gray_EBEBEB, 1, 15f)
        binding.recyclerReception.addItemDecoration(itemDecoration)
        // Swiping is off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // Keeps all four pages alive, so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = 4
        // The mediator runs this lambda while it builds the tabs, not when a tab is selected, so
        // these analytics events are sent as tabs are created rather than on each tap.
        tabLayoutMediator = TabLayoutMediator(binding.receptionLayoutTab, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
            when (position) {
                0 -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_REVISIT_TASK_CHECK_RESULT)
                1 -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_REVISIT_TASK_FUTURE_REVISIT)
                2 -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_REVISIT_TASK_CONSULT_HISTORY)
                else -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_REVISIT_TASK_CUSTOMER_PROPERTY)
            }
        }
        tabLayoutMediator.attach()
    }

    override fun loaderPageData(data: MutableList<ReceptionBean>) {
        // The content stays hidden until the first page data arrives.
        binding.layoutContent.visibility = View.VISIBLE
        customerInfoHeaderView.setData(taskListBean)
        mAdapter.setNewData(data)
    }

    override fun saveFollowUpVisitSuccess() {
        binding.toolbarOperation.text = "修改"
        mAdapter.setCanEdit(false)
        // Posted only after the UI is back to read-only, so subscribers hear of the save once it
        // has succeeded.
        EventBus.getDefault().post(InspectionResultEvent(true))
    }

    override fun createPresenter(): TaskFollowUpVisitContract.Presenter {
        return TaskFollowUpVisitPresenter()
    }
}
