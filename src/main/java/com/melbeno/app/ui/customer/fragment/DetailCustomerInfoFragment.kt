/*
 * Shows a customer's profile tab by reading a customer id and an organization id from the fragment
 * arguments, asking the presenter to load that customer, and filling text views and two tag lists
 * from what comes back. The presenter reports back through loaderSuccess, displayFeatureTagList
 * and displayTagListSuccess. The tag hint depends on the flow adapter already holding its feature
 * tags, so the order of the last two callbacks matters. The fragment registers with the default
 * EventBus in initView, unregisters in onDestroy, and reposts each loaded bean on it.
 */
package com.melbeno.app.ui.customer.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentCustomerInfoBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailBasicInfoBean
import com.melbeno.app.moudle.event.InspectionResultEvent
import com.melbeno.app.ui.comm.adapter.KeyValueLabelAdapter
import com.melbeno.app.ui.customer.adapter.PureDisplayFlowAdapter
import com.melbeno.app.ui.customer.contract.DetailCustomerInfoContract
import com.melbeno.app.ui.customer.presenter.DetailCustomerInfoPresenter
import com.melbeno.app.ui.task.manager.TightRightDivider
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  顾客 - Tab - 顾客资料
 */

class DetailCustomerInfoFragment :
    BaseFragment<DetailCustomerInfoContract.View, DetailCustomerInfoContract.Presenter>(),
    DetailCustomerInfoContract.View {

    companion object {
        /**
         * The keys "customerId" and "customerSelectOrganizationId" must match the ones loadData
         * reads, or loading receives empty ids.
         */
        fun newInstance(customerId: String, organizationId: String): DetailCustomerInfoFragment {
            val fragment = DetailCustomerInfoFragment()
            val bundle = Bundle()
            bundle.putString("customerId", customerId)
            bundle.putString("customerSelectOrganizationId", organizationId)
            fragment.arguments = bundle
            return fragment
        }
    }


    private lateinit var binding: FragmentCustomerInfoBinding
    @Autowired
    @JvmField
    var bundle: Bundle? = null
    /**
     * Assigned in initView, so displayTagListSuccess arriving before initView would throw an
     * uninitialized-property error.
     */
    private lateinit var keyValueAdapter: KeyValueLabelAdapter
    /**
     * Lazy, so viewContext is read only on first use, which is in initView.
     */
    private val flowTagAdapter by lazy { PureDisplayFlowAdapter(viewContext) }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtils.inflateBindingWithParent(
            FragmentCustomerInfoBinding::class.java,
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun createPresenter(): DetailCustomerInfoContract.Presenter {
        return DetailCustomerInfoPresenter()
    }


    override fun initView() {
        // EventBus rejects registering the same subscriber twice, so this relies on initView
        // running once per instance before the matching unregister in onDestroy.
        EventBus.getDefault().register(this) // 注册
        binding.flowTag.setTagAdapter(flowTagAdapter)
        keyValueAdapter = KeyValueLabelAdapter()
        keyValueAdapter.onAttachedToRecyclerView(binding.recyclerCustomerTrail)
        binding.recyclerCustomerTrail.apply {
            // Two columns with vertical scrolling turned off, so the list does not scroll by
            // itself; for example, 5 items lay out as 3 rows.
            layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            addItemDecoration(TightRightDivider(viewContext))
            adapter = keyValueAdapter
        }

    }

    override fun loadData() {
        // Missing arguments fall back to an empty id instead of failing, and the presenter still
        // gets called.
        val id = arguments?.getString("customerId") ?: ""
        val hospitalId = arguments?.getString("customerSelectOrganizationId") ?: ""
        presenter?.loaderPageData(id, hospitalId)
    }

    @SuppressLint("SetTextI18n")
    override fun loaderSuccess(data: CustomerDetailBasicInfoBean) {
        // The whole bean is posted to other subscribers before any view here is filled.
        EventBus.getDefault().post(data)
        binding.apply {
            tvFirstTreatment.text = StringUtils.formatNotYet(data.firstTreatment)
            tvFirstVisitSource.text = StringUtils.formatNotYet(data.firstVisitSource)
            tvFollowPeople.text = StringUtils.formatNotYet(data.followPeople)
            tvCustomerWay.text = StringUtils.formatNotYet(data.getCustomerWay)

            // With refereeName "A" and relationship "B" the text is "A(B)", and with an empty
            // relationship it is just "A". If customerCircleInfoDto is null, the text falls back
            // to "暂无".
            val referenceTxt = data.customerCircleInfoDto?.run {
                "$refereeName${if (refereeRelationshipStr.isNotEmpty()) "($refereeRelationshipStr)" else ""}"
            } ?: "暂无"
            tvReferences.text = referenceTxt

            // Only the value 2 shows the follow-up section, and every other value hides it.
            if (data.followConfiguration == 2) {
                // 开启复诊
                layoutFollowUp.visible()
            } else {
                layoutFollowUp.gone()
            }

            tvLastVisitDoctor.text = StringUtils.formatNotYet(data.lastVisitDoctor)
            tvNextAppointmentDoctor.text = StringUtils.formatNotYet(data.nextAppointmentDoctor)
            tvFollowUpType.text = StringUtils.formatNotYet(data.followUpTypeStr)
            tvFollowUpStatus.text = StringUtils.formatNotYet(data.followUpStatusStr)
            tvFollowUpLabel.text = StringUtils.formatNotYet(data.followUpLevelStr)
            tvFileNumber.text = StringUtils.formatNotYet(data.fileNumber)
            // The formatted age gets "(birthday)" appended only when birthday is non-empty,
            // otherwise nothing is appended.
            tvAgeInfo.text = StringUtils.formatAge(data.age) +
                    "${if (data.birthday.isNotEmpty()) "(${data.birthday})" else ""}"
            tvRemark.text = StringUtils.formatNotYet(data.description)
        }
    }

    override fun displayFeatureTagList(featureTagList: MutableList<String>?) {
        // A null or empty list hides the flow layout, but the list is still handed to the adapter
        // afterwards.
        if (featureTagList.isNullOrEmpty()) {
            binding.flowTag.visibility = View.GONE
        }
        flowTagAdapter.setTags(featureTagList)
    }

    override fun displayTagListSuccess(customerTagList: MutableList<KeyValueLabelBean>?) {
        if (customerTagList.isNullOrEmpty()) {
            binding.recyclerCustomerTrail.visibility = View.GONE
            // The hint appears only when both tag sources are empty, and that depends on
            // displayFeatureTagList having already filled the flow adapter.
            if (flowTagAdapter.itemCount == 0) {
                binding.tvTagHint.visible()
            }
        }
        keyValueAdapter.setNewData(customerTagList)
    }

    override fun onDestroy() {
        // Unregistering comes before super.onDestroy so no further events reach this fragment
        // while it is torn down.
        EventBus.getDefault().unregister(this); super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InspectionResultEvent) {
        // This handler only updates the base fragment's isFirstLoader flag and calls no loading
        // method itself.
        if (event.refreshPageData) {
            if (!isFirstLoader && isPrepared) {
                isFirstLoader = true
            }
        }
    }
}
