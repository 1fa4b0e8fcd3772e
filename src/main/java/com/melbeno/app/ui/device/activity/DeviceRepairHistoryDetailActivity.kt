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

    private var formType = 0
    /**
     * Starts at 2, the value that lets a tap on c send the acceptance check, until
     * loaderRepairDetailSuccess replaces it with the loaded faultState.
     */
    private var faultState = 2
    private var repairId = ""
    private var equipmentId = ""

    override fun createPresenter(): DeviceRepairHistoryDetailContract.Presenter =
        DeviceRepairHistoryDetailPresenter()

    private val binding: ActivityDeviceRepairHistoryDetailBinding by lazy {
        ViewBindingUtil.inflateBinding(ActivityDeviceRepairHistoryDetailBinding::class.java, layoutInflater)
    }

    override fun getLayoutView() = binding.root


    override fun initView() {

    }


    override fun initData() {
        // With no bundle nothing is requested and repairId and equipmentId stay empty.
        bundle?.let {
            repairId = it.getString("repairId") ?: ""
            equipmentId = it.getString("deviceId") ?: ""
            // getInt gives 0 when the key is absent, so the contact popup only opens when the
            // caller passes 1.
            formType = it.getInt("formType")
            presenter?.loaderRepairDetail(repairId, equipmentId)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.b.setOnClickListener {
            backActivity()
        }
        binding.e.setOnClickListener {
            val repairCode = binding.T.text.toString()
            DeviceUtil.copyToClipboard(viewContext, repairCode)
            showToast("维修单号已复制")
        }
        binding.c.setOnClickListener {
            // Only state 2 (shown as "待验收") sends the acceptance check; taps in any other state do
            // nothing.
            if (faultState == 2){
                presenter?.checkBeforeAcceptance(repairId, equipmentId)
            }
        }
        binding.q.setOnItemClickListener(object : NineGridLayout.OnItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                (binding.q.adapter as? NineGridAdapter)?.let {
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
                    // Turns off the default window animation for the launch just made, so it must
                    // come right after gotoActivity.
                    overridePendingTransition(0, 0)
                }
            }

            override fun addItemClick() {

            }
        })
        binding.s.setOnItemClickListener(object : NineGridLayout.OnItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                (binding.s.adapter as? NineGridAdapter)?.let {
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
        binding.r.setOnItemClickListener(object : NineGridLayout.OnItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                (binding.r.adapter as? NineGridAdapter)?.let {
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
        // h is hidden on every load and shown again only for state 0 or 1 with
        // equipmentMaintainClassify 1.
        gone(binding.h)
        faultState = infoBean.faultState
        binding.T.text = infoBean.repairCode
        binding.G.text = infoBean.equipmentName
        binding.u.text = infoBean.equipmentBrand
        binding.E.text = infoBean.equipmentModel
        binding.H.text = infoBean.assetNumber
        binding.J.text = StringUtils.formatNull(infoBean.usedYear)
        binding.w.text = "${infoBean.organizationName}-${infoBean.belongOffice}"
        binding.A.text = StringUtils.formatNull(infoBean.storageLocation)
        // 状态 0、1 只显示报修信息，其余状态显示维修方案
        if (infoBean.faultState != 0 &&
            infoBean.faultState != 1
        ) {
            gone(binding.h)
            gone(binding.l)
            visible(binding.k)
            visible(binding.j)

            // Every state other than 0, 1 and 2 is shown as "已完成".
            if (infoBean.faultState == 2) {
                binding.W.text = "待验收"
                binding.W.setTextColor(
                    ResourceUtils.getColor(
                        viewContext,
                        R.color.yellow_FA7C2F
                    )
                )
                binding.c.text = "验收"

                // g is visible only when roleCode is exactly "10".
                binding.g.isVisible(infoBean.roleCode == "10")
            } else {
                binding.W.text = "已完成"
                gone(binding.g)
            }


            binding.q.adapter = NineGridAdapter(infoBean.faultImgs)
            binding.r.adapter = NineGridAdapter(infoBean.maintainImgs)
            binding.z.text = infoBean.createdGmtAt
            binding.N.text = infoBean.createName
            binding.C.text = infoBean.faultDescription
            binding.v.text = infoBean.maintainClassifyCn
            binding.L.text = infoBean.faultClassifyCn
            binding.O.text = StringUtils.formatNull(infoBean.faultReasonAdvice)
            binding.V.text = StringUtils.formatNull(infoBean.maintainScheme)
            // Always prefixed with "¥ ", for example countPrice 12.5 shows "¥ 12.5".
            binding.y.text = "¥ ${infoBean.countPrice}"
            binding.M.text = StringUtils.formatNull(infoBean.noMaintainReason)
            addMaintainPartsView(infoBean.partsList)


        } else {
            visible(binding.l)
            gone(binding.k)
            gone(binding.j)
            gone(binding.g)
            binding.W.text = "已报修"
            binding.P.text = infoBean.createdGmtAt
            binding.S.text = infoBean.createName
            binding.Q.text = infoBean.faultDescription
            // An empty faultImgs is swapped for a new empty ArrayList, and a non-empty one is
            // passed through as it is.
            val resultList = infoBean.faultImgs.ifEmpty { ArrayList() }
            binding.s.adapter = NineGridAdapter(resultList)
            //供应商
            if (infoBean.equipmentMaintainClassify == 1) {
                visible(binding.h)
                // This listener is only set in the state 0 or 1, classify 1 branch, so d keeps no
                // handler in other cases.
                binding.d.setOnClickListener {
                    if (infoBean.maintainCompanyPhone.isNotEmpty()) {
                        DeviceUtil.callPhone(viewContext, infoBean.maintainCompanyPhone)
                    } else {
                        showToast("手机号码为空")
                    }
                }
                // With formType 1 the contact popup opens as soon as the detail loads, without a
                // tap on d.
                if (formType == 1) {
                    DeviceContactManufacturerPopupWindow(
                        infoBean.maintainCompanyPhone,
                        viewContext
                    ).showPopupWindow()
                }
            }
        }
        // i becomes visible after either branch has filled its fields.
        visible(binding.i)
    }

    override fun checkBeforeAcceptanceSuccess() {
        showToast("您已成功验收")
        // Posted before finish so list screens subscribed to this event can refresh after
        // acceptance.
        EventBus.getDefault().post(RefreshDeviceRepairListEvent(true))

        finish()
    }

    /**
     * 添加维修配件view
     */
    @SuppressLint("SetTextI18n")
    private fun addMaintainPartsView(dataList: List<PartItemBean>?) {
        // A null list adds no rows. Labels are 1-based, so index 0 shows "所需配件1".
        dataList?.forEachIndexed { index, data ->
            val view =
                layoutInflater.inflate(R.layout.layout_device_repair_detial_part, binding.m, false)
            view.findViewById<TextView>(R.id.tv_accessories_hint).text = "所需配件${index + 1}"
            view.findViewById<TextView>(R.id.tv_accessories).text =
                StringUtils.formatNull(data.maintainParts)
            view.findViewById<TextView>(R.id.tv_accessories_number).text =
                StringUtils.formatNull(data.partsNumber)
            binding.m.addView(view)
        }
    }
}
