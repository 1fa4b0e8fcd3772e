/*
 * Shows a customer's consulting history as a list. The factory packs customer, organization and
 * task type into the arguments, initData reads them back, and loadData hands them to the
 * presenter, whose reply arrives through loaderSuccess or showEmptyView. While its view exists,
 * the fragment also listens on the default EventBus and asks the presenter to reload when an
 * InspectionResultEvent requests a page refresh.
 */
package com.melbeno.app.ui.task.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentConsultingHistoryBinding
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean
import com.melbeno.app.moudle.event.InspectionResultEvent
import com.melbeno.app.ui.task.adapter.ConsultingHistoryAdapter
import com.melbeno.app.ui.task.contract.ConsultingHistoryContract
import com.melbeno.app.ui.task.presenter.ConsultingHistoryPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ViewBindingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConsultingHistoryFragment :
    BaseFragment<ConsultingHistoryContract.View, ConsultingHistoryContract.Presenter>(),
    ConsultingHistoryContract.View {

    companion object {
        fun newInstance(
            customerId: String,
            organizationId: String?,
            taskId: Int
        ): ConsultingHistoryFragment {
            val ret = ConsultingHistoryFragment()
            // taskId is stored under the "taskType" key; initData reads these same three keys, so
            // the names in both places must match.
            val bundle = bundleOf(
                "customerId" to customerId,
                "customerSelectOrganizationId" to organizationId,
                "taskType" to taskId
            )
            ret.arguments = bundle
            return ret
        }
    }

    override fun createPresenter(): ConsultingHistoryContract.Presenter {
        return ConsultingHistoryPresenter()
    }

    private lateinit var binding: FragmentConsultingHistoryBinding
    private val emptyView: EmptyView by lazy { EmptyView(viewContext) }
    private val mAdapter: ConsultingHistoryAdapter by lazy { ConsultingHistoryAdapter() }

    private var customerId: String = ""
    private var organizationId: String = ""
    private var taskType: Int = 1;

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtils.inflateBindingWithParent(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        val bundle = arguments
        bundle?.let {
            // getString with a default returns "" both when a key is absent and when it holds
            // null, so a null organizationId from newInstance arrives here as "".
            customerId = it.getString("customerId", "")
            organizationId = it.getString("customerSelectOrganizationId", "")
            taskType = it.getInt("taskType", 1)
        }

    }

    override fun initView() {
        // This registration is paired with the unregister in onDestroyView, since EventBus rejects
        // registering a subscriber that is already registered.
        EventBus.getDefault().register(this)
        val recyclerView: RecyclerView = binding.recyclerConsultingHistory
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
    }

    override fun loadData() {
        // Sends the values that initData read, so initData must run before this for the arguments
        // to take effect.
        presenter?.loaderDataList(customerId, organizationId,taskType)
    }

    override fun loaderSuccess(dataList: List<CustomerDetailDynamicBean>) {
        // Replaces the whole list with the presenter's result; this screen has no paging.
        mAdapter.setNewData(dataList)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InspectionResultEvent) {
        if (event.refreshPageData) {
            // A refresh event triggers a reload only when the base fragment reports it prepared
            // and isFirstLoader is false; otherwise the event is ignored.
            if (isPrepared() && !isFirstLoader) {
                presenter?.loaderDataList(customerId, organizationId,taskType)
            }
        }
    }

    override fun showEmptyView() {
        // The lazily built EmptyView is set up before it is attached, so the adapter shows this
        // prompt when it has no rows.
        emptyView.nullDataPromptLayout()
        mAdapter.setEmptyView(emptyView)
    }
}
