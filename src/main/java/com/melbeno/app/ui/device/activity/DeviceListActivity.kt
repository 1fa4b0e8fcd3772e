/*
 * Shows a paged device list: the presenter loads each page, and the activity replaces or appends
 * the adapter data depending on whether the page is the first. Pull-to-refresh clears the
 * presenter's page info and reloads. Reaching the list end asks for another page. The presenter
 * reports back through loadMoreComplete, endLoadMore, refreshComplete and showEmptyView. Tapping a
 * row opens the detail screen with the row's id under "deviceId".
 */
package com.melbeno.app.ui.device.activity

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityDeviceListBinding
import com.melbeno.app.moudle.bean.device.DeviceListPageBean
import com.melbeno.app.ui.callback.OnItemClickObservable.Companion.itemClickListener
import com.melbeno.app.ui.device.adapter.DeviceListAdapter
import com.melbeno.app.ui.device.contract.DeviceListContract
import com.melbeno.app.ui.device.presenter.DeviceListPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 设备列表
 *
 * @Description: 设备列表
 */
@Route(path = "/jump/DeviceListActivity")
class DeviceListActivity : BaseActivity<DeviceListContract.View, DeviceListContract.Presenter>(), DeviceListContract.View {

    private lateinit var binding: ActivityDeviceListBinding

    /**
     * The empty view is attached at creation but disabled, so it appears only after showEmptyView
     * turns it on.
     */
    private val deviceListAdapter: DeviceListAdapter by lazy {
        DeviceListAdapter().apply {
            setEmptyView(EmptyView(viewContext))
            isUseEmpty(false)
        }
    }
    override fun getLayoutView(): View {
        binding = ViewBindingUtil.inflateBinding(ActivityDeviceListBinding::class.java, layoutInflater)
        return binding.root
    }

    /**
     * Relies on the adapter wrapping the EmptyView as the first child of a FrameLayout; both casts
     * throw if that structure differs.
     */
    private fun getEmptyView(): EmptyView { return (deviceListAdapter.emptyView as FrameLayout).getChildAt(0) as EmptyView }

    override fun initData() {
        presenter?.loaderDeviceList()
    }

    override fun initListener() {
        super.initListener()

        binding.btnBack.setOnClickListener { backActivity() }
        binding.smartRefreshLayout.setOnRefreshListener {
            // Page info is cleared before loading so that the refresh starts from the presenter's
            // reset paging state.
            presenter?.clearPageInfo()
            presenter?.loaderDeviceList()
        }

        deviceListAdapter .setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                presenter?.loaderDeviceList()
            },
            binding.recyclerDeviceList
        )
        // it is the tapped position; a null item is ignored.
        deviceListAdapter.itemClickListener {
            val deviceListBean = deviceListAdapter.getItem(it)
            deviceListBean?.apply {
                // The "deviceId" key matches what DeviceDetailActivity reads from its bundle.
                gotoActivity("/jump/DeviceDetailActivity", bundleOf("deviceId" to id))
            }
        }


    }

    override fun endLoadMore() {
        // Passing true hides the end-of-list footer instead of showing it.
        deviceListAdapter.loadMoreEnd(true)
    }

    override fun loadMoreComplete() {
        deviceListAdapter.loadMoreComplete()
    }

    override fun refreshComplete() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun loaderDeviceListSuccess(dataList: MutableList<DeviceListPageBean.DeviceListBean>, isFirstPage: Boolean) {
        // For example, a refresh delivers the first page and replaces the rows, while each later
        // page is appended after the rows already loaded.
        if (isFirstPage)
            deviceListAdapter.setNewData(dataList)
        else
            deviceListAdapter.addData(dataList)
    }

    override fun initView() {
        binding.recyclerDeviceList.apply {
            adapter = deviceListAdapter
            layoutManager = LinearLayoutManager(viewContext)
            addItemDecoration(ViewUtils.horizontalDivider(viewContext, 4.0f,R.color.gray_EEEEEE))
        }
    }

    /**
     * The prompt is set and the empty view enabled before the data is cleared with null, so the
     * cleared list shows the prompt.
     */
    override fun showEmptyView() {
        getEmptyView().nullDataPromptLayout()
        deviceListAdapter.isUseEmpty(true)
        deviceListAdapter.setNewData(null)
    }

    override fun createPresenter(): DeviceListContract.Presenter { return DeviceListPresenter() }
}
