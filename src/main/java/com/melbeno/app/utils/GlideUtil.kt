/*
 * Wraps Glide requests for the app's image views. Each public method builds one request chain from
 * a context and a URL or resource id, and ends it in into(), submit() or a custom target. Several
 * loaders return early on an empty URL, so nothing is requested and the view keeps its current
 * image; the others pass even a null URL to Glide. The variants differ in caching: some turn off
 * both the disk and memory caches so every call refetches, while others keep Glide's defaults. The
 * blur and circle loaders process the decoded bitmap in a target before it reaches the view, and
 * rsBlur does the blur through RenderScript.
 */
package com.melbeno.app.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.melbeno.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import java.util.concurrent.ExecutionException

/**
 * Description:glide加载工具
 */
object GlideUtil {
    /**
     * Blurs the bitmap in place and returns the same instance. The source must be mutable and use
     * 4 bytes per pixel to match the U8_4 element, so the caller passes a mutable ARGB_8888 copy.
     */
    private fun rsBlur(context: Context, source: Bitmap, radius: Int): Bitmap {
        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, source)
        // The output allocation takes the input's type, so the blurred pixels fit back into source
        // at the same size.
        val output = Allocation.createTyped(rs, input.type)
        val script =
            ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setInput(input)
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        script.setRadius(radius.toFloat())
        script.forEach(output)
        // Writes the result over the source pixels instead of allocating a new bitmap.
        output.copyTo(source)
        // Releases the RenderScript context that each call creates.
        rs.destroy()
        return source
    }
    /**
     * 释放图片内存缓存
     */
    fun freeMemory(context:Context){
        // Glide requires this call on the main thread, and it leaves the disk cache untouched.
        Glide.get(context).clearMemory()
    }

    fun loadCache(context: Context, imageUrl: String?, view: ImageView, @DrawableRes placeholderResId: Int = 0, @DrawableRes errorResId: Int = 0) {
        // An empty or null URL skips the request, and the view keeps what it already shows.
        if (TextUtils.isEmpty(imageUrl)){
            return
        }
        Glide.with(context).load(imageUrl).placeholder(placeholderResId)
            .error(errorResId).transition(DrawableTransitionOptions.withCrossFade()).into(view)
    }
    fun load(
        context: Context,
        imageUrl: String?,
        view: ImageView?,
        @DrawableRes placeholderResId: Int = 0,
        @DrawableRes errorResId: Int = 0
    ) {
        if (TextUtils.isEmpty(imageUrl)){
            return
        }
        // Both disk and memory caching are off, so every call fetches again. The view must be
        // non-null despite its type, or the !! throws.
        Glide.with(context).load(imageUrl).placeholder(placeholderResId)
            .error(errorResId).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(view!!)
    }

    fun load(context: Context, imageUrl: String, @DrawableRes placeholder: Int, view: ImageView?) {
        if (TextUtils.isEmpty(imageUrl)){
            return
        }
        // Works the same as the overload above, but sets no error drawable.
        Glide.with(context).load(imageUrl).placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(view!!)
    }

    fun load(context: Context, imageUrl: String?, view: ImageView, success: (ImageView) -> Unit) {
        if (TextUtils.isEmpty(imageUrl)){
            return
        }
        // Both callbacks return false, so Glide's own target handling still runs. The success
        // callback runs before Glide sets the drawable on the view.
        Glide.with(context).load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Puts the app's error image on the view when the load fails.
                    view.setImageResource(R.mipmap.img_error)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    success(view)
                    return false
                }
            }).into(view)
    }

    fun loadAutoHeight(
        context: Context,
        imageUrl: String,
        @DrawableRes placeholder: Int,
        view: ImageView?
    ) {
        if (TextUtils.isEmpty(imageUrl)){
            return
        }
        // Loads as a Bitmap so the target gets the raw pixel size it needs to size the view.
        Glide.with(context).asBitmap().load(imageUrl).placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val imageWidth = bitmap.width
                    val imageHeight = bitmap.height
                    // Height-to-width ratio, e.g. a 1000x500 bitmap gives 500/1000 = 0.5.
                    val scale = imageHeight.toDouble() / imageWidth.toDouble()
                    // With a screen width of 1080 px this gives 540 px. The context must be an
                    // Activity, or the cast throws.
                    val viewHeight = scale * ScreenUtil.getScreenWidth(context as Activity)
                    val layoutParams = view!!.layoutParams
                    // Changes only the height; the width stays as laid out.
                    layoutParams.height = viewHeight.toInt()
                    view.layoutParams = layoutParams
                    view.setImageBitmap(bitmap)
                }
            })
    }

    /**
     * 加载网页图片并处理 渲染成高斯图
     */
    fun loadGaosiImage(context: Context, imageUrl: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(imageUrl).centerCrop()
            .placeholder(R.drawable.ic_placeholder).into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    // Copies the bitmap into a mutable ARGB_8888 bitmap, so the blur overwrites
                    // the copy and not the bitmap Glide holds. A null resource clears the view.
                    imageView.setImageBitmap(if (resource != null) rsBlur(context, resource.copy(Bitmap.Config.ARGB_8888, true), 20) else null)
                }
            })
    }

    /**
     * 加载网页图片并处理 裁剪成圆形图
     */
    fun loadCircleHeadImage(context: Context, imageUrl: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(imageUrl).centerCrop()
            .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_me_user)
            .into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable: RoundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.resources, resource)
                    // Clips drawing to a circle on top of the center-cropped bitmap; the bitmap
                    // itself stays square.
                    circularBitmapDrawable.isCircular = true
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
    }

    fun loadCacheRound(
        context: Context,
        imageUrl: String?,
        @DrawableRes placeholder: Int,
        iv: ImageView,
        dp: Int = 5
    ) {
        // Converts dp to px with the system display density, e.g. 5 dp at density 3.0 gives a 15
        // px corner radius.
        val realPx = dp * Resources.getSystem().displayMetrics.density
        Glide.with(context).load(imageUrl).placeholder(placeholder)
            .skipMemoryCache(false)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(realPx.toInt())))
            .dontAnimate()
            .into(iv)
    }

    fun loadRoundHead(
        context: Context,
        imageUrl: String?,
        @DrawableRes placeholder: Int,
        iv: ImageView
    ) {
        Glide.with(context).load(imageUrl).placeholder(placeholder)
            .apply(RequestOptions().circleCrop())
            .dontAnimate().into(iv)
    }

    /**
     * 同步加载Bitmap
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadBitmap(context: Context, url: String): Bitmap? {
        // Blocks the calling thread until the bitmap is decoded. Glide throws if get() is called
        // on the main thread, and load failures come out as ExecutionException.
        return Glide.with(context).asBitmap().load(url)
            .transition(BitmapTransitionOptions.withCrossFade())
            .submit()
            .get()
    }

    fun loadCache(context: Context, imageUrl: String?, @DrawableRes placeholder: Int, iv: ImageView) {
        // Has no empty-URL check, unlike the other loadCache, so a null URL is handed to Glide.
        Glide.with(context).load(imageUrl).placeholder(placeholder).transition(DrawableTransitionOptions.withCrossFade()).into(iv)
    }
    /**
     * 加载Gif
     */

    fun loadGif(context: Context, imageRes: Int, imageView: ImageView) {
        // ALL caches both the source data and the decoded result on disk.
        Glide.with(context).asGif().load(imageRes).diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
       }
}
