/*
 * Shows one device's details in two tab groups. The info tabs (basic, classification, other) stay
 * empty until the presenter returns the detail bean. The history tabs (day, month, yearly
 * inspection, maintenance) are built from the device id alone. initView reads the device id from
 * the autowired bundle and wires both pagers. initData asks the presenter for details with that
 * id. loaderDeviceDetailSuccess then adds the three info fragments, reveals the content, attaches
 * the info mediator and refreshes the pager.
 */
package com.melbeno.app.ui.device.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityDeviceDetailBinding
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.ui.device.contract.DeviceDetailContract
import com.melbeno.app.ui.device.fragment.DeviceBasicInfoFragment
import com.melbeno.app.ui.device.fragment.DeviceClassificationInfoFragment
import com.melbeno.app.ui.device.fragment.DeviceMaintenanceHistoryFragment
import com.melbeno.app.ui.device.fragment.DeviceOtherInfoFragment
import com.melbeno.app.ui.device.fragment.DevicePatrolInspectionHistoryFragment
import com.melbeno.app.ui.device.fragment.DeviceYearlyInspectionFragment
import com.melbeno.app.ui.device.presenter.DeviceDetailPresenter
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 设备详情页
 *
 * @Description: 设备详情页
 */
@Route(path = "/jump/DeviceDetailActivity")
class DeviceDetailActivity : BaseActivity<DeviceDetailContract.View, DeviceDetailContract.Presenter>(), DeviceDetailContract.View {
    private lateinit var binding: ActivityDeviceDetailBinding

    /**
     * Set by the router injector from the intent's "bundle" extra; the device id is read from it
     * under the key "deviceId".
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null

    /**
     * Stays empty until initView reads the bundle; the lazy history fragments and the detail
     * request both use it, so either one sees "" if it reads the id earlier.
     */
    private var equipmentId: String = ""

    /**
     * Built in initView but attached only after the detail arrives, when the info list already
     * holds its three fragments to turn into tabs.
     */
    private lateinit var deviceInfoTabLayoutMediator: TabLayoutMediator

    /**
     * 详情页标签列表
     */
    private val tabInfoTitles = mutableListOf(
        "基础信息",
        "分类信息",
        "其他"
    )

    /**
     * 巡检记录列表页面
     */
    private val tabHistoryTitles = mutableListOf(
        "日检",
        "月检",
        "年检",
        "维修记录"
    )

    /**
     * Handed to the info pager while still empty; loaderDeviceDetailSuccess appends fragments in
     * the same order as tabInfoTitles, which the mediator indexes by position.
     */
    private val deviceInfoFragmentList = mutableListOf<Fragment>()

    /**
     * Lazy, so the fragments are first built when initView passes this list to the pager, after
     * equipmentId has been read; the order day, month, yearly, maintenance must match
     * tabHistoryTitles.
     */
    private val deviceInspectionItemsFragmentList: List<Fragment> by lazy {
        mutableListOf<Fragment>().apply {
            add(DevicePatrolInspectionHistoryFragment.newInstance("day",equipmentId))
            add(DevicePatrolInspectionHistoryFragment.newInstance("month",equipmentId))
            add(DeviceYearlyInspectionFragment.newInstance(equipmentId))
            add(DeviceMaintenanceHistoryFragment.newInstance(equipmentId))
        }
    }


    override fun getLayoutView(): View {
        binding = ViewBindingUtil.inflateBinding(
            ActivityDeviceDetailBinding::class.java,
            layoutInflater
        )
        return binding.root
    }

    override fun initData() {
        // The result arrives in loaderDeviceDetailSuccess.
        presenter?.loaderDeviceDetail(equipmentId)
    }

    override fun initView() {
        // A missing bundle or missing "deviceId" key leaves the id as an empty string.
        bundle?.let {
            equipmentId = it.getString("deviceId")?:""
        }

        binding.btnBack.setOnClickListener { backActivity() }
        with(ViewUtils) {
            //设备详情页
            val tabLayout = binding.tabLayoutInfo.textStyleInTabSelected()
            // At this point deviceInfoFragmentList is still empty, so the info pager shows no
            // pages until the detail loads.
            val deviceInfoViewPager2 = binding.vpInfo.init(
                this@DeviceDetailActivity,
                deviceInfoFragmentList,
                3,
                isOpenAdaptiveHeight = true,
                isLazy = false
            )
            deviceInfoTabLayoutMediator = TabLayoutMediator(tabLayout, deviceInfoViewPager2) { tab, position ->
                tab.text = tabInfoTitles[position]
            }

            //巡检记录列表
            val tabHistoryLayout = binding.tabLayoutHistory.textStyleInTabSelected()
            val inspectionViewPager2 = binding.vpHistory.init(
                this@DeviceDetailActivity,
                deviceInspectionItemsFragmentList,
                4,
                isOpenAdaptiveHeight = true
            )
            // The history mediator is attached right away because its four fragments already
            // exist.
            TabLayoutMediator(tabHistoryLayout, inspectionViewPager2) { tab, position ->
                tab.text = tabHistoryTitles[position]
            }.attach()
        }
    }


    /**
     * The three fragments are appended in place to the list the info pager was given, so the
     * mediator is attached and the whole adapter is notified to pick them up.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun loaderDeviceDetailSuccess(detailBean: DeviceDetailBean) {
        //基础信息
        deviceInfoFragmentList.add(
            DeviceBasicInfoFragment.newInstance(
                detailBean
            )
        )
        //分类信息
        deviceInfoFragmentList.add(
            DeviceClassificationInfoFragment.newInstance(
                detailBean
            )
        )
        //其他
        deviceInfoFragmentList.add(
            DeviceOtherInfoFragment.newInstance(
                detailBean
            )
        )

        //显示内容
        binding.layoutContent.visible()
        //更新viewpager2
        deviceInfoTabLayoutMediator.attach()
        binding.vpInfo.adapter?.notifyDataSetChanged()
    }

    override fun createPresenter(): DeviceDetailContract.Presenter {
        return DeviceDetailPresenter()
    }
}
