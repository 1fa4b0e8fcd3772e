/*
 * Base Rx subscriber for API calls: it dismisses the loading dialog when a stream ends and turns
 * any failure into an ApiException with a message for the user. onStart finds the host Activity
 * from the view, which the update dialog needs later. onError maps the throwable type to a
 * message, lets checkCommonError consume the update codes, then calls the overridable
 * onError(ApiException, Boolean), which toasts unless the error was handled. addDisposable gathers
 * extra disposables in a CompositeDisposable created on first use.
 */
package com.melbeno.app.moudle.http.http

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.melbeno.app.base.IBaseView
import com.melbeno.app.utils.DialogUtil
import com.melbeno.app.utils.LoadingDialogUtils
import com.melbeno.app.utils.logging.Logger
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * A null view means errors are not reported to the UI; mIsShowLoading controls whether a terminal
 * event dismisses the dialog.
 */
abstract class CommonSubscriber<T>(
    private var mView: IBaseView?,
    private var mIsShowLoading: Boolean = true,
    private var mUrl: String = ""
) : io.reactivex.subscribers.ResourceSubscriber<T>() {

    /**
     * Set only when the view is an Activity, or a Fragment whose activity is non-null; otherwise
     * it stays null.
     */
    private var targetActivity: Activity? = null
    private var mCompositeDisposable: io.reactivex.disposables.CompositeDisposable? = null

    fun addDisposable(disposable: io.reactivex.disposables.Disposable) {
        if (mCompositeDisposable == null) {
            // Created lazily, so a subscriber that never adds a disposable allocates none.
            mCompositeDisposable = io.reactivex.disposables.CompositeDisposable()
        }
        mCompositeDisposable?.apply {
            addAll(disposable)
        }
    }

    override fun onStart() {
        super.onStart()
        val activity: Activity? = when (mView) {
            is Activity -> {
                mView as Activity
            }
            is Fragment -> {
                (mView as Fragment).activity
            }
            else -> {
                null
            }
        }
        activity?.apply {
            targetActivity = this
            mView ?: return
        }
    }


    override fun onComplete() {
        if (mIsShowLoading) {
            LoadingDialogUtils.dismiss()
            // Clearing the flag stops a second terminal call from dismissing a dialog again.
            mIsShowLoading = false
        }
    }

    override fun onError(e: Throwable?) {
        e?.printStackTrace()
        if (mIsShowLoading) {
            LoadingDialogUtils.dismiss()
            mIsShowLoading = false
        }
        // The dialog is dismissed even when there is no view, but without a view no message is
        // built or shown.
        mView ?: return
        val exception: ApiException
        var isCommonError = false
        // Only a real ApiException keeps its server code; mapped errors get an empty code, so
        // checkCommonError is reached only for server errors, e.g. a SocketTimeoutException
        // becomes the network-unavailable message.
        when (e) {
            is ApiException -> {
                exception = e
                isCommonError = checkCommonError(e)
            }
            is HttpException, is ConnectException, is UnknownHostException,
            is NoRouteToHostException -> {
                exception = ApiException("", "网络不给力", "")
            }
            is SocketTimeoutException -> {
                exception = ApiException("", "当前网络不可用，请检查您的网络设置", "")
            }
            is JsonParseException -> {
                exception = ApiException("", "数据解析错误", "")
            }
            else -> {
                exception = ApiException("", "未知错误", "")
                Logger.e(ApiManager.HTTP_LOG_TAG, "error =" + if (e != null) Log.getStackTraceString(e) else null)
            }
        }
        onError(exception, isCommonError)
    }

    /**
     * Overrides can treat isCommonError true as meaning the error was already handled and needs no
     * message.
     */
    open fun onError(apiException: ApiException, isCommonError: Boolean) {
        if (isCommonError) {
            return
        }
        mView?.showToast(apiException.mResponseMsg)
    }


    @SuppressLint("NewApi")
    private fun checkCommonError(apiException: ApiException): Boolean {
        var isCommonError = true
        when (apiException.mResponseCode) {
            ApiCode.PLEASE_UPDATA_VERSION -> {
                isCommonError = true
            }
            ApiCode.CHECK_UPDATE -> {
                try {
                    val jsonObject = JSONObject(apiException.responseData)
                    val version = jsonObject.optString("version")
                    val updateContent = jsonObject.optString("version")
                    val desc = jsonObject.optString("desc")
                    DialogUtil.showUpdateDialog(desc, updateContent, version, targetActivity!!, 1) // 更新
                } catch (e: JSONException) {
                    apiException.mResponseMsg = "服务器数据错误"
                    e.printStackTrace()
                    // let the caller show the error message instead
                    isCommonError = false
                }
            }
            else -> {
                isCommonError = false
            }
        }

        return isCommonError
    }
}
