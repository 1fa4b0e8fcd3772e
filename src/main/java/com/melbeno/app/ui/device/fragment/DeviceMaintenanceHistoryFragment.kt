/*
 * Shows a device's maintenance history as a list. The factory stores the device id in the
 * arguments, loadData passes it to the presenter, and the presenter answers through either
 * loaderMaintenanceHistorySuccess or showEmptyView. The adapter is created lazily with its empty
 * view switched off. getLayoutView stores the binding that initView reads, so inflation must come
 * first or the lateinit access throws.
 */
package com.melbeno.app.ui.device.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDeviceInspectionItemsBinding
import com.melbeno.app.ui.device.adapter.DeviceMaintenanceHistoryListAdapter
import com.melbeno.app.ui.device.contract.DeviceMaintenanceHistoryContract
import com.melbeno.app.ui.device.presenter.DeviceMaintenanceHistoryPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ViewBindingUtil
import com.chad.library.adapter.base.entity.MultiItemEntity

class DeviceMaintenanceHistoryFragment :
        BaseFragment<DeviceMaintenanceHistoryContract.View, DeviceMaintenanceHistoryContract.Presenter>(),
        DeviceMaintenanceHistoryContract.View {

    private val historyListAdapter: DeviceMaintenanceHistoryListAdapter by lazy {
        DeviceMaintenanceHistoryListAdapter().apply {
            setEmptyView(EmptyView(viewContext).apply { nullDataPromptLayout() })
            // The empty view is attached but disabled, so nothing appears before the first
            // presenter answer. Only showEmptyView turns the placeholder on.
            isUseEmpty(false)
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View =
            ViewBindingUtil.inflateBindingWithParent(FragmentDeviceInspectionItemsBinding::class.java, inflater, container, false)
                    .run {
                        binding = this
                        root
                    }

    override fun initView() {
        binding.recycler.run {
            adapter = historyListAdapter

            layoutManager = LinearLayoutManager(viewContext)

        }
    }

    private lateinit var binding: FragmentDeviceInspectionItemsBinding
    override fun loadData() {
        // A missing arguments bundle and a missing "deviceId" key both reach the presenter as an
        // empty string, never as null.
        presenter?.loaderMaintenanceHistoryList(if (arguments != null) arguments!!.getString("deviceId")
                ?: "" else "")
    }

    override fun loaderMaintenanceHistorySuccess(resultList: List<MultiItemEntity>) {
        // Each success replaces the whole list with a mutable copy of the result rather than
        // appending to it.
        historyListAdapter.setNewData(resultList.toMutableList())
    }

    override fun showEmptyView() {
        // Enabling the empty view before clearing the data makes the adapter show the placeholder
        // instead of stale rows from an earlier load.
        historyListAdapter.isUseEmpty(true)
        historyListAdapter.setNewData(null)
    }


    override fun createPresenter(): DeviceMaintenanceHistoryContract.Presenter = DeviceMaintenanceHistoryPresenter()


    companion object {
        // The "deviceId" key must match the one read in loadData. Build the fragment through this
        // factory so the argument is always set.
        fun newInstance(equipmentId: String) = DeviceMaintenanceHistoryFragment().apply {
            arguments = Bundle().apply {
                putString("deviceId", equipmentId)
            }
        }
    }

}
