/*
 * Shows the extra fields of one device in a two-column grid. The device detail travels in the
 * arguments under "device_detail". initView wires the RecyclerView, reads that detail and hands it
 * to the presenter with the value 3. The presenter returns display rows through loaderDataSuccess.
 * loadData requests nothing, so the grid fills only from the detail passed in at creation.
 */
package com.melbeno.app.ui.device.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentDeviceOtherInfoBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.ui.device.adapter.DeviceOtherInfoAdapter
import com.melbeno.app.ui.device.contract.DeviceInfoContract
import com.melbeno.app.ui.device.presenter.DeviceInfoPresenter
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils

class DeviceOtherInfoFragment : BaseFragment<DeviceInfoContract.View, DeviceInfoContract.Presenter>(), DeviceInfoContract.View {

    override fun createPresenter(): DeviceInfoContract.Presenter = DeviceInfoPresenter()

    override fun loadData() {

    }


    private val infoAdapter: DeviceOtherInfoAdapter by lazy {
        DeviceOtherInfoAdapter()
    }

    override fun getLayoutView(inflater: LayoutInflater,
                               container: ViewGroup?): View =
            ViewBindingUtil.inflateBindingWithParent(FragmentDeviceOtherInfoBinding::class.java, inflater, container, false)
                    .run {
                        binding = this
                        root
                    }

    private lateinit var binding: FragmentDeviceOtherInfoBinding

    override fun initView() {
        binding.recyclerView.run {
            adapter = infoAdapter
            layoutManager = ViewUtils.gridLayoutManager(viewContext,2)

        }

        // Without arguments, or without the key, nothing is sent to the presenter and the grid
        // stays empty.
        val deviceBean = arguments?.getSerializable("device_detail")

        // The cast relies on the stored value being a DeviceDetailBean, which is what newInstance
        // puts under this key.
        deviceBean?.let { presenter?.convertDataBeDisplay(it as DeviceDetailBean, 3) }
    }

    override fun loaderDataSuccess(data: List<ValueBean>) {
        // Each call replaces the grid's rows with the presenter's converted values.
        infoAdapter.setNewData(data)
    }


    companion object {
        fun newInstance(detailBean: DeviceDetailBean) = DeviceOtherInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable("device_detail", detailBean)
            }
        }
    }



}
