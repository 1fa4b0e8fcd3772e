/*
 * Feeds image cells to a nine-grid layout, where each cell is an ImageView that loads the string
 * at the same index of the list through GlideUtil.
 */
package com.melbeno.app.ui.device.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.ui.view.nineGridLayout.NineBaseAdapter
import com.melbeno.app.utils.GlideUtil

class NineGridAdapter(list: List<String>) : NineBaseAdapter<String>(list) {
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        // A passed-in ImageView is reused. Anything else, null included, is replaced by a new view
        // that fills its parent, has a transparent background and uses FIT_XY, so images stretch
        // to the cell.
        val imageView = if (view != null && view is ImageView) {
            view
        } else {
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                setBackgroundColor(
                    ContextCompat.getColor(
                        parent.context, android.R.color.transparent
                    )
                )
                scaleType = ImageView.ScaleType.FIT_XY
            }

        }
        GlideUtil.loadCache(
            parent.context, list[i], imageView, errorResId = R.mipmap.img_error
        )
        return imageView
    }
}
