/*
 * Shows a bottom popup that lets the user take a photo or pick one from the gallery, then turns
 * the returned result into a file path. One lazily created instance keeps the camera output Uri
 * from launch until the result arrives, so results must go through that same instance.
 * showPictureMenu needs an Activity context for either action to start. onActivityResult then uses
 * up the stored Uri, and destroy deletes the file that Uri still refers to.
 */
package com.melbeno.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.Gravity
import android.widget.TextView
import com.melbeno.app.R
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CameraOrPicturesManager {

    /**
     * Set when the camera is launched and set back to null once a camera result is handled.
     */
    private var cameraUri: Uri? = null

    companion object {
        /**
         * onActivityResult uses these codes to tell gallery results from camera results.
         */
        const val OPEN_GALLERY_PIC_CODE = 0x88
        const val CAMERA_REQUEST_CODE = 0x99

        val instance: CameraOrPicturesManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CameraOrPicturesManager() }
    }

    /**
     * 打开系统相机
     */
    private fun openCamera(activity: Activity) {

        cameraUri = UriUtil.getCameraPhotoUri(activity)

        //启动系统相机
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // These flags give the camera app read and write access to the output Uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
        activity.startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    private fun openGallery(activity: Activity) {
        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), OPEN_GALLERY_PIC_CODE)
    }

    fun destroy(context: Context) {
        cameraUri?.run {
            UriUtil.deleteFileByUri(context, this)
        }
    }

    /**
     * resultCode comes before requestCode here. Returns null for a cancelled gallery pick, a
     * failed capture, another request code, or a camera result with no stored Uri.
     */
    fun onActivityResult(context: Context, resultCode: Int, requestCode: Int, data: Intent?): String? {
        // 获取路径
        var path: String? = null
        if (resultCode == Activity.RESULT_OK && requestCode == OPEN_GALLERY_PIC_CODE) {
            path = data?.data?.let { UriUtil.getRealPathFromUri(context, it) }
        } else {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The Uri is cleared before use, so a second result for the same capture finds
                // null and does nothing.
                cameraUri?.let { uri ->
                    cameraUri = null
                    if (resultCode == Activity.RESULT_OK) {
                        path = UriUtil.getRealPathFromUri(context, uri)
                    } else {
                        // A cancelled or failed capture deletes the file prepared for it.
                        UriUtil.deleteFileByUri(context, uri)
                    }
                }
            }
        }
        return path
    }

    fun showPictureMenu(context: Context) {
        val popup = QuickPopupBuilder.with(context)
            .contentView(R.layout.popupwindow_item)
            .config(
                QuickPopupConfig.generateDefault()
                    .gravity(Gravity.BOTTOM)
                    .withShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow())
                    .withDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss())
            )
            .build()

        popup.findViewById<TextView>(R.id.text_camera).setOnClickListener {
            // With a non-Activity context, a tap only dismisses the popup.
            if (context is Activity) {
                openCamera(context)
            }
            popup.dismiss()
        }
        popup.findViewById<TextView>(R.id.text_pick).setOnClickListener {
            if (context is Activity) {
                openGallery(context)
            }
            popup.dismiss()
        }
        popup.findViewById<TextView>(R.id.text_cancel).setOnClickListener { popup.dismiss() }
        popup.showPopupWindow()
    }
}
