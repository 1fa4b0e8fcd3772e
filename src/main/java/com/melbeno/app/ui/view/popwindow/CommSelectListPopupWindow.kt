/*
 * Shows a centred popup that lists items through a caller-supplied BaseQuickAdapter, with an
 * optional title and cancel button. The nested Builder collects the title, adapter, listener, size
 * ratios and dismiss flags, and build() passes them to the private constructor. That constructor
 * fixes gravity, outside-dismiss and size limits before inflating the layout. onViewCreated then
 * binds the views and wires both the cancel button and the adapter's item clicks to the
 * OnSelectedListener.
 */
package com.melbeno.app.ui.view.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogCommSelectListBinding
import com.melbeno.app.gone
import com.melbeno.app.isVisible
import com.melbeno.app.utils.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper

class CommSelectListPopupWindow<T, VH : BaseViewHolder> private constructor(
    context: Context,
    private val title: String,
    private val selectedAdapter: BaseQuickAdapter<T, VH>,
    private val onSelectedListener: OnSelectedListener<T>?,
    maxWidthRatio: Float,
    maxHeightRatio: Float,
    outSideDismiss: Boolean,
    private val isShowCloseButton: Boolean
) : BasePopupWindow(context) {
    /**
     * Assigned in onViewCreated; reading it before the content view is bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCommSelectListBinding

    init {
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(outSideDismiss)
        // A ratio of zero or less, which is the Builder default, leaves the popup without a limit;
        // for example 0.8 of a 1080-pixel window width gives a maximum of 864 pixels.
        if (maxWidthRatio > 0) {
            setMaxWidth((ScreenUtil.getWindowWidth(context) * maxWidthRatio).toInt())
        }
        if (maxHeightRatio > 0) {
            setMaxHeight((ScreenUtil.getWindowHeight(context) * maxHeightRatio).toInt())
        }
        // The layout is set last, after gravity, outside-dismiss and size limits are configured.
        setContentView(R.layout.dialog_comm_select_list)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withScale(razerdp.util.animation.ScaleConfig.CENTER).toShow()
    }

    override fun onViewCreated(contentView: View) {
        this.binding = DialogCommSelectListBinding.bind(contentView)
        binding.tvTitle.text = title
        // An empty title hides the title view instead of leaving a blank row.
        if (title.isEmpty()) {
            binding.tvTitle.gone()
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(context)
        binding.recyclerList.adapter = selectedAdapter
        // onClose runs only for the cancel button, not for outside taps or for dismissals
        // triggered by an item selection.
        binding.btnCancel.setOnClickListener {
            this.dismiss()
            onSelectedListener?.onClose()
        }
        binding.btnCancel.isVisible(isShowCloseButton)
        // This replaces any item click listener already set on the adapter. A null item is
        // skipped, and the popup stays open when no listener is set or onSelected returns false.
        selectedAdapter.setOnItemClickListener { adapter, view, i ->
            selectedAdapter.getItem(i)?.let {
                val isDismiss = onSelectedListener?.onSelected(it, i) ?: false
                if (isDismiss) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Replaces the adapter's data and can be called after build(); it returns the popup so calls
     * can be chained.
     */
    fun setNewData(data: List<T>): CommSelectListPopupWindow<T, VH> {
        selectedAdapter.setNewData(data)
        return this
    }

    class Builder<T, VH : BaseViewHolder> {
        private var title = ""
        /**
         * Has no default, so adapter() must be called before build() or build throws.
         */
        private lateinit var mAdapter: BaseQuickAdapter<T, VH>
        private var onSelectedListener: OnSelectedListener<T>? = null
        /**
         * Zero means no size limit is applied, since the constructor only acts on positive ratios.
         */
        private var maxWidthRatio = 0f
        private var maxHeightRatio = 0f
        private var outSideDismiss = false
        private var isShowCloseButton = true

        fun title(title: String): Builder<T, VH> {
            this.title = title
            return this
        }

        fun adapter(recyclerAdapter: BaseQuickAdapter<T, VH>): Builder<T, VH> {
            this.mAdapter = recyclerAdapter
            return this
        }

        fun setShowClose(isShow: Boolean): Builder<T, VH> {
            this.isShowCloseButton = isShow
            return this
        }

        fun setOnSelectedItemListener(listener: OnSelectedListener<T>): Builder<T, VH> {
            this.onSelectedListener = listener
            return this
        }

        fun maxWithRadio(ratio: Float): Builder<T, VH> {
            this.maxWidthRatio = ratio
            return this
        }

        fun maxHeightRatio(ratio: Float): Builder<T, VH> {
            this.maxHeightRatio = ratio
            return this
        }

        fun setOutSideDismiss(isDismiss: Boolean): Builder<T, VH> {
            this.outSideDismiss = isDismiss
            return this
        }

        fun build(context: Context): CommSelectListPopupWindow<T, VH> {
            return CommSelectListPopupWindow(
                context,
                title,
                mAdapter,
                onSelectedListener,
                maxWidthRatio,
                maxHeightRatio,
                outSideDismiss,
                isShowCloseButton
            )
        }
    }

    /**
     * onSelected returns true to close the popup after a pick; onClose reports use of the cancel
     * button.
     */
    interface OnSelectedListener<T> {
        fun onSelected(data: T, position: Int): Boolean
        fun onClose()
    }

    companion object {
        @JvmStatic
        fun <T, VH : BaseViewHolder> builder(): Builder<T, VH> {
            return Builder()
        }
    }
}
