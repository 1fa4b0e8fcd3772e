/*
 * Shows an image and a title as a placeholder for empty, filtered or searched pages. Each
 * constructor inflates view_empty into this frame and makes links in the title clickable. The
 * preset methods pass a mipmap and a string to setEmptyContent. That method hides each part that
 * has no content, and hides the whole view when both parts are missing.
 */
package com.melbeno.app.ui.view

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.melbeno.app.R
import com.melbeno.app.utils.ResourceUtils

/**
 * Description : 页面空显示布局
 */

class EmptyView : FrameLayout {
    private val emptyImage: ImageView
    private val emptyTitle: TextView

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.view_empty, this)
        emptyImage = findViewById(R.id.empty_image)
        emptyTitle = findViewById(R.id.empty_title)
        // LinkMovementMethod lets link spans in the title receive taps.
        emptyTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(getContext(), R.layout.view_empty, this)
        emptyImage = findViewById(R.id.empty_image)
        emptyTitle = findViewById(R.id.empty_title)
        emptyTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.view_empty, this)
        emptyImage = findViewById(R.id.empty_image)
        emptyTitle = findViewById(R.id.empty_title)
        emptyTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    //隐藏
    fun hide() {
        // Only setEmptyContent makes the view visible again; setEmptyText does not.
        visibility = View.GONE
    }

    //暂无数据展示布局
    fun nullDataPromptLayout() {
        setEmptyContent(
            R.mipmap.icon_no_updata,
            ResourceUtils.getString(context, R.string.no_data)
        )

    }

    //筛选暂无数据展示布局
    fun screenNullDataPromptLayout() {
        setEmptyContent(
            R.mipmap.search_result,
            ResourceUtils.getString(context, R.string.screen_no_results)
        )
    }

    //搜索暂无数据展示布局
    fun searchNullDataPromptLayout() {
        setEmptyContent(
            R.mipmap.search_result,
            ResourceUtils.getString(context, R.string.searchNoResults)
        )
    }

    /**
     * 设置页面内容
     */
    fun setEmptyContent(@DrawableRes resId: Int, title: CharSequence?) {
        emptyImage.setImageResource(resId)
        // A resId of 0 means no image, so the image view is hidden.
        emptyImage.visibility = if (resId == 0) View.GONE else View.VISIBLE

        emptyTitle.text = title
        emptyTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE

        // The view stays visible if either the image or the title has content.
        visibility =
            if (resId == 0 && TextUtils.isEmpty(title)) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Changes only the title and its visibility, leaving the image and the view's visibility as
     * they were; an empty string hides the title.
     */
    fun setEmptyText(content: String) {
        emptyTitle.text = content
        emptyTitle.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
    }
}
