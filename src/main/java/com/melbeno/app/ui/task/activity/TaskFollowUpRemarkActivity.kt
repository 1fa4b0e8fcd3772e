/*
 * Shows an editable list of reception items for one customer, with a customer info header and a
 * four-tab pager below it. initData reads the customer and organization ids and the basic info
 * from the injected bundle and asks the presenter to load data; the presenter answers through
 * loaderPageData, which fills the list and header and then reveals the content. Tapping an item
 * child asks the presenter for options and opens a nine-grid picker, and a single selection writes
 * the chosen value back into that item. The toolbar button hands the list to the presenter for
 * saving, and saveRemarkSuccess then broadcasts an event and closes the screen. binding and the
 * header helper are created in getLayoutView, so it has to run before the other init methods that
 * use them.
 */
package com.melbeno.app.ui.task.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailBasicInfoBean
import com.melbeno.app.moudle.event.InspectionResultEvent
import com.melbeno.app.databinding.ActivityReceptionBinding
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.adapter.TaskReceptionFragmentAdapter
import com.melbeno.app.ui.task.contract.TaskFollowUpRemarkContract
import com.melbeno.app.ui.task.helper.TaskCustomerInfoHeaderViewHelper
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.task.presenter.TaskFollowUpRemarkPresenter
import com.melbeno.app.ui.view.popwindow.NineGridSelectPop
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

/**
 * 类的功能描述：（备注）
 */
@Route(path = "/jump/TaskFollowUpRemarkActivity")
class TaskFollowUpRemarkActivity:BaseActivity<TaskFollowUpRemarkContract.View, TaskFollowUpRemarkContract.Presenter>(),TaskFollowUpRemarkContract.View {
    /**
     * Stays null when the intent has no "bundle" extra; loading is then skipped and both ids stay
     * empty.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null
    private lateinit var binding: ActivityReceptionBinding
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var customerInfoHeaderView: TaskCustomerInfoHeaderViewHelper
    /**
     * The tab setup reads this list by page position, so any page beyond these four entries would
     * throw.
     */
    private val tabTitles: MutableList<String> =
        mutableListOf("检查结果", "后续回访", "备注历史", "客户特点")
    private var basicInfo: CustomerDetailBasicInfoBean? = null
    private var customerId = ""
    private var organizationId = ""
    private val mAdapter: SelectEditListAdapter by lazy { SelectEditListAdapter() }
    private val pagerAdapter: TaskReceptionFragmentAdapter by lazy { TaskReceptionFragmentAdapter(this) }

    override fun getLayoutView(): View {
        binding =
            ViewBindingUtils.inflateBinding(ActivityReceptionBinding::class.java, layoutInflater)
        customerInfoHeaderView = TaskCustomerInfoHeaderViewHelper(layoutInflater, 2)
        return binding.root
    }

    override fun initData() {

        bundle?.apply {
            customerId = getString("customerId", "")
            organizationId = getString("customerSelectOrganizationId", "")
            // A missing key gives null header data, while a value of another type throws
            // ClassCastException.
            basicInfo = getSerializable("customerBasicInfo") as CustomerDetailBasicInfoBean?
            presenter?.loaderPageData(customerId)
        }

        // This runs even without a bundle, so the pager fragments may receive empty ids.
        pagerAdapter.initFragment(customerId, organizationId, 4)

    }

    override fun initListener() {
        binding.taskListBack.setOnClickListener(View.OnClickListener { backActivity() })

        binding.toolbarOperation.setOnClickListener(View.OnClickListener {
            KeyboardHelper.hideKeyboardIfShown(this@TaskFollowUpRemarkActivity)
            // initView turns editing on, so a tap saves; the else branch only runs once the
            // adapter's edit flag has been cleared.
            if (mAdapter.isCanEdit()) {
                presenter?.saveData(mAdapter.data, customerId)
            } else {
                binding.toolbarOperation.text = "记录"
                mAdapter.setCanEdit(true)
            }

        })
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder?>,
                view: View,
                i: Int
            ) {
                // A null item still opens the picker with an empty title, but selections are
                // dropped.
                val item = mAdapter.getItem(i)
                // The callback receives the option list the presenter loaded for this item and
                // builds the picker from it.
                presenter?.loaderSelectList(item) { list ->
                    val pop = NineGridSelectPop.builder(viewContext).title(item?.name?:"")
                        .confirm("完成")
                        .onOperationListener(object : NineGridSelectPop.OperationListener {
                            override fun onSingleSelected(position: Int, value: ValueBean) {
                                if (item != null) {
                                    item.value = value
                                    mAdapter.setData(i, item)
                                }
                            }
                        }).build()
                    pop.dataList = list
                    pop.showPopupWindow()
                }
            }
        })
    }

    override fun initView() {
        binding.toolbarOperation.text = "记录"
        mAdapter.setCanEdit(true)
        binding.toolbarTitle.text = "备注"
        binding.recyclerReception.apply {
            adapter = mAdapter
            layoutManager = ViewUtils.linearLayoutManager(viewContext)
            addItemDecoration(
                ViewUtils.horizontalDividerIntercept(
                    context,
                    R.color.gray_EBEBEB,
                    1,
                    15f
                )
            )
        }
        // The header is part of the adapter, so it scrolls together with the list rows.
        mAdapter.addHeaderView(customerInfoHeaderView.root)
        binding.viewPager.apply {
            // Swiping is turned off, so pages change only through the tabs.
            isUserInputEnabled = false
            adapter = pagerAdapter
            // With a limit of 4 on each side, all four pages stay created instead of being rebuilt
            // when they are revisited.
            offscreenPageLimit = 4
        }
        tabLayoutMediator = TabLayoutMediator(
            binding.receptionLayoutTab,
            binding.viewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
            // The mediator calls this when it populates tabs, on attach and on adapter changes,
            // not on each selection; each position logs its event at that point.
            when (position) {
                0 -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_REMARK_CHECK_RESULT)
                1 -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_REMARK_FUTURE_REVISIT)
                2 -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_REMARK_CONSULT_HISTORY)
                else -> ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_REMARK_CUSTOMER_PROPERTY)
            }

        }
        // attach must come after the pager adapter is set, because TabLayoutMediator throws
        // IllegalStateException when ViewPager2 has no adapter.
        tabLayoutMediator.attach()
    }

    /**
     * The new data replaces the current list, and the header gets the basicInfo taken from the
     * bundle, which may be null.
     */
    override fun loaderPageData(data: MutableList<ReceptionBean>) {
        mAdapter.setNewData(data)
        customerInfoHeaderView.setData(basicInfo)
        // The content stays hidden until the first data arrives.
        binding.layoutContent.visibility = View.VISIBLE
    }

    override fun createPresenter(): TaskFollowUpRemarkContract.Presenter {
        return TaskFollowUpRemarkPresenter()
    }

    override fun saveRemarkSuccess() {
        // The success event is posted on the default bus before the screen closes.
        EventBus.getDefault().post(InspectionResultEvent(true))
        showToast("备注信息保存成功")
        backActivity()
    }
}
