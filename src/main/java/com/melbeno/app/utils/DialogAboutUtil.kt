/*
 * Shows an app update prompt and, once storage permission is granted, replaces it with a
 * non-cancelable progress dialog that downloads the APK with FileDownloader and passes the
 * finished file to Utils.installApk. The singleton keeps the latest prompt in mDialog and its
 * content in view. isDownloading is raised when the download connects and cleared when it fails or
 * completes, and showUpdateDialog does nothing while it is set. The flow is showUpdateDialog, then
 * a button tap, then the permission request, then showDownLoadDialog. If the download fails, the
 * stored prompt is shown again.
 */
package com.melbeno.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.melbeno.app.R
import com.melbeno.app.gone
import com.melbeno.app.ui.dialog.ExplainPopupWindow
import com.melbeno.app.visible
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/**
 * As a singleton, the stored view and dialog keep the activity that created them until the next
 * showUpdateDialog call replaces them.
 */
@SuppressLint("StaticFieldLeak")
object DialogAboutUtil {
    /**
     * This is the content of the most recent update prompt, inflated again on each
     * showUpdateDialog call.
     */
    private var view:View? = null
    /**
     * The prompt stays here after it is dismissed, so a failed download can show it again for a
     * retry.
     */
    private var mDialog: Dialog? = null
    /**
     * This is still false during the pending phase before the download connects, so the guard in
     * showUpdateDialog only blocks once the connection is made.
     */
    var isDownloading = false
    /**
     * The progress dialog is a local value, not stored in mDialog, so only the listener below can
     * close it.
     */
    fun showDownLoadDialog(download_url: String, version:String, activity:Activity) {
        val path = Utils.getDownLoadAppPath()
        val inflate = LayoutInflater.from(activity).inflate(R.layout.updata_dialog, null)
        inflate.findViewById<TextView>(R.id.new_updata_hh).apply {
            text = version
        }
        val dialog = Dialog(activity, R.style.MyDialog)
        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        val number_progress_bar = inflate.findViewById<ProgressBar>(R.id.number_progress_bar)
        val tvProgress = inflate.findViewById<TextView>(R.id.tv_progress)
        // setup has to run before getImpl so the downloader is bound to a context.
        FileDownloader.setup(activity)
        // Passing true to setPath treats the path as a directory. Forced re-download fetches the
        // file again even if a copy already exists there.
        FileDownloader.getImpl().create(download_url)
            .setPath(path, true)
            .setForceReDownload(true)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    number_progress_bar.progress = soFarBytes
                    // Multiplying by 1.0 first keeps the arithmetic in double. For example,
                    // 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25%, where plain Int
                    // division would show 0% until the download finishes.
                    tvProgress.text = "${(soFarBytes * 1.0 / totalBytes * 100).toInt()}%"
                }
                override fun warn(task: BaseDownloadTask) {}
                override fun connected(task: BaseDownloadTask?,etag:String?, isContinue:Boolean, soFarBytes:Int, totalBytes:Int) {
                    isDownloading = true
                    // The bar's max is set in bytes, so the raw soFarBytes from progress can be
                    // assigned to it directly.
                    number_progress_bar.max = totalBytes
                }
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    dialog.cancel()
                    isDownloading = false
                    // The prompt was dismissed but kept, so it comes back with its listeners
                    // intact, unless the activity is closing.
                    if (!activity.isFinishing) mDialog?.show()
                }
                override fun completed(task: BaseDownloadTask) {
                    dialog.cancel()
                    isDownloading = false
                    // targetFilePath is the resolved file inside the download directory.
                    Utils.installApk(activity, task.targetFilePath)
                }
                override fun blockComplete(task: BaseDownloadTask?) {}
                override fun retry(task: BaseDownloadTask?, ex: Throwable?, retryingTimes: Int, soFarBytes: Int) {}
                override fun paused(task:BaseDownloadTask, soFarBytes:Int, totalBytes:Int) {}
    }).start()}

    /**弹出App版本更新对话框
     * @param isForce 为1时只显示更新按钮，不能稍后更新
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun showUpdateDialog(download_url: String, version:String, activity:Activity, isForce:Int) {
        // An existing prompt is closed before the new one replaces it, so no orphaned dialog stays
        // on screen.
        if (activity.isDestroyed) return
        if (isDownloading) return
        if (mDialog?.isShowing == true) mDialog?.dismiss()
        // The view is rebuilt on every call, so the click listeners capture this call's url and
        // version.
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_app_update, null,false)
        mDialog = Dialog(activity, R.style.MyDialog)
        mDialog?.setContentView(view!!)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.setCancelable(false)
        view!!.findViewById<TextView>(R.id.new_updata).apply {
            text = "新版本V$version"
        }
        // When the value is 1, only the single update button gets a listener, so the user has no
        // way to close the prompt without updating.
        if (isForce==1){
            view?.findViewById<LinearLayout>(R.id.isMust0)?.gone()
            view?.findViewById<LinearLayout>(R.id.isMust1)?.visible()
            view?.findViewById<ImageView>(R.id.updata)?.setOnClickListener {
                XXPermissions.with(activity)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object :OnPermissionCallback{
                        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                            // A partial grant does nothing, and the prompt stays open.
                            if (all){

                                // The progress dialog opens before the prompt is dismissed. The
                                // prompt stays in mDialog for the error path.
                                showDownLoadDialog(download_url, version, activity)
                                mDialog?.dismiss()
                            }
                        }
                        // The explanation popup is built on the prompt, and its confirm action
                        // opens the system settings page for the denied permissions.
                        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                            ExplainPopupWindow(mDialog!!).title("温馨提醒")
                                .content("${activity.getString(R.string.app_name)}部分功能需要访问\"存储\"权限，请到应用信息->权限中授予权限")
                                .rightText("手动授权").confirm { XXPermissions.startPermissionActivity(activity,permissions) }
                        }
                    })
            }
        }
        else{
            view?.findViewById<LinearLayout>(R.id.isMust0)?.visible()
            view?.findViewById<LinearLayout>(R.id.isMust1)?.gone()
            view?.findViewById<ImageView>(R.id.updata_later_on)?.setOnClickListener {
                mDialog?.dismiss()
            }
            view?.findViewById<ImageView>(R.id.updata_at_once)?.setOnClickListener {
                XXPermissions.with(activity)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object :OnPermissionCallback{
                        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                            if (all){
                                showDownLoadDialog(download_url, version, activity)
                                mDialog?.dismiss()
                            }
                        }
                        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                            ExplainPopupWindow(mDialog!!).title("温馨提醒")
                                .content("${activity.getString(R.string.app_name)}部分功能需要访问\"存储\"权限，请到应用信息->权限中授予权限")
                                .rightText("手动授权").confirm { XXPermissions.startPermissionActivity(activity,permissions) }
                        }
                    })
            }
        }
        // A freshly created dialog is not showing yet, so this shows it once.
        if (mDialog?.isShowing == false) mDialog?.show()
    }

    /**
     * This only dismisses the prompt. The reference is kept, so a download error can still show it
     * again.
     */
    fun dialogNull(){
        if (mDialog!=null){
            if (mDialog?.isShowing == true){
                mDialog?.dismiss()
            }
        }
    }

}
