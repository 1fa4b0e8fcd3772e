/*
 * Shows a performance summary for one node: a visited-people count, a treatment amount, a
 * customer-pool button and a list of child entries, all for a selected date range. initView reads
 * the router bundle into fields, registers for EventBus and creates the range pop that
 * initListener wires up, so initView must run before initListener. initData and pull-to-refresh
 * ask the presenter to load, and the presenter answers through loaderSuccess. Tapping a child
 * entry opens another instance of this same route with that child's ids. A CustomerHomeChangeEvent
 * keeps the range in step across every open instance until onDestroy unregisters it.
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
import com.melbeno.app.databinding.ActivityPerformanceSummaryBinding
import com.melbeno.app.moudle.bean.CustomerPerformanceSummaryBean
import com.melbeno.app.moudle.event.CustomerHomeChangeEvent
import com.melbeno.app.ui.callback.OnItemClickObservable
import com.melbeno.app.ui.comm.helper.MainShortcutEntranceHelper
import com.melbeno.app.ui.customer.adapter.ClinicSummaryAdapter
import com.melbeno.app.ui.customer.contract.PerformanceSummaryContract
import com.melbeno.app.ui.customer.helper.SelectedLabelHelper
import com.melbeno.app.ui.customer.presenter.PerformanceSummaryPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.ui.view.popwindow.RangeSelectCalendarPop
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtils
import com.haibin.calendarview.Calendar
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 业绩总结
 */
@Route(path = "/jump/PerformanceSummaryActivity")
class PerformanceSummaryActivity : BaseActivity<PerformanceSummaryContract.View, PerformanceSummaryContract.Presenter>(), PerformanceSummaryContract.View {

    /**
     * Filled by router injection; when it is null, or a key is missing, every field below keeps
     * its default of empty string or 0.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null

    private lateinit var binding: ActivityPerformanceSummaryBinding

    /**
     * Compared with == (equals) to choose the label form; two null calendars count as equal, so
     * the label then shows only startCalendarStr.
     */
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    /**
     * Formatted range passed to every load and forwarded to child screens.
     */
    private var startCalendarStr: String = ""
    private var endCalendarStr: String = ""
    /**
     * Read from the bundle and sent with each load, but not put into the bundle for child screens,
     * so they load with an empty value.
     */
    private var taskDirectorId: String = ""
    /**
     * Created in initView; initListener and onMessageEvent both use it, so it must exist before
     * either runs.
     */
    private lateinit var rangeSelectDialog: RangeSelectCalendarPop
    private var customerNodeId: String = ""
    private var organizationId: String = ""
    /**
     * Drill-down is offered only for list items whose nodeType is below 4.
     */
    private var nodeType: Int = 0
    private var nodeName: String = ""

    /**
     * Shared instance from getInstance, first fetched on the first tap of dataRegion.
     */
    private val labelPopupWindow by lazy {
        SelectedLabelHelper.getInstance()
    }

    private val mAdapter by lazy {
        ClinicSummaryAdapter()
    }
    /**
     * Holds the item-click subscription so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    override fun getLayoutView(): View {
        // Assigns binding as a side effect, so this must be called before any binding
        // access.
        binding = ViewBindingUtils.inflate(ActivityPerformanceSummaryBinding::class.java, layoutInflater)
        // Built only for its effect on the root view; the instance is not kept.
        MainShortcutEntranceHelper(binding.root)
        return binding.root
    }

    override fun hideProgress() {
        // Stops the pull-to-refresh animation whenever progress hides, so a refresh started by
        // smartRefresh ends once a load finishes.
        binding.smartRefresh.finishRefresh()
        super.hideProgress()
    }

    override fun initData() {
        // Equal calendars give just the start string; otherwise "start~end".
        binding.selectDate.text = if (startCalendar == endCalendar) startCalendarStr else "$startCalendarStr~$endCalendarStr"
        presenter?.loaderSummaryList(startCalendarStr, endCalendarStr, customerNodeId, taskDirectorId, nodeType, organizationId)
    }

    override fun initListener() {
        disposable = OnItemClickObservable.itemClickListener(mAdapter) {
            // A null item is skipped by the let below.
            val item = mAdapter.getItem(it)
            item?.let {
                // 进入下一级节点的业绩汇总
                if (item.nodeType < 4) {
                    // Keys match those initView reads, so the child screen opens on the same range
                    // with the tapped node's ids. For example, nodeType 3 opens a child screen,
                    // while nodeType 4 does nothing.
                    gotoActivity("/jump/PerformanceSummaryActivity", Bundle().apply {
                        putSerializable("startCalendar", this@PerformanceSummaryActivity.startCalendar)
                        putString("startCalendarStr", this@PerformanceSummaryActivity.startCalendarStr)
                        putSerializable("endCalendar", this@PerformanceSummaryActivity.endCalendar)
                        putString("endCalendarStr", this@PerformanceSummaryActivity.endCalendarStr)
                        putString("customerNodeId", item.nodeId)
                        putString("customerSelectOrganizationId", item.organizationId)
                        putInt("nodeType", item.nodeType)
                        putString("nodeName", item.managedNodeName)
                    })
                }
            }
        }
        binding.backButton.setOnClickListener {
            backActivity()
        }
        binding.selectDate.setOnClickListener {
            // Opens the range pop, preselected in initView or onMessageEvent.
            rangeSelectDialog.showPopupWindow()
        }

        binding.dataRegion.setOnClickListener {
            labelPopupWindow.showPopupWindow(binding.titleLayout)
        }
        // Choosing a range does not call the presenter here. It posts CustomerHomeChangeEvent to
        // every registered subscriber, including this screen (whose handler reloads while the
        // label still shows the old range) and other open instances, then updates the label. The
        // parameters shadow the startCalendar and endCalendar fields, so those fields are not
        // changed in this method.
        rangeSelectDialog.setOnCalendarSelectListener(object : RangeSelectCalendarPop.OnCalendarSelectListener {
            @SuppressLint("SetTextI18n")
            override fun onCalendarRangeSelect(startCalendar: Calendar, endCalendar: Calendar) {
                startCalendarStr = Utils.formatCalendar(startCalendar)
                endCalendarStr = Utils.formatCalendar(endCalendar)
                val time = if (startCalendar == endCalendar) startCalendarStr else "$startCalendarStr~$endCalendarStr"
                // Comparing with the label text means that picking the range already shown posts
                // nothing.
                if (binding.selectDate.text.toString() != time) {
                    EventBus.getDefault().post(CustomerHomeChangeEvent(startCalendar, endCalendar))
                    binding.selectDate.text = time
                }

            }

            override fun onDismiss() {
                // Only delegates to the default behaviour.
                super.onDismiss()
            }
        })
        binding.actionButton.setOnClickListener {
            // Records an analytics event, then opens the pool list with source 1 and the current
            // range strings.
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_HOME_POOL_ENTER)
            gotoActivity("/jump/CustomerPoolListActivity", bundleOf(
                "jumpCustomerPoolSource" to 1,
                "startCalendarStr" to startCalendarStr,
                "endCalendarStr" to endCalendarStr,
            ))
        }

    }

    override fun initView() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        StatusBarUtil.fitStatusBar(this, binding.patientToolbar)
        bundle?.let {

            // Yields null when the key is absent; a value of another type would throw
            // ClassCastException.
            startCalendar = it.getSerializable("startCalendar") as Calendar?
            startCalendarStr = it.getString("startCalendarStr", "")
            endCalendar = it.getSerializable("endCalendar") as Calendar?
            endCalendarStr = it.getString("endCalendarStr", "")
            customerNodeId = it.getString("customerNodeId", "")
            organizationId = it.getString("customerSelectOrganizationId", "")
            taskDirectorId = it.getString("taskDirectorId", "")
            nodeType = it.getInt("nodeType", 0)
            nodeName = it.getString("nodeName", "")
        }

        binding.title.text = nodeName
        rangeSelectDialog = RangeSelectCalendarPop(this@PerformanceSummaryActivity)
        rangeSelectDialog.bindLifecycleOwner(this)

        // The range is preselected only when both ends were passed in.
        if (startCalendar != null && endCalendar != null) {
            rangeSelectDialog.setSelectedCalendar(startCalendar!!, endCalendar!!)
        }
        binding.summaryList.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.smartRefresh.setOnRefreshListener {
            // Reloads with the current fields; hideProgress ends the animation.
            presenter?.loaderSummaryList(startCalendarStr, endCalendarStr, customerNodeId, taskDirectorId, nodeType, organizationId)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loaderSuccess(data: CustomerPerformanceSummaryBean) {
        // An empty count string hides the button; otherwise the count is formatted into its text.
        if (data.poolCustomerNum.isEmpty()) {
            binding.actionButton.visibility = View.GONE
        } else {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = StringUtils.formatResourceString(viewContext, R.string.customer_action, data.poolCustomerNum)
        }
        binding.personNum.text = StringUtils.formatComma(data.visitPeopleNumber)
        binding.treatmentFlow.text = "¥ ${StringUtils.amountFormatTwoDecimal(data.treatmentWaterMoney)}"
        // The empty view is set only when the list is null or empty.
        if (data.groupOrganizationList == null || data.groupOrganizationList!!.isEmpty()) {
            mAdapter.emptyView = EmptyView(viewContext).apply { nullDataPromptLayout() }
        }
        mAdapter.setNewData(data.groupOrganizationList)
    }

    override fun createPresenter(): PerformanceSummaryContract.Presenter {
        return PerformanceSummaryPresenter()
    }

    override fun onDestroy() {
        // After this, range changes made in other screens no longer reach this instance.
        EventBus.getDefault().unregister(this)
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(changeEvent: CustomerHomeChangeEvent) {
        // Events that lack either end are ignored.
        if (changeEvent.startCalendar != null && changeEvent.endCalendar != null) {
            startCalendar = changeEvent.startCalendar
            endCalendar = changeEvent.endCalendar
            startCalendarStr = Utils.formatCalendar(startCalendar)
            endCalendarStr = Utils.formatCalendar(endCalendar)
            // The fields and the pop selection are always updated, but a reload happens only when
            // the label changes. For example, if A~B is shown and A~B arrives, nothing reloads; if
            // A~C arrives, the label becomes A~C and the summary loads again.
            rangeSelectDialog.setSelectedCalendar(startCalendar!!, endCalendar!!)
            val time = if (startCalendar == endCalendar) startCalendarStr else "$startCalendarStr~$endCalendarStr"
            if (binding.selectDate.text.toString() != time) {
                binding.selectDate.text = time
                presenter?.loaderSummaryList(startCalendarStr, endCalendarStr, customerNodeId, taskDirectorId, nodeType, organizationId)
            }

        }
    }
}
