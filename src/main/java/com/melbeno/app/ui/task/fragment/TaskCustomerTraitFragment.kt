/*
 * Shows a customer's trait labels as a two-column grid, with an edit button added as a footer once
 * data arrives. initData reads the customer and organization IDs from the arguments made by
 * newInstance. initView builds the adapter and divider and registers with EventBus. loadData asks
 * the presenter for the list, and the presenter answers through loaderTraitSuccess or
 * showEmptyView. A refresh event repeats that request until onDestroyView unregisters the
 * fragment.
 */
package com.melbeno.app.ui.task.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentInspectionResultBinding
import com.melbeno.app.databinding.LayoutEditBtnBinding
import com.melbeno.app.moudle.bean.task.FeatureLabelBean
import com.melbeno.app.moudle.event.CustomerTraitEvent
import com.melbeno.app.ui.task.adapter.TaskCustomerTraitAdapter
import com.melbeno.app.ui.task.contract.TaskCustomerTraitContract
import com.melbeno.app.ui.task.manager.TightRightDivider
import com.melbeno.app.ui.task.presenter.TaskCustomerTraitPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ViewBindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 客户特征
 */
class TaskCustomerTraitFragment : BaseFragment<TaskCustomerTraitContract.View, TaskCustomerTraitContract.Presenter>(),
    TaskCustomerTraitContract.View {

    private var customerId = ""
    private var organizationId = ""

    /**
     * Created in initView. showEmptyView or loaderTraitSuccess would throw on the lateinit access
     * if called before that.
     */
    private lateinit var mAdapter: TaskCustomerTraitAdapter

    private val emptyView: EmptyView by lazy {
        EmptyView(viewContext)
    }

    override fun loaderTraitSuccess(dataList: List<FeatureLabelBean>) {
        // Gives the index of the first item in the last data row. With 6 items the rows are
        // (0,1),(2,3),(4,5), giving 4. With 5 items the last row holds only 4, giving 4 again. An
        // empty list gives -2.
        tightRightDivider.setSpanPosition(if (dataList.size % 2 == 0) dataList.size - 2 else dataList.size - 1)
        mAdapter.setNewData(dataList)
        // Adds the footer only on the first successful load, so later refreshes replace the data
        // without stacking buttons.
        if (mAdapter.footerLayoutCount < 1) {
            mAdapter.addFooterView(editBtnBinding.root)
        }
    }

    private lateinit var tightRightDivider: TightRightDivider
    private lateinit var binding: FragmentInspectionResultBinding

    private lateinit var editBtnBinding: LayoutEditBtnBinding

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtil.inflateBindingWithParent(FragmentInspectionResultBinding::class.java, inflater, container, false) as FragmentInspectionResultBinding
        editBtnBinding = LayoutEditBtnBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initData() {
        arguments?.run {
            // The two-argument getString returns the default both when the key is missing and when
            // a null is stored, so a null organizationId from newInstance becomes an empty string.
            organizationId = getString("customerSelectOrganizationId", "")
            customerId = getString("customerId", "")
        }
    }

    override fun initListener() {
        editBtnBinding.btnEdit.setOnClickListener {
            gotoActivity("/jump/CustomerTraitEditActivity", bundleOf("customerId" to customerId, "customerSelectOrganizationId" to organizationId))
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        tightRightDivider = TightRightDivider(viewContext)

        mAdapter = TaskCustomerTraitAdapter().apply {
            setHeaderFooterEmpty(true, false)
            onAttachedToRecyclerView(binding.resultList)
            setSpanSizeLookup { gridLayoutManager, position ->
                if (position == mAdapter.itemCount - 1) {
                    gridLayoutManager.spanCount
                } else {
                    1
                }
            }
        }
        binding.resultList.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(tightRightDivider)
            adapter = mAdapter
        }
    }

    override fun showEmptyView() {
        emptyView.nullDataPromptLayout()
        mAdapter.setEmptyView(emptyView)
    }

    override fun loadData() {
        // Sends the IDs held at call time, which stay empty until initData has read the arguments.
        presenter?.loaderCustomerTraitList(customerId, organizationId)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    companion object {
        /**
         * 创建客户特征页面
         *
         * @param customerId 客户ID
         * @result fragment fragment
         */
        fun newInstance(customerId: String, organizationId: String?) =
            TaskCustomerTraitFragment().apply {
                arguments = bundleOf("customerId" to customerId, "customerSelectOrganizationId" to organizationId)
            }
    }

    override fun createPresenter(): TaskCustomerTraitContract.Presenter {
        return TaskCustomerTraitPresenter()
    }


    /**
     * 客户特征EventBus处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(result: CustomerTraitEvent) {
        // Refreshes only on request, once the fragment is prepared and its first load has run.
        // Otherwise the event is dropped.
        if (result.refreshPageData && isPrepared && !isFirstLoader) {
            //页面已经初次加载完成之后才响应事件
            presenter?.loaderCustomerTraitList(customerId, organizationId)
        }
    }

}
