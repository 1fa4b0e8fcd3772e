/*
 * Shows the basic information of one device from a DeviceDetailBean passed in the fragment
 * arguments. newInstance stores the bean, and initView reads it back, fills the title and scrap
 * marker, then asks the presenter to build rows with type 1. Rows arriving through
 * loaderDataSuccess replace the adapter contents. No network load happens here.
 */
package com.melbeno.app.ui.device.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melbeno.app.R
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDeviceInfoBinding
import com.melbeno.app.isVisible
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.ui.device.adapter.DeviceInfoAdapter
import com.melbeno.app.ui.device.contract.DeviceInfoContract
import com.melbeno.app.ui.device.presenter.DeviceInfoPresenter
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils

/**
 * 基本信息
 */
class DeviceBasicInfoFragment : BaseFragment<DeviceInfoContract.View, DeviceInfoContract.Presenter>(),
    DeviceInfoContract.View {

    /**
     * Set in getLayoutView, which runs before initView, so every later use of binding finds it
     * assigned.
     */
    private lateinit var binding: FragmentDeviceInfoBinding
    /**
     * Created on first use, so one adapter instance stays attached to the list for the fragment's
     * lifetime.
     */
    private val infoAdapter: DeviceInfoAdapter by lazy { DeviceInfoAdapter() }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtil.inflateBindingWithParent(FragmentDeviceInfoBinding::class.java, inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.recyclerInfo.apply {
            adapter = infoAdapter
            layoutManager = ViewUtils.linearLayoutManager(viewContext)
            // Adds a 0.5 thin horizontal divider between rows in gray_D9D9D9.
            addItemDecoration(ViewUtils.horizontalDivider(viewContext, 0.5f, R.color.gray_D9D9D9))
        }

        // The key must match the one newInstance writes; with no arguments or no value, the title
        // stays unset and no rows are requested.
        arguments?.getSerializable("device_detail")?.let {
            // The cast assumes the stored value is a DeviceDetailBean, which newInstance
            // guarantees.
            val deviceInfo = it as DeviceDetailBean
            // Joins brand, name and model with single spaces; for example "A", "B", "C" becomes "A
            // B C".
            binding.tvDeviceName.text = "${deviceInfo.equipmentBrand} ${deviceInfo.equipmentName} ${deviceInfo.equipmentModel}"
            // ivScrap is shown only when equipmentState is exactly 1; any other value hides it.
            binding.ivScrap.isVisible(deviceInfo.equipmentState == 1)
            // Type 1 picks the basic-info rows; the classification fragment passes 2 for the same
            // bean.
            presenter?.convertDataBeDisplay(deviceInfo, 1)
        }
    }

    /**
     * Empty because all content comes from arguments in initView.
     */
    override fun loadData() {

    }

    override fun loaderDataSuccess(data: List<ValueBean>) {
        // setNewData replaces the whole list rather than appending to it.
        infoAdapter.setNewData(data)
    }

    override fun createPresenter(): DeviceInfoContract.Presenter {
        return DeviceInfoPresenter()
    }

    companion object {
        /**
         * Used to create this fragment so the bean travels in the arguments Bundle under
         * "device_detail".
         */
        fun newInstance(detailBean: DeviceDetailBean) = DeviceBasicInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable("device_detail", detailBean)
            }
        }
    }
}
