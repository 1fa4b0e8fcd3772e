/*
 * Shows an app-update prompt and, once the user accepts and storage permission is granted, a
 * second dialog that downloads the APK with FileDownloader and passes it to the installer.
 * showUpdateDialog builds the prompt in the shared mDialog and picks a forced or optional layout
 * from isForce. Its update buttons request WRITE_EXTERNAL_STORAGE, and a full grant calls
 * showDownLoadDialog and then dismisses the prompt. The download listener drives the progress bar
 * and the shared isDownloading flag, and on error it shows mDialog again. All state lives in this
 * singleton, so only one prompt exists at a time, and no new prompt opens while a download runs.
 */
package com.melbeno.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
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
 * view and mDialog keep references to the last Activity's views until the next showUpdateDialog
 * call replaces them; the annotation silences lint about that.
 */
@SuppressLint("StaticFieldLeak")
object DialogUtil {
    /**
     * Layout of the current prompt, re-inflated on each showUpdateDialog call.
     */
    private var view: View? = null
    /**
     * Set in connected and cleared in completed or error; showUpdateDialog returns early while it
     * is true.
     */
    private var isDownloading = false
    /**
     * The prompt dialog. dismiss leaves the reference in place, which lets the download error path
     * show it again.
     */
    private var mDialog: Dialog? = null
    /**
     * Opens a non-cancelable progress dialog and starts a forced re-download into the directory
     * from Utils.getDownLoadAppPath(); the listener below updates this dialog and finally installs
     * the file.
     */
    private fun showDownLoadDialog(
        download_url: String,
        updateDetail: String,
        version: String,
        activity: Activity,
    ) {
        val downLoadAppPath: String = Utils.getDownLoadAppPath()
        val contentView = LayoutInflater.from(activity).inflate(R.layout.updata_dialog, null)
        val new_updata_hh = contentView.findViewById<TextView>(R.id.new_updata_hh)
        new_updata_hh.text = version
        val loading_updata_content = contentView.findViewById<TextView>(R.id.loading_updata_content)
        loading_updata_content.text = updateDetail
        val dialog = Dialog(activity, R.style.MyDialog);
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        val progress: ProgressBar = contentView.findViewById(R.id.number_progress_bar)
        val tv_progress = contentView.findViewById<TextView>(R.id.tv_progress)
        // setup has to run before getImpl; it is called on every download.
        FileDownloader.setup(activity)
        FileDownloader.getImpl().create(download_url)
            .setPath(downLoadAppPath, true)
            .setForceReDownload(true)
            .setListener(object : FileDownloadListener() {
                // progress.max was set to totalBytes in connected, so raw bytes can be used
                // directly. Multiplying by 1.0 avoids integer division: 2,500,000 of 10,000,000
                // gives 0.25 * 100, shown as "25%".
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    progress.progress = soFarBytes
                    tv_progress.text = "${(soFarBytes * 1.0 / totalBytes * 100).toInt()}" + "%"
                }

                override fun blockComplete(task: BaseDownloadTask?) {

                }

                // The cancel is wrapped because the dialog's window may already be gone with its
                // activity. The flag is cleared before the installer launches, so a later prompt
                // is not blocked.
                override fun completed(task: BaseDownloadTask) {
                    try {
                        dialog.cancel()
                    } catch (exception: IllegalArgumentException) {
                        Log.e("Exception", "The activity has been destroyed")
                    }
                    setDownloading(false)
                    val filePath = task.targetFilePath
                    Utils.installApk(activity, filePath)

                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                // On failure the progress dialog closes and the update prompt shows again, but
                // only while the activity is still alive, so the user can retry from it.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    try {
                        dialog.cancel()
                    } catch (exception: IllegalArgumentException) {
                        Log.e("Exception", "The activity has been destroyed")
                    }
                    setDownloading(false)
                    Log.e("Exception", "Download failed", e)
                    if (!activity.isFinishing) {
                        mDialog?.show()
                    }
                }

                override fun warn(task: BaseDownloadTask) {

                }

                override fun pending(
                    task: BaseDownloadTask,
                    soFarBytes: Int,
                    totalBytes: Int,
                ) {

                }

                // totalBytes first becomes known here, so the bar's maximum is set before any
                // progress callback uses it.
                override fun connected(
                    task: BaseDownloadTask?, etag: String?, isContinue: Boolean,
                    soFarBytes: Int, totalBytes: Int,
                ) {
                    setDownloading(true)
                    progress.max = totalBytes
                }

                override fun retry(
                    task: BaseDownloadTask?, ex: Throwable?, retryingTimes: Int,
                    soFarBytes: Int,
                ) {

                }

            }).start()
    }

    /**
     * Hides the prompt if it is showing but keeps the reference, so the download error path can
     * still show it again.
     */
    fun dialogNull() {
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog?.dismiss()
        }
    }

    fun isDownloading(): Boolean {
        return isDownloading
    }

    /**
     * Also called by the download listener to mark the start and end of a download.
     */
    fun setDownloading(isDownloading: Boolean) {
        this.isDownloading = isDownloading
    }

    /**
     * Returns early if the activity is destroyed (isDestroyed needs API 17, hence the annotation)
     * or a download is running. Otherwise it replaces any earlier prompt with a new non-cancelable
     * one.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun showUpdateDialog(
        download_url: String,
        updateDetail: String,
        version: String,
        activity: Activity,
        isForce: Int,
    ) {
        if (activity.isDestroyed) {
            return
        }
        if (isDownloading) {
            return
        }
        // An older prompt is dismissed before mDialog is reassigned, so it is not left on screen
        // unreachable.
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
        val inflater = LayoutInflater.from(activity)
        view = inflater.inflate(R.layout.dialog_app_update, null, false)
        mDialog = Dialog(activity, R.style.MyDialog)
        mDialog!!.setContentView(view!!)
        mDialog!!.setCanceledOnTouchOutside(false)
        mDialog!!.setCancelable(false)
        val tv_new_updata = view!!.findViewById<TextView>(R.id.new_updata)
        // The label joins fixed text with the version string, which is why SetTextI18n is
        // suppressed.
        tv_new_updata.text = "新版本V$version"
        val tv_updata_content = view!!.findViewById<TextView>(R.id.updata_content)
        tv_updata_content.text = updateDetail
        // 1 means a forced update: isMust1 is shown with a single update button and no way to
        // postpone. Any other value shows isMust0 with both "later" and "now" buttons.
        if (isForce == 1) {
            view!!.findViewById<LinearLayout>(R.id.isMust0)?.gone()
            view!!.findViewById<LinearLayout>(R.id.isMust1)?.visible()
            view!!.findViewById<ImageView>(R.id.updata)
                ?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        XXPermissions.with(activity)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {

                                override fun onGranted(
                                    permissions: MutableList<String?>?,
                                    all: Boolean,
                                ) {
                                    // Only a full grant proceeds; a partial grant does nothing.
                                    // The progress dialog is shown before the prompt is dismissed.
                                    if (all) {
                                        showDownLoadDialog(
                                            download_url,
                                            updateDetail,
                                            version,
                                            activity
                                        )
                                        mDialog?.dismiss()
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String?>?, never: Boolean) {
                                    // The explanation popup is built on mDialog, which is still
                                    // showing at this point. Its confirm action opens the system
                                    // permission screen for the denied permissions.
                                    ExplainPopupWindow(mDialog!!)
                                        .title("温馨提醒")
                                        .content(activity.getString(R.string.app_name) + "部分功能需要访问\"存储\"权限，请到应用信息->权限中授予权限")
                                        .rightText("手动授权")
                                        .confirm {
                                            XXPermissions.startPermissionActivity(
                                                activity, permissions
                                            )
                                        }
                                        .showPopupWindow()
                                }


                            })
                    }

                })
        } else {
            // Optional update: the user may postpone.
            view!!.findViewById<LinearLayout>(R.id.isMust0)?.visible()
            view!!.findViewById<LinearLayout>(R.id.isMust1)?.gone()
            view!!.findViewById<ImageView>(R.id.updata_later_on)
                ?.setOnClickListener {
                    mDialog?.dismiss()
                    // Postponing routes to the main screen when an organization id is stored and
                    // to login when it is empty.
                    if (UserUtil.getOrganizationId(activity) != "") {
                        ARouter.getInstance().build("/jump/mainActivity").navigation()
                    } else {
                        ARouter.getInstance().build("/jump/login").navigation()
                    }
                }
            view!!.findViewById<ImageView>(R.id.updata_at_once)
                ?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        XXPermissions.with(activity)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {

                                // Same flow as the forced branch: a full grant starts the
                                // download, and the prompt is then closed.
                                override fun onGranted(
                                    permissions: MutableList<String?>?,
                                    all: Boolean,
                                ) {
                                    if (all) {
                                        showDownLoadDialog(
                                            download_url,
                                            updateDetail,
                                            version,
                                            activity
                                        )
                                        mDialog?.dismiss()
                                    }
                                }

                                // Same explanation popup as in the forced branch.
                                override fun onDenied(permissions: MutableList<String?>?, never: Boolean) {
                                    ExplainPopupWindow(mDialog!!)
                                        .title("温馨提醒")
                                        .content(activity.getString(R.string.app_name) + "部分功能需要访问\"存储\"权限，请到应用信息->权限中授予权限")
                                        .rightText("手动授权")
                                        .confirm {
                                            XXPermissions.startPermissionActivity(
                                                activity, permissions
                                            )
                                        }
                                        .showPopupWindow()
                                }


                            })

                    }
                })
        }
        // Shown only if it is not already visible, after the listeners are attached.
        if (!mDialog!!.isShowing) {
            mDialog!!.show()
        }
    }

}
