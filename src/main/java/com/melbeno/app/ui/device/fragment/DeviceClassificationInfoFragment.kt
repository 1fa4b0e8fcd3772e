/*
 * Shows the classification information of one device from a DeviceDetailBean passed in the
 * fragment arguments. newInstance stores the bean, and initView reads it back, fills three text
 * fields from display strings already on the bean, then asks the presenter to build rows with type
 * 2. Rows arriving through loaderDataSuccess replace the adapter contents. It uses the same
 * presenter and adapter classes as DeviceBasicInfoFragment.
 */
package com.melbeno.app.ui.device.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melbeno.app.R
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDeviceClassificationInfoBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.ui.device.adapter.DeviceInfoAdapter
import com.melbeno.app.ui.device.contract.DeviceInfoContract
import com.melbeno.app.ui.device.presenter.DeviceInfoPresenter
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils

/**
 * 分类信息
 */
class DeviceClassificationInfoFragment : BaseFragment<DeviceInfoContract.View, DeviceInfoContract.Presenter>(),
    DeviceInfoContract.View {

    /**
     * Assigned in getLayoutView before initView runs; initView relies on it being set.
     */
    private lateinit var binding: FragmentDeviceClassificationInfoBinding
    /**
     * Lazily created, then reused for every later call to loaderDataSuccess.
     */
    private val infoAdapter: DeviceInfoAdapter by lazy { DeviceInfoAdapter() }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtil.inflateBindingWithParent(
            FragmentDeviceClassificationInfoBinding::class.java, inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.recyclerInfo.apply {
            adapter = infoAdapter
            layoutManager = ViewUtils.linearLayoutManager(viewContext)
            // Same 0.5 gray_D9D9D9 divider setup as the basic-info screen, so both tabs look
            // alike.
            addItemDecoration(ViewUtils.horizontalDivider(viewContext, 0.5f, R.color.gray_D9D9D9))
        }

        // The key has to match newInstance; if arguments or the value are missing, nothing is
        // filled and no rows are requested.
        arguments?.getSerializable("device_detail")?.let {
            // The cast relies on newInstance having stored a DeviceDetailBean under this key.
            val deviceInfo = it as DeviceDetailBean
            binding.tvDeviceName.text = deviceInfo.equipmentSortCn
            binding.tvDeviceType.text = deviceInfo.medicalEquipmentCn
            // The text is taken from the bean's ready-made string instead of being derived here
            // from a flag.
            binding.tvDeviceOperation.text = deviceInfo.isMaintainEquipmentStr
            // Type 2 selects the classification rows, while the basic-info fragment passes 1.
            presenter?.convertDataBeDisplay(deviceInfo, 2)
        }
    }

    /**
     * Intentionally empty: the fragment loads nothing itself and relies on the arguments.
     */
    override fun loadData() {

    }

    override fun loaderDataSuccess(data: List<ValueBean>) {
        // The new row list replaces any earlier one in the adapter.
        infoAdapter.setNewData(data)
    }

    override fun createPresenter(): DeviceInfoContract.Presenter {
        return DeviceInfoPresenter()
    }

    companion object {
        /**
         * Builds the fragment with the bean placed in its arguments, which initView later reads
         * back.
         */
        fun newInstance(detailBean: DeviceDetailBean) = DeviceClassificationInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable("device_detail", detailBean)
            }
        }
    }
}
