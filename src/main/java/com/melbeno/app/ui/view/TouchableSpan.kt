/*
 * Provides a clickable text span that draws with either a normal or a pressed pair of text and
 * background colors, chosen by a pressed flag that setPressed stores. A click reaches the lambda
 * only while the widget is attached to a window. Colors left at 0 are filled in from the paint on
 * the first draw. The extension function attaches one such span, configured by an optional lambda,
 * plus a fixed blue foreground color to a range of a SpannableStringBuilder.
 */
package com.melbeno.app.ui.view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.melbeno.app.R
import com.blankj.utilcode.util.ColorUtils

open class TouchableSpan(private val onSpanClick: (widget: View) -> Unit) : ClickableSpan() {
    @ColorInt
    private var mNormalTextColor = 0

    @ColorInt
    private var mPressedTextColor = 0

    @ColorInt
    private var mPressedBackgroundColor = 0

    @ColorInt
    private var mNormalBackgroundColor = 0
    private var mIsNeedUnderline = false
    private var mIsPressed = false

    open fun getNormalBackgroundColor(): Int {
        return mNormalBackgroundColor
    }

    open fun getNormalTextColor(): Int {
        return mNormalTextColor
    }

    open fun getPressedBackgroundColor(): Int {
        return mPressedBackgroundColor
    }

    open fun getPressedTextColor(): Int {
        return mPressedTextColor
    }

    open fun isNeedUnderline(): Boolean {
        return mIsNeedUnderline
    }

    open fun isPressed(): Boolean {
        return mIsPressed
    }

    open fun setIsNeedUnderline(isNeedUnderline: Boolean) {
        mIsNeedUnderline = isNeedUnderline
    }

    open fun setNormalBackgroundColor(normalTextColor: Int) {
        mNormalBackgroundColor = normalTextColor
    }

    open fun setNormalTextColor(normalTextColor: Int) {
        mNormalTextColor = normalTextColor
    }

    open fun setPressed(isSelected: Boolean) {
        mIsPressed = isSelected
    }

    fun setPressedBackgroundColor(@ColorInt color: Int) {
        mPressedBackgroundColor = color
    }

    open fun setPressedTextColor(pressedTextColor: Int) {
        mPressedTextColor = pressedTextColor
    }

    /**
     * This skips clicks that arrive after the view has left its window.
     */
    override fun onClick(widget: View) {
        if (ViewCompat.isAttachedToWindow(widget)) onSpanClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // A 0 color is seeded once from the current paint and kept from then on. For example, if
        // mNormalTextColor is 0 and ds.color is black, black is stored, and later draws use black
        // even if the paint's color changes.
        if (mPressedTextColor == 0) mPressedTextColor = ds.color
        if (mNormalTextColor == 0) mNormalTextColor = ds.color
        if (mPressedBackgroundColor == 0) mPressedBackgroundColor = ds.bgColor
        if (mNormalBackgroundColor == 0) mNormalBackgroundColor = ds.bgColor
        ds.color = if (mIsPressed) mPressedTextColor else mNormalTextColor
        ds.bgColor = if (mIsPressed) mPressedBackgroundColor else mNormalBackgroundColor
        ds.isUnderlineText = mIsNeedUnderline
    }
}

/**
 * The start and end lambdas run once for each setSpan call, so each runs twice and must return the
 * same indices against the builder both times.
 */
inline fun SpannableStringBuilder.clickableSpan(
    crossinline start: SpannableStringBuilder.() -> Int,
    crossinline end: SpannableStringBuilder.() -> Int,
    noinline block: (view: View) -> Unit,
    noinline builder: (TouchableSpan.() -> Unit)? = null
): SpannableStringBuilder {
    val span = TouchableSpan(block)
    // The configuration lambda runs before the span is attached, so its colors and underline
    // setting apply from the first draw.
    builder?.invoke(span)
    setSpan(span, start(), end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.blue_2a9ff8)), start(), end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
