/*
 * Shows the clinics the presenter loads for the router-injected tenantUserId and keepType, and
 * reloads them on pull-to-refresh. Tapping a clinic stores its organization and role fields
 * through UserUtil, then asks the presenter for the user's info. When the presenter reports
 * loaderSuccess, the screen records the last organization, opens the main route and closes itself.
 * The back key must be pressed twice to exit the app, and page timing starts in onResume and ends
 * in onPause.
 */
package com.melbeno.app.ui.login.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.MyApplication
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityClinicListBinding
import com.melbeno.app.moudle.bean.ClinicData
import com.melbeno.app.ui.login.adapter.SelectClinicListAdapter
import com.melbeno.app.ui.login.contract.SelectClinicListContract
import com.melbeno.app.ui.login.presenter.SelectClinicPresenter
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@Route(path = "/jump/clinicListActivity")
class SelectClinicListActivity : BaseActivity<SelectClinicListContract.View, SelectClinicListContract.Presenter>(), SelectClinicListContract.View {
    /**
     * Marked for ARouter injection; it stays 0 if the route carries no value, and it is passed
     * unchanged to every page load.
     */
    @JvmField
    @Autowired
    var tenantUserId: Int = 0

    @JvmField
    @Autowired
    var keepType = 0
    private val selectedListAdapter: SelectClinicListAdapter by lazy { SelectClinicListAdapter() }
    private lateinit var binding: ActivityClinicListBinding

    override fun getLayoutView(): View {
        // The binding is lateinit, so initView, initListener and the presenter callbacks must not
        // run before this assignment.
        binding = ViewBindingUtils.inflateBinding(ActivityClinicListBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The first load uses the same call as pull-to-refresh, so both use the same arguments.
        presenter?.loaderPageData(tenantUserId, keepType)
    }

    override fun initListener() {
        super.initListener()
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { _ -> presenter?.loaderPageData(tenantUserId, keepType) })
        // A null item ends the handler early, and items that are not ContentBean are ignored.
        selectedListAdapter.setOnItemClickListener { adapter, _, position ->
            when (val item: Any = adapter.getItem(position) ?: return@setOnItemClickListener) {
                is ClinicData.ContentBean -> {
                    UserUtil.saveOrganizationId(viewContext, item.organizationId)
                    UserUtil.saveUserIsDoctor(viewContext, item.doctorIdentification)
                    // An empty resourceId leaves any doctor id saved earlier in place.
                    if (!TextUtils.isEmpty(item.resourceId)) {
                        UserUtil.saveUserDoctorId(viewContext, item.resourceId)
                    }
                    UserUtil.saveIsDoctor(viewContext, item.doctorIdentification)
                    UserUtil.saveClinic(viewContext, item.organizationName)
                    UserUtil.saveUserpost(viewContext, item.roleNames)
                    UserUtil.saveRoleCodes(viewContext, item.roleCodes)
                    UserUtil.saveIsShowEquipment(item.isEquipment)
                    UserUtil.saveIsMaterial(item.isMaterial)
                    // Navigation does not happen here; it waits for the presenter to call back
                    // into loaderSuccess.
                    presenter?.loaderMeInfo()
                }
            }
        }
    }

    override fun initView() {
        with(binding.clinicListRv) {
            adapter = selectedListAdapter
            layoutManager = LinearLayoutManager(viewContext)
        }
    }


    override fun createPresenter(): SelectClinicListContract.Presenter {
        return SelectClinicPresenter()
    }

    override fun loaderPageDataSuccess(data: List<ClinicData.ContentBean>?) {
        // In this adapter library, setNewData(null) shows an empty list rather than failing.
        selectedListAdapter.setNewData(data)
        binding.refreshLayout.finishRefresh()
    }


    override fun loaderSuccess() {
        // The main route is opened before this screen is closed.
        presenter?.lastOrganizationEdit()
        ARouter.getInstance().build("/jump/mainActivity").navigation()
        backActivity()
    }

    private var mExitTime: Long = 0
    //连续按两次返回键就退出
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // With repeatCount == 0, holding the key down cannot count as the second press, and
        // returning true keeps the default back handling from finishing the activity.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // For example, the first press at time t gives t − 0 > 2000, so the toast appears and
            // t is stored. A press at t+1500 gives 1500, so the app exits. A press at t+2500 shows
            // the toast again and restarts the window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtil.showGlobalToast("再按一次返回键退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                MyApplication.mContext.exitApp()
            }
            true
        } else
            super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // Started and ended under the same page name as onPause, so each visible period is timed
        // once.
        ThinkingUtil.startPageAndTime(viewContext, "ClinicListActivity")
    }

    override fun onPause() {
        super.onPause()
        ThinkingUtil.endPageAndTime(viewContext, "ClinicListActivity")
    }
}
