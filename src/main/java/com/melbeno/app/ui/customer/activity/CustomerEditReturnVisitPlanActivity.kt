/*
 * Edits one return-visit plan received in a Bundle. initData unpacks the plan, its list position
 * and an organization id, fills the views and preloads the follow-up person list. The listeners
 * write each change of date, follow-up person or description straight into that same plan object,
 * so nothing is copied back at save time. Confirm hands the plan to the presenter.
 * saveReturnVisitPlanSuccess then posts an event carrying the position and the edited plan, and
 * closes the screen. If the bundle is missing, no plan loads and the views stay empty.
 */
package com.melbeno.app.ui.customer.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityCustomerEditReturnVisitPlanBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean
import com.melbeno.app.moudle.event.EditReturnVisitPlanEvent
import com.melbeno.app.ui.customer.contract.CustomerEditReturnVisitPlanContract
import com.melbeno.app.ui.customer.presenter.CustomerEditReturnVisitPlanPresenter
import com.melbeno.app.ui.view.popwindow.BillTimerPop
import com.melbeno.app.ui.view.popwindow.NineGridSelectPop
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtil
import java.util.Date
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/jump/CustomerEditReturnVisitPlanActivity")
class CustomerEditReturnVisitPlanActivity : BaseActivity<CustomerEditReturnVisitPlanContract.View, CustomerEditReturnVisitPlanContract.Presenter>(), CustomerEditReturnVisitPlanContract.View {
    private lateinit var binding: ActivityCustomerEditReturnVisitPlanBinding

    @JvmField
    @Autowired
    var bundle: Bundle? = null

    //传递过来待编辑的数据
    var returnVisitPlanBean: CustomerDetailReturnVisitPlanBean? = null
    /**
     * Stays -1 when the bundle has no "editPosition". It is only echoed back in the save event.
     */
    var editPosition = -1
    /**
     * Stays empty when the bundle lacks the key. It is used only for the preload in initData.
     */
    var organizationId = ""

    /**
     * Lazy, but initListener assigns its listener, so it is always built by the time the screen is
     * set up.
     */
    private val selectFollowPersonDialog: NineGridSelectPop by lazy {
        NineGridSelectPop.builder(viewContext)
            .title("选择跟进人")
            .confirm("完成")
            .build()
    }

    private val selectDateDialog: BillTimerPop by lazy {
        BillTimerPop(this)
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtil.inflateBinding(ActivityCustomerEditReturnVisitPlanBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initData() {
        bundle?.let {
            editPosition = it.getInt("editPosition", -1)
            // A missing key gives null here, and a value of another type throws.
            returnVisitPlanBean = it.getSerializable("returnVisitData") as CustomerDetailReturnVisitPlanBean?
            organizationId = it.getString("customerSelectOrganizationId", "")
        }

        returnVisitPlanBean?.let {
            // Marks only the entry whose code equals the plan's taskDirectorId as selected, so the
            // picker opens with the current person checked.
            presenter?.getReturnVisitDirectorList(it.returnVisitType, organizationId) { resultData ->
                for (bean in resultData) {
                    bean.selected = it.taskDirectorId == bean.code
                }
                selectFollowPersonDialog.setDataList(resultData)
            }


            binding.followPersonText.text = it.taskDirector
            // A type of 1 shows the consultation label, 2 the post-treatment label, and any other
            // value the routine label.
            binding.visitTypeText.text =
                if (it.returnVisitType == 1) {
                    "咨询回访"
                } else if (it.returnVisitType == 2) {
                    "诊后回访"
                } else {
                    "常规回访"
                }
            binding.visitTimeText.text = it.taskDate
            // Starts the date picker on the stored date rather than a default.
            selectDateDialog.setSelectedDate(it.taskDate)
            binding.descEdit.setText(it.followContent)
        }
    }

    override fun initListener() {
        binding.cancelButton.setOnClickListener { backActivity() }
        binding.confirmButton.setOnClickListener {
            // Sends the plan as the listeners have already changed it. It may be null if nothing
            // was loaded.
            presenter?.saveData(returnVisitPlanBean, organizationId)
        }
        binding.visitTimeText.setOnClickListener {
            selectDateDialog.showPopupWindow()
        }
        selectDateDialog.selectTimeListener = object : BillTimerPop.SelectTimeListener {
            override fun selectModel(date: String): Boolean {
                binding.visitTimeText.text = date
                returnVisitPlanBean?.taskDate = date
                return true
            }
        }
        binding.followPersonText.setOnClickListener {
            // An empty picker means the preload has not filled it yet. This fetch uses the plan's
            // own organizationId, not the bundle's, and opens the picker only after data arrives.
            if (selectFollowPersonDialog.isEmpty) {
                returnVisitPlanBean?.let {
                    presenter?.getReturnVisitDirectorList(it.returnVisitType, it.organizationId) { resultData ->
                        selectFollowPersonDialog.setDataList(resultData)
                        selectFollowPersonDialog.showPopupWindow()
                    }
                }

            } else {
                selectFollowPersonDialog.showPopupWindow()

            }
        }
        // A selection updates both the shown name and the plan's name and id, but nothing is saved
        // until confirm.
        selectFollowPersonDialog.operationListener = object : NineGridSelectPop.OperationListener {
            override fun onSingleSelected(index: Int, valueBean: ValueBean) {
                binding.followPersonText.text = valueBean.value
                returnVisitPlanBean?.taskDirector = valueBean.value
                returnVisitPlanBean?.taskDirectorId = valueBean.code
            }
        }

        binding.descEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit copies the whole current text into the plan, so the last keystroke is
                // always reflected.
                returnVisitPlanBean?.followContent = binding.descEdit.getText()
            }
        })

    }

    override fun initView() {
        // The upper bound is whatever Utils.getPostponeTime(1, 1) returns, read as a millisecond
        // timestamp by Date, so dates run from now to that point.
        val minDate =
            Utils.getPostponeTime(1, 1)
        selectDateDialog.setRangDate(Date(), Date(minDate))
    }


    override fun saveReturnVisitPlanSuccess() {
        // Receivers get the same plan instance this screen edited, together with its original list
        // position.
        EventBus.getDefault().post(EditReturnVisitPlanEvent(editPosition, returnVisitPlanBean))
        backActivity()
    }

    override fun createPresenter(): CustomerEditReturnVisitPlanContract.Presenter {
        return CustomerEditReturnVisitPlanPresenter()
    }


}
