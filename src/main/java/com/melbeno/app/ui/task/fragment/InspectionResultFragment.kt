/*
 * Shows a customer's inspection results as a two-column grid, with an edit button appended to the
 * adapter as a footer. loadData reads the customer and organization IDs from the arguments built
 * by newInstance and asks the presenter for the result list. The presenter answers through
 * loaderResultListSuccess, showEmptyView or addFooterView. The fragment registers with EventBus in
 * initView and unregisters in onDestroyView. While registered, a refresh event re-requests the
 * list with the same IDs.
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
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.melbeno.app.moudle.event.InspectionResultEvent
import com.melbeno.app.ui.task.adapter.InspectionResultAdapter
import com.melbeno.app.ui.task.contract.InspectionResultContract
import com.melbeno.app.ui.task.manager.TightRightDivider
import com.melbeno.app.ui.task.presenter.InspectionResultPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ViewBindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 体检结果
 */
class InspectionResultFragment : BaseFragment<InspectionResultContract.View, InspectionResultContract.Presenter>(), InspectionResultContract.View {

    /**
     * Set from the arguments in loadData. It stays empty if no arguments exist, and that empty
     * value is still sent to the presenter and the edit screen.
     */
    private var customerId = ""
    private var organizationId = "" //选择的公司机构ID组织的ID

    private val mAdapter: InspectionResultAdapter by lazy {
        InspectionResultAdapter()
    }

    override fun showEmptyView() {
        emptyView.nullDataPromptLayout()
        mAdapter.setEmptyView(emptyView)
    }

    /**
     * The footer count check stops repeated calls from adding a second edit button.
     */
    override fun addFooterView() {
        if (mAdapter.footerLayoutCount < 1) {
            mAdapter?.addFooterView(editBtnBinding.root)
        }

    }

    private val emptyView: EmptyView by lazy {
        EmptyView(viewContext)
    }

    override fun loaderResultListSuccess(dataList: List<KeyValueLabelBean>) {
        mAdapter?.setNewData(dataList)
    }

    private lateinit var tightRightDivider: TightRightDivider
    private lateinit var binding: FragmentInspectionResultBinding

    private lateinit var editBtnBinding: LayoutEditBtnBinding

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Both bindings are lateinit, so this must run before initView, initListener or
        // addFooterView reads them.
        binding = ViewBindingUtil.inflateBindingWithParent(FragmentInspectionResultBinding::class.java, inflater, container, false) as FragmentInspectionResultBinding
        editBtnBinding = LayoutEditBtnBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun initData() {
        // The second argument is the item count minus footers minus one. For example, 10 items
        // with 1 footer gives 8. It reflects whatever the adapter holds when this runs.
        tightRightDivider.setSpanPosition(6,mAdapter.itemCount-mAdapter.footerLayoutCount-1)
    }

    override fun initListener() {
        editBtnBinding.btnEdit.setOnClickListener {
            gotoActivity("/jump/InspectionResultEditActivity", bundleOf("customerId" to customerId, "customerSelectOrganizationId" to organizationId))
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        mAdapter.setHeaderFooterEmpty(true, false)
        mAdapter.onAttachedToRecyclerView(binding.resultList)
        // Adapter position 8 fills the whole row (spanCount, here 2). Every other position takes
        // one column, so the rest sit two per row.
        mAdapter.setSpanSizeLookup { gridLayoutManager, position ->
            if (position == 8) {
                gridLayoutManager.spanCount
            } else {
                1
            }
        }
        // Must exist before initData calls setSpanPosition, or the lateinit access throws.
        tightRightDivider = TightRightDivider(viewContext)
        binding.resultList.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(tightRightDivider)
            adapter = mAdapter
        }
    }


    override fun loadData() {
        // A missing key becomes an empty string. newInstance may store a null organizationId, and
        // getString then returns null, which also maps to an empty string.
        arguments?.run {
            customerId = getString("customerId") ?: ""
            organizationId = getString("customerSelectOrganizationId") ?: ""
        }
        presenter?.requestResultDetailList(customerId, organizationId)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /**
         * 创建体检结果页面
         *
         * @param customerId 客户ID
         * @result fragment fragment
         */
        fun newInstance(customerId: String, organizationId: String?) =
            InspectionResultFragment().apply {
                // These keys must match the ones read in loadData and passed on by the edit
                // button.
                arguments = bundleOf("customerId" to customerId, "customerSelectOrganizationId" to organizationId)
            }
    }

    override fun createPresenter(): InspectionResultContract.Presenter {
        return InspectionResultPresenter()
    }

    /**
     * 体检结果EventBus处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(result: InspectionResultEvent) {
        // Ignores the event unless it asks for a refresh, the fragment is prepared and the first
        // load is no longer pending.
        if (result.refreshPageData && isPrepared && !isFirstLoader) {
            //页面已经初次加载完成之后才响应事件
            presenter?.requestResultDetailList(customerId, organizationId)
        }
    }
}
