/*
 * Runs a screen for looking up patient appointments to register handed-out materials, filtered by
 * clinic, an optional department, a doctor and a date range, or found by scanning a QR code. The
 * activity only shows data: each choice is stored on a TextView, with the display name as its text
 * and the id or code as its tag, and is passed to the presenter, which answers through the
 * contract callbacks below. Later handlers read those tags back, so choosing a clinic or
 * department clears the dependent tags. Registering with EventBus in initView and unregistering in
 * onDestroy bracket the refresh events sent from the detail screen.
 */
package com.melbeno.app.ui.material.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.color
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.R
import com.melbeno.app.absoluteSize
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.click
import com.melbeno.app.databinding.ActivityMaterialRegisterBinding
import com.melbeno.app.gone
import com.melbeno.app.image
import com.melbeno.app.isVisible
import com.melbeno.app.moudle.bean.ScanBean
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.material.MaterialPatientAppointmentInfoBean
import com.melbeno.app.moudle.event.MaterialRegistrationDetailRefreshEvent
import com.melbeno.app.ui.callback.OnItemClickObservable.Companion.itemClickListener
import com.melbeno.app.ui.dialog.SingleSelectListPopupWindow
import com.melbeno.app.ui.material.adapter.MaterialPatientListAdapter
import com.melbeno.app.ui.material.contract.MaterialRegisterContract
import com.melbeno.app.ui.material.presenter.MaterialRegistrationPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.ui.view.popwindow.RangeSelectCalendarPop
import com.melbeno.app.utils.ClickUtil
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible
import com.haibin.calendarview.Calendar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 患者领物登记页面
 */
@Route(path = "/jump/MaterialRegisterActivity")
class MaterialRegistrationActivity : BaseActivity<MaterialRegisterContract.View, MaterialRegisterContract.Presenter>(),
    MaterialRegisterContract.View {

    /**
     * Starts with the prompt to pick a doctor; updateEmptyView later swaps its text when the
     * filters reset or a search finds nothing.
     */
    private val mEmptyView: EmptyView by lazy {
        EmptyView(viewContext)
            .also {
                it.updateEmptyView("请选择医生以查找患者", R.mipmap.material_patient_search)
            }
    }

    /**
     * The adapter shows mEmptyView whenever it has no items, so setNewData(null) throughout this
     * class both clears the list and brings the prompt back.
     */
    private val patientAdapter: MaterialPatientListAdapter by lazy {
        MaterialPatientListAdapter()
            .also {
                it.emptyView = mEmptyView
            }
    }

    /**
     * Filled from two places: the loaderResourceList callback and loaderDepartmentInfoSuccess when
     * no department row is shown.
     */
    private val selectDoctorDialog: SingleSelectListPopupWindow by lazy {
        SingleSelectListPopupWindow(viewContext)
            .singleSelect(true)
            .spanCount(3)
            .setTitle("选择医生")
    }

    /**
     * Shared by the clinic and department pickers, so each opener resets both the data and the
     * title before showing it.
     */
    private val selectClinicDialog: SingleSelectListPopupWindow by lazy {
        SingleSelectListPopupWindow(viewContext)
            .singleSelect(true)
            .spanCount()
            .contentGravity()
            .setTitle("选择诊所")
    }

    /**
     * At most 7 days can be selected, inside a window built from Utils.getPostponeTime with
     * offsets -10 and 10. Being lazy, the window is computed on first use only and does not move
     * while the screen stays open.
     */
    private val selectRangeDate: RangeSelectCalendarPop by lazy {
        RangeSelectCalendarPop(viewContext)
            .also {
                it.maxMultiSelectSize(7)
                it.setCalendarRange(
                    Utils.formatDateToCalendar(Utils.formatDate(Utils.getPostponeTime(1, -10))),
                    Utils.formatDateToCalendar(Utils.formatDate(Utils.getPostponeTime(1, 10)))
                )
                it.initDate()
            }
    }


    companion object {
        /**
         * Matched in onActivityResult to tell the scan result apart from other results.
         */
        const val REQUEST_SCAN = 0x121
    }

    /**
     * Only opens the scanner once the camera permission is granted; on denial it just shows a
     * toast. The scan screen gets formType 4 and returns its result under REQUEST_SCAN.
     */
    private fun toScanActivity() {
        XXPermissions.with(viewContext)
            .permission(Manifest.permission.CAMERA)
            .request(
                object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        ARouter.getInstance()
                            .build("/jump/DeviceScanActivity")
                            .withInt("formType", 4)
                            .navigation(this@MaterialRegistrationActivity, REQUEST_SCAN)
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        showToast("请打开拍照权限")
                    }
                }
            )
    }

    /**
     * Builds the empty text as the given message, a line break and "或者", then a clickable 15-size
     * blue " 扫码查预约 " with the scan icon. Tapping it starts the same permission-then-scan flow as
     * the scan button.
     */
    private fun EmptyView.updateEmptyView(content: String, icon: Int) {
        setEmptyContent(
            icon,
            SpannableStringBuilder("${content}\n或者")
                .click({
                    // Drops rapid repeat taps so the permission request and scanner are not
                    // started twice.
                    if (ClickUtil.isFastClick()) return@click
                    toScanActivity()
                }) {
                    absoluteSize(15f) {
                        color(ResourceUtils.getColor(viewContext, R.color.blue_538DF8)) {
                            append(" 扫码查预约 ")
                        }

                        image(R.mipmap.icon_scan) {
                            append("image")
                        }
                    }
                }
        )
    }

    private lateinit var binding: ActivityMaterialRegisterBinding

    override fun getLayoutView(): View {
        // binding is lateinit, so every method that touches a view depends on this having run
        // first.
        binding = ViewBindingUtils.inflateBinding(ActivityMaterialRegisterBinding::class.java, layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val organizationId = UserUtil.getOrganizationId()
        val organizationName = UserUtil.getClinic()
        binding.tvClinic.text = organizationName
        // The tag holds the clinic id that later searches and the patient click use; the text only
        // holds the name shown.
        binding.tvClinic.tag = organizationId
        // 默认查询当日预约数据
        val today = Utils.getCurrentTime()
        // The " ～ " format matters because the tvDate click handler removes the spaces and splits
        // on "～" to restore the calendar selection.
        binding.tvDate.text = "$today ～ $today"
        // Only a value of 1 counts as a doctor; this flag and the user id let the presenter pick
        // the departments to load.
        val isHasDept = UserUtil.getIsDoctor() == 1
        val tenantUserId = UserUtil.getTenantUserId().toString()
        presenter?.loaderDepartmentListByLoginOrganizationId(organizationId, isHasDept, tenantUserId)
    }

    override fun initListener() {
        patientAdapter.itemClickListener {
            // The clinic tag is cast to a non-null String, while the doctor tag may be null, so
            // the detail screen can get a null doctorId.
            val organizationId = binding.tvClinic.tag as String
            val doctorUserId = binding.tvDoctor.tag as String?
            val doctorName = binding.tvDoctor.text.toString()
            patientAdapter.getItem(it)?.let { bean ->
                gotoActivity(
                    "/jump/MaterialRegistrationDetailActivity", bundleOf(
                        "appointmentId" to bean.id,
                        "organizationId" to organizationId,
                        "doctorName" to doctorName,
                        "doctorId" to doctorUserId
                    )
                )
            }
        }
        binding.btnBack.setOnClickListener {
            backActivity()
        }

        binding.btnScan.setOnClickListener {
            toScanActivity()
        }

        // 日历组件的点击事件
        selectRangeDate.setOnCalendarSelectListener(object : RangeSelectCalendarPop.OnCalendarSelectListener {
            override fun onCalendarRangeSelect(startCalendar: Calendar, endCalendar: Calendar) {
                val startDate = Utils.formatCalendar(startCalendar)
                val endDate = Utils.formatCalendar(endCalendar)
                binding.tvDate.text = "$startDate ～ $endDate"
                // Clears the old rows before querying so results from the previous range are not
                // shown while the new ones load.
                patientAdapter.setNewData(null)
                presenter?.searchAppointmentPatientByDate(startDate, endDate)
            }
        })
        // 刷新
        binding.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The presenter decides what to reload; the refresh animation is stopped when it
                // calls refreshComplete.
                presenter?.refreshPageData()
            }
        })

        binding.tvClinic.setOnClickListener {
            // Reads the displayed clinic name rather than the tag and passes it to
            // loaderClinicList.
            val organizationId = binding.tvClinic.text.toString()
            presenter?.loaderClinicList(organizationId) {
                selectClinicDialog.setNewData(it)
                    .setTitle("选择诊所")
                    .setOnItemClickListener { _, bean ->
                        binding.tvClinic.text = bean.value
                        binding.tvClinic.tag = bean.code
                        // A new clinic makes the chosen doctor and department invalid, so both
                        // text and tag are cleared; the doctor click then finds no department and
                        // asks for one if the row is visible.
                        binding.tvDoctor.text = ""
                        binding.tvDoctor.tag = null
                        binding.tvDepartment.text = ""
                        binding.tvDepartment.tag = null
                        // 清空数据数据
                        mEmptyView.updateEmptyView("请选择医生以查找患者", R.mipmap.material_patient_search)
                        patientAdapter.setNewData(null)
                        val departmentName = binding.tvDoctor.text.toString()
                        // The answer comes back through loaderDepartmentInfoSuccess, which decides
                        // whether the department row is shown.
                        presenter?.loaderDepartmentInfo(bean.code, departmentName)
                    }.showPopupWindow()
            }
        }

        binding.tvDepartment.setOnClickListener {
            val text = binding.tvDepartment.text.toString()
            presenter?.getDepartmentList(text) {
                // Reuses the clinic dialog for departments, with only the title and the item
                // handler changed.
                selectClinicDialog.setNewData(it)
                    .setTitle("选择科室")
                    .setOnItemClickListener { _, bean ->
                        binding.tvDepartment.text = bean.value
                        binding.tvDepartment.tag = bean.code
                        // Changing the department clears the doctor too, since the doctor list
                        // depends on the department.
                        binding.tvDoctor.text = ""
                        binding.tvDoctor.tag = null
                        // 清空数据数据
                        mEmptyView.updateEmptyView("请选择医生以查找患者", R.mipmap.material_patient_search)
                        patientAdapter.setNewData(null)
                    }.showPopupWindow()
            }
        }

        binding.tvDoctor.setOnClickListener {
            val clinicId = binding.tvClinic.tag as String?
            if (clinicId.isNullOrEmpty()) return@setOnClickListener showToast("请选择诊所")
            val isShowDept = binding.layoutDepartment.visibility == View.VISIBLE
            val departmentName = binding.tvDepartment.text.toString()
            if (isShowDept && departmentName.isEmpty()) return@setOnClickListener showToast("请选择科室")
            // The current doctor text is passed on as the name-or-code filter.
            val userNameOrCode = binding.tvDoctor.text.toString()
            presenter?.loaderResourceList(userNameOrCode, clinicId, departmentName, isShowDept) { resourceList ->
                selectDoctorDialog.setNewData(resourceList)
                    .setOnItemClickListener { _, bean ->
                        binding.tvDoctor.text = bean.value
                        binding.tvDoctor.tag = bean.code
                        patientAdapter.setNewData(null)
                        // Searches by the chosen doctor's code within the clinic read at the time
                        // of the click.
                        presenter?.searchAppointmentPatientByResourceId(bean.code, clinicId)
                    }.showPopupWindow()
            }
        }

        binding.tvDate.setOnClickListener {
            // 显示日历范围选择的 查询时间范围数据
            val timeRange = binding.tvDate.text.toString()
            if (timeRange.isNotEmpty()) {
                if (timeRange.contains("～")) {
                    // For example "A ～ B" becomes "A～B" and then ["A", "B"], giving the start and
                    // end of the selection.
                    val split = timeRange.replace(" ", "").split("～")
                    if (split.isNotEmpty()) {
                        val startCalendar = Utils.formatDateToCalendar(split[0])
                        val endCalendar = Utils.formatDateToCalendar(split[1])
                        selectRangeDate.setSelectedCalendar(startCalendar, endCalendar)
                    }
                } else {
                    // Text without "～" is taken as a single day, selected as both start and end.
                    val selectDate = Utils.formatDateToCalendar(timeRange)
                    selectRangeDate.setSelectedCalendar(selectDate, selectDate)
                }
            }
            selectRangeDate.showPopupWindow()
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        // Automatic load-more stays off until the first list loads successfully.
        binding.smartRefresh.setEnableAutoLoadMore(false)
        val layoutManager = LinearLayoutManager(viewContext)
        binding.recyclerPatient.layoutManager = layoutManager
        binding.recyclerPatient.adapter = patientAdapter
    }

    override fun isVisibleDepartmentView(isVisible: Boolean) = binding.layoutDepartment.isVisible(isVisible)

    override fun loadMoreComplete() = patientAdapter.loadMoreComplete()

    override fun endLoadMore() {
        patientAdapter.loadMoreEnd(true)
    }


    @SuppressLint("SetTextI18n")
    override fun displayAppointmentDateAndOrganization(
        startDate: String,
        endDate: String,
        organizationId: String,
        organizationName: String
    ) {
        binding.tvDate.text = "$startDate ～ $endDate"
        binding.tvClinic.text = organizationName
        binding.tvClinic.tag = organizationId
    }

    override fun displayDepartmentAndDoctor(
        deptName: String,
        deptCode: String,
        doctorName: String,
        doctorUserId: String
    ) {
        // Used when a department applies; onlyDisplayDoctorInfo is the case without one and hides
        // the row.
        binding.layoutDepartment.visible()
        binding.tvDepartment.text = deptName
        binding.tvDepartment.tag = deptCode
        binding.tvDoctor.text = doctorName
        binding.tvDoctor.tag = doctorUserId
    }

    override fun onlyDisplayDoctorInfo(doctorName: String, doctorUserId: String) {
        // 不显示科室
        binding.layoutDepartment.gone()
        binding.tvDoctor.text = doctorName
        binding.tvDoctor.tag = doctorUserId
    }

    override fun refreshComplete() {
        binding.smartRefresh.finishRefresh()
    }

    override fun showEmptyView() {
        mEmptyView.updateEmptyView("筛选无结果，请重新选择筛选条件", R.mipmap.search_result)
        // Turns the empty view on with the no-results message, then clears the data so that
        // message is shown.
        patientAdapter.isUseEmpty(true)
        patientAdapter.setNewData(null)
    }


    override fun loaderAppointmentPatientListSuccess(dataList: MutableList<MaterialPatientAppointmentInfoBean>, index: Int) {
        // index is the row to point at; the scroll below runs only for index above -1.
        patientAdapter.setNewData(dataList, index)
        binding.recyclerPatient.visible()
        // Load-more is switched on here, once there is a page to continue from.
        binding.smartRefresh.setEnableAutoLoadMore(true)
        if (index > -1) {
            // 如果有选中的数据 则滚动到指定位置
            binding.recyclerPatient.scrollToPosition(index)
        }
    }

    /**
     * With isShowDept the list holds departments for the shared dialog and the department row and
     * line are shown; otherwise it holds doctors and both are hidden. A null or empty list keeps
     * the data the dialog already had.
     */
    override fun loaderDepartmentInfoSuccess(deptList: MutableList<ValueBean>?, isShowDept: Boolean) {
        if (isShowDept) {
            if (!deptList.isNullOrEmpty()) {
                // 重新设置科室列表数据
                selectClinicDialog.setNewData(deptList.toMutableList())
            }
            binding.layoutDepartment.visible()
            binding.lineDepartment.visible()
            return
        }
        if (!deptList.isNullOrEmpty()) {
            // 重新设置医生列表 列表数据
            selectDoctorDialog.setNewData(deptList.toMutableList())
        }
        binding.layoutDepartment.gone()
        binding.lineDepartment.gone()
    }

    override fun createPresenter(): MaterialRegisterContract.Presenter = MaterialRegistrationPresenter()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MaterialRegistrationDetailRefreshEvent) {
        // Refreshes only when the event asks for it.
        if (event.isRefresh) {
            presenter?.refreshPageData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful scan started by this screen is handled here; every other result goes
        // to the base class.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            data?.getParcelableExtra<ScanBean>("data")?.let {
                // A scan without a material key is rejected with a toast, and the return leaves
                // onActivityResult.
                if (it.materialQRKey.isNullOrEmpty()) {
                    showToast("请扫描正确的二维码！")
                    return
                }
                // The presenter resolves the scanned key into query parameters and reports back
                // through the display callbacks.
                presenter?.getParametersByShortConnection(it.materialQRKey)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Unregisters before super so no refresh event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
