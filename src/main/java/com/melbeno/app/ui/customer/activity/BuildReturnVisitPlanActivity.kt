/*
 * Builds a customer's list of return-visit plan rows, lets the user pick a date and a follow-up
 * person for each row, and saves the rows through the presenter. The injected bundle supplies the
 * type, customer, treatment item ids and organization id. initData copies these into fields, and
 * they later go unchanged to the presenter. The rows live only in mAdapter, and the two lazy
 * popups write each pick back into the row that was tapped. A successful save posts an
 * EditReturnVisitPlanEvent and then closes the screen.
 */
package com.melbeno.app.ui.customer.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityReturnVisitListBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean
import com.melbeno.app.moudle.event.EditReturnVisitPlanEvent
import com.melbeno.app.ui.customer.adapter.BuildReturnVisitPlanListAdapter
import com.melbeno.app.ui.customer.contract.BuildReturnVisitPlanContract
import com.melbeno.app.ui.customer.presenter.BuildReturnVisitPlanPresenter
import com.melbeno.app.ui.view.popwindow.BillTimerPop
import com.melbeno.app.ui.view.popwindow.NineGridSelectPop
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * 创建回访计划
 */
@Route(path = "/jump/ReturnVisitActivity")
class BuildReturnVisitPlanActivity : BaseActivity<BuildReturnVisitPlanContract.View, BuildReturnVisitPlanContract.Presenter>(),
    BuildReturnVisitPlanContract.View {
    /**
     * Set by the ARouter injector from the intent extra "bundle". If the caller sent none it stays
     * null, and every field below keeps its empty default.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null
    private lateinit var binding: ActivityReturnVisitListBinding
    private var treatmentItemsTwo: String = ""
    private var treatmentItems: String = ""
    private var customerId: String = ""
    /**
     * Sets the row label chosen in initData and is passed to each presenter call. "1" and "2" are
     * separate cases, and any other value, including empty, gets the default label.
     */
    private var returnVisitType: String = ""
    var selectOrganizationId: String = ""         //选择机构id
    /**
     * The add-row footer, inflated in initView. It is null until then, so initListener only wires
     * its click if initView has already run.
     */
    var addView: View? = null
    private val mAdapter: BuildReturnVisitPlanListAdapter by lazy {
        BuildReturnVisitPlanListAdapter()
    }

    /**
     * Created on first use. Its list is filled by the preload in initData, or fetched again on tap
     * while it is still empty.
     */
    private val selectFollowPersonDialog by lazy {   //跟进人 下拉列表
        NineGridSelectPop.builder(viewContext).title("\u9009\u62e9\u8ddf\u8fdb\u4eba").confirm("\u5b8c\u6210").build()
    }
    private val selectDateDialog by lazy {
        BillTimerPop(this)
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflateBinding(ActivityReturnVisitListBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initData() {
        bundle?.let {
            returnVisitType = it.getString("returnVisitType") ?: ""
            customerId = it.getString("customerId") ?: ""             //客户id
            treatmentItems = it.getString("treatmentItems") ?: ""    //疗程卡项Id
            treatmentItemsTwo = it.getString("treatmentItemsTwo") ?: ""  //疗程卡项Id
            selectOrganizationId = it.getString("customerSelectOrganizationId") ?: ""  //选择机构id
            // Hands the template string, possibly null, to the presenter. loaderListSuccess then
            // replaces the adapter rows with whatever list it receives.
            presenter?.loaderReturnList(it.getString("buildReturnVisitTemp"))
        }
        mAdapter.apply {
            // Type "2" seeds no blank row, so its list stays empty until loaderListSuccess
            // supplies rows. Every other type starts with one blank row.
            if (returnVisitType != "2") {
                setNewData(mutableListOf(ReviewTypeListBean()))
            }
            isCanEdit(true)
            returnVisitType(
                when (returnVisitType) {
                    "1" -> "\u54a8\u8be2\u56de\u8bbf"
                    "2" -> "\u8bca\u540e\u56de\u8bbf"
                    else -> "\u5e38\u89c4\u56de\u8bbf"
                }
            )
        }
        // Preloads the follow-up persons so a later tap can usually open the popup at once.
        presenter?.getReturnVisitDirectorList(returnVisitType, selectOrganizationId) {
            selectFollowPersonDialog.setDataList(it)
        }
    }

    override fun initListener() {
        addView?.setOnClickListener {
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_BUILD_REVISIT_ADD)
            mAdapter.addData(ReviewTypeListBean())
        }
        binding.apply {
            cancel.setOnClickListener {
                backActivity()
            }
            // With no rows, confirm does nothing. Otherwise every row goes to the presenter
            // together with the ids read in initData.
            confirm.setOnClickListener {
                val list = mAdapter.data
                if (list.isNotEmpty()) {
                    presenter?.saveListData(list, returnVisitType, treatmentItems, treatmentItemsTwo, customerId, selectOrganizationId)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position1 ->
            val item = mAdapter.getItem(position1)
            item?.let {
                when (view.id) {
                    R.id.tv_visit_time -> {
                        // The listener is replaced on each tap, so the chosen date goes to the row
                        // tapped last, found by position1. The picker also opens on that row's
                        // current date.
                        selectDateDialog.selectTimeListener =
                            object : BillTimerPop.SelectTimeListener {
                                override fun selectModel(date: String): Boolean {
                                    item.taskDate = date
                                    mAdapter.setData(position1, it)
                                    return true
                                }
                            }
                        selectDateDialog.selectedDate = item.taskDate
                        selectDateDialog.showPopupWindow()
                    }
                    R.id.tv_follow_person -> {
                        selectFollowPersonDialog.setOperationListener(object : NineGridSelectPop.OperationListener {
                            override fun onSingleSelected(index: Int, mValue: ValueBean) {
                                mValue.apply {
                                    item.taskDirector = value
                                    item.taskDirectorId = code
                                    mAdapter.setData(position1, it)
                                }
                            }
                        })
                        // If the preload left the popup empty, the list is fetched again. The
                        // popup opens in the callback even when the new list is empty.
                        if (selectFollowPersonDialog.isEmpty) {
                            presenter?.getReturnVisitDirectorList(returnVisitType, selectOrganizationId) {
                                if (it.isNotEmpty()) {
                                    selectFollowPersonDialog.setDataList(it)
                                }
                                selectFollowPersonDialog.showPopupWindow()
                            }
                        } else {
                            selectFollowPersonDialog.showPopupWindow()
                        }
                    }
                    else -> {
                        // Any other child click removes the row. When itemCount reaches 1 after
                        // the removal, the add footer is made visible again.
                        ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_BUILD_REVISIT_DELETE)
                        mAdapter.remove(position1)
                        if (mAdapter.itemCount == 1) {
                            addView?.apply {
                                visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

    }

    override fun initView() {
        binding.apply {
            recyclerReturnVisit.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(ViewUtils.horizontalDivider(context, 4f, R.color.gray_EEEEEE))
                addView = layoutInflater.inflate(R.layout.layout_visit_add, recyclerReturnVisit, false)
                mAdapter.addFooterView(addView)
            }
            // The picker allows dates from now up to the time returned by Utils.getPostponeTime(1,
            // 1).
            val rangDate = Utils.getPostponeTime(1, 1)
            selectDateDialog.setRangDate(Date(), Date(rangDate))
        }
    }

    /**
     * Replaces every row, including the blank one seeded in initData.
     */
    override fun loaderListSuccess(dataList: List<ReviewTypeListBean>) {
        mAdapter.setNewData(dataList)
    }

    /**
     * EditReturnVisitPlanEvent subscribers are notified before the activity closes.
     */
    override fun saveSuccess() {
        EventBus.getDefault().post(EditReturnVisitPlanEvent())
        backActivity()
    }

    override fun createPresenter(): BuildReturnVisitPlanContract.Presenter {
        return BuildReturnVisitPlanPresenter()
    }
}
