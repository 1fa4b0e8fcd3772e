/*
 * Runs a full-screen camera scanner and, once a code is decoded, either opens another screen
 * chosen by formType or returns the result to the caller. The scanner view reports results, camera
 * errors and ambient brightness back through the delegate callbacks registered in initListener.
 * The camera and spotting start in onResume and stop in onStop, so scanning restarts whenever the
 * screen comes back. Most form types parse the decoded string as JSON into a ScanBean, while form
 * type 3 splits a "##"-separated material code. Any exception while handling a result shows a
 * toast and restarts spotting after 500 ms, and the screen stays open.
 */
package com.melbeno.app.ui.device.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.base.SimpleActivity
import com.melbeno.app.databinding.ActivityDeviceScanBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.ScanBean
import com.melbeno.app.utils.GsonUtils
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible
import com.gyf.barlibrary.ImmersionBar

/**
 * @Description: 扫码
 */
@Route(path = "/jump/DeviceScanActivity")
class FullScreenScanActivity : SimpleActivity(), QRCodeView.Delegate {
    /**
     * Selects the branch in onScanQRCodeSuccess. 1 opens repair and 2 opens patrol inspection. 3
     * opens material registration, and any other value, including the default 0, returns the
     * result to the caller.
     */
    @JvmField
    @Autowired
    var formType: Int = 0

    /**
     * Filled from the intent extra. When it ends up null or empty, initView falls back to the same
     * default text.
     */
    @JvmField
    @Autowired
    var scanTitle: String? = "扫码"

    /**
     * Passed on unchanged only to the material registration screen in form type 3.
     */
    @JvmField
    @Autowired
    var bundle: Bundle? = null

    /**
     * Holds the flashlight state so each click turns it the other way.
     */
    private var isLight = false

    private lateinit var binding: ActivityDeviceScanBinding

    /**
     * 按 "##" 拆分解析物料码
     */
    private fun parseMaterialCode(result: String): ScanBean {
        // Fields are filled by position and only while parts remain, after surrounding whitespace
        // is trimmed. For example, "A##B##C" sets specId A, skuId B and batchNum C, leaves date
        // and matId unset, and any parts beyond the fifth are ignored.
        val parts = result.trim().split("##")
        return ScanBean().apply {
            if (parts.isNotEmpty()) {
                // 1. 解析规格ID（第一个元素）
                specId = parts[0]

                // 2. 解析SKU ID（第二个元素）
                if (parts.size > 1) skuId = parts[1]
                // 3. 解析批号（第三个元素）
                if (parts.size > 2)  batchNum = parts[2]
                // 4. 解析日期（第四个元素）
                if (parts.size > 3)  date = parts[3]

                if (parts.size > 4)  matId = parts[4]
            }
        }
    }

    override fun getLayoutView(): View {
        // binding must be assigned here before initListener and initView use it.
        binding = ViewBindingUtils.inflate(ActivityDeviceScanBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initListener() {

        binding.btnBack.setOnClickListener { backActivity() }

        // Makes this activity receive scan results, camera errors and brightness changes.
        binding.zxingView.setDelegate(this)

        binding.btnFlashlight.setOnClickListener {
            if (isLight) {
                binding.zxingView.closeFlashlight()
                binding.btnFlashlight.setTextColor(ContextCompat.getColor(viewContext, R.color.gray_B2B2B2))
            } else {
                binding.zxingView.openFlashlight()
                binding.btnFlashlight.setTextColor(ContextCompat.getColor(viewContext, R.color.white))
            }
            // Flipped after the branch, so the check above reads the state from before this click.
            isLight = !isLight
        }

    }

    override fun initData() {
    }

    override fun initView() {

        val scanBoxView = binding.zxingView.scanBoxView
        binding.tvTitle.text = if (scanTitle.isNullOrEmpty()) "扫码" else scanTitle

        // Widens the scan box to the full window width.
        scanBoxView.setRectWidth(ScreenUtil.getWindowWidth(this))

    }

    override fun onScanQRCodeSuccess(result: String?) {
        if (result.isNullOrEmpty()) {
            showToast("无法识别 ！请重新扫描二维码")
            // An empty result restarts spotting after 500 ms instead of closing, so the user can
            // scan again.
            binding.zxingView.postDelayed({ binding.zxingView.startSpot() }, 500)
        } else {
            try {
                // Every branch that completes reaches finish() below. A JSON parse failure in any
                // branch skips it and lands in the catch.
                when (formType) {
                    1 -> {

                        ARouter.getInstance().build("/jump/DeviceRepairActivity")
                            .withParcelable("scanBean", GsonUtils.fromJson(result, ScanBean::class.java))
                            .navigation()
                    }
                    2 -> {
                        // Only equipmentId from the parsed bean is forwarded, and the inspection
                        // type is fixed to "day".
                        val v = GsonUtils.fromJson(result, ScanBean::class.java)
                        gotoActivity("/jump/DevicePatrolInspectionDetailActivity", bundleOf(
                            "deviceId" to v.equipmentId,
                            "regularInspection" to "day"
                        ))
                    }
                    3 -> {
                        // 检查字符串是否包含标识符
                        if (result.contains("##")) {
                            val parsedData = parseMaterialCode(result)
                            ARouter.getInstance().build("/jump/MaterialManualRegistrationActivity")
                                .withParcelable("scanBean", parsedData)
                                .withBundle("bundle", bundle)
                                .navigation()
                        } else {
                            // A code without "##" is not parsed. A bean that carries only this
                            // fixed specId is sent instead.
                            val parsedData = ScanBean().apply { specId = "-888888" }
                            ARouter.getInstance().build("/jump/MaterialManualRegistrationActivity")
                                .withParcelable("scanBean", parsedData)
                                .withBundle("bundle", bundle)
                                .navigation()
                        }
                    }
                    else -> {
                        // Hands the parsed bean back under the "data" extra to a caller that
                        // started this screen for a result.
                        setResult(Activity.RESULT_OK, Intent()
                            .putExtra("data", GsonUtils.fromJson(result, ScanBean::class.java)))
                        MyApplication.mContext.removeActivity(this)
                    }
                }
                finish()
            } catch (e: Exception) {
                showToast("二维码识别错误")
                binding.zxingView.postDelayed({ binding.zxingView.startSpot() }, 500)
            }

        }
    }

    override fun onScanQRCodeOpenCameraError() {
        showToast("二维码识别错误")
    }


    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // 环境过暗时显示闪光灯按钮，否则隐藏
        if (isDark) {
            visible(binding.btnFlashlight)
        } else {
            gone(binding.btnFlashlight)
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).transparentBar().init()
    }

    /**
     * Releases the status bar setup and the scanner view before the base teardown runs.
     */
    override fun onDestroy() {
        ImmersionBar.with(this).destroy()
        binding.zxingView.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        // Restarts the camera and the scan box each time the screen returns to the foreground,
        // after onStop stopped them.
        binding.zxingView.startCamera()
        binding.zxingView.startSpotAndShowRect()
        super.onResume()
    }

    override fun onStop() {
        binding.zxingView.stopCamera()
        binding.zxingView.stopSpot()
        super.onStop()
    }
}
