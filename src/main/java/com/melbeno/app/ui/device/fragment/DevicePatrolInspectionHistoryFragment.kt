/*
 * Lists the inspection history of a device. newInstance stores the device id and the
 * "regularInspection" value in the arguments. loadData forwards both to the presenter, which
 * answers with loaderDataSuccess or showEmptyView. The adapter is built lazily with its empty view
 * disabled, so the placeholder appears only once the presenter reports no data. getLayoutView
 * assigns the binding that initView uses, so inflation must come first.
 */
package com.melbeno.app.ui.device.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDeviceInspectionItemsBinding
import com.melbeno.app.ui.device.adapter.DeviceInspectionHistoryListAdapter
import com.melbeno.app.ui.device.contract.DeviceInspectionItemsContract
import com.melbeno.app.ui.device.presenter.DeviceInspectionItemsPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ViewBindingUtil

class DevicePatrolInspectionHistoryFragment : BaseFragment<DeviceInspectionItemsContract.View, DeviceInspectionItemsContract.Presenter>(), DeviceInspectionItemsContract.View {

    private val inspectionItemsListAdapter: DeviceInspectionHistoryListAdapter by lazy {
        DeviceInspectionHistoryListAdapter().apply {
            setEmptyView(EmptyView(viewContext).apply { nullDataPromptLayout() })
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
            adapter = inspectionItemsListAdapter

            layoutManager = LinearLayoutManager(viewContext)

        }
    }

    private lateinit var binding: FragmentDeviceInspectionItemsBinding
    override fun loadData() {
        // With no arguments the presenter is never called. A missing key is passed through as
        // null, unlike the maintenance screen, which substitutes an empty string.
        arguments?.run {
            presenter?.loaderPageData(getString("deviceId"), getString("regularInspection"))
        }

    }

    override fun loaderDataSuccess(data: List<Any>) {
        // Replaces the adapter's contents with a mutable copy of the presenter's rows instead of
        // appending.
        inspectionItemsListAdapter.setNewData(data.toMutableList())
    }

    override fun showEmptyView() {
        // Turning the empty view on before clearing the data makes the adapter show the
        // placeholder rather than leftover rows.
        inspectionItemsListAdapter.isUseEmpty(true)
        inspectionItemsListAdapter.setNewData(null)
    }


    override fun createPresenter(): DeviceInspectionItemsContract.Presenter = DeviceInspectionItemsPresenter()


    companion object {
        // The parameter order is regularInspection first, then the equipment id. This is the
        // reverse of the order in which loadData passes them to the presenter.
        fun newInstance(regularInspection: String, equipmentId: String) = DevicePatrolInspectionHistoryFragment().apply {
            arguments = Bundle().apply {
                putString("regularInspection", regularInspection)
                putString("deviceId",equipmentId
                )
            }
        }
    }

}
