/*
 * Lists ReceptionBean items of mixed kinds, each drawn by the registered provider whose view type
 * equals the item's itemType. Edit mode is one flag. It is handed to five providers at
 * registration, and setCanEdit later pushes a new value into every registered provider extending
 * BaseViewProvider, then redraws the list.
 */
package com.melbeno.app.ui.task.adapter

import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.task.provider.ReceptionEditProvider
import com.melbeno.app.ui.task.provider.ReceptionMultipleSelectProvider
import com.melbeno.app.ui.task.provider.ReceptionPureDisplayProvider
import com.melbeno.app.ui.task.provider.ReceptionSelectMultiEditProvider
import com.melbeno.app.ui.task.provider.ReceptionSelectProvider
import com.melbeno.app.ui.task.provider.ReceptionSelectSingleEditProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import java.util.ConcurrentModificationException

class SelectEditListAdapter(private var canEdit: Boolean = false) : MultipleItemRvAdapter<ReceptionBean, BaseViewHolder>(
    ArrayList()
) {

    init {
        // finishInitialize makes the base class run registerItemProvider. canEdit is already
        // assigned from the constructor by then, so the providers receive the initial mode.
        finishInitialize()
    }

    fun isCanEdit(): Boolean = canEdit

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ReceptionSelectProvider(canEdit))
        mProviderDelegate.registerProvider(ReceptionEditProvider(canEdit))
        mProviderDelegate.registerProvider(ReceptionSelectMultiEditProvider(canEdit))
        mProviderDelegate.registerProvider(ReceptionSelectSingleEditProvider(canEdit))
        mProviderDelegate.registerProvider(ReceptionMultipleSelectProvider(canEdit))
        // The display-only provider is built without the edit flag.
        mProviderDelegate.registerProvider(ReceptionPureDisplayProvider())
    }

    fun setCanEdit(isCanEdit: Boolean) {
        canEdit = isCanEdit
        val providerDelegate = mProviderDelegate.itemProviders
        val size = providerDelegate.size()
        if (size - 1 >= 0) {
            var i = 0
            // Walks the providers by index while their count matches the count taken at the start.
            // Once the last index is handled, the list is redrawn so bound rows pick up the new
            // mode.
            while (size == providerDelegate.size()) {
                providerDelegate.keyAt(i)
                val provider = providerDelegate.valueAt(i)
                if (provider is BaseViewProvider) {
                    provider.setCanEdit(canEdit)
                }
                if (i == size - 1) {
                    notifyDataSetChanged()
                    return
                }
                i++
            }
            // 遍历期间提供者列表被修改
            throw ConcurrentModificationException()
        } else {
            // With no providers there is nothing to update, but the rows are still redrawn.
            notifyDataSetChanged()
        }
    }

    /**
     * Each item's itemType must equal the view type of one registered provider.
     */
    override fun getViewType(item: ReceptionBean) = item.itemType

    /**
     * Providers that should follow setCanEdit extend this class. setCanEdit skips any other
     * provider.
     */
    abstract class BaseViewProvider : BaseItemProvider<ReceptionBean, BaseViewHolder>() {
        abstract fun setCanEdit(isCanEdit: Boolean)
    }
}
