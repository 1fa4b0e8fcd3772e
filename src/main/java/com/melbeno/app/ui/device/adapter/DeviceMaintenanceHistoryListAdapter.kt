/*
 * Shows maintenance history as title and time rows through two item providers, taking each row's
 * view type directly from the item's own itemType.
 */
package com.melbeno.app.ui.device.adapter

import androidx.core.util.forEach
import com.melbeno.app.ui.device.adapter.provider.DeviceMaintenanceHistoryTimeProvider
import com.melbeno.app.ui.device.adapter.provider.DeviceMaintenanceHistoryTitleProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

class DeviceMaintenanceHistoryListAdapter :
    MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf<MultiItemEntity>()) {
    override fun getViewType(t: MultiItemEntity): Int {
        // The itemType an entity reports must be one that a registered provider declares.
        return t.itemType
    }

    init {
        finishInitialize()
    }

    override fun setNewData(data: MutableList<MultiItemEntity>?) {
        // Providers hold their own data reference; keep it in sync with the adapter
        mProviderDelegate.itemProviders.forEach { _, provider ->
            provider.mData = data
        }
        // Providers get the new list before super refreshes, so rows bound during that refresh
        // read the new data; a null list is passed to them unchanged.
        super.setNewData(data)
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(DeviceMaintenanceHistoryTitleProvider())
        mProviderDelegate.registerProvider(DeviceMaintenanceHistoryTimeProvider())
    }
}
