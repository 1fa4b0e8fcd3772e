/*
 * Shows a list of organizations that the presenter loads, and on a scan tap asks for camera
 * permission before routing to the scan screen, passing the listed tenant ids when there are any.
 * The presenter delivers the list through loaderListSuccess, and an EventBus string event "onDes"
 * runs the same load again. The sign route extra decides at start whether the back button shows
 * and whether the first load happens. The EventBus subscription starts in initView and ends in
 * onDestroy.
 */
package com.melbeno.app.ui.mine.activity

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityScanRelevanceBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.melbeno.app.ui.adapter.SelectCutAdapter
import com.melbeno.app.ui.dialog.ExplainPopupWindow
import com.melbeno.app.ui.mine.contract.ScanRelevanceContract
import com.melbeno.app.ui.mine.presenter.ScanRelevancePresenter
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.PermissionUtils
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/jump/scanRelevanceActivity")
class ScanRelevanceActivity : BaseActivity<ScanRelevanceContract.View, ScanRelevanceContract.Presenter>(),
    ScanRelevanceContract.View {
    /**
     * Assigned only in getLayoutView, so every other member that reads it must run after that
     * call.
     */
    private lateinit var  binding: ActivityScanRelevanceBinding

    /**
     * Built on the first denial and kept, so later denials reuse the same window.
     */
    var openMiuiAppDetDialog: ExplainPopupWindow? = null

    /**
     * ARouter fills this from the route extras; with 1 the back button is hidden and no list is
     * requested at start.
     */
    @Autowired
    @JvmField
    var sign: Int = 0

    val mAdapter: SelectCutAdapter by lazy {
        SelectCutAdapter(viewContext)
    }
    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflateBinding(ActivityScanRelevanceBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initData() {
        if (sign != 1) {
            binding.relevanceBack.visible()
            presenter?.loaderOrganizationList()
        } else {
            binding.relevanceBack.gone()
        }
    }

    @SuppressLint("WrongConstant")
    override fun initListener() {
        binding.relevanceBack.setOnClickListener {
            backActivity()
        }
        binding.scanRelevance.setOnClickListener {
            // Each item adds its tenantId and a comma, so ids 3 and 7 give "3,7,". The string is
            // built before the permission request and read later by onGranted.
            var ids = ""
            if (mAdapter.itemCount > 0) {
                for (bean in mAdapter.list) {
                    ids += "${bean.tenantId},"
                }
            }
            XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(object: OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                    if (null == openMiuiAppDetDialog) {
                        openMiuiAppDetDialog = ExplainPopupWindow(this@ScanRelevanceActivity)
                            .title("温馨提示")
                            .content("${getString(R.string.app_name)}需要访问 \"相机\"，请到 \"应用信息 -> 权限\" 中授予！")
                            .leftText("取消")
                            .rightText("手动授权")
                            .confirm {
                                PermissionUtils.launchAppDetailsSettings()
                            }
                    }
                    val window = openMiuiAppDetDialog
                    // Shows the window only when it is not already on screen, so a repeated denial
                    // does not show it a second time.
                    if (window  != null && !window.isShowing) {
                        window.showPopupWindow()
                    }
                }
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    val postcard = ARouter.getInstance().build("/jump/scanActivity")
                    // With an empty list the scan screen opens with neither extra.
                    if (mAdapter.itemCount > 0) {
                        postcard.withString("Flutter", "flutter")
                        postcard.withString("path", ids)
                    }
                    postcard.navigation()
                }
            })
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.brideSelect.layoutManager = ViewUtils.linearLayoutManager(viewContext)
        binding.brideSelect.adapter = mAdapter
    }

    override fun loaderListSuccess(data: CutOrganizationData.ContentBean) {
        // Copies the received entries into a new list before passing it to the adapter through
        // setNewList.
        val list = arrayListOf<CutOrganizationData.ContentBean.PractitionersUseBean>()
        list.addAll(data.practitionersUse)
        mAdapter.setNewList(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(onDes: String) {
        when (onDes) {
            "onDes" -> {
                //刷新流程 --
                presenter?.loaderOrganizationList()
            }
            else -> {}
        }
    }

    override fun createPresenter(): ScanRelevanceContract.Presenter {
        return ScanRelevancePresenter()
    }
}
