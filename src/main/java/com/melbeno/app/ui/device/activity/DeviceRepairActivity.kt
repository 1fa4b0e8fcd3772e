/*
 * Lets a user file a repair request for a scanned device. The presenter loads the device's
 * details, and this screen shows them, then collects a description and photos and submits them.
 * Photos come back from CameraOrPicturesManager in onActivityResult and are uploaded by the
 * presenter; only after the upload does the nine-grid add the item. Removing a grid item also
 * tells the presenter to drop the upload at that position. Every presenter call uses the
 * equipmentId from the router-injected scanBean, and a successful submit opens the repair detail
 * screen and closes this one.
 */
package com.melbeno.app.ui.device.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityDeviceRepairEditBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.ScanBean
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.ui.device.adapter.NineGridAdapter
import com.melbeno.app.ui.device.contract.DeviceRepairContract
import com.melbeno.app.ui.device.presenter.DeviceRepairPresenter
import com.melbeno.app.ui.view.nineGridLayout.NineGridLayout
import com.melbeno.app.utils.CameraOrPicturesManager
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible
import razerdp.util.KeyboardUtils
import kotlin.jvm.JvmField

@Route(path = "/jump/DeviceRepairActivity")
class DeviceRepairActivity : BaseActivity<DeviceRepairContract.View, DeviceRepairContract.Presenter>(),
    DeviceRepairContract.View {

    /**
     * Filled by the router from the launch extras; when it is not supplied, loaderDeviceInfo and
     * confirm receive a null equipment id.
     */
    @Autowired
    @JvmField
    var scanBean: ScanBean? = null

    private lateinit var binding: ActivityDeviceRepairEditBinding
    /**
     * binding is assigned only here, so every other use of it depends on this running first.
     */
    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivityDeviceRepairEditBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The result arrives in loaderDeviceInfoSuccess, which is what makes the content and
        // button areas visible.
        presenter?.loaderDeviceInfo(scanBean?.equipmentId)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        super.initListener()
        // Hide the bottom buttons while the soft keyboard is shown
        KeyboardUtils.observerKeyboardChange(this, object : KeyboardUtils.OnKeyboardChangeListener {
            override fun onKeyboardChange(rect: Rect, isVisible: Boolean) {
                if (isVisible) {
                    binding.layoutBtn.gone()
                } else {
                    // The buttons come back 100 ms after the keyboard hides rather than
                    // immediately, while hiding happens at once.
                    binding.layoutBtn.postDelayed({
                        binding.layoutBtn.visible()
                    }, 100)
                }
            }
        })
        binding.nineGrid.setOnItemClickListener(object : NineGridLayout.OnItemClickListener() {
            override fun addItemClick() {
                CameraOrPicturesManager.instance.showPictureMenu(this@DeviceRepairActivity)
            }

            override fun onItemClick(v: View, position: Int) {
                val nineGridAdapter = binding.nineGrid.adapter
                if (nineGridAdapter != null && nineGridAdapter is NineGridAdapter) {
                    // Passes the tapped thumbnail's centre in screen coordinates; for example, a
                    // view at x=100 with width 200 gives point_x = 200.
                    val location = IntArray(2)
                    v.getLocationOnScreen(location)
                    gotoActivity(
                        "/jump/SeePictureActivity", bundleOf(
                            "picture" to nineGridAdapter.getItem(position),
                            "point_x" to location[0] + v.measuredWidth / 2,
                            "point_y" to location[1] + v.measuredHeight / 2
                        )
                    )
                    // Turns off the default window transition for this launch.
                    overridePendingTransition(0, 0)
                }
            }

            override fun removeItemClick(position: Int): Boolean {
                // The presenter drops the uploaded file at this same index before the grid removes
                // the item, so both lists must stay in the same order.
                presenter?.deleteUploadFileUrl(position)
                return super.removeItemClick(position)
            }
        })
        binding.btnConfirm.setOnClickListener {
            // There is no empty check here, so any validation of the description is up to
            // presenter.confirm.
            val desc = binding.editDesc.getText()
            presenter?.confirm(scanBean?.equipmentId, desc)
        }
    }

    override fun initView() {
        binding.btnBack.setOnClickListener { backActivity() }
        binding.nineGrid.adapter = NineGridAdapter(mutableListOf())
    }

    @SuppressLint("SetTextI18n")
    override fun loaderDeviceInfoSuccess(infoBean: DeviceDetailBean) {
        // State 1 shows a toast and calls finish.
        if (infoBean.equipmentState == 1) {
            showToast("该设备已报废")
            finish()
        }
        binding.tvBrandName.text = infoBean.equipmentBrand
        binding.tvDeviceName.text = infoBean.equipmentName
        binding.tvDeviceModel.text = infoBean.equipmentModel
        binding.tvDeviceSerialNum.text = infoBean.assetNumber
        binding.tvDeviceYears.text = infoBean.usedYear
        // Joins organization and office with a hyphen; Kotlin's string template renders a null
        // part as "null".
        binding.tvClinic.text = "${infoBean.organizationName}-${infoBean.belongOffice}"
        binding.tvDepartment.text = infoBean.storageLocation

        binding.layoutContent.visible()
        binding.layoutBtn.visible()
    }

    /**
     * Sends the new repair id, the device id and formType 1. Finishing afterwards means going back
     * skips this form.
     */
    override fun confirmSuccess(repairId: String?, equipmentId: String?) {
        gotoActivity(
            "/jump/DeviceWarrantyHistoryDetailActivity",
            bundleOf("repairId" to repairId, "deviceId" to equipmentId, "formType" to 1)
        )
        finish()
    }


    override fun createPresenter(): DeviceRepairContract.Presenter {
        return DeviceRepairPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The manager returns an image for results it handles and null otherwise. Only non-null
        // results are uploaded, and the grid gains the item inside the upload callback.
        CameraOrPicturesManager.instance
            .onActivityResult(this, resultCode, requestCode, data)?.let {
                presenter?.uploadImage(it) {
                    val nineGridAdapter = binding.nineGrid.adapter
                    nineGridAdapter?.addItem(it)
                }
            }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Releases the manager's state for this activity before the base teardown.
        CameraOrPicturesManager.instance.destroy(this)
        super.onDestroy()
    }
}
