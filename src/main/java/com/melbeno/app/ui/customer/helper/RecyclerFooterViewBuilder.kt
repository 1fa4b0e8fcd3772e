/*
 * Builds a "show more" footer for a list. isLoadMore decides both how the footer looks and whether
 * a tap reaches the caller's callback. It starts true, so taps pass through until
 * setVisible(false) is called.
 */
package com.melbeno.app.ui.customer.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melbeno.app.R
import com.melbeno.app.databinding.LayoutShowMoreBinding
import com.melbeno.app.gone
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.visible

 class RecyclerFooterViewBuilder(layoutInflater: LayoutInflater) {
    private val moreBinding = LayoutShowMoreBinding.inflate(layoutInflater)
    private var context: Context = moreBinding.root.context
    val root: View
        get() = moreBinding.root
    private var isLoadMore: Boolean = true

    /**
     * Each call replaces the previous click listener. The flag is read at click time, so later
     * setVisible calls take effect without registering the listener again.
     */
    fun operationListener(callback: () -> Unit) {
        moreBinding.rootContainer.setOnClickListener {
            if (isLoadMore) {
                callback()
            }
        }
    }

    /**
     * Passing false hides the arrow, shows the completed text and makes further taps do nothing.
     */
    fun setVisible(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        if (isLoadMore) {
            moreBinding.imageMore.visible()
            moreBinding.tvMore.text = ResourceUtils.getString(context, R.string.load_three_more_data)
        } else {
            moreBinding.imageMore.gone()
            moreBinding.tvMore.text = ResourceUtils.getString(context, R.string.data_load_completed)
        }
    }
}
