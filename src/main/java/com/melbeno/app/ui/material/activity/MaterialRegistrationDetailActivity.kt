package com.melbeno.app.ui.material.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityMaterialRegistrationDetailBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.material.MaterialAppointmentDetailBean
import com.melbeno.app.moudle.event.MaterialRegistrationDetailRefreshEvent
import com.melbeno.app.ui.callback.OnItemClickObservable
import com.melbeno.app.ui.material.adapter.MaterialChargeItemsAdapter
import com.melbeno.app.ui.material.adapter.MaterialListAdapter
import com.melbeno.app.ui.material.contract.MaterialRegistrationDetailContract
import com.melbeno.app.ui.material.presenter.MaterialRegistrationDetailPresenter
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Package: com.melbeno.app.ui.material.activity
 * Description：耗材编码登记
 */
@Route(path = "/jump/MaterialRegistrationDetailActivity")
class MaterialRegistrationDetailActivity : BaseActivity<MaterialRegistrationDetailContract.View, MaterialRegistrationDetailContract.Presenter>(),
        MaterialRegistrationDetailContract.View {

    private lateinit var binding: ActivityMaterialRegistrationDetailBinding
    private var isRefreshEvent = false
    private var appointmentId: String = ""
    private var organizationId: String = ""
    private var doctorName: String = ""
    private var doctorId: String = ""
    private var appointmentDate: String = ""
    private var appointmentStart: String = ""

    private val chargeItemsAdapter by lazy {
        MaterialChargeItemsAdapter()
    }
    private val materialListAdapter by lazy {
        MaterialListAdapter()
    }

    @Autowired
    @JvmField
    var bundle: Bundle? = null

    override fun getLayoutView(): View {
        binding = ViewBindingUtil.inflateBinding(ActivityMaterialRegistrationDetailBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initData() {
        // With no bundle nothing is loaded and every id stays an empty string. A refresh re-reads
        // the same bundle and reloads the same appointment.
        bundle?.apply {
            organizationId = getString("organizationId", "")
            appointmentId = getString("appointmentId", "")
            doctorName = getString("doctorName", "")
            doctorId = getString("doctorId", "")
            presenter?.loaderPageData(appointmentId, organizationId)

        }


    }

    override fun initListener() {

        OnItemClickObservable.itemClickListener(materialListAdapter) {
            materialListAdapter.getItem(it)?.run {
                // The doctor name comes from the displayed text, so it reflects the loaded detail
                // rather than the value passed in the bundle.
                val doctorName = binding.tvDoctor.text.toString()
                gotoActivity("/jump/MaterialDetailActivity", bundleOf("organizationId" to organizationId, "materialId" to id, "doctorName" to doctorName))

            }
        }
        binding.btnBack.setOnClickListener { backActivity() }
        binding.layoutAdd.setOnClickListener { toScanActivity() }//扫描
        binding.tvScanAdd.setOnClickListener { toScanActivity() }//添加
        binding.btnAppend.setOnClickListener { toScanActivity() }//扫码登记耗材

    }

    override fun initView() {
        // Registration here is paired with unregister in onDestroy. EventBus throws if the same
        // object registers twice.
        EventBus.getDefault().register(this)
        binding.run {
            recyclerChargeItems.adapter = chargeItemsAdapter
            recyclerChargeItems.layoutManager = ViewUtils.linearLayoutManager(viewContext)
            recyclerChargeItems.addItemDecoration(ViewUtils.horizontalDivider(viewContext, 0.5f, R.color.gray_ededed, 15f))

            recyclerMaterialList.adapter = materialListAdapter
            recyclerMaterialList.layoutManager = ViewUtils.linearLayoutManager(viewContext)
            recyclerMaterialList.addItemDecoration(ViewUtils.horizontalDivider(viewContext, 4f, R.color.transparent))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loaderPageDataSuccess(detailBean: MaterialAppointmentDetailBean) {

        // Kept for forwarding to the scan screen; both stay empty until the first successful load.
        appointmentStart = detailBean.appointmentStart
        appointmentDate = detailBean.appointmentDate
        binding.apply {
            visible(binding.layoutContent)
            visible(binding.layoutPatientContent)
            tvClinic.text = detailBean.organizationName
            tvDoctor.text = detailBean.doctorName
            tvPatientName.text = detailBean.name
            tvPatientNumber.text = detailBean.fileNumber
            tvVisitTime.text = detailBean.appointmentDate + " " + detailBean.appointmentStart + "～" + detailBean.appointmentEnd
            // Only statuses 5 and 6 count as received; every other value, including unknown ones,
            // shows as not received.
            if ((detailBean.appointmentStatus == 5 || detailBean.appointmentStatus == 6)) {
                tvReceptionStatus.setTextColor(ContextCompat.getColor(viewContext, R.color.green_27AE6B))
                tvReceptionStatus.text = "已接诊"

            } else {
                tvReceptionStatus.setTextColor(ContextCompat.getColor(viewContext, R.color.red_e72e2e))
                tvReceptionStatus.text = "未接诊"
            }

            // With no settlement, all charge blocks are hidden and only the open-charges entry
            // remains.
            if (detailBean.settlementVos.isNullOrEmpty()) {
                gone(layoutChargeCount)
                gone(binding.layoutChargeTitle)
                gone(binding.recyclerChargeItems)
                gone(tvUnsettledReminder)
                gone(layoutSettledReminder)
                visible(layoutOpenCharges)
            } else {
                // Only the first settlement is shown; any later entries are ignored.
                val firstState = detailBean.settlementVos[0]
                // The first settlement's receivable amount, shown with "¥" and two decimals.
                tvSettlementTotal.text = "¥" + StringUtils.amountFormatTwoDecimal(firstState.receivableThis)
                tvItemsCount.text = firstState.specVoList.size.toString()

                chargeItemsAdapter.setNewData(firstState.specVoList)

                // Status 0 shows the unsettled reminder; any other status shows the settled one.
                // Both keep the charge list visible.
                if (firstState.status == 0) {
                    visible(layoutChargeCount)
                    visible(binding.layoutChargeTitle)
                    visible(binding.recyclerChargeItems)//列表
                    visible(tvUnsettledReminder)
                    gone(layoutSettledReminder)
                    gone(layoutOpenCharges)
                } else {
                    visible(layoutChargeCount)
                    visible(binding.layoutChargeTitle)
                    visible(binding.recyclerChargeItems)//列表
                    gone(tvUnsettledReminder)
                    gone(layoutOpenCharges)
                    visible(layoutSettledReminder)
                }

            }
            // The material list is shown only when both the count text and the list are non-empty;
            // otherwise only the add entry is shown.
            if (detailBean.materialCount.isNotEmpty() && !detailBean.materialList.isNullOrEmpty()) {
                materialListAdapter.setNewData(detailBean.materialList)
                // On first load the bottom button is shown. After a refresh event it stays only if
                // it was already visible; if it was gone, the inline scan entry is shown instead.
                // isRefreshEvent is never reset, so this holds for every later load.
                if (!isRefreshEvent || binding.layoutBtn.visibility != View.GONE) {
                    visible(binding.layoutBtn)
                    gone(binding.tvScanAdd)
                    visible(binding.tvMaterialCount)
                } else {
                    gone(binding.layoutBtn)
                    visible(binding.tvScanAdd)
                    gone(binding.tvMaterialCount)
                }
                gone(layoutAdd)
                // Only the "N件" part is coloured. For example, count "3" gives "登记物料3件" with "3件"
                // in red.
                tvMaterialCount.text = StringUtils.changePartStringColor(viewContext, detailBean.materialCount + "件", "登记物料" + detailBean.materialCount + "件", R.color.red_e72e2e)
            } else {
                visible(layoutAdd)
                gone(binding.tvScanAdd)
                gone(binding.tvMaterialCount)
                gone(binding.layoutBtn)
            }
        }


    }


    override fun createPresenter(): MaterialRegistrationDetailContract.Presenter = MaterialRegistrationDetailPresenter()

    override fun showEmptyView() {
        showToast("暂无预约信息")
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    //跳转扫描页面
    private fun toScanActivity() {
        // The scan screen is opened only after camera permission is granted; on denial only a
        // toast is shown.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(object : OnPermissionCallback {
            override fun onGranted(list: List<String>?, allGranted: Boolean) {

                // Patient name and number are read from what was last displayed, so a scan started
                // before a load forwards whatever those views show.
                val patientName = binding.tvPatientName.text.toString()
                val patientNumber = binding.tvPatientNumber.text.toString()

                ARouter.getInstance().build("/jump/DeviceScanActivity")
                        .withInt("formType", 3)
                        .withString("scanTitle", "扫码登记")
                        .withBundle("bundle", bundleOf("appointmentId" to appointmentId, "organizationId" to organizationId, "doctorId" to doctorId, "doctorName" to doctorName, "patientName" to patientName, "appointmentDate" to appointmentDate, "appointmentStart" to appointmentStart, "patientNumber" to patientNumber))
                        .navigation()
            }

            override fun onDenied(list: List<String>?, doNotAskAgain: Boolean) {
                showToast("请打开拍照权限")
            }

        })
    }


    /**
     * Delivered on the main thread because the reload ends in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshEvent: MaterialRegistrationDetailRefreshEvent) {
        if (refreshEvent.isRefresh) {
            // Set before initData so the load it triggers uses the refresh branch of the button
            // rule in loaderPageDataSuccess.
            isRefreshEvent = true
            initData()
        }
    }

}
