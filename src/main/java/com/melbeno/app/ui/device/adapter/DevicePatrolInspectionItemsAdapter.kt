/*
 * Lists a patrol task's inspection items and picks a row kind for each: one with yes and no
 * buttons, a text input row, or a read-only row. When canEdit is false every item gets the
 * read-only type; otherwise overhaulUnitEn decides. A yes or no tap toggles overhaulResult,
 * rebinds that row with a payload, and calls the listener set through onItemOperationListener. The
 * input provider reports to that same listener.
 */
package com.melbeno.app.ui.device.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.util.forEach
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean
import com.melbeno.app.ui.device.adapter.provider.DevicePatrolInspectionItemsDisplayProvider
import com.melbeno.app.ui.device.adapter.provider.DevicePatrolInspectionItemsInputProvider
import com.melbeno.app.ui.device.adapter.provider.DevicePatrolInspectionItemsSelectedProvider
import com.melbeno.app.ui.device.adapter.provider.PatrolInspectionItemType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import java.lang.ref.WeakReference

class DevicePatrolInspectionItemsAdapter :
    MultipleItemRvAdapter<PatrolInspectionItemsBean, BaseViewHolder>(mutableListOf<PatrolInspectionItemsBean>()) {

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }

    init {
        // finishInitialize runs registerItemProvider, which registers the providers and the child
        // click handler; onItemOperationListener relies on those providers already being present.
        finishInitialize()
    }

    /**
     * The value is read on every getViewType call, so it decides the row type at bind time; Java
     * callers reach the getter as isCanEdit.
     */
    @get:JvmName("isCanEdit")
    var canEdit: Boolean = true
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
        }
        get() {
            return field
        }

    private var onItemOperationListener: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)? =
        null

    // Toggles the result: tapping the already selected button clears it
    private fun changeState(data: PatrolInspectionItemsBean, tv: TextView) {
        // The button's displayed text is the stored value. For example, if the result is T and the
        // user taps the other button, T is replaced with that button's text.
        val currentState = tv.text.toString()
        if (data.overhaulResult != currentState) {
            data.overhaulResult = currentState
        } else {
            data.overhaulResult = ""
        }

    }

    fun onItemOperationListener(listener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
        this.onItemOperationListener = listener
        // The wrapper reads the field only when it fires, so a later call that replaces the
        // listener takes effect. Only the input provider is wired here; the yes and no buttons
        // report through the child click handler instead.
        mProviderDelegate.itemProviders.forEach { _, provider ->
            if (provider is DevicePatrolInspectionItemsInputProvider) {
                provider.setOnItemOperationListener { view, position ->
                    onItemOperationListener?.invoke(this@DevicePatrolInspectionItemsAdapter, view, position)
                }
            }
        }
    }

    override fun getViewType(t: PatrolInspectionItemsBean): Int {
        // With canEdit true, overhaulUnitEn 1 gives WHETHER and any other value gives INPUT; with
        // canEdit false, overhaulUnitEn is ignored.
        return if (canEdit) {
            if (t.overhaulUnitEn == 1) {
                PatrolInspectionItemType.WHETHER
            } else {
                PatrolInspectionItemType.INPUT
            }
        } else {
            PatrolInspectionItemType.DISPLAY
        }
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(DevicePatrolInspectionItemsSelectedProvider())
        mProviderDelegate.registerProvider(DevicePatrolInspectionItemsDisplayProvider())
        mProviderDelegate.registerProvider(DevicePatrolInspectionItemsInputProvider())

        setOnItemChildClickListener { adapter, view, position ->
            val patrolInspectionItemInfoBean = adapter.getItem(position)
            if (patrolInspectionItemInfoBean is PatrolInspectionItemsBean) {
                if (view.id == R.id.btn_yes) {
                    changeState(patrolInspectionItemInfoBean, view as TextView)
                    // The payload lets the row rebind partially. headerLayoutCount is added
                    // because notify positions include header rows: data position 3 with one
                    // header is adapter position 4.
                    notifyItemChanged(
                        position + adapter.headerLayoutCount,
                        EXPAND_COLLAPSE_PAYLOAD
                    )
                    onItemOperationListener?.invoke(adapter, view, position)
                } else if (view.id == R.id.btn_no) {
                    changeState(patrolInspectionItemInfoBean, view as TextView)
                    notifyItemChanged(
                        position + adapter.headerLayoutCount,
                        EXPAND_COLLAPSE_PAYLOAD
                    )
                    onItemOperationListener?.invoke(adapter, view, position)
                }
            }
        }
    }

    abstract class BaseViewProvider :
        BaseItemProvider<PatrolInspectionItemsBean, BaseViewHolder>() {
        /**
         * The adapter is held weakly so a provider does not keep it alive; the adapter getter
         * returns null before setAdapter is called or once the adapter has been collected.
         */
        private var weakAdapter: WeakReference<MultipleItemRvAdapter<PatrolInspectionItemsBean, BaseViewHolder>>? =
            null

        open val adapter: MultipleItemRvAdapter<PatrolInspectionItemsBean, BaseViewHolder>?
            get() = weakAdapter?.get()

        internal fun setAdapter(adapter: MultipleItemRvAdapter<PatrolInspectionItemsBean, BaseViewHolder>) {
            weakAdapter = WeakReference(adapter)
        }
    }
}
