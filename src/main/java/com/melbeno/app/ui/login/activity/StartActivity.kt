/*
 * Runs the app's start screen: on first launch it shows a user agreement popup, then requests
 * runtime permissions, checks for an app update and routes the user to the login or main screen
 * from stored user data. The chain goes from initData through requestPermissions to
 * requestVersionInfo, which asks the presenter for update info. showUpdateDialog and nexPage are
 * StartContract.View callbacks, and nexPage is also reached from the update dialog's skip
 * callback. When a step sends the user to system settings, deniedPermissionList and targetFilePath
 * carry the pending state, and onActivityResult uses them to resume the right step on return.
 */
package com.melbeno.app.ui.login.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import com.liulishuo.filedownloader.FileDownloader
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.config.ConfigManager
import com.melbeno.app.databinding.ActivityStartBinding
import com.melbeno.app.moudle.bean.UpdataAppData
import com.melbeno.app.ui.dialog.AppUpdateDialog
import com.melbeno.app.ui.dialog.AppUpdateProgressDialog
import com.melbeno.app.ui.dialog.ExplainPopupWindow
import com.melbeno.app.ui.dialog.ProtectionPolicyPopupWindow
import com.melbeno.app.ui.login.contract.StartContract
import com.melbeno.app.ui.login.presenter.StartPresenter
import com.melbeno.app.ui.view.clickableSpan
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.dialog.SimpleDialogUtils
import com.gyf.barlibrary.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

@Route(path = "/jump/startActivity")
class StartActivity : BaseActivity<StartContract.View,StartContract.Presenter>(),StartContract.View {
    /**
     * Request codes passed to XXPermissions.startPermissionActivity and matched again in
     * onActivityResult to tell which settings round trip returned.
     */
    companion object {
        /**
         * 办公存储权限
         */
        private var REQUEST_CODE_STORAGE = 0x222
        /**
         * 安装权限
         */
        private var REQUEST_CODE_INSTALL_PACKAGES = 0x111
    }

    /**
     * Assigned in getLayoutView, so it must not be read before the base class has called that
     * method.
     */
    private lateinit var binding: ActivityStartBinding
    /**
     * Created at most once by showPermissionsPrompt, so later denials show the same popup again
     * instead of stacking new ones.
     */
    private var openMiuiAppDetDialog : ExplainPopupWindow? = null //权限设置弹框
    var updateDialog: AppUpdateDialog? = null      //更新对话框
    private var updateProgressDialog: AppUpdateProgressDialog? = null     //更新进度对话框

    /**
     * A non-empty list means a permission check is pending after a trip to settings;
     * onActivityResult re-checks exactly these entries and clears the list once they are granted.
     */
    var deniedPermissionList: MutableList<String> = mutableListOf()    //被拒绝的权限集合
    /**
     * Set only when a download finishes without install permission; an empty value means
     * onActivityResult has no APK to install.
     */
    private var targetFilePath: String = ""                 //更新文件的本地路径
    /**
     * 要申请的权限
     */
    private val permissionsArr = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE
    )
    /**
     * 请求获取权限
     */
    private fun requestPermissions() {
        // Set by cancelling the permission popup; from then on the startup request is skipped and
        // the flow goes straight to the version check.
        if (UserUtil.isNeverPermission()){
            //拒绝过权限并且勾!"不再提示"
            requestVersionInfo()
        }else{
            // 一次性申请多个权限
            XXPermissions.with(this)
                    .permission(permissionsArr)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // Only a full grant moves on; any denied entry is handled by onDenied
                            // instead.
                            if(all){
                                if(openMiuiAppDetDialog != null  && !openMiuiAppDetDialog!!.isShowing){
                                    openMiuiAppDetDialog!!.dismiss()
                                }
                                requestVersionInfo()
                            }
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            // Kept so the request code 1025 branch of onActivityResult knows a
                            // permission round trip is pending.
                            deniedPermissionList = permissions as MutableList<String>
                            showPermissionsPrompt(deniedPermissionList)
                        }
                    })
        }
    }

    /**
     * Reached after startup permissions are granted, after the user gives up on them, or after
     * returning from settings. It resets the stored session values and then triggers the update
     * check.
     */
    private fun requestVersionInfo(){
        var lastPressent = UserUtil.getPresent(viewContext)
        // The stored present value is removed only when one exists.
        if (""!=lastPressent) {
            UserUtil.removePresent(viewContext)
        }
        val nowTimes = Utils.getCurrentTime()
        UserUtil.saveTimes(viewContext, nowTimes)
        UserUtil.saveIsTimes(viewContext, "用")
        UserUtil.saveIsGai(viewContext, 0)
        UserUtil.saveIsCalendarViewBg(viewContext, 0)
        UserUtil.saveIsCalendarViewWeekBg(viewContext, 0)
        // If presenter is null, no update check runs and the screen does not advance.
        presenter?.getUpdateAppInfo()
    }

    /**
     * 安装权限提示
     */
    private fun showInstallPermissionPrompt() {
        // Confirming opens the install-source setting with REQUEST_CODE_INSTALL_PACKAGES, so
        // onActivityResult can retry installing the downloaded APK.
        SimpleDialogUtils.showAlertDialog(this, "安装权限", "更新需要打开允许来自此来源安装应用，请去设置中开启此权限",
                DialogInterface.OnClickListener { _, _ -> XXPermissions.startPermissionActivity(this, mutableListOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), REQUEST_CODE_INSTALL_PACKAGES) })
    }

    private fun showPermissionsPrompt(deniedPermissionList: List<String>) {
        if(openMiuiAppDetDialog == null){
            openMiuiAppDetDialog = ExplainPopupWindow(viewContext)
                    .title("温馨提醒")
                    .content("${getString(R.string.app_name)}部分功能需要访问\"设备信息\"、\"相册\"、\"存储\"权限，请到应用信息->权限中授予权限")
                    .rightText("手动授权")
                    .leftText("取消")
                    .cancel(){
                        //不再提示并返回原界面
                        dismiss()
                        // Cancelling stores the never flag checked in requestPermissions, so this
                        // and later launches continue without the permissions.
                        UserUtil.saveNeverPermission(true)
                        requestVersionInfo()
                    }
                    .confirm(){
                        // Opens the settings page for the denied permissions; the return is
                        // handled by the request code 1025 branch of onActivityResult.
                        XXPermissions.startPermissionActivity((viewContext), deniedPermissionList)
                    }
        }
        openMiuiAppDetDialog?.showPopupWindow()
    }


    override fun getLayoutView(): View {
        // Inflated here so binding is ready before any later lifecycle step uses it.
        binding = ViewBindingUtils.inflateBinding(ActivityStartBinding::class.java, layoutInflater)
        return binding.root
    }

    /**
     * 修改界面Logo状态栏颜色
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .fullScreen(true)
            .init()
    }

    override fun createPresenter(): StartContract.Presenter {
        return StartPresenter();
    }

    override fun initData() {
        super.initData()

        // True only after the agreement popup has been accepted once, which skips the agreement on
        // later launches.
        if (UserUtil.getExplain()){
            requestPermissions()
        }else{
            //第一次使用透明色替换
            val content = ResourceUtils.getString(this, R.string.explain_one)
            // The clickable range runs from the first 《 to one past the first 》. For example, with
            // 《 at index 5 and 》 at 12, the span covers 5 until 13, brackets included.
            val message = SpannableStringBuilder(content).clickableSpan(
                    { content.indexOf("《") }, { content.indexOf("》")+1 },
                    {
                        ProtectionPolicyPopupWindow(this).showPopupWindow()
                    },
                    {
                        // Transparent normal colours on the span.
                        setNormalBackgroundColor(ResourceUtils.getColor(viewContext, R.color.transparent))
                        setNormalTextColor(ResourceUtils.getColor(viewContext, R.color.transparent))
                    })


            ExplainPopupWindow(this)
                .title("用户协议及用户隐私声明")
                .content(message)
                .contentMethod(false)
                .leftText("拒绝")
                .confirm(){
                    // Acceptance is saved first, then deferred app initialisation runs, and only
                    // then are permissions requested.
                    UserUtil.saveExplain(true)
                    MyApplication.mContext.delayedInitialization()
                    requestPermissions()
                }.cancel(){
                    // Captures the agreement popup before it is dismissed, so the second popup's
                    // view-again button can reopen it.
                    val popExplain = this
                    dismiss()

                    ExplainPopupWindow(viewContext)
                        .title("温馨提示")
                        .content(ResourceUtils.getString(viewContext, R.string.warm_reminder))
                        .rightText("再次查看")
                        .leftText("退出应用")
                        .confirm(){
                            popExplain.showPopupWindow()
                        }.cancel(){
                            // Refusing the agreement twice leaves the app.
                            MyApplication.mContext.exitApp()
                        }.showPopupWindow()
                }.showPopupWindow()
        }

    }

    /**
     * Resets two stored flags to 0 each time this screen is built.
     */
    override fun initView() {
        UserUtil.saveIsLoadFlutter(viewContext,0)
        UserUtil.saveRefesh(viewContext,0)
    }

    /**
     * Routing: with no role codes, or with no stored material value, go to login. If both exist,
     * go to the main screen with first=1 when an organization id is stored, otherwise go to login.
     * In every case this activity is closed afterwards.
     */
    override fun nexPage() {
        //分成三个判断  进入login页面，如果有角色继续判断
        var roleCodes = UserUtil.getRoleCodes(viewContext)
        if (roleCodes==null||roleCodes.isEmpty() ) {
            gotoActivity("/jump/login")
            backActivity()
        }else{
            //当前没有选择带教 进入LoginActivity
            if (UserUtil.getIsMaterial().isNullOrEmpty()) {
                gotoActivity("/jump/login")
                backActivity()
            }else{
                //选择带教后 判断当前科室是否为空，如果科室不为空 正常进入mainActivity
                if (UserUtil.getOrganizationId(viewContext).isNotEmpty()) {
                    gotoActivity("/jump/mainActivity", "first",1)
                } else {
                    //选择带教后 如果科室为空 返回LoginActivity选择科室
                    gotoActivity("/jump/login")
                }
                backActivity()
            }
        }
    }

    /**
     * isMust equal to 1 makes the dialog a forced update. Skipping continues to nexPage, and
     * updating first needs storage permission before the download starts.
     */
    override fun showUpdateDialog(bean: UpdataAppData.ContentBean.AndroidBean) {
        updateDialog = AppUpdateDialog.newInstance()
                .setIsForceUpdate(bean.isMust == 1)
                .setUpdateContent(bean.version, bean.updateDetail)
                .setCallback(object : AppUpdateDialog.OnAppUpdateCallback {
                    override fun jumpNextPage() {
                        nexPage()
                    }

                    override fun onUpdate() {
                        XXPermissions.with(this@StartActivity)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: List<String>?, all: Boolean) {
                                        updateDialog?.dismiss()
                                        showUpdateProgressDialog(bean)
                                    }

                                    // The denied list is stored for the REQUEST_CODE_STORAGE
                                    // branch of onActivityResult. A permanent denial opens the
                                    // settings popup; otherwise only a toast is shown.
                                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                                        if (permissions != null) {
                                            deniedPermissionList = permissions
                                        }
                                        if(never){
                                            //永久拒绝时弹框提示
                                            showStoragePermissionsPrompt()
                                        }else{
                                            showToast("请打开存储权限，否则无法完成更新")
                                        }
                                    }
                                })
                    }
                })
        updateDialog?.show(supportFragmentManager,"updateDialog")
    }
    /**
     * 存储权限提示
     */
     internal fun showStoragePermissionsPrompt() {
        // Shown only while an update dialog exists, since the popup is built from it.
        updateDialog?.let {
            ExplainPopupWindow(it)
                    .title("温馨提醒")
                    .content("更新应用需要用到\"存储\"权限，请到应用信息->权限中授予权限")
                    .rightText("手动授权")
                    .leftText("取消")
                    .cancel(){
                        dismiss()
                    }
                    .confirm(){
                        XXPermissions.startPermissionActivity(this, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE_STORAGE)
                    }.showPopupWindow()
        }

    }

    fun showUpdateProgressDialog(bean: UpdataAppData.ContentBean.AndroidBean) {
        // The downloader is set up before the progress dialog starts fetching bean.url.
        FileDownloader.setup(this)
        updateProgressDialog = AppUpdateProgressDialog.newInstance()
                .setUpdateContent(bean.version, bean.updateDetail, bean.url)
                .setCompletedCallback { _, apkFilePath ->
                    if (XXPermissions.isGranted(this@StartActivity, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                        Utils.installApk(this@StartActivity, apkFilePath)
                        backActivity()
                    } else {
                        //更新弹框消失
                        updateProgressDialog?.dismiss()
                        targetFilePath = apkFilePath
                        deniedPermissionList.add(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        showInstallPermissionPrompt()
                    }
                }
                .setFailedCallback {
                    // On failure, the update dialog is shown again unless it is already added, so
                    // the user can retry or skip.
                    it.dismiss()
                    if (updateDialog?.isAdded == false) updateDialog?.show(supportFragmentManager, "updateDialog")
                }
        updateProgressDialog?.show(supportFragmentManager,"updateProgressDialog")
    }


    /**
     * Dispatch on return from settings. Each branch runs only if deniedPermissionList is
     * non-empty; any other code, or an empty list, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode != 1025 || deniedPermissionList.isEmpty())) {
            if ((requestCode != REQUEST_CODE_INSTALL_PACKAGES || deniedPermissionList.isEmpty())) {
                // Storage round trip: once granted, the download restarts with the update info
                // held by the presenter; a null bean restarts nothing.
                if ((requestCode != REQUEST_CODE_STORAGE || deniedPermissionList.isEmpty())) {
                } else {
                    if (XXPermissions.isGranted(viewContext, deniedPermissionList)) {
                        deniedPermissionList.clear()
                        var bean = presenter?.getAndroidUpdateInfo()
                        if(bean != null){
                            showUpdateProgressDialog(bean)
                        }
                    }else{
                        showToast("请打开存储权限，否则无法完成更新")
                    }
                }
                return
            }

            // 检查某些权限是否被授予
            if (XXPermissions.isGranted(
                            viewContext,
                            deniedPermissionList
                    )
            ) {
                deniedPermissionList.clear()
                // The list is already cleared, so with no stored path nothing further happens.
                if (targetFilePath == "") return

                Utils.installApk(this, targetFilePath)
                backActivity()
            }else{
                // Still not granted, so the settings prompt repeats until the user allows it.
                showInstallPermissionPrompt()
            }
            return
        }


        // For request code 1025, startup continues to the version check whether or not the
        // permissions were granted.
        deniedPermissionList.clear()
        requestVersionInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The state is set before super.onCreate, so it is already in place when the base class
        // runs its creation steps.
        ConfigManager.getInstance().setState(2)
        super.onCreate(savedInstanceState)
    }


}
