/*
 * Shows the detail of one device repair record and lets the user accept a repair that is waiting
 * for acceptance. initData reads repairId, deviceId and formType from the routed bundle and asks
 * the presenter for the detail. The presenter answers through loaderRepairDetailSuccess, which
 * shows a report-only layout for faultState 0 or 1 and a scheme layout for any other state, and
 * stores faultState for the acceptance button. A tap on btnAcceptance while faultState is 2 calls
 * checkBeforeAcceptance, and checkBeforeAcceptanceSuccess posts a list refresh event and closes
 * the screen. Each of the three picture grids opens a picture viewer centred on the tapped cell.
 */
package com.melbeno.app.ui.device.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityDeviceRepairHistoryDetailBinding
import com.melbeno.app.gone
import com.melbeno.app.isVisible
import com.melbeno.app.moudle.bean.device.PartItemBean
import com.melbeno.app.moudle.bean.device.QueryRepairEquipmentInfoBean
import com.melbeno.app.moudle.event.RefreshDeviceRepairListEvent
import com.melbeno.app.ui.device.adapter.NineGridAdapter
import com.melbeno.app.ui.device.contract.DeviceRepairHistoryDetailContract
import com.melbeno.app.ui.device.pop.DeviceContactManufacturerPopupWindow
import com.melbeno.app.ui.device.presenter.DeviceRepairHistoryDetailPresenter
import com.melbeno.app.ui.view.nineGridLayout.NineGridLayout
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.visible
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/jump/DeviceWarrantyHistoryDetailActivity")
class DeviceRepairHistoryDetailActivity :
    BaseActivity<DeviceRepairHistoryDetailContract.View, DeviceRepairHistoryDetailContract.Presenter>(),
    DeviceRepairHistoryDetailContract.View {

    /**
     * bundle从上个页面传来的
     */
    @JvmField
    @Autowired
    var bundle: Bundle? = null

    /**
     * Read from the bundle's "formType" int, so it is 0 when the key is absent. Only the value 1
     * is checked, to open the supplier contact popup as soon as the detail loads.
     */
    private var formType = 0
    /**
     * Starts at 2, the value that lets a tap on btnAcceptance send the acceptance check, until
     * loaderRepairDetailSuccess replaces it with the loaded faultState.
     */
    private var faultState = 2
    /**
     * Both ids are sent to the presenter for the detail load and for the acceptance check. Each
     * stays empty when the bundle lacks its key.
     */
    private var repairId = ""
    private var equipmentId = ""

    override fun createPresenter(): DeviceRepairHistoryDetailContract.Presenter =
        DeviceRepairHistoryDetailPresenter()

    /**
     * Inflated on first access. getLayoutView hands its root out as the screen's content, so every
     * view reference below goes through this one binding.
     */
    private val binding: ActivityDeviceRepairHistoryDetailBinding by lazy {
        ViewBindingUtil.inflateBinding(ActivityDeviceRepairHistoryDetailBinding::class.java, layoutInflater)
    }

    override fun getLayoutView() = binding.root


    override fun initView() {

    }


    override fun initData() {
        // When bundle is null no request is sent, so loaderRepairDetailSuccess never runs and no
        // fields are filled.
        bundle?.let {
            repairId = it.getString("repairId") ?: ""
            // The id stored as equipmentId comes from the "deviceId" key, not an "equipmentId"
            // key.
            equipmentId = it.getString("deviceId") ?: ""
            formType = it.getInt("formType")
            presenter?.loaderRepairDetail(repairId, equipmentId)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.btnBack.setOnClickListener {
            backActivity()
        }
        binding.btnCopy.setOnClickListener {
            // Copies whatever tvRepairCode shows at tap time. loaderRepairDetailSuccess sets that
            // text from repairCode.
            val repairCode = binding.tvRepairCode.text.toString()
            DeviceUtil.copyToClipboard(viewContext, repairCode)
            showToast("维修单号已复制")
        }
        binding.btnAcceptance.setOnClickListener {
            // Taps in any other state do nothing. State 2 is also the only state in which
            // layoutAcceptance can be shown.
            if (faultState == 2){
                presenter?.checkBeforeAcceptance(repairId, equipmentId)
            }
        }
        // All three grids use the same handler. The viewer gets the tapped picture and the centre
        // of the tapped cell in screen coordinates. For example, a cell at (100, 400) measuring
        // 200 by 200 gives point_x 200 and point_y 500.
        binding.nineGridSchemeFault.setOnItemClickListener(object : NineGridLayout.OnItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                (binding.nineGridSchemeFault.adapter as? NineGridAdapter)?.let {
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    gotoActivity(
                        "/jump/SeePictureActivity",
                        bundleOf(
                            "picture" to it.getItem(position),
                            "point_x" to location[0] + view.measuredWidth / 2,
                            "point_y" to location[1] + view.measuredHeight / 2,
                        )
                    )
                    // Passing 0, 0 turns off the window transition animation when the viewer
                    // opens.
                    overridePendingTransition(0, 0)
                }
            }

            // Left empty, so add taps on this grid do nothing.
            override fun addItemClick() {

            }
        })
        // Same handler as above, for the fault pictures in the report-only layout.
        binding.nineGridFault.setOnItemClickListener(object : NineGridLayout.OnItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                (binding.nineGridFault.adapter as? NineGridAdapter)?.let {
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    gotoActivity(
                        "/jump/SeePictureActivity",
                        bundleOf(
                            "picture" to it.getItem(position),
                            "point_x" to location[0] + view.measuredWidth / 2,
                            "point_y" to location[1] + view.measuredHeight / 2,
                        )
                    )
                    overridePendingTransition(0, 0)
                }
            }

            override fun addItemClick() {

            }
        })
        // Same handler as above, for the maintenance pictures in the scheme layout.
        binding.nineGridMaintain.setOnItemClickListener(object : NineGridLayout.OnItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                (binding.nineGridMaintain.adapter as? NineGridAdapter)?.let {
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    gotoActivity(
                        "/jump/SeePictureActivity",
                        bundleOf(
                            "picture" to it.getItem(position),
                            "point_x" to location[0] + view.measuredWidth / 2,
                            "point_y" to location[1] + view.measuredHeight / 2,
                        )
                    )
                    overridePendingTransition(0, 0)
                }
            }

            override fun addItemClick() {

            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun loaderRepairDetailSuccess(infoBean: QueryRepairEquipmentInfoBean) {
        // layoutSupplier is hidden on every load and shown again only for state 0 or 1 with
        // equipmentMaintainClassify 1.
        gone(binding.layoutSupplier)
        // Stored before either branch runs, so btnAcceptance follows the loaded state. For
        // example, a loaded state of 3 makes later taps do nothing.
        faultState = infoBean.faultState
        binding.tvRepairCode.text = infoBean.repairCode
        binding.tvDeviceName.text = infoBean.equipmentName
        binding.tvBrandName.text = infoBean.equipmentBrand
        binding.tvDeviceModel.text = infoBean.equipmentModel
        binding.tvDeviceSerialNum.text = infoBean.assetNumber
        binding.tvDeviceYears.text = StringUtils.formatNull(infoBean.usedYear)
        // Joins the two values with a hyphen and does not pass them through formatNull, unlike
        // usedYear and storageLocation.
        binding.tvDepartment.text = "${infoBean.organizationName}-${infoBean.belongOffice}"
        binding.tvStorageLocation.text = StringUtils.formatNull(infoBean.storageLocation)
        // 状态 0、1 只显示报修信息，其余状态显示维修方案
        if (infoBean.faultState != 0 &&
            infoBean.faultState != 1
        ) {
            gone(binding.layoutSupplier)
            gone(binding.layoutReport)
            visible(binding.layoutScheme)
            visible(binding.layoutSchemeReport)

            if (infoBean.faultState == 2) {
                binding.tvStatus.text = "待验收"
                binding.tvStatus.setTextColor(
                    ResourceUtils.getColor(
                        viewContext,
                        R.color.yellow_FA7C2F
                    )
                )
                binding.btnAcceptance.text = "验收"

                // layoutAcceptance is visible only when roleCode is exactly "10".
                binding.layoutAcceptance.isVisible(infoBean.roleCode == "10")
            } else {
                binding.tvStatus.text = "已完成"
                gone(binding.layoutAcceptance)
            }


            // Each load builds new adapters, so the grids show only this record's pictures.
            binding.nineGridSchemeFault.adapter = NineGridAdapter(infoBean.faultImgs)
            binding.nineGridMaintain.adapter = NineGridAdapter(infoBean.maintainImgs)
            binding.tvSchemeReportTime.text = infoBean.createdGmtAt
            binding.tvSchemeReporter.text = infoBean.createName
            binding.tvSchemeFaultDesc.text = infoBean.faultDescription
            binding.tvMaintainClassify.text = infoBean.maintainClassifyCn
            binding.tvFaultClassify.text = infoBean.faultClassifyCn
            binding.tvFaultReason.text = StringUtils.formatNull(infoBean.faultReasonAdvice)
            binding.tvMaintainScheme.text = StringUtils.formatNull(infoBean.maintainScheme)
            // countPrice is shown as it is after the yen sign and a space. For example, 120.5
            // gives "¥ 120.5".
            binding.tvCountPrice.text = "¥ ${infoBean.countPrice}"
            binding.tvNoMaintainReason.text = StringUtils.formatNull(infoBean.noMaintainReason)
            // Parts rows exist only in the scheme layout. In the report-only branch layoutParts
            // gets no rows.
            addMaintainPartsView(infoBean.partsList)


        } else {
            // Report-only layout: every scheme and acceptance section is hidden, so the acceptance
            // button cannot be reached in state 0 or 1.
            visible(binding.layoutReport)
            gone(binding.layoutScheme)
            gone(binding.layoutSchemeReport)
            gone(binding.layoutAcceptance)
            binding.tvStatus.text = "已报修"
            binding.tvReportTime.text = infoBean.createdGmtAt
            binding.tvReporter.text = infoBean.createName
            binding.tvFaultDesc.text = infoBean.faultDescription
            val resultList = infoBean.faultImgs.ifEmpty { ArrayList() }
            binding.nineGridFault.adapter = NineGridAdapter(resultList)
            //供应商
            if (infoBean.equipmentMaintainClassify == 1) {
                visible(binding.layoutSupplier)
                // This listener is only set in the state 0 or 1, classify 1 branch, so btnContactSupplier keeps no
                // handler in other cases.
                binding.btnContactSupplier.setOnClickListener {
                    // Checked when the button is tapped, against the infoBean this listener
                    // captured.
                    if (infoBean.maintainCompanyPhone.isNotEmpty()) {
                        DeviceUtil.callPhone(viewContext, infoBean.maintainCompanyPhone)
                    } else {
                        showToast("手机号码为空")
                    }
                }
                // With formType 1 the contact popup opens as soon as the detail loads, without a
                // tap on btnContactSupplier.
                if (formType == 1) {
                    DeviceContactManufacturerPopupWindow(
                        infoBean.maintainCompanyPhone,
                        viewContext
                    ).showPopupWindow()
                }
            }
        }
        // layoutContent becomes visible after either branch has filled its fields.
        visible(binding.layoutContent)
    }

    override fun checkBeforeAcceptanceSuccess() {
        showToast("您已成功验收")
        // The event goes out before finish, so anything that subscribes to
        // RefreshDeviceRepairListEvent hears that the acceptance went through.
        EventBus.getDefault().post(RefreshDeviceRepairListEvent(true))

        finish()
    }

    /**
     * 添加维修配件view
     */
    @SuppressLint("SetTextI18n")
    private fun addMaintainPartsView(dataList: List<PartItemBean>?) {
        // A null list adds nothing. Each part becomes one row labelled by its 1-based position, so
        // the first part reads "所需配件1". Rows are appended to layoutParts, and its existing
        // children are never cleared.
        dataList?.forEachIndexed { index, data ->
            val view =
                layoutInflater.inflate(R.layout.layout_device_repair_detial_part, binding.layoutParts, false)
            view.findViewById<TextView>(R.id.tv_accessories_hint).text = "所需配件${index + 1}"
            view.findViewById<TextView>(R.id.tv_accessories).text =
                StringUtils.formatNull(data.maintainParts)
            view.findViewById<TextView>(R.id.tv_accessories_number).text =
                StringUtils.formatNull(data.partsNumber)
            binding.layoutParts.addView(view)
        }
    }
}
