/*
 * Wraps the WeChat open SDK so that callers can share a mini program card into a chat or request a
 * login authorization. Both public actions first check that WeChat is present, then lazily create
 * and register the shared api client, then send a request through it. When a share has a
 * thumbnail, it is shrunk in size and quality toward a 128 KB limit before it is attached.
 */
package com.melbeno.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object WXApiUtil {

    /**
     * Shared client, created on the first share or login call and kept with that call's context.
     */
    private var api: IWXAPI? = null

    /**
     * Appends the current epoch milliseconds to the type, so two calls within the same millisecond
     * yield the same string.
     */
    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * Starts with a PNG encoding, then switches to JPEG at quality 100, 90, down to 20 until the
     * size fits; the result can still exceed maxKb.
     */
    private fun createBitmapThumbnail(bitmap: Bitmap, maxKb: Int): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        var quality = 100
        // The integer division rounds down, so 131071 bytes counts as 127 KB and passes a 128
        // limit, while 140000 bytes counts as 136 KB and keeps the loop going.
        while (output.toByteArray().size / 1024 > maxKb && quality != 10) {
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            quality -= 10
        }
        return output.toByteArray()
    }

    private fun initWXApi(context: Context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        }
        // Registration runs on every call, even when the client already exists.
        api?.registerApp("YOUR_WX_APP_ID")
    }

    private fun isOverSize(bitmap: Bitmap, maxSize: Int): Boolean {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        // The size is measured from a full-quality JPEG, not from the PNG that
        // createBitmapThumbnail tries first.
        val sizeKb = output.toByteArray().size / 1024
        return sizeKb > maxSize
    }

    private fun resIdToBitmap(context: Context, resId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)
    }

    private fun zoomImage(bitmap: Bitmap, targetWidth: Float, targetHeight: Float): Bitmap {
        val srcWidth = bitmap.width.toFloat()
        val srcHeight = bitmap.height.toFloat()
        val matrix = Matrix()
        // The axes scale independently, so the aspect ratio is not kept: a 1200×960 source scales
        // by 0.25 on both axes, while a 600×600 source is stretched to 300×240.
        matrix.postScale(targetWidth / srcWidth, targetHeight / srcHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, srcWidth.toInt(), srcHeight.toInt(), matrix, true)
    }

    /**
     * Returns true if the SDK reports WeChat as installed, or failing that, if the package list
     * contains the WeChat package.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun isWxAppInstalledAndSupported(context: Context): Boolean {
        val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        if (!wxApi.isWXAppInstalled) {
            // Fall back to scanning installed packages for the WeChat client
            val packages = context.packageManager.getInstalledPackages(0)
            val hasWechat = packages.any { it.packageName == "com.tencent.mm" }
            if (!hasWechat) {
                return false
            }
        }
        return true
    }

    @SuppressLint("DefaultLocale")
    fun launcherMinProgram(
        context: Context,
        pagePath: String,
        thumbData: Bitmap?,
        shareTitle: String,
        miniProgramType: Int,
        miniProgramId: String? = null,
        shareDesc: String = ""
    ) {
        if (!isWxAppInstalledAndSupported(context)) {
            ToastUtil.showShortToast(context, "请先安装微信")
            return
        }
        if (api == null) {
            initWXApi(context)
        }
        val miniProgramObj = WXMiniProgramObject().apply {
            withShareTicket = true
            val basePath = "https://js.example/public/WeiXin/assets/App/GoApplets" + "Pro" + ".html"
            webpageUrl = basePath
            // Only the text between the first and second '?' is copied, so "pages/a?id=3" appends
            // "?id=3" to the web fallback URL.
            val pathParts = pagePath.split("?")
            if (pathParts.size > 1) {
                webpageUrl += "?${pathParts[1]}"
            }
            miniprogramType = miniProgramType
            userName = miniProgramId ?: "YOUR_MINI_PROGRAM_ID"
            path = pagePath
        }
        val msg = WXMediaMessage(miniProgramObj).apply {
            title = shareTitle
            description = shareDesc
            if (thumbData != null) {
                // Oversized images are first scaled to 300×240, then re-encoded.
                this.thumbData = if (isOverSize(thumbData, 128)) {
                    createBitmapThumbnail(zoomImage(thumbData, 300f, 240f), 128)
                } else {
                    createBitmapThumbnail(thumbData, 128)
                }
            }
        }
        // Sends to a chat session; the transaction string is what lets a later response be matched
        // to this request.
        val req = SendMessageToWX.Req().apply {
            transaction = buildTransaction("miniProgram")
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
        }
        api?.sendReq(req)
    }

    fun sendOauthRequest(context: Context, state: String = "1") {
        if (!isWxAppInstalledAndSupported(context)) {
            ToastUtil.showShortToast(context, "请先安装微信")
            return
        }
        if (api == null) {
            initWXApi(context)
        }
        // The caller-supplied state defaults to "1" and travels with the authorization request.
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            this.state = state
        }
        api?.sendReq(req)
    }
}
