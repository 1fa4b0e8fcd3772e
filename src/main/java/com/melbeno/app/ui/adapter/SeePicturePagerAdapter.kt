/*
 * RecyclerView adapter for picture pages that keeps its own list of untyped items. It hands view
 * creation, view types and binding to an optional ILoader, falling back to a plain ImageView and
 * the default view type. Each page is sized to fill its parent, and a tap reports the holder's
 * position to the registered OnBannerClickListener.
 */
package com.melbeno.app.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

class SeePicturePagerAdapter : RecyclerView.Adapter<SeePicturePagerAdapter.PageViewHolder>() {

    private val mModels = mutableListOf<Any>()

    private var mLoader: ILoader<View>? = null

    override fun getItemCount(): Int {
        return mModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mLoader != null) {
            // A loader that returns null from getItemViewType keeps the default type.
            mLoader?.getItemViewType(position) ?: super.getItemViewType(position)
        } else super.getItemViewType(position)
    }

    fun setImageLoader(loader: ILoader<View>?) {
        this.mLoader = loader
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(models: List<Any>) {
        mModels.apply {
            clear()
            addAll(models)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val model = mModels[position]
        // Without a loader, nothing is drawn into the page.
        mLoader?.display(holder.itemShowView, model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view: View = mLoader?.createView(parent, viewType) ?: ImageView(parent.context)
        val pageViewHolder = PageViewHolder(view)
        view.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The listener is read at tap time, so a listener set after the pages exist still
            // receives clicks.
            setOnClickListener {
                mItemClickListener?.onItemClick(pageViewHolder.position)
            }
        }
        return pageViewHolder
    }

    private var mItemClickListener: OnBannerClickListener? = null
    fun setOnItemClickListener(listener: OnBannerClickListener?) {
        mItemClickListener = listener
    }

    interface OnBannerClickListener {
        fun onItemClick(position: Int)
    }

    interface ILoader<T : View> {
        fun display(targetView: T, content: Any, position: Int)
        /**
         * Both defaults return null, which makes the adapter use its own fallback.
         */
        fun createView(parent: ViewGroup, viewType: Int): T? = null
        fun getItemViewType(position: Int): Int? = null
    }

    class PageViewHolder(val itemShowView: View) : RecyclerView.ViewHolder(itemShowView)
}
