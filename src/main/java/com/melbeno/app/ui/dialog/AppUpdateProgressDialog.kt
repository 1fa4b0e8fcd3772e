/*
 * Shows a dialog that cannot be cancelled and that downloads the new install package as soon as it
 * is shown, then reports the result through callbacks. Callers must call setUpdateContent and the
 * two callback setters before show, because show starts downloadApk with whatever downloadUrl is
 * set at that moment. The FileDownloader listener drives the UI: connected sets the progress bar
 * maximum to the total bytes, and progress moves the bar and the percent text. onPause pauses the
 * task and onResume restarts it only if it is still paused. The completed and error callbacks
 * receive the dialog itself, and closing it is left to them.
 */
package com.melbeno.app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus
import com.melbeno.app.R
import com.melbeno.app.databinding.UpdataDialogBinding
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtil

/**
 * app升级的弹框
 */
class AppUpdateProgressDialog : DialogFragment() {


    /**
     * 伴生对象
     */
    companion object {
        /**
         * The fragment is made non-cancelable here, and onCreateDialog also turns off cancelling
         * on the Dialog, so neither back press nor an outside tap closes it.
         */
        fun newInstance(): AppUpdateProgressDialog {
            return AppUpdateProgressDialog().apply {
                isCancelable = false
            }
        }
    }

    /**
     * ViewBinding
     */
    private lateinit var binding: UpdataDialogBinding

    /**
     * 更新的完成,并传回文件的本地路径
     */
    private var downloadCompleted: ((AppUpdateProgressDialog, String) -> Unit)? = null
    /**
     * 下载失败
     */
    private var downloadFailed: ((AppUpdateProgressDialog) -> Unit)? = null
    private var content: String = ""
    private var newVersion: String = ""
    private var downloadUrl: String = ""

    /**
     * app下载任务对象
     */
    private var downloadTask: BaseDownloadTask? = null

    /**
     * setCanceledOnTouchOutside(false) and setCancelable(false) on the Dialog match the fragment's
     * isCancelable = false set in newInstance.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.MyDialog).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestWindowFeature must run before the dialog's content is set, and DialogFragment
        // sets the content only after this method returns the view.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ViewBindingUtil.inflateBindingWithParent(UpdataDialogBinding::class.java, inflater, container, false)
        return binding.root
    }

    /**
     * This only drops the reference. The transfer was already paused in onPause, and nothing here
     * cancels it.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadTask = null
    }

    /**
     * Leaving the screen pauses the transfer. onResume picks it up again.
     */
    override fun onPause() {
        super.onPause()
        downloadTask?.pause()
    }

    override fun onResume() {
        super.onResume()
        //启动下载任务: only a paused download starts again, not one that has already ended
        if (downloadTask != null && downloadTask!!.status == FileDownloadStatus.paused) {
            // reuse resets the paused task so the same object can be started a second time.
            // Otherwise start would not run it again.
            downloadTask?.reuse()
            downloadTask?.start()
        }
    }

    /**
     * The texts are read once here, so setUpdateContent calls made after the view exists do not
     * refresh them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            newUpdataName.text = newVersion
            updataCancle.text = content
        }
    }

    /**
     * 下载完成
     */
    fun setCompletedCallback(block: (AppUpdateProgressDialog, downLoadPath: String) -> Unit): AppUpdateProgressDialog {
        downloadCompleted = block
        return this
    }


    /**
     * 下载失败
     */
    fun setFailedCallback(block: (AppUpdateProgressDialog) -> Unit): AppUpdateProgressDialog {
        downloadFailed = block
        return this
    }

    /**
     * [newVersion] 新版本号
     * [content] 更新内容
     * [downloadUrl] 新安装包的地址
     */
    fun setUpdateContent(
        newVersion: String,
        content: String,
        downloadUrl: String
    ): AppUpdateProgressDialog {
        this.newVersion = newVersion
        this.content = content
        this.downloadUrl = downloadUrl
        return this
    }

    /**
     * The download starts before super.show, so the task is already running before this dialog's
     * view is created.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        downloadApk()
        super.show(manager, tag)
    }

    /**
     * 进度对象的显示
     */
    @SuppressLint("SetTextI18n")
    private fun downloadApk() {
        // Because pathAsDirectory is true, filePath is treated as a folder, and completed reads
        // the actual file from getTargetFilePath. setForceReDownload(true) downloads again even
        // when the file already exists.
        val filePath = Utils.getDownLoadAppPath()
        // Builds the task for downloadUrl with the target path from Utils.getDownLoadAppPath; only
        // progress, connected, completed and error have a body.
        downloadTask = FileDownloader.getImpl().create(downloadUrl).setPath(filePath, true).setForceReDownload(true).setListener(object : FileDownloadListener() {
            override fun pending(
                task: BaseDownloadTask,
                soFarBytes: Int,
                totalBytes: Int
            ) {
            }

            override fun progress(
                task: BaseDownloadTask,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                // The bar counts raw bytes because connected set its max to totalBytes.
                binding.updataProgressbar.progress = soFarBytes
                // Multiplying by 1.0 forces floating-point division, which integer division would
                // lose. For example, 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25, shown as
                // "25%".
                binding.updataText.text = "${(soFarBytes * 1.0 / totalBytes * 100).toInt()}%"
            }

            override fun paused(
                task: BaseDownloadTask,
                soFarBytes: Int,
                totalBytes: Int
            ) {
            }

            override fun completed(task: BaseDownloadTask) {
                // The result of getTargetFilePath() is passed to downloadCompleted as the local path of the file;
                // nothing here closes the dialog.
                val path = task.getTargetFilePath()
                downloadCompleted?.invoke(this@AppUpdateProgressDialog, path)
            }

            // Only the dialog is passed on; the Throwable e is not forwarded to downloadFailed.
            override fun error(task: BaseDownloadTask, e: Throwable) {
                downloadFailed?.invoke(this@AppUpdateProgressDialog)
            }

            override fun warn(task: BaseDownloadTask) {

            }

            override fun connected(
                task: BaseDownloadTask?,
                etag: String?,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                // The progress bar maximum is set once the connection reports the total size,
                // before any progress calls scale against it.
                binding.updataProgressbar.max = totalBytes
            }

            override fun retry(
                task: BaseDownloadTask?,
                ex: Throwable?,
                retryingTimes: Int,
                soFarBytes: Int
            ) {

            }

            override fun blockComplete(task: BaseDownloadTask?) {
            }
        })
        // The task starts here, from show, before super.show adds the fragment.
        downloadTask?.start()
    }
}
