/*
 * Wraps ApiClient's callback-style GET and POST requests in Kotlin extension functions that take
 * plain lambdas, and provides the same error handling as an RxJava Consumer. Both request helpers
 * use the shared client, switching its base URL first when isChangeUrl is set. They pass an
 * HttpCallback that forwards start, success and completion to the lambdas. Errors go through one
 * 401 rule, which reads the current activity from MyApplication.mContext.
 */
package com.melbeno.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.ApiExceptionConverter
import com.melbeno.app.moudle.http.config.HttpCallback
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The receiver is not used; the request goes through ApiClient.getInstance(). The header default
 * is built when the call is made, so it carries the token held at that moment.
 */
fun <T> ApiClient.get(
    url: String,
    isChangeUrl: Boolean = false,
    header: HashMap<String, Any> = RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
    body: HashMap<String, Any>,
    success: (T?) -> Unit = { _: T? -> },
    error: (String, Int) -> Unit = { _: String, _: Int -> },
    completed: () -> Unit = { },
    start: () -> Unit = { }
): Disposable {
    val instance = ApiClient.getInstance()
    // switchBaseUrl() is called only when isChangeUrl is true; otherwise the default instance is
    // used as is.
    return (if (isChangeUrl) instance.switchBaseUrl() else instance)
        .getCallbackWithParams(url, header, body, object : HttpCallback<T>() {
            override fun onSuccess(t: T?) {
                success(t)
            }

            override fun onCompleted() {
                completed()
            }

            override fun onStart() {
                start()
            }

            override fun onError(e: ApiException) {
                // completed() runs before any error handling, so callers can end loading state
                // even when the error lambda is skipped for a 401.
                completed()
                // A 401 is detected either by its code or by "HTTP 401" in the message. If the
                // current activity is still alive, the login dialog replaces the error callback;
                // otherwise the error lambda gets the message (or "" when null) and the code.
                if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                    val mCurrentActivity: Activity = MyApplication.mContext.currentActivity
                    if (!mCurrentActivity.isDestroyed && !mCurrentActivity.isFinishing) {
                        LoginDialogHelper().showLoginDialog(mCurrentActivity);
                    } else {
                        error(e.message ?: "", e.code)
                    }
                    return
                }
                error(e.message ?: "", e.code)
            }
        })
}

/**
 * Applies the same 401 rule to a Throwable from an Rx subscription. Non-ApiException errors are
 * first turned into an ApiException by ApiExceptionConverter, so a code is always available.
 * Unlike the helpers, it does not call any completion lambda.
 */
fun onError(error: (String, Int) -> Unit) = Consumer<Throwable> { e: Throwable ->
    val err: ApiException = if (e is ApiException) e else ApiExceptionConverter.convert(e)
    if (err.code == 401 || err.message?.contains("HTTP 401") == true) {
        val mCurrentActivity: Activity = MyApplication.mContext.currentActivity
        if (!mCurrentActivity.isDestroyed && !mCurrentActivity.isFinishing) {
            LoginDialogHelper().showLoginDialog(mCurrentActivity);
        } else {
            error(err.message ?: "", err.code)
        }
        return@Consumer
    }
    error(err.message ?: "", err.code)
}

/**
 * 扩展函数，成功回调返回参数类型 T 值
 *
 * post<T>(url, body = body, success = {
 *          /* 成功时回调 */
 *
 *      }, error = { message, code ->
 *
 *      }, completed = {
 *          /* 请求网络之后(不管最终结果如何) */
 *      }, start = {
 *          /* 请求网络之前 */
 *      }
 *  )
 */
@SuppressLint("CheckResult")
fun <T> ApiClient.post(
    url: String,
    isChangeUrl: Boolean = false,
    header: HashMap<String, Any> = RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
    body: HashMap<String, Any> = hashMapOf(),
    query: HashMap<String, Any> = hashMapOf(),
    success: (T?) -> Unit = { _: T? -> },
    error: (String, Int) -> Unit = { _: String, _: Int -> },
    completed: () -> Unit = { },
    start: () -> Unit = { }
): Disposable {
    val instance = ApiClient.getInstance()
    // Unlike get, this also sends a query map, and both body and query default to empty maps.
    return (if (isChangeUrl) instance.switchBaseUrl() else instance)
        .postCallbackLogged(url, header, body, query, object : HttpCallback<T>() {
                override fun onSuccess(t: T?) {
                    success(t)
                }

                override fun onCompleted() {
                    completed()
                }

                override fun onStart() {
                    start()
                }

                @SuppressLint("CheckResult")
                override fun onError(e: ApiException) {
                    // On error, completed() runs first, and the 401 check then works as it does in
                    // get.
                    completed()
                    if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                        val mCurrentActivity: Activity = MyApplication.mContext.currentActivity
                        if (!mCurrentActivity.isDestroyed && !mCurrentActivity.isFinishing) {
                            LoginDialogHelper().showLoginDialog(mCurrentActivity);
                        } else {
                            error(e.message ?: "", e.code)
                        }
                        return
                    }
                    error(e.message ?: "", e.code)
                }
            }
        )

}
