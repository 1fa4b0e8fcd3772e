/*
 * Loads material information for a scanned item and an appointment, then either lets the user fill
 * it in through the editing adapter or shows it read-only through the display adapter, with the
 * photo grid header shared by both modes. Launch data arrives in bundle and scanBean, initData
 * passes it to the presenter, and loaderMaterialInfoSuccess picks the mode from isCanEdit. In
 * editing mode, item changes, unit picks, photo uploads or removals and the keyboard closing all
 * rerun checkRequiredContent to set the confirm button. Confirm sends the attached adapter's data
 * and the bundle's patient and doctor values to saveManualRegistrationInfo, and
 * saveMaterialInfoSuccess posts a refresh event and closes the screen.
 */
package com.melbeno.app.ui.material.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityMaterialManualRegistrationBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.ScanBean
import com.melbeno.app.moudle.event.MaterialRegistrationDetailRefreshEvent
import com.melbeno.app.ui.callback.OnItemChildClickObservable.Companion.itemChildClickListener
import com.melbeno.app.ui.dialog.SingleSelectListPopupWindow
import com.melbeno.app.ui.material.adapter.MaterialManualRegistrationDisplayAdapter
import com.melbeno.app.ui.material.adapter.MaterialManualRegistrationEditingAdapter
import com.melbeno.app.ui.material.contract.MaterialManualRegistrationContract
import com.melbeno.app.ui.material.helper.MaterialManualRegistrationHeaderHelper
import com.melbeno.app.ui.material.presenter.MaterialManualRegistrationPresenter
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.view.nineGridLayout.NineGridLayout
import com.melbeno.app.ui.view.popwindow.BillTimerPop
import com.melbeno.app.utils.CameraOrPicturesManager
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible
import razerdp.util.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import java.util.Date

@Route(path = "/jump/MaterialManualRegistrationActivity")
class MaterialManualRegistrationActivity :
    BaseActivity<MaterialManualRegistrationContract.View, MaterialManualRegistrationContract.Presenter>(),
    MaterialManualRegistrationContract.View {
    /**
     * Filled from the launching Intent's "bundle" extra; it supplies the ids read in initData and
     * the patient, doctor and appointment strings read on confirm.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null
    /**
     * Filled from the "scanBean" extra and passed unchanged to both the load and the save calls.
     */
    @Autowired
    @JvmField
    var scanBean: ScanBean? = null

    /**
     * Stays empty when bundle is null or has no such key, and is sent as empty to the presenter in
     * that case.
     */
    private var appointmentId: String = ""

    private var organizationId: String = ""

    /**
     * Reading binding here inflates the layout lazily on first access, so the root is created when
     * the base class asks for it.
     */
    override fun getLayoutView(): View = binding.root

    private val manualRegistrationAdapter by lazy {
        MaterialManualRegistrationEditingAdapter()
    }

    private val materialDetailAdapter by lazy {
        MaterialManualRegistrationDisplayAdapter()
    }

    /**
     * The selectable range is computed once, when the picker is first used, so it stays fixed for
     * as long as this screen stays open.
     */
    private val timerPop: BillTimerPop by lazy {
        BillTimerPop(viewContext).apply {
            val startTime = Utils.getPostponeTime(1, -10)
            val endTime = Utils.getPostponeTime(1, 10)
            setRangDate(Date(startTime), Date(endTime))
        }
    }

    private val headerHelper by lazy {
        MaterialManualRegistrationHeaderHelper(viewContext)
    }

    private val binding by lazy {
        ViewBindingUtil.inflateBinding(ActivityMaterialManualRegistrationBinding::class.java, layoutInflater)
    }

    private val singleSelectListDialog by lazy {
        SingleSelectListPopupWindow(viewContext)
            .singleSelect(true).spanCount().contentGravity().setTitle("选择单位")
    }

    /**
     * Ids must be read before the load call because loaderMaterialInfo receives them as arguments.
     */
    override fun initData() {
        bundle?.let {
            organizationId = it.getString("organizationId", "")
            appointmentId = it.getString("appointmentId", "")
        }
        presenter?.loaderMaterialInfo(scanBean, appointmentId, organizationId)
    }

    override fun initListener() {
        super.initListener()
        headerHelper.setOnItemClickListener(object : NineGridLayout.OnItemClickListener() {

            override fun addItemClick() {
                CameraOrPicturesManager.instance.showPictureMenu(this@MaterialManualRegistrationActivity)
            }

            // Passes the centre of the tapped thumbnail in screen pixels; a view at x=100 with
            // width 200 gives point_x=200.
            override fun onItemClick(view: View, itemPosition: Int) {
                val url = headerHelper.getItem(itemPosition)
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                gotoActivity(
                    "/jump/SeePictureActivity", bundleOf(
                        "picture" to url,
                        "point_x" to location[0] + view.measuredWidth / 2,
                        "point_y" to location[1] + view.measuredHeight / 2
                    )
                )
                // Turns off the transition animation so the picture viewer can start from the
                // given point.
                overridePendingTransition(0, 0)
            }

            override fun removeItemClick(position: Int): Boolean {
                // The presenter's stored URL is removed before the check, so the confirm state
                // reflects the list without this photo.
                presenter?.deleteUploadFileUrl(position)
                presenter?.apply {
                    binding.btnConfirm.isEnabled = checkRequiredContent(manualRegistrationAdapter.data)
                }
                return super.removeItemClick(position)
            }
        })
        binding.apply {
            btnCancel.setOnClickListener { backActivity() }
            btnBack.setOnClickListener { backActivity() }
            btnConfirm.setOnClickListener {
                // Only one adapter is ever attached by loaderMaterialInfoSuccess; before that the
                // adapter is null, so the display adapter's data is sent.
                val adapter = if (recyclerMaterialInfo.adapter is MaterialManualRegistrationEditingAdapter) {
                    manualRegistrationAdapter.data
                } else {
                    materialDetailAdapter.data
                }
                val patientName = bundle?.getString("patientName") ?: ""
                val patientNumber = bundle?.getString("patientNumber") ?: ""
                val doctorId = bundle?.getString("doctorId") ?: ""
                val doctorName = bundle?.getString("doctorName") ?: ""
                val appointmentDate = bundle?.getString("appointmentDate") ?: ""
                val appointmentStart = bundle?.getString("appointmentStart") ?: ""
                presenter?.saveManualRegistrationInfo(
                    adapter,
                    scanBean,
                    organizationId,
                    appointmentId,
                    doctorName,
                    doctorId,
                    patientName,
                    patientNumber,
                    appointmentDate,
                    appointmentStart
                )
            }
        }
        // Hide the bottom buttons while the soft keyboard is shown
        KeyboardUtils.observerKeyboardChange(this) { _, isPopup ->
            if (isPopup) {
                // The button bar is hidden right away, but is shown again only after a 100 ms
                // delay once the keyboard closes.
                binding.layoutBtn.gone()
            } else {
                // The required fields are checked again on close, since typing while the keyboard
                // was open may have filled or cleared them.
                presenter?.apply {
                    binding.btnConfirm.isEnabled = checkRequiredContent(manualRegistrationAdapter.data)
                }
                binding.layoutBtn.postDelayed({
                    binding.layoutBtn.visible()
                }, 100)
            }
        }
        manualRegistrationAdapter.setOnItemChangeListener {
            presenter?.let {
                binding.btnConfirm.isEnabled = it.checkRequiredContent(manualRegistrationAdapter.data)
            }
        }
        manualRegistrationAdapter.itemChildClickListener { view, position ->
            manualRegistrationAdapter.getItem(position)?.let { item ->
                when (view.id) {
                    R.id.tv_date_value -> {
                        // Date items that are not marked isOperation ignore taps.
                        if (!item.isOperation) {
                            return@itemChildClickListener
                        }
                        // The listener is replaced on every tap so the picked time is written to
                        // the item and position tapped last.
                        timerPop.setSelectTimeListener(object : BillTimerPop.SelectTimeListener {
                            override fun selectModel(dateTime: String): Boolean {
                                item.desc = dateTime
                                manualRegistrationAdapter.setData(position, item)
                                return true
                            }
                        })
                        // Preselects the item's current text so the picker opens on the saved
                        // value.
                        timerPop.setSelectedDate(item.desc)
                        timerPop.showPopupWindow()
                    }
                    R.id.tv_select_value -> {
                        // The unit list is loaded with the item's current value, and the popup is
                        // shown only after the presenter calls back.
                        presenter?.loaderUnitList(item.value?.value, {
                            singleSelectListDialog.setNewData(it).setOnItemClickListener { _, valueBean ->
                                item.value = valueBean
                                manualRegistrationAdapter.setData(position, item)
                                // Without a presenter the button is disabled rather than left in
                                // its previous state.
                                binding.btnConfirm.isEnabled = presenter?.checkRequiredContent(manualRegistrationAdapter.data) ?: false
                            }.showPopupWindow()
                        })
                    }
                }
            }
        }
    }

    override fun initView() {
        headerHelper.initAdapter()
        binding.recyclerMaterialInfo.apply {
            layoutManager = LinearLayoutManager(viewContext)
            // Removing the item animator stops setData updates on single rows from animating.
            itemAnimator = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The manager returns null when the result is not a picture it handles, in which case
        // nothing is uploaded.
        val newImagePath = CameraOrPicturesManager.instance.onActivityResult(
            viewContext, resultCode, requestCode, data
        )
        if (newImagePath != null) {
            presenter?.uploadImage(newImagePath, {
                // The image is added to the grid only after the upload callback, then the confirm
                // state is checked again.
                headerHelper.addImage(it)
                binding.btnConfirm.isEnabled = presenter?.checkRequiredContent(manualRegistrationAdapter.data) ?: false
            })
        }
        // The base class still receives the result after the image handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Edit mode adds a divider and opens the photo grid empty, while display mode fills the grid
     * from photoUrls; in both the header is added to the chosen adapter.
     */
    override fun loaderMaterialInfoSuccess(dataList: MutableList<ReceptionBean>, isCanEdit: Boolean, photoUrls: List<String>) {
        headerHelper.isVisibleTips(isCanEdit)
        binding.apply {
            if (isCanEdit) {
                tvTitle.text = "手工登记"
                recyclerMaterialInfo.adapter = manualRegistrationAdapter
                recyclerMaterialInfo.addItemDecoration(
                    ViewUtils.horizontalDividerIntercept(
                        viewContext,
                        R.color.gray_D9D9D9,
                        -1,
                        15f,
                        0f
                    )
                )
                manualRegistrationAdapter.addHeaderView(headerHelper.root)
                manualRegistrationAdapter.setCanEdit(isCanEdit)
                manualRegistrationAdapter.setNewData(dataList)
            } else {
                tvTitle.text = "物料详情"
                recyclerMaterialInfo.adapter = materialDetailAdapter
                materialDetailAdapter.addHeaderView(headerHelper.root)
                materialDetailAdapter.setNewData(dataList)
                headerHelper.setNewData(photoUrls.toMutableList())
            }
            // Starts disabled when editing until checkRequiredContent passes, and enabled for
            // read-only display.
            btnConfirm.isEnabled = !isCanEdit
        }
    }

    override fun saveMaterialInfoSuccess() {
        showToast("物料登记成功")
        // The event is posted before closing so listeners of
        // MaterialRegistrationDetailRefreshEvent can reload their detail.
        EventBus.getDefault().post(MaterialRegistrationDetailRefreshEvent())
        backActivity()
    }

    override fun createPresenter(): MaterialManualRegistrationContract.Presenter = MaterialManualRegistrationPresenter()

}
