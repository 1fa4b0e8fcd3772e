/*
 * Extension and top-level helpers used across the app: dp-to-pixel conversion, lenient
 * string-to-number parsing, toasts, visibility toggles, click throttling, EditText emptiness
 * checks, span-building scopes and small BaseViewHolder setters. Each span helper records the
 * builder's length, runs the given block to append text, then covers exactly the range that was
 * appended, so calls can nest and chain. The image helper reads MyApplication.mContext, so it
 * needs the application's onCreate to have run first.
 */
package com.melbeno.app

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding2.view.RxView

import com.melbeno.app.ui.view.TouchableSpan
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ToastUtil
import com.chad.library.adapter.base.BaseViewHolder

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

/**
 * DP 与 PX 之间的转换
 */
fun Fragment.dp2px(dpValue: Float) = (Resources.getSystem().displayMetrics.density * dpValue + 0.5f).toInt()

/**
 * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 10 dp gives 27.5 +
 * 0.5 = 28. It uses the system display metrics, not the receiver's.
 */
fun Context.dp2px(dpValue: Float) = (Resources.getSystem().displayMetrics.density * dpValue + 0.5f).toInt()

/**
 * String 类型的转换工具
 */
fun String.toSafeFloat(): Float = if (TextUtils.isEmpty(this)) 0f else {
    try {
        this.toFloat()
    } catch (e: NumberFormatException) {
        0f
    }
}

/**
 * Empty or unparsable text yields 0 instead of throwing; "3.5" fails Int parsing and also returns
 * 0.
 */
fun String.toSafeInt(): Int = if (TextUtils.isEmpty(this)) 0 else {
    try {
        this.toInt()
    } catch (e: NumberFormatException) {
        0
    }
}

fun String.toSafeDouble(): Double = if (TextUtils.isEmpty(this)) 0.0 else {
    try {
        this.toDouble()
    } catch (e: NumberFormatException) {
        0.0
    }
}

/**
 * Toast 工具类
 */
fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.showToastDuration(this, message, duration)
}


/**
 * View 的显示、隐藏状态
 */
fun View.isVisible(isVisible: Boolean = true) {
    if (isVisible) visible() else gone()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The same for views given as arguments; null views are skipped.
 */
fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}

@JvmName("isVisibleView")
fun isVisible(view: View?, isVisible: Boolean) {
    view?.isVisible(isVisible)
}

/**
 * 添加防抖功能。默认 2s 内连续点击，只响应第一次事件
 */
fun View.singleClick(time: Long = 2): Observable<Any> = RxView.clicks(this).throttleFirst(time, TimeUnit.SECONDS)

//获取EditText 是否不为空
fun EditText.isNotEmpty(): Boolean = !(this.text?.toString().isNullOrEmpty())

/**
 * A null EditText counts as empty, while text made only of spaces counts as not empty.
 */
@JvmName("isNotEmptyEditText")
fun isNotEmpty(editText: EditText?): Boolean = editText?.isNotEmpty() == true

/**
 * INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the span, while text appended
 * after it stays outside; if the block appends nothing, the span has zero length.
 */
fun SpannableStringBuilder.image(@DrawableRes resId: Int, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val start = length
    builderAction()
    setSpan(ImageSpan(MyApplication.mContext, resId), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.absoluteSize(size: Float, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val start = length
    builderAction()
    // The size is given in dp and converted to pixels for AbsoluteSizeSpan.
    setSpan(AbsoluteSizeSpan(ScreenUtil.dp2px(size).toInt()), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.click(action: (View) -> Unit, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val start = length
    builderAction()
    setSpan(TouchableSpan(action), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun BaseViewHolder.isSelected(resId: Int, isSelected: Boolean): BaseViewHolder {
    // The safe call tolerates a missing view; setHint below does not.
    getView<View>(resId)?.isSelected = isSelected
    return this
}

fun BaseViewHolder.setHint(resId: Int, str: String): BaseViewHolder {
    getView<TextView>(resId).hint = str
    return this
}
