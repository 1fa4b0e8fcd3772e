/*
 * Small helpers that read strings and colors from a Context's resources and build a color tint
 * filter.
 */
package com.melbeno.app.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import kotlin.jvm.JvmStatic

object ResourceUtils {
    /**
     * 支持%s参数替换
     * @param resource Int
     * @param args Array<out Object>
     * @return String
     */
    @JvmStatic
    fun formatReplace(context: Context , resource : Int , vararg args : Any) : String{
        // An empty resource string returns "" without formatting. Otherwise the placeholders are
        // filled in order, e.g. "%s items" with 3 gives "3 items".
        val content = context.resources.getString(resource)
        return if (TextUtils.isEmpty(content)) {
            ""
        } else String.format(content, *args)
    }
    @JvmStatic
    fun getString(context: Context, res:Int): String {
        return context.resources.getString(res)
    }
    @JvmStatic
    fun getColor(context: Context, @ColorRes colorResId: Int): Int {
        return context.resources.getColor(colorResId)
    }
    fun colorFilter(context: Context, colorResId: Int): PorterDuffColorFilter {
       // SRC_ATOP paints the color only over non-transparent pixels, so the drawable keeps its
       // shape.
       return PorterDuffColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_ATOP)
    }


}
