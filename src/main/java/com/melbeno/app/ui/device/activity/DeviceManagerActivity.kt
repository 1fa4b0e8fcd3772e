/*
 * Serves as the device menu screen, where each entry opens another routed screen through
 * gotoActivity. The two scan entries first ask for the camera permission and only navigate once it
 * is granted, passing a formType that tells the scan screen which flow started it. The patrol
 * inspection list and the inspection history open the same screen, told apart only by formType. On
 * load the presenter is asked for the user's operation authority, and its answer comes back
 * through displayOperationMenu, which decides whether the device list entry shows.
 */
package com.melbeno.app.ui.device.activity

import android.Manifest
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityDeviceManagerBinding
import com.melbeno.app.isVisible
import com.melbeno.app.ui.device.contract.DeviceManagerContract
import com.melbeno.app.ui.device.presenter.DeviceManagerPresenter
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 设备
 */
@Route(path = "/jump/DeviceManagerActivity")
class DeviceManagerActivity :
    BaseActivity<DeviceManagerContract.View, DeviceManagerContract.Presenter>(),
    DeviceManagerContract.View {

    /**
     * Assigned only in getLayoutView, so that must run before initView or initListener touch it,
     * or lateinit access throws.
     */
    private lateinit var binding: ActivityDeviceManagerBinding
    override fun initView() {
        // Inspection scan sends formType 2, while the repair scan below sends 1 to the same route.
        binding.tvDeviceInspection.setOnClickListener {
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.CAMERA
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>?, all: Boolean) {
                        gotoActivity(
                            "/jump/DeviceScanActivity",
                            "formType",
                            2
                        )
                    }

                    // The never flag is ignored, so a permanently denied permission gets the same
                    // toast asking the user to enable the camera permission.
                    override fun onDenied(permissions: List<String>?, never: Boolean) {
                        showToast("请打开拍照权限")
                    }
                })


        }
        // formType 1 opens the patrol inspection screen as the list; the history entry further
        // down passes 2.
        binding.tvDeviceInspectionList.setOnClickListener {
            gotoActivity(
                "/jump/DevicePatrolInspectionActivity", bundleOf(
                    "formType" to 1
                )
            )
        }
        binding.tvDeviceRepair.setOnClickListener {
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.CAMERA
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>?, all: Boolean) {
                        gotoActivity(
                            "/jump/DeviceScanActivity",
                            "formType",
                            1
                        )
                    }

                    override fun onDenied(permissions: List<String>?, never: Boolean) {
                        showToast("请打开拍照权限")
                    }
                })


        }
        binding.tvWarrantyHistory.setOnClickListener {
            gotoActivity("/jump/DeviceWarrantyHistoryListActivity")
        }
        binding.tvDeviceInspectionHistory.setOnClickListener {
            gotoActivity(
                "/jump/DevicePatrolInspectionActivity", bundleOf(
                    "formType" to 2
                )
            )

        }
        binding.tvDeviceList.setOnClickListener {
            gotoActivity("/jump/DeviceListActivity")
        }
    }

    override fun initData() {
        // With a null presenter no request is made, so displayOperationMenu is not triggered from
        // here.
        presenter?.getOperationAuthority()
    }

    override fun createPresenter(): DeviceManagerContract.Presenter {
        return DeviceManagerPresenter()
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(
            ActivityDeviceManagerBinding::class.java,
            layoutInflater
        )
        return binding.root

    }

    override fun initListener() {
        super.initListener()
        binding.btnBack.setOnClickListener {
            backActivity()
        }
    }

    /**
     * The device list entry and its divider line are shown or hidden together, and the content
     * layout is made visible whichever value arrives.
     */
    override fun displayOperationMenu(isShowDeviceList: Boolean) {
        binding.tvDeviceList.isVisible(isShowDeviceList)
        binding.deviceListLine.isVisible(isShowDeviceList)
        binding.layoutContent.visible()
    }
}
