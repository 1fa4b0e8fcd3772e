/*
 * Shows one customer's detail screen: a header with name, sex, level icon and phone, a vertical
 * ViewPager2 of fragment pages, and a menu that starts appointment, return-visit and follow-up
 * flows. initView builds the pager and the first-use guide, and initData reads the routed bundle
 * into customerId and organizationId and passes them to the pager adapter. The presenter answers
 * asynchronously through callbacks with review types, return-visit types and appointment info.
 * Basic customer info arrives as an EventBus event on the main thread; the handler stores it,
 * decides return-visit permission and fills the header. The return-visit flow chains pickers
 * (organization, then visit type, then a treatment project for type "2") and ends by routing to
 * ReturnVisitActivity.
 */
package com.melbeno.app.ui.customer.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.gone
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityCustomerDetailBinding
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailBasicInfoBean
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean
import com.melbeno.app.ui.customer.adapter.CustomerDetailPagerAdapter
import com.melbeno.app.ui.customer.contract.CustomerDetailContract
import com.melbeno.app.ui.customer.pop.CustomerDetailMenuPopupWindow
import com.melbeno.app.ui.customer.pop.DetailJumpPagePop
import com.melbeno.app.ui.customer.pop.SelectTreatmentProjectPopupWindow
import com.melbeno.app.ui.customer.presenter.CustomerDetailPresenter
import com.melbeno.app.ui.view.popwindow.PopUtils
import com.melbeno.app.ui.view.popwindow.SelectedListPopupWindow
import com.melbeno.app.ui.view.popwindow.SingleLinearLayoutSelectPop
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.GsonUtils
import com.melbeno.app.utils.PreferenceHelper
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible
import androidx.core.os.bundleOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/jump/CustomerDetailActivity")
class CustomerDetailActivity : BaseActivity<CustomerDetailContract.View, CustomerDetailContract.Presenter>(),
    CustomerDetailContract.View {

    /**
     * Set in getLayoutView; because it is lateinit, any view access before that throws.
     */
    private lateinit var binding: ActivityCustomerDetailBinding

    /**
     * Filled from the intent's "bundle" extra on injection; it stays null when none was passed,
     * and initData then keeps the defaults below.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null

    /**
     * Organization the screen was opened under. initData compares it with the user's current
     * organization, and the follow-up route sends it on.
     */
    var organizationId = ""
    var customerId = ""
    /**
     * Read from "jumpCustomerPoolSource", falling back to 1 when the key is absent.
     */
    private var jumpResourceType = 1
    /**
     * Set only in onMessageEvent. Until basic info arrives it stays false, so the return-visit
     * menu entry only shows the no-permission toast.
     */
    var isReturnVisit = false
    var basicInfo: CustomerDetailBasicInfoBean? = null

    private lateinit var pagerAdapter: CustomerDetailPagerAdapter
    /**
     * Indexed by pager position. onPageSelected reads position + 1, so there must be at least as
     * many titles as adapter pages.
     */
    private val pageTitles = mutableListOf(
        "客户特点", "账户信息", "联系方式", "客户动态",
        "客户回访", "就诊记录", "缴费记录", "后续预约"
    )

    private val detailJumpPagePop: DetailJumpPagePop by lazy { (DetailJumpPagePop(viewContext)) }

    /*回访科室*/
    internal val returnVisitOrganizationDialog: SelectedListPopupWindow by lazy {
        SelectedListPopupWindow(viewContext)
    }

    /*更多操作*/
    private val menuPopupWindow: CustomerDetailMenuPopupWindow by lazy {
        (CustomerDetailMenuPopupWindow(viewContext))
    }

    /*选择回访类型*/
    private val selectReturnVisitTypeDialog: SingleLinearLayoutSelectPop by lazy {
        // Holds the chosen organization as its obj, set in showSelectedReturnVisitType. Code "2"
        // needs a treatment project first; any other code routes straight to the return-visit
        // screen.
        SingleLinearLayoutSelectPop.builder(viewContext)
            .title("选择回访类型")
            .onOperationListener(object : SingleLinearLayoutSelectPop.OperationListener() {
                override fun onSelected(index: Int, valueBean: ValueBean) {
                    if ("2" == valueBean.code) {
                        selectTreatmentProjectDialog.showPopupWindow()
                    } else {
                        jumpReturnVisit(valueBean.code)
                    }
                }
            })
            .build()
    }

    /*选择项目*/
    internal val selectTreatmentProjectDialog: SelectTreatmentProjectPopupWindow by lazy {
        // Its data comes from loaderReviewTypeList in initData. Picking a node pair routes with
        // type "2".
        SelectTreatmentProjectPopupWindow(viewContext).apply {
            this.setListener(object : SelectTreatmentProjectPopupWindow.OnSelectLabelListener {
                override fun onSelected(
                    firstNode: ReviewTypeListBean?, secondNode: ReviewTypeListBean?, map: HashMap<String, String>?
                ) {
                    jumpReturnVisit("2", secondNode, firstNode)
                }
            })
        }
    }

    /**
     * Packs customer, visit type, organization code and optional project names into a bundle for
     * ReturnVisitActivity. The organization code is read back from selectReturnVisitTypeDialog's
     * obj and is empty if that obj is not a ValueBean. Null nodes put null project names in the
     * bundle.
     */
    fun jumpReturnVisit(
        type: String, secondNode: ReviewTypeListBean? = null, firstNode: ReviewTypeListBean? = null
    ) {
        val map = bundleOf(
            "customerId" to customerId,
            "returnVisitType" to type,
            "customerSelectOrganizationId" to (selectReturnVisitTypeDialog.getObj() as? ValueBean)?.code.orEmpty(),
            "treatmentItems" to firstNode?.name,
            "treatmentItemsTwo" to secondNode?.name,
            "buildReturnVisitTemp" to GsonUtils.toJson(secondNode?.subsetAfterClinicalReviewTypeList),
        )
        gotoActivity("/jump/ReturnVisitActivity", map)
    }

    /**
     * Fetches the visit types for the chosen organization. Only when the presenter calls back does
     * it load them, store the organization for jumpReturnVisit and show the picker.
     */
    fun showSelectedReturnVisitType(organizationBean: ValueBean) {
        presenter?.getReturnVisitTypeList(organizationBean.code) {
            selectReturnVisitTypeDialog.setDataList(it)
            selectReturnVisitTypeDialog.setObj(organizationBean)
            selectReturnVisitTypeDialog.showPopupWindow()
        }
    }


    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivityCustomerDetailBinding::class.java, layoutInflater)
        return binding.root
    }

    /**
     * Missing keys fall back to empty strings and source type 1. pagerAdapter must already exist
     * from initView, because it is lateinit.
     */
    override fun initData() {
        if (bundle != null) {
            customerId = bundle?.getString("customerId", "").orEmpty()
            organizationId = bundle?.getString("customerSelectOrganizationId", "").orEmpty()
            jumpResourceType = bundle?.getInt("jumpCustomerPoolSource", 1)
                ?: 1
        }
        val selectOrganization: String = UserUtil.getOrganizationId(this)
        // True only when an organization was passed and it equals the user's current one; an empty
        // organizationId always gives false.
        menuPopupWindow.goneAppointment(organizationId.isNotEmpty() && organizationId == selectOrganization)
        pagerAdapter.initFragmentList(customerId, true, organizationId)

        // The project picker gets its tree only when this callback runs.
        presenter?.loaderReviewTypeList {
            selectTreatmentProjectDialog.setNewData(it)
        }
    }

    override fun initListener() {
        binding.taskListBackImage.setOnClickListener { backActivity() }

        // Dismisses the first-use guide, shows the operation button and saves the flag that
        // initView checks, so the guide is not shown again.
        binding.mantleNowButton.setOnClickListener {
            gone(binding.mantleLayout)
            visible(binding.operationButton)
            PreferenceHelper.getInstance(this).putBoolean("IS_CUSTOMER_DETAIL_START", true)
        }

        // The text holds the phone number set by initBasicInfo. It is empty until the basic-info
        // event arrives, and taps do nothing while it is empty.
        binding.tellPhoneText.setOnClickListener {
            val phoneNumber = binding.tellPhoneText.text.toString()
            if (phoneNumber.isEmpty()) return@setOnClickListener
            PopUtils.showPhonePopupWindow(
                viewContext, phoneNumber, ThinkingUtil.CUSTOMER_DETAIL_PHONE_COPY,
                ThinkingUtil.CUSTOMER_DETAIL_PHONE_CALL
            )
        }

        binding.operationView.setOnClickListener {
            detailJumpPagePop.showPopupWindow()
        }

        // Moves one page forward, for example from position 2 to 3, but only if that page exists.
        binding.jumpPageButton.setOnClickListener {
            val currentItem = binding.viewPager.currentItem + 1
            if (currentItem < pagerAdapter.itemCount) {
                binding.viewPager.setCurrentItem(currentItem, false)
            }
        }

        detailJumpPagePop.setOperationCallback(object : DetailJumpPagePop.OnSwitchOperationCallback {
            override fun onSwitch(position: Int) {
                binding.viewPager.setCurrentItem(position, false)
            }
        })

        // Keeps the next-page button, the jump popup's highlight and the operation view in step
        // with the pager. With eight pages, position 3 labels the button with pageTitles[4] and
        // position 7 hides it.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position < pagerAdapter.itemCount - 1) {
                    binding.jumpPageButton.visibility = View.VISIBLE
                    binding.jumpPageButton.text = pageTitles[position + 1]
                } else {
                    binding.jumpPageButton.visibility = View.GONE
                }
                detailJumpPagePop.setSelectedPosition(position)
                binding.operationView.move(position)
            }
        })

        binding.operationButton.setOnClickListener { v ->
            ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_OPERATION)
            menuPopupWindow.showPopupWindow(v)
        }
        menuPopupWindow.setMenuOperationListener(object : CustomerDetailMenuPopupWindow.MenuOperationListener {
            override fun onAppointment() {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_MAKE_APPOINTMENT)
                // The result comes back through loaderAppointmentInfoSuccess.
                presenter?.getAppointmentCustomerInfo(customerId)
            }

            override fun onReturnVisit() {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_BUILD_REVISIT)
                if (isReturnVisit) {
                    // Setting the listener again on each tap replaces the previous one before the
                    // organizations are shown.
                    returnVisitOrganizationDialog.setOnItemSelectedListener(object : SelectedListPopupWindow.OnSelectedListener {
                        override fun onSelected(item: ValueBean, position: Int) {
                            showSelectedReturnVisitType(item)
                        }
                    })
                    returnVisitOrganizationDialog.showPopupWindow()
                } else {
                    showToast("没有回访权限")
                }
            }

            override fun onTrack() {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_DETAIL_FOLLOW)
                // basicInfo is null until the basic-info event arrives, and in that case the route
                // carries a null customerBasicInfo.
                gotoActivity(
                    "/jump/TaskFollowUpRemarkActivity",
                    bundleOf(
                        "customerId" to customerId,
                        "customerBasicInfo" to basicInfo,
                        "customerSelectOrganizationId" to organizationId
                    )
                )
            }
        })
    }

    override fun initView() {
        // Paired with unregister in onDestroy; without that call the default bus would keep a
        // reference to this activity.
        EventBus.getDefault().register(this)
        // The flag is false until the guide button is tapped, so the screen shows the guide and
        // hides the operation button until then.
        if (!PreferenceHelper.getInstance(this).getBoolean("IS_CUSTOMER_DETAIL_START")) {
            gone(binding.operationButton)
            visible(binding.mantleLayout)
        } else {
            visible(binding.operationButton)
        }
        StatusBarUtil.setStatusBarPadding(viewContext, binding.patientToolbar)
        StatusBarUtil.setStatusBarPadding(viewContext, binding.mantleLayout)

        pagerAdapter = CustomerDetailPagerAdapter(this)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // With the eight titled pages, every page lies within this limit of any other, so all
            // of them are created and kept alive.
            offscreenPageLimit = 8
            orientation = ViewPager2.ORIENTATION_VERTICAL
        }
    }

    /**
     * Presenter callback for getAppointmentCustomerInfo; routes to the main activity with the
     * found customer record as "mData".
     */
    override fun loaderAppointmentInfoSuccess(result: SearchResultData.ContentBean.ResultListBean) {
        ARouter.getInstance()
            .build("/jump/mainActivity")
            .withParcelable("mData", result)
            .navigation()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread for each posted CustomerDetailBasicInfoBean. Permission needs
     * isReturnVisit equal to 1 and a non-empty organization list; otherwise the menu's
     * return-visit entry is hidden. Each organization becomes one ValueBean built from its name
     * and id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseInfoEvent: CustomerDetailBasicInfoBean) {
        basicInfo = baseInfoEvent
        isReturnVisit = baseInfoEvent.isReturnVisit == 1
                && baseInfoEvent.returnVisitOrganizationList.isNotEmpty()
        if (!isReturnVisit) {
            menuPopupWindow.goneReturnVisit()
        } else {
            returnVisitOrganizationDialog.setNewData(baseInfoEvent.returnVisitOrganizationList.flatMap {
                mutableListOf(ValueBean(it.organizationName, it.organizationId))
            })
        }
        initBasicInfo(baseInfoEvent)
    }

    /**
     * An empty phone makes the text INVISIBLE rather than GONE, so it keeps its space. The
     * customer level picks the right-hand drawable.
     */
    private fun initBasicInfo(basicInfo: CustomerDetailBasicInfoBean) {
        binding.tellPhoneText.text = basicInfo.oftenTel;
        if (basicInfo.oftenTel.isNotEmpty()) {
            binding.tellPhoneText.visibility = View.VISIBLE
        } else {
            binding.tellPhoneText.visibility = View.INVISIBLE
        }
        binding.nameText.text = basicInfo.name
        binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, Utils.getVipLevelResourceByType(basicInfo.customerLevel), 0
        )
        binding.sexText.text = StringUtils.formatSex(basicInfo.sex)
    }

    /**
     * Supplies the presenter used by the presenter?. calls above; those calls do nothing while it
     * is null.
     */
    override fun createPresenter(): CustomerDetailContract.Presenter {
        return CustomerDetailPresenter()
    }
}
