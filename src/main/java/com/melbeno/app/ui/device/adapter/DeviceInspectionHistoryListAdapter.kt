/*
 * Shows inspection history as title and content rows through two item providers. Each row's type
 * comes from its class, and setNewData hands the new list to every provider before the adapter
 * refreshes.
 */
package com.melbeno.app.ui.device.adapter

import androidx.core.util.forEach
import com.melbeno.app.moudle.bean.device.PatrolInspectionHistoryListBean
import com.melbeno.app.ui.device.adapter.provider.DeviceInspectionHistoryContentProvider
import com.melbeno.app.ui.device.adapter.provider.DeviceInspectionHistoryTitleProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter

class DeviceInspectionHistoryListAdapter :
    MultipleItemRvAdapter<Any, BaseViewHolder>(mutableListOf<Any>()) {

    init {
        // finishInitialize runs registerItemProvider, so the providers exist before any setNewData
        // call or binding reaches them.
        finishInitialize()
    }

    override fun getViewType(t: Any): Int {
        // A PatrolInspectionHistoryListBean maps to type 1 and any other object maps to 2; these
        // values must match the types the two providers declare.
        return when (t) {
            is PatrolInspectionHistoryListBean -> 1
            else -> 2
        }
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(DeviceInspectionHistoryTitleProvider())
        mProviderDelegate.registerProvider(DeviceInspectionHistoryContentProvider())
    }

    override fun setNewData(data: MutableList<Any>?) {
        // Providers hold their own data reference; keep it in sync with the adapter
        mProviderDelegate.itemProviders.forEach { _, provider ->
            provider.mData = data
        }
        super.setNewData(data)
    }

}
