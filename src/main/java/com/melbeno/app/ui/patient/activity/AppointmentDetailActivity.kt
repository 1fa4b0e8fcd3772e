/*
 * Shows one appointment and its patient, and turns the screen's buttons into presenter calls for
 * saving the remark, sending an SMS, cancelling, amending and completing. The presenter holds the
 * loaded page data, which the listeners read through getPageData, and it reports results back
 * through the contract callbacks. loaderPageDataSuccess fills every view from that data, and
 * onMessageEvent runs it again after swapping in a patient chosen elsewhere. The binding must be
 * created in getLayoutView before any listener or callback runs, and the EventBus registration
 * made in initView is released in onDestroy.
 */
package com.melbeno.app.ui.patient.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.R
import com.melbeno.app.gone
import com.melbeno.app.visible
import com.melbeno.app.helper.InputFilters
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.helper.RouterNavigator
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.config.ServerUrls
import com.melbeno.app.databinding.ActivityAppointmentDetailsBinding
import com.melbeno.app.moudle.bean.AppointmentDrtailsData
import com.melbeno.app.moudle.bean.AppointmentListData
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.ui.dialog.SendMsgDialog
import com.melbeno.app.ui.fragment.RelevanceFragment
import com.melbeno.app.ui.patient.contract.AppointmentDetailContract
import com.melbeno.app.ui.patient.presenter.AppointmentDetailPresenter
import com.melbeno.app.ui.view.CustomDialog
import com.melbeno.app.utils.GlideUtil
import com.melbeno.app.utils.GsonUtils
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtils
import com.xw.repo.XEditText
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/jump/appointmentDetailsActivity")
class AppointmentDetailActivity :
    BaseActivity<AppointmentDetailContract.View, AppointmentDetailContract.Presenter>(),
    AppointmentDetailContract.View {
    /**
     * Assigned only in getLayoutView, so touching it earlier throws
     * UninitializedPropertyAccessException; every listener and callback in this class reads it.
     */
    private lateinit var binding: ActivityAppointmentDetailsBinding

    private var mResh = 0

    /**
     * Key of the appointment shown, passed unchanged (null included) to loaderPageData,
     * smsNotification and RelevanceFragment.
     */
    @Autowired
    @JvmField
    var appointmentId: String? = null

    @Autowired
    @JvmField
    var gaiSuccess = 0

    /**
     * Only its nullness matters: non-null makes the completion button send accomplish 1, null
     * sends 2.
     */
    @Autowired
    @JvmField
    var gaiyue: String? = null

    /**
     * In initView, a null or empty value combined with status other than 1 disables cancel, amend
     * and affirm; in loaderPageDataSuccess only null lets the other-doctor restriction apply.
     */
    @Autowired
    @JvmField
    var news: String? = null

    @Autowired
    @JvmField
    var mData: AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean? = null

    /**
     * Compared only with 1, in initView.
     */
    @Autowired
    @JvmField
    var status = 0

    /**
     * The activity talks to this presenter only through the contract interface, and every result
     * returns through the View callbacks below.
     */
    override fun createPresenter(): AppointmentDetailContract.Presenter {
        return AppointmentDetailPresenter()
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(
            ActivityAppointmentDetailsBinding::class.java, layoutInflater
        )
        return binding.root
    }

    /**
     * Starts the load; the result arrives in loaderPageDataSuccess, and with no presenter nothing
     * is requested.
     */
    override fun initData() {
        super.initData()
        if (presenter != null) {
            presenter!!.loaderPageData(appointmentId)
        }
    }

    override fun initListener() {
        super.initListener()
        // Assigning the array replaces any filters set on the remark editor before.
        binding.detailsAppointmentEt.filters = arrayOf(InputFilters.EMOJI_FILTER)
        binding.detailsAppointmentEt.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Re-evaluated after every edit, so clearing the field disables the save button
                // again.
                binding.detailsRemarkSave.isEnabled = binding.detailsAppointmentEt.textEx.isNotEmpty()
            }
        })
        binding.detailsRemarkSave.setOnClickListener {
            if (presenter != null) {
                // On success, saveRemarkSuccess reads this same editor to show the saved text.
                presenter!!.saveAppointmentRemark(binding.detailsAppointmentEt.textEx)
            }
        }
        // Opens the customer page only once the loaded page has patient info; the organization id
        // comes from UserUtil, not from the appointment.
        binding.detailsPatientInfo.setOnClickListener {
            if (presenter != null && presenter!!.getPageData() != null && presenter!!.getPageData()!!
                    .patientInfoDto != null
            ) {
                val bundle = bundleOf( "customerId" to presenter!!.getPageData()!!
                    .patientInfoDto!!.patientId.toString() + "",
                    "customerSelectOrganizationId" to UserUtil.getOrganizationId()
                )
                gotoActivity("/jump/CustomerDetailActivity", bundle)
            }
        }
        binding.detailsAppointmentAffirm.setOnClickListener {
            // Prefilled with the displayed name and the loaded start time, or an empty time when
            // nothing is loaded yet.
            showAppointmentAffirmDialog(binding.detailsName.text.toString(), presenter?.getPageData()?.timeStart ?: "")
        }
        // Sends the SMS straight away, with no dialog, using the displayed name and the loaded
        // start time.
        binding.detailsSendPatientMsg.setOnClickListener {
            if (binding.detailsSendPatientMsg.text.length > 0) {
                presenter!!.smsNotification(appointmentId, binding.detailsName.text.toString(), presenter?.getPageData()?.timeStart ?: "")
            } else {
                Utils.showShort("请输入消息")
            }
        }
        binding.detailsSendDoctorMsg.setOnClickListener {
            if (binding.detailsSendDoctorMsg.text.length > 0) {
                // Opens the same dialog as affirm, but prefilled with the current user's name and
                // this button's text in the time field.
                showAppointmentAffirmDialog(UserUtil.getNames(viewContext), binding.detailsSendDoctorMsg.text.toString())
            } else {
                Utils.showShort("请输入消息")
            }
        }
        // 进入备注编辑状态
        binding.detailsAppointmentRemakeEt.setOnClickListener {
            // Switches to edit mode; the operation buttons stay disabled until saveRemarkSuccess,
            // or a reload with appointmentStatus 1, enables them again.
            binding.detailsAppointmentRemakeEt.gone()
            binding.detailsAppointmentRemark.gone()
            binding.detailsAppointmentCompiles.visible()
            operationButtonEnabled(false)
        }
        binding.detailsAppointment.setOnClickListener { showCancelDialog() }
        // 关联预约: search the appointments of this date and link one, then reload the details
        binding.detailsRelevance.setOnClickListener {
            val dialogFragment = RelevanceFragment()
            // The date falls back to an empty string when no page is loaded.
            dialogFragment.setTime(presenter?.getPageData()?.appointmentDate ?: "", appointmentId)
            dialogFragment.show(supportFragmentManager, "dialog")
            // The callback reloads by appointmentId, so the page is fetched again rather than
            // patched locally.
            dialogFragment.mySelectAll { presenter?.loaderPageData(appointmentId) }
        }
        binding.detailsAmendTreaty.setOnClickListener {
            if (presenter != null) {
                // Takes no arguments, so the presenter works from its own loaded data; success
                // arrives in updateAppointmentSuccess.
                presenter!!.updateAppointment()
            }
        }
        binding.detailsAccomplish.setOnClickListener {
            // Does nothing until a page is loaded; it then passes the loaded page to the main
            // screen with amendTreaty null.
            if (presenter != null && presenter!!.getPageData() != null) {
                if (gaiyue != null) {
                    RouterNavigator.getInstance().navigateWithParcelableAndExtras(
                        "/jump/mainActivity",
                        "drtailsData",
                        presenter!!.getPageData(),
                        "amendTreaty",
                        null,
                        "accomplish",
                        1
                    )
                } else {
                    RouterNavigator.getInstance().navigateWithParcelableAndExtras(
                        "/jump/mainActivity",
                        "drtailsData",
                        presenter!!.getPageData(),
                        "amendTreaty",
                        null,
                        "accomplish",
                        2
                    )
                }
                // Cleared after the navigation call and before this screen closes.
                UserUtil.saveIsGai(viewContext, 0)
                backActivity()
            }
        }
    }

    override fun initView() {
        // Balanced by the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)
        // Example: opened with news null and status 0, cancel, amend and affirm start disabled and
        // the remark entry is hidden, while accomplish stays enabled.
        if (news.isNullOrEmpty() && status != 1) {
            binding.detailsAppointmentRemakeEt.gone()
            binding.detailsAppointment.isEnabled = false
            binding.detailsAmendTreaty.isEnabled = false
            binding.detailsAppointmentAffirm.isEnabled = false
        }
    }

    /**
     * Toggles four buttons together, accomplish included, unlike initView, which leaves accomplish
     * alone.
     */
    private fun operationButtonEnabled(isEnabled: Boolean) {
        binding.detailsAppointment.isEnabled = isEnabled
        binding.detailsAmendTreaty.isEnabled = isEnabled
        binding.detailsAppointmentAffirm.isEnabled = isEnabled
        binding.detailsAccomplish.isEnabled = isEnabled
    }

    @SuppressLint("SetTextI18n")
    override fun loaderPageDataSuccess(data: AppointmentDrtailsData.ContentBean?) {
        if (data != null) {
            // The sent-message marker shows only when isSendShortMessage equals 1L.
            if (data.isSendShortMessage != 1L) {
                binding.detailsSentMsgImg.gone()
            } else {
                binding.detailsSentMsgImg.visible()
            }
            // Status 1 enables the buttons; other statuses do not disable anything here, so the
            // state set by initView stays.
            if (data.appointmentStatus == 1) {
                binding.detailsAppointmentRemakeEt.visible()
                operationButtonEnabled(true)
            }
            // 不是接待人 没有引约 按钮可能为灰色
            if (UserUtil.getIsDoctor(viewContext) == 1 && UserUtil.getNames(viewContext) != data.doctorNameOfAppointment) {
                if (news == null) {
                    operationButtonEnabled(false)
                    binding.detailsAccomplish.isEnabled = true
                    binding.detailsAppointmentRemakeEt.gone()
                }
            }
            if (data.patientInfoDto != null) {
                // Loaded only for a non-empty path, which is appended to the image base URL;
                // otherwise the current image stays.
                if (data.patientInfoDto!!.patientHead != null && "" != data.patientInfoDto!!.patientHead) {
                    GlideUtil.loadRoundHead(
                        viewContext,
                        ServerUrls.getImageBaseUrl() + data.patientInfoDto!!.patientHead,
                        R.drawable.ic_me_user,
                        binding.detailsHeadImg
                    )
                }
                // vipGrade and birthdayTips are compared as the string "1", not as numbers.
                if ("1" == data.patientInfoDto!!.vipGrade) {
                    binding.detailsVip.visible()
                } else {
                    binding.detailsVip.gone()
                }
                if ("1" == data.patientInfoDto!!.birthdayTips) {
                    binding.birthDay.visible()
                } else {
                    binding.birthDay.gone()
                }
                binding.detailsName.text = data.patientInfoDto!!.name
                // The zeros leave the other three sides without a drawable; only the right side
                // shows the level icon.
                binding.detailsName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, Utils.getVipLevelResourceByType(data.patientInfoDto!!.customerLevel), 0
                )
                binding.detailsNumber.text = data.patientInfoDto!!.fileNumber
                if (1 == data.patientInfoDto!!.isFirstVisit) {
                    binding.detailsChu.visible()
                } else {
                    binding.detailsChu.gone()
                }
                // 性别
                binding.detailsSexBirthAge.text = StringUtils.formatSex(
                    data.patientInfoDto!!.sex.toInt()
                ) + " " + data.patientInfoDto!!.birthday + " " + StringUtils.formatAge(
                    data.patientInfoDto!!.age
                )
                // The relation is added in parentheses only when it is non-empty, so a phone
                // without a relation shows bare.
                binding.detailsPhone.text = (data.patientInfoDto!!.oftenTel +
                        (if (data.patientInfoDto!!.oftenTelRelation.isNullOrEmpty()) "" else "(" + data.patientInfoDto!!.oftenTelRelation + ")"))
                binding.detailsLastDoctor.text =  "上次看诊医生：" + StringUtils.formatNotYet(data.patientInfoDto!!.doctorName)
                binding.detailsReferrer.text = "患者推荐人：" + StringUtils.formatNotYet(data.patientInfoDto!!.patientRecommendName)
                binding.detailsSource.text ="初诊来源：" + StringUtils.formatNotYet(data.patientInfoDto!!.visitSource)
                binding.learnThatWay.text = "获知方式：" + StringUtils.formatNotYet(data.patientInfoDto!!.getCustomerWay)
                binding.detailsService.text = "专属客服：" + StringUtils.formatNotYet(data.patientInfoDto!!.exclusiveCrmName)
                binding.detailsDescribe.text = StringUtils.formatNotYet(data.patientInfoDto!!.patientDesc)
            }
            val appointmentDate = data.appointmentDate
            val timeStart = data.timeStart
            // "暂无" appears only when both date and start are empty; otherwise the text is date,
            // start and length followed by "min", such as a timeLength of 30 giving "... 30min".
            if (appointmentDate.isNullOrEmpty() && timeStart.isNullOrEmpty()) {
                binding.detailsAppointmentTime.text =  "暂无"
            } else {
                binding.detailsAppointmentTime.text = data.appointmentDate
                    .toString() + " " + data.timeStart + " " + data.timeLength + "min"
            }
            binding.detailsAppointmentClinic.text = data.organizationName

            binding.detailsAppointmentDoctor.text = data.doctorNameOfAppointment

            binding.detailsAppointmentRemark.text = StringUtils.formatNotYet(data.remark)

            // One buffer serves the welfare, related and complaint lists in turn, and is reset
            // with setLength(0) between them.
            val mWelfare = StringBuilder()
            if (data.welfareList != null) {
                // Each name is followed by "、" and the last separator is removed afterwards: ["A",
                // "B"] builds "A、B、", which becomes "A、B".
                for (welfareListBean in data.welfareList!!) {
                    mWelfare.append(welfareListBean.welfareName).append("、")
                }
            } else {
                binding.detailsAppointmentWelfare.setMText("暂无")
            }
            // Also covers a non-null but empty list, which falls through to "暂无".
            if (mWelfare.isNotEmpty()) {
                mWelfare.deleteCharAt(mWelfare.length - 1)
                binding.detailsAppointmentWelfare.setText(mWelfare.toString())
            } else {
                binding.detailsAppointmentWelfare.setText("暂无")
            }
            mWelfare.setLength(0)
            val relatedDtoList = data.relatedDtoList
            if (relatedDtoList != null) {
                // Related names are joined by single spaces, and the trailing space is dropped.
                for (relatedAppointmentBean in relatedDtoList) {
                    mWelfare.append(relatedAppointmentBean.relatedAppointmentName).append(" ")
                }
            } else {
                binding.detailsAppointmentRelevance.text =  "暂无"
            }
            if (mWelfare.isNotEmpty()) {
                mWelfare.deleteCharAt(mWelfare.length - 1)
                binding.detailsAppointmentRelevance.text = mWelfare.toString()
            }
            binding.detailsAppointmentOperator.text = StringUtils.formatNotYet(data.updateName)
            binding.detailsOperatorTime.text = StringUtils.formatNotYet(data.updatedGmtAt)
            mWelfare.setLength(0)
            // Complaint names appear only when isComplaint is 1, joined by spaces; any other value
            // shows "暂无".
            if (data.isComplaint == 1) {
                val complaintList = data.complaintList
                if (complaintList != null) {
                    for (complaintBean in complaintList) {
                        mWelfare.append(complaintBean.complaintMergeName).append(" ")
                    }
                }
                if (mWelfare.isNotEmpty()) {
                    mWelfare.deleteCharAt(mWelfare.length - 1)
                    binding.detailsAppointmentAction.text = mWelfare.toString()
                }
            } else {
                binding.detailsAppointmentAction.text = "暂无"
            }
        }
    }

    /**
     * Returns to display mode, showing the text from the editor rather than a reloaded value, and
     * enables the operation buttons again.
     */
    override fun saveRemarkSuccess() {
        ThinkingUtil.remakeSave(this@AppointmentDetailActivity)
        showToast("修改预约备注成功")
        mResh = 1
        binding.detailsAppointmentRemakeEt.visible()
        binding.detailsAppointmentRemark.visible()
        binding.detailsAppointmentCompiles.gone()
        val amendRemark = binding.detailsAppointmentEt.textEx
        binding.detailsAppointmentRemark.text = StringUtils.formatNotYet(amendRemark)
        operationButtonEnabled(true)
    }

    override fun updateAppointmentSuccess(drtailsData: AppointmentDrtailsData.ContentBean?) {
        // Sets the flag to 1, then opens the main screen with the returned details, amendTreaty
        // "1" and accomplish 2; this activity is not closed here.
        UserUtil.saveIsGai(viewContext, 1)
        ARouter.getInstance().build("/jump/mainActivity")
            .withParcelable("drtailsData", drtailsData)
            .withString("amendTreaty", "1")
            .withInt("accomplish", 2)
            .navigation()
    }

    override fun smsNotificationSuccess() {
        // Reached from both the direct send and the dialog send.
        binding.detailsSentMsgImg.visible()
        SendMsgDialog.getInstance().showSendDialogSuccess(this@AppointmentDetailActivity)
    }

    private fun showCancelDialog() {
        val dialog = CustomDialog.Builder(this)
            .view(R.layout.dialog_cancle_filing)
            .heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
            .widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
            .style(R.style.Dialog)
            .setGravity(Gravity.CENTER)
            .cancelTouchout(true)
            .build()
        val cancelFiling = dialog.findViewById<TextView>(R.id.dialog_cancle_filing)
        val notarizeFiling = dialog.findViewById<TextView>(R.id.dialog_notarize_filing)
        // The cancel button only dismisses; the request is made only from the confirm button.
        cancelFiling.setOnClickListener { dialog.dismiss() }
        notarizeFiling.setOnClickListener {
            // Cancels the loaded appointment. The dialog closes without waiting for the result.
            presenter!!.cancelAppointment()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun cancelAppointmentSuccess() {
        // Clears the flag, opens the main screen with null details, accomplish 1 and select 2,
        // then shows the toast and closes this screen.
        UserUtil.saveIsGai(viewContext, 0)
        ARouter.getInstance().build("/jump/mainActivity")
            .withParcelable("drtailsData", null)
            .withString("amendTreaty", null)
            .withInt("accomplish", 1)
            .withInt("select", 2).navigation()
        showToast("成功取消预约")
        backActivity()
    }

    /**
     * 弹出约定短信提示
     */
    private fun showAppointmentAffirmDialog(guestName: String, guestTime: String) {
        // Built anew on each call, so every listener below is bound to this dialog instance only.
        val dialog = CustomDialog.Builder(this@AppointmentDetailActivity)
            .view(R.layout.dialog_send_msg)
            .heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
            .widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
            .style(R.style.Dialog)
            .setGravity(Gravity.CENTER)
            .cancelTouchout(true)
            .build()
        val name = dialog.findViewById<XEditText>(R.id.guest_names)
        val time = dialog.findViewById<EditText>(R.id.guest_time)
        val forgetIt = dialog.findViewById<TextView>(R.id.forget_it)
        val appointmentSend = dialog.findViewById<TextView>(R.id.appointment_send)
        // These prefilled values are what the send button later compares the fields against.
        name.setTextEx(guestName)
        time.setText(guestTime)
        // Setting the text inside this listener fires it again; on that second pass the text is
        // already formatted, so no further change is made.
        time.doAfterTextChanged {
            val editable: Editable = time.text
            //当前光标所在的位置
            val location: Int = time.selectionStart
            val str: String = editable.toString()
            // 删除掉原有的空格，然后重新插入空格
            var noSpaceStr = str.replace(" ".toRegex(), "")
            // Trace: "12345" becomes "123 45"; "1234567" is cut to "123456" and becomes "123 456";
            // "123" stays "123" because no space follows the last character.
            var newStr = ""
            // 第3位数字之后插入一个空格，最多保留6位数字
            if (noSpaceStr.length <= 6) {
                for (i in noSpaceStr.indices) {
                    newStr += noSpaceStr[i]
                    if ((i == 2 || i == 6) && i != noSpaceStr.length - 1) {
                        newStr = "$newStr "
                    }
                }
            } else if (noSpaceStr.length > 6) {
                //当字数大于6位时，只保留前6位数字
                noSpaceStr = noSpaceStr.substring(0, 6)
                for (i in noSpaceStr.indices) {
                    newStr += noSpaceStr[i]
                    if ((i == 2 || i == 6) && i != noSpaceStr.length) {
                        newStr = "$newStr "
                    }
                }
            }
            // 内容未变化时不再重新设置，避免再次触发监听
            if (newStr != str) {
                time.setText(newStr)
                //将光标设置在最新的位置
                if (location < newStr.length) {
                    // Keeps the cursor at its old index, clamped to the end when the new text is
                    // shorter.
                    time.setSelection(location)
                } else {
                    time.setSelection(newStr.length)
                }
            }
        }

        forgetIt.setOnClickListener { dialog.dismiss() }
        // Hides the keyboard on every dismissal: forget, send, or a touch outside.
        dialog.setOnDismissListener { KeyboardHelper.hideKeyboardIfShown(this@AppointmentDetailActivity) }
        //确定点击事件
        appointmentSend.setOnClickListener { v: View? ->
            val etTime = time.text.toString()
            val etGuestName = name.textEx
            // The name is checked before the time, so only one toast shows at a time.
            if (!Utils.isNotNullAndEmpty(etGuestName)) {
                showToast("请输入客人名称")
            } else if (!Utils.isNotNullAndEmpty(etTime)) {
                showToast("请输入约定时间")
            } else {
                // guestName and guestTime are the prefilled values. Any change to either is
                // sent as edited; otherwise the message is sent as is.
                // Touching the time field can reformat it, and that alone counts as a change.
                if (etGuestName != guestName || etTime != guestTime) {
                    presenter!!.smsNotification(appointmentId, etGuestName, etTime)
                } else {
                    presenter!!.smsNotification(appointmentId, guestName, guestTime)
                }
                // Closes at once without waiting for the request; smsNotificationSuccess shows its
                // own dialog when the send succeeds.
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in initView, so events stop arriving once the activity is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(mData: SearchResultData.ContentBean.ResultListBean?) {
        // A Gson round trip maps the search result onto the patient bean by JSON field names;
        // fields with no counterpart keep their default values.
        val json = GsonUtils.toJson(mData)
        val customer =
            GsonUtils.fromJson(json, AppointmentDrtailsData.ContentBean.PatientInfoDtoBean::class.java)
        // The loaded page keeps its appointment fields and takes the new patient info. A fresh
        // ContentBean is used only when nothing has been loaded yet.
        val page = presenter?.getPageData() ?: AppointmentDrtailsData.ContentBean()
        page.patientInfoDto = customer
        loaderPageDataSuccess(page)
    }
}
