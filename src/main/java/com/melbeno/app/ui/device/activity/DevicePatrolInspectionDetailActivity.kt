/*
 * Shows the patrol inspection task for one device. The route bundle supplies the device id, task
 * id, date and inspection kind, and initData asks the presenter for the detail. loaderDataSuccess
 * then fills a header and an item list, and decides whether the bottom button offers completion,
 * acceptance or nothing. While items are edited, the confirm button stays enabled only when every
 * item has a result. When acceptance or completion succeeds, the activity posts a list-refresh
 * event and closes.
 */
package com.melbeno.app.ui.device.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityDevicePatrolInspectionDetailBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionDetailBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean
import com.melbeno.app.moudle.event.RefreshDevicePatrolInspectionListEvent
import com.melbeno.app.ui.device.adapter.DevicePatrolInspectionItemsAdapter
import com.melbeno.app.ui.device.contract.DevicePatrolInspectionDetailContract
import com.melbeno.app.ui.device.helper.DevicePatrolInspectionDetailHeaderHelper
import com.melbeno.app.ui.device.presenter.DevicePatrolInspectionDetailPresenter
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible
import razerdp.util.KeyboardUtils
import org.greenrobot.eventbus.EventBus

/**
 * Describe : 设备巡检详情页
 */
@Route(path = "/jump/DevicePatrolInspectionDetailActivity")
class DevicePatrolInspectionDetailActivity :
    BaseActivity<DevicePatrolInspectionDetailContract.View, DevicePatrolInspectionDetailContract.Presenter>(),
    DevicePatrolInspectionDetailContract.View {

    /**
     * Assigned in getLayoutView. Every later use relies on that having run first, since this is
     * lateinit.
     */
    private lateinit var binding: ActivityDevicePatrolInspectionDetailBinding

    /**
     * 设备id
     */
    private var equipmentId = ""

    /**
     * 时间
     */
    private var createdGmtAt = ""

    /**
     * Filled from the launching intent's "bundle" extra by the injector class. It stays null when
     * that extra is absent, and then initData loads nothing.
     */
    @JvmField
    @Autowired
    var bundle: Bundle? = null

    /**
     * 巡检任务id
     */
    private var patrolTaskId = ""

    /**
     * Stays "day" unless initView finds a "regularInspection" entry in the bundle. Only the value
     * "month" switches loaderDataSuccess to the read-only acceptance path.
     */
    private var regularInspection = "day"

    /**
     * Created on first use, in initView, where its root becomes the list's header.
     */
    private val headerHelper by lazy {
        DevicePatrolInspectionDetailHeaderHelper(viewContext)
    }


    /**
     * 巡检详情
     */
    private val patrolInspectionItemsAdapter by lazy {
        DevicePatrolInspectionItemsAdapter()
    }

    /**
     * Inflates the binding and stores it, so that other methods can reach the views.
     */
    override fun getLayoutView(): View {
        binding =
            ViewBindingUtil.inflateBinding(ActivityDevicePatrolInspectionDetailBinding::class.java, layoutInflater)
        return binding.root
    }

    /**
     * Missing keys become empty strings through orEmpty, so the presenter never receives null ids
     * or dates.
     */
    override fun initData() {
        bundle?.let {
            equipmentId = it.getString("deviceId").orEmpty()
            patrolTaskId = it.getString("taskId").orEmpty()
            createdGmtAt = it.getString("date").orEmpty()
            presenter?.loaderPatrolInspectionDetail(equipmentId, patrolTaskId, regularInspection, createdGmtAt)
        }
    }

    override fun initListener() {
        super.initListener()
        // Hides the button bar while the soft keyboard is up, and shows it again 100 ms after the
        // keyboard closes.
        KeyboardUtils.observerKeyboardChange(this@DevicePatrolInspectionDetailActivity, object : KeyboardUtils.OnKeyboardChangeListener {
            override fun onKeyboardChange(rect: Rect, isPopup: Boolean) {
                if (isPopup) {
                    binding.layoutBtn.gone()
                } else {
                    binding.layoutBtn.postDelayed(
                        {
                            binding.layoutBtn.visible()
                        }, 100
                    )
                }
            }

        })
        // Rechecks all rows after any item operation. Rows that are not PatrolInspectionItemsBean,
        // such as the header, are skipped. For example, three items with one empty overhaulResult
        // leave the button disabled. An empty list leaves it enabled.
        patrolInspectionItemsAdapter.onItemOperationListener { adapter, _, _ ->
            var canCommit = true
            for (o in adapter.data) {
                if (o is PatrolInspectionItemsBean) {
                    if (o.overhaulResult.isEmpty()) {
                        canCommit = false
                    }
                }
            }
            binding.btnConfirm.isEnabled = canCommit
        }
        binding.btnBack.setOnClickListener {
            backActivity()
        }
        // The button's label picks the action. "验收" is only set on the month path, so any other
        // label means completion.
        binding.btnConfirm.setOnClickListener {
            if ("验收" == binding.btnConfirm.text.toString()) {
                presenter?.checkBeforeAcceptance(patrolInspectionItemsAdapter.data, patrolTaskId, equipmentId)
            } else {
                presenter?.completePatrolInspection(patrolInspectionItemsAdapter.data, patrolTaskId, equipmentId)
            }
        }
    }

    override fun initView() {
        // Adds the header before the adapter is attached to the RecyclerView.
        patrolInspectionItemsAdapter.addHeaderView(headerHelper.root)
        binding.recyclerDevicePatrolInspection.run {
            adapter = patrolInspectionItemsAdapter
            layoutManager = LinearLayoutManager(viewContext)
        }
        // Falls back to "day" when the bundle or the key is missing.
        regularInspection = bundle?.getString("regularInspection") ?: "day"
        headerHelper.initData(bundle?.getString("date"), regularInspection)
    }

    override fun loaderDataSuccess(info: DeviceDetailBean, detailBean: PatrolInspectionDetailBean) {
        // Keeps the task id returned by the server, so that later submissions send it instead of
        // the one from the bundle.
        patrolTaskId = detailBean.id
        //月保养按钮控制
        if (regularInspection == "month") {
            patrolInspectionItemsAdapter.canEdit = false
            // Acceptance is offered only when taskState is not 2 and roleCode is "10". The button
            // is enabled at once because the items here cannot be edited.
            if (detailBean.taskState != 2 && "10" == detailBean.roleCode) {
                binding.btnConfirm.text = "验收"
                binding.btnConfirm.isEnabled = true
                binding.layoutBtn.visible()
            } else {
                binding.layoutBtn.gone()
            }
        } else {
            // Only taskState 0 makes the items editable and shows the "完成" button. Any other state
            // shows a read-only list with no buttons.
            if (detailBean.taskState == 0) {
                patrolInspectionItemsAdapter.canEdit = true
                binding.recyclerDevicePatrolInspection
                    .addItemDecoration(
                        ViewUtils.horizontalDividerIntercept(
                            viewContext,
                            com.melbeno.app.R.color.line_color,
                            1,
                            leftMargin = 25f,
                            rightMargin = 15f,
                        )
                    )
                binding.btnConfirm.text = "完成"
                binding.layoutBtn.visible()
            } else {
                patrolInspectionItemsAdapter.canEdit = false
                binding.layoutBtn.gone()
            }
        }

        // Uses the current time for the header when no date came in the bundle.
        headerHelper.setData(info, if (createdGmtAt.isEmpty()) Utils.getCurrentTime() else createdGmtAt)

        //绑定巡检项数据
        patrolInspectionItemsAdapter.setNewData(detailBean.templateEntityList)
    }

    /**
     * Posts RefreshDevicePatrolInspectionListEvent(true), then closes the page.
     */
    override fun checkBeforeAcceptanceSuccess() {
        showToast("您已完成验收")
        EventBus.getDefault().post(RefreshDevicePatrolInspectionListEvent(true))
        finish()
    }

    /**
     * Follows the same pattern as acceptance: a toast, then the refresh event, then finish.
     */
    override fun completePatrolInspectionSuccess() {
        showToast("您已完成巡检")
        EventBus.getDefault().post(RefreshDevicePatrolInspectionListEvent(true))
        finish()
    }

    override fun createPresenter(): DevicePatrolInspectionDetailContract.Presenter {
        return DevicePatrolInspectionDetailPresenter()
    }
}
