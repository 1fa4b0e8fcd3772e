/*
 * Shows a device's repair history as three tabs over a ViewPager2, with each page's content
 * supplied by DeviceRepairHistoryPagerAdapter. The activity itself only fetches the per-tab totals
 * and writes them into the tab labels, replacing the initial titles. The list callbacks from the
 * contract do nothing here. It is registered on EventBus from initView until onDestroy, and a
 * RefreshDeviceRepairListEvent with isRefresh set fetches the totals again.
 */
package com.melbeno.app.ui.device.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityDeviceRepairHistoryListBinding
import com.melbeno.app.moudle.bean.device.QueryRepairEquipmentBean
import com.melbeno.app.moudle.event.RefreshDeviceRepairListEvent
import com.melbeno.app.ui.device.adapter.DeviceRepairHistoryPagerAdapter
import com.melbeno.app.ui.device.contract.DeviceRepairHistoryListContract
import com.melbeno.app.ui.device.presenter.DeviceRepairHistoryListPresenter
import com.melbeno.app.utils.ViewBindingUtils
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/jump/DeviceWarrantyHistoryListActivity")
class DeviceRepairHistoryListActivity :
    BaseActivity<DeviceRepairHistoryListContract.View, DeviceRepairHistoryListContract.Presenter>(),
    DeviceRepairHistoryListContract.View {

    private val binding by lazy {
        ViewBindingUtils.inflate(ActivityDeviceRepairHistoryListBinding::class.java, layoutInflater)
    }

    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * These are the initial labels, one per page; the mediator picks each one by pager position.
     */
    private var tabInfoTitles = mutableListOf("待维修", "待验收", "已完成")

    private val pagerAdapter by lazy { DeviceRepairHistoryPagerAdapter(this) }


    override fun getLayoutView(): View {return binding.root}

    override fun initData() {
        presenter?.loaderWarrantyHistoryTotal(false)
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        binding.btnBack.setOnClickListener { backActivity() }

        binding.vpHistoryList.apply {
            // Swiping is disabled, so pages change only by selecting a tab.
            isUserInputEnabled = false
            adapter = pagerAdapter
            // Keeps all three pages alive, so switching tabs does not rebuild them.
            offscreenPageLimit = 3
        }
        tabLayoutMediator = TabLayoutMediator(binding.tabLayoutType, binding.vpHistoryList) { tab, position ->
            tab.text = tabInfoTitles[position]
        }
        // The fragments are created before attach, so the mediator sees the full page count when
        // it builds the tabs.
        pagerAdapter.initFragment()
        tabLayoutMediator.attach()
    }


    override fun createPresenter(): DeviceRepairHistoryListContract.Presenter {return DeviceRepairHistoryListPresenter()}

    override fun showNullEmptyView() {}

    override fun showErrorView() {}

    override fun loaderRepairHistorySuccess(dataList: MutableList<QueryRepairEquipmentBean>, isFirstPage: Boolean) {}

    override fun loaderTotalSuccess(totalStrList: MutableList<String>, isRefresh: Boolean) {
        // The loop indexes totalStrList once per tab, so the list needs at least as many entries
        // as there are tabs.
        for (i in 0 until binding.tabLayoutType.tabCount) {
            binding.tabLayoutType.getTabAt(i)?.text = totalStrList[i]
        }
    }

    override fun refreshComplete() {}

    override fun loadMoreComplete() {}

    override fun endLoadMore() {}

    override fun searchNull() {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshDeviceRepairListEvent) {
        // Only events with isRefresh true trigger a reload, and that flag is passed on to the
        // presenter.
        if (event.isRefresh) {
            presenter?.loaderWarrantyHistoryTotal(event.isRefresh)
        }
    }


}
