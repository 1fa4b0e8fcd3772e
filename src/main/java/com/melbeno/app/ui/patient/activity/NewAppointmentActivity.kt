/*
 * Routed screen for creating a new appointment or rebooking an existing one. Its @Autowired fields
 * are ARouter route parameters, and initView fills the patient header, date, start time and remark
 * from whichever entry object is non-null, in a fixed order of priority. initData asks the
 * presenter for symptom categories and treatment items, and loaderPageDataSuccess turns the
 * categories into tabs that share one grid adapter. Switching tabs writes the adapter's list back
 * into the old tab's tag, so checked symptoms survive; makeFlowLayout and mainDemandsList read
 * them from those tags. Submit results return through newAppointmentSuccess or
 * revisionAppointmentSuccess, which open the details screen and close this one.
 */
package com.melbeno.app.ui.patient.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.R
import com.melbeno.app.gone
import com.melbeno.app.isVisible
import com.melbeno.app.visible
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityNewAppointmentBinding
import com.melbeno.app.helper.InputFilters
import com.melbeno.app.moudle.bean.AppointmentDrtailsData
import com.melbeno.app.moudle.bean.ComplaintListBean
import com.melbeno.app.moudle.bean.ResourceData
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.mainsuit.MainSuitData
import com.melbeno.app.moudle.bean.mainsuit.ReservationIntentionData
import com.melbeno.app.ui.dialog.ExplainPopupWindow
import com.melbeno.app.ui.patient.adapter.MainDemandsAdapter
import com.melbeno.app.ui.patient.adapter.NewAppointmentTreatmentItemAdapter
import com.melbeno.app.ui.patient.contract.NewAppointmentContract
import com.melbeno.app.ui.patient.pop.SelectAppointmentDoctorPopupWindow
import com.melbeno.app.ui.patient.presenter.NewAppointmentPresenter
import com.melbeno.app.ui.view.CustomDialog
import com.melbeno.app.utils.AgeUtils
import com.melbeno.app.utils.DensityUtils
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.utils.ViewUtils
import com.google.android.material.tabs.TabLayout
import razerdp.util.KeyboardUtils
import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil

/**
 * Other screens reach this activity through ARouter with this path, passing extras whose keys
 * match the field names below; patientInfo is the one exception.
 */
@Route(path = "/jump/newAppointmentActivity")
class NewAppointmentActivity : BaseActivity<NewAppointmentContract.View, NewAppointmentContract.Presenter>(), NewAppointmentContract.View {

    /**
     * Read from the extra key "mData", not from the field name. When it is non-null, initView uses
     * the new-appointment branch and ignores every other entry object.
     */
    @Autowired(name = "mData")
    @JvmField
    var patientInfo: SearchResultData.ContentBean.ResultListBean? = null

    /**
     * Existing appointment being edited. initView uses it only when patientInfo is null. initData
     * also hands its icon list and complaint list to the presenter, and showTipDialog reads its
     * patient description.
     */
    @Autowired
    @JvmField
    var mDrtailsData: AppointmentDrtailsData.ContentBean? = null

    /**
     * Plain values for a first appointment; firstAppointmentInitialization reads the keys "name",
     * "phone", "birthDay", "sex", "relation" and "referrer" from it.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null

    @Autowired
    @JvmField
    var id: String? = null

    /**
     * A date string that is either already dashed or in yyyyMMdd form; the revision branch handles
     * both shapes. It is also forwarded to the details screen after a successful create.
     */
    @Autowired
    @JvmField
    var gaiyue: String? = null

    /**
     * Start time that the intention branch prefers over gaiStartTime.
     */
    @Autowired
    @JvmField
    var hour: String? = null

    @Autowired
    @JvmField
    var taskId: String? = null

    /**
     * When non-empty, the revision branch shows this start time in place of the appointment's own
     * timeStart.
     */
    @Autowired
    @JvmField
    var gaiStartTime: String? = null

    /**
     * First choice for the date field in the intention branch, ahead of gaiyue and today's date.
     */
    @Autowired
    @JvmField
    var dateTime: String? = null

    /**
     * Fourth entry object. Besides filling the screen, whether it is null decides which extras
     * newAppointmentSuccess sends to the details screen.
     */
    @Autowired
    @JvmField
    var intenttion: ReservationIntentionData.ContentBean? = null

    /**
     * The value 2 switches the title to "改约" and makes the cancel button ask for confirmation;
     * every other value just closes the screen.
     */
    @Autowired
    @JvmField
    var amendTreaty: Int = 0

    /**
     * Shown in the doctor field; in the new-appointment branch a non-empty doctor name saved
     * through UserUtil overrides it.
     */
    @Autowired
    @JvmField
    var doctorName: String? = null

    @Autowired
    @JvmField
    var patientId: Int = 0

    /**
     * Assigned in getLayoutView; every other method reads it, so that assignment must happen
     * before any of them run.
     */
    private lateinit var binding: ActivityNewAppointmentBinding
    /**
     * Set to 1 once the revision branch has filled the form, and reset to 0 when the chosen doctor
     * is not found in the loaded resource list.
     */
    internal var isExist = 0

    /**
     * Uses LazyThreadSafetyMode.NONE, so there is no locking; first access must come from the main
     * thread, as all accesses in this activity do.
     */
    internal val treatmentItemAdapter by lazy(LazyThreadSafetyMode.NONE) {
        NewAppointmentTreatmentItemAdapter()
    }

    internal val mainDemandsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MainDemandsAdapter()
    }

    /**
     * The popup is created on first use with viewContext rather than when the activity is
     * constructed.
     */
    internal val selectAppointmentDoctorPop by lazy(LazyThreadSafetyMode.NONE) {
        SelectAppointmentDoctorPopupWindow(viewContext)
    }

    /**
     * Built once in showTipDialog and reused afterwards, so its description text is fixed at the
     * first time it is shown.
     */
    private var dialog: CustomDialog? = null


    // 首次预约---获取预约搜索之后界面
    @SuppressLint("SetTextI18n")
    private fun firstAppointmentInitialization(binding: ActivityNewAppointmentBinding, bundle: Bundle) {
        // Every string key defaults to "", so later code can test emptiness without null checks; a
        // missing "sex" becomes -1 and is passed to StringUtils.formatSex as is.
        val name = bundle.getString("name", "")
        val phone = bundle.getString("phone", "")
        val birthDay = bundle.getString("birthDay", "")
        val sex = bundle.getInt("sex", -1)
        val relation = bundle.getString("relation", "")
        val referrer = bundle.getString("referrer", "")
        binding.nameTextImage.text = name
        // No patient record exists yet, so the level-0 VIP drawable is used.
        binding.nameTextImage.setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(0), 0)
        // The relation is appended in parentheses only when present: phone "P" with relation "R"
        // shows as "P(R)", and without a relation just "P".
        binding.phoneText.text = phone + if (!relation.isNullOrEmpty()) {
            "($relation)"
        } else {
            ""
        }
        binding.referrerText.text = referrer

        binding.sexBirthAgeText.text = StringUtils.formatSex(sex) + " " + birthDay
        if (birthDay.isNotEmpty()) {
            binding.ageText.text = AgeUtils.getAge(birthDay)
            // The birthday marker is shown only when the stored birthday string equals
            // Utils.getCurrentTime() exactly.
            if (Utils.getCurrentTime() == birthDay) {
                binding.birthDayImage.visible()
            }
        }
        // When the saved flag equals "用", the saved date is used. A dashed value is shown as is;
        // an eight-digit yyyyMMdd value is reformatted to yyyy-MM-dd; a value that cannot be
        // parsed leaves the field empty. Otherwise today's date from Utils.getCurrentTime() is
        // shown.
        val isCheck = UserUtil.getIsTimes(viewContext)
        if ("用" == isCheck) {
            val time = UserUtil.getTimes(viewContext)
            if (time.contains("-")) {
                binding.beginTextImage.text = time
            } else {
                binding.beginTextImage.text = Utils.parseDate(time, "yyyyMMdd")?.let { Utils.getDateStr(it, "yyyy-MM-dd") } ?: ""
            }
        } else {
            binding.beginTextImage.text = Utils.getCurrentTime()
        }
        // A first appointment has no history, so these four fields get fixed placeholder text.
        binding.lastDoctorText.text = "上次看诊医生：" + "暂无"
        binding.serviceText.text = "专属客服：暂无"

        binding.sourceText.text = "初诊来源：暂无"
        binding.learnThatWayText.text = "获知方式：暂无"
    }

    // 新建预约---患者信息界面
    @SuppressLint("SetTextI18n")
    private fun newAppointmentInitialization(binding: ActivityNewAppointmentBinding, info: SearchResultData.ContentBean.ResultListBean) {
        // The notice icon is shown only when a patient description exists; tapping it opens
        // showTipDialog.
        val patientDesc = info.patientDesc
        binding.noticeImage.isVisible(!patientDesc.isNullOrEmpty())
        binding.inputDoctorText.text = doctorName ?: ""
        binding.nameTextImage.text = info.name
        binding.nameTextImage.setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(info.customerLevel), 0)
        // The birthday marker here depends on the server's "1" flag rather than on comparing
        // dates.
        binding.birthDayImage.isVisible("1" == info.birthdayTips)
        binding.sexBirthAgeText.text = StringUtils.formatSex(info.sex) + " " + info.birthday
        binding.ageText.text = StringUtils.formatAge(info.age)
        binding.numberText.text = info.fileNumber

        val relation = info.oftenTelRelation
        binding.phoneText.text = info.oftenTel + if (!relation.isNullOrEmpty()) "(${info.oftenTelRelation})" else ""

        binding.lastDoctorText.text = "上次看诊医生：" + StringUtils.formatNotYet(info.doctorName)
        binding.serviceText.text = "专属客服：" + StringUtils.formatNotYet(info.exclusiveCrmName)
        binding.referrerText.text = "患者推荐人：" + StringUtils.formatNotYet(info.patientRecommendName)

        binding.sourceText.text = "初诊来源：" + StringUtils.formatNotYet(info.visitSource)
        // Overwrites the text set just above. A source of up to 4 characters stays in sourceText;
        // a longer one hides sourceText and goes into newSourceText, so a 5-character source
        // appears only in the second view.
        if (info.visitSource.isNullOrEmpty()) {
            binding.sourceText.text = "初诊来源：暂无"
        } else {
            if (info.visitSource.length <= 4) {
                binding.newSourceText.gone()
                binding.sourceText.text = "初诊来源：" + info.visitSource
            } else {
                binding.sourceText.gone()
                binding.newSourceText.visible()
                binding.newSourceText.text = "初诊来源：" + info.visitSource
            }
        }

        binding.learnThatWayText.text = "获知方式：" + StringUtils.formatNotYet(info.getCustomerWay)

        // Same saved-date flag as the first-appointment branch, but here the saved value is shown
        // exactly as stored, without any yyyyMMdd reformatting.
        val isCheck = UserUtil.getIsTimes(viewContext)
        if ("用" == isCheck) {
            val time = UserUtil.getTimes(viewContext)
            binding.beginTextImage.text = time

        } else {
            binding.beginTextImage.text = Utils.getCurrentTime()
        }

        // Start time comes from the route first and is then replaced by the saved axle value when
        // that value is non-empty.
        binding.beginTimeTextImage.text = gaiStartTime ?: ""
        val axle = UserUtil.getAxle(viewContext)
        if (axle.isNotEmpty()) {
            binding.beginTimeTextImage.text = axle
        }
        // 获取保存的医生名字
        val doctorName = UserUtil.getDoctorName(viewContext)
        if (doctorName.isNotEmpty()) {
            binding.inputDoctorText.text = doctorName
        }
    }

    // 修改预约---接收到数据以后的界面
    @SuppressLint("SetTextI18n")
    private fun revisionAppointmentInitialization(binding: ActivityNewAppointmentBinding, data: AppointmentDrtailsData.ContentBean) {
        // If the details carry no patientInfoDto, this whole block is skipped, including isExist
        // and the resource-list request at its end.
        data.patientInfoDto?.let {
            val patientDesc = it.patientDesc
            binding.noticeImage.isVisible(!patientDesc.isNullOrEmpty())
            binding.numberText.text = it.fileNumber ?: ""
            binding.nameTextImage.text = it.name
            binding.nameTextImage.setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(it.customerLevel), 0)
            binding.sexBirthAgeText.text = StringUtils.formatSex(it.sex) + " " + it.birthday
            binding.vipImage.isVisible("1" == it.vipGrade)
            binding.birthDayImage.isVisible("1" == it.birthdayTips)
            binding.ageText.text = StringUtils.formatAge(it.age)

            val oftenTelRelation = it.oftenTelRelation
            binding.phoneText.text = it.oftenTel + if (!oftenTelRelation.isNullOrEmpty()) {
                "(${it.oftenTelRelation})"
            } else {
                ""
            }

            binding.lastDoctorText.text = "上次看诊医生：" + StringUtils.formatNotYet(it.doctorName)
            binding.serviceText.text = "专属客服：" + StringUtils.formatNotYet(it.exclusiveCrmName)
            binding.referrerText.text = "患者推荐人：" + StringUtils.formatNotYet(it.patientRecommendName)

            binding.sourceText.text = "初诊来源：" + StringUtils.formatNotYet(it.visitSource)
            if (it.visitSource.isNullOrEmpty()) {
                binding.sourceText.text = "初诊来源：暂无"
            } else {
                if (it.visitSource.length <= 4) {
                    binding.newSourceText.gone()
                    binding.sourceText.text = "初诊来源：" + it.visitSource
                } else {
                    binding.sourceText.gone()
                    binding.newSourceText.visible()
                    binding.newSourceText.text = "初诊来源：" + it.visitSource
                }
            }

            binding.learnThatWayText.text = "获知方式：" + StringUtils.formatNotYet(it.getCustomerWay)

            binding.inputDoctorText.text = doctorName
            // The checkbox is checked only when isResourceAlter equals 1.
            binding.designatedDoctorCheckBox.isChecked = 1 == data.isResourceAlter
            if (gaiStartTime.isNullOrEmpty()) {
                binding.beginTimeTextImage.text = data.timeStart
            } else {
                binding.beginTimeTextImage.text = gaiStartTime
            }
            // Only a positive length is written; zero or negative keeps whatever text the layout
            // already shows.
            if (data.timeLength > 0) {
                binding.predictTimeText.text = data.timeLength.toString()
            }
            binding.remarkEdit.setTextEx(data.remark ?: "")
            // Marks that the form now holds an existing appointment; loaderResourceListSuccess
            // clears it if the doctor is not available.
            isExist = 1

            // When the patient record has an appointment date, the field uses gaiyue (dashed as
            // is, yyyyMMdd reformatted) or today's date. Otherwise it falls back to the same
            // saved-date rule as the other branches.
            if (!it.appointmentDate.isNullOrEmpty()) {
                if (gaiyue != null) {
                    if (gaiyue!!.contains("-")) {
                        binding.beginTextImage.text = gaiyue
                    } else {
                        binding.beginTextImage.text = Utils.parseDate(gaiyue!!, "yyyyMMdd")?.let { date -> Utils.getDateStr(date, "yyyy-MM-dd") } ?: ""
                    }
                } else {
                    binding.beginTextImage.text = Utils.getCurrentTime()
                }
            } else {
                val isCheck = UserUtil.getIsTimes(viewContext)
                if ("用" == isCheck) {
                    val time = UserUtil.getTimes(viewContext)
                    if (time.contains("-")) {
                        binding.beginTextImage.text = time
                    } else {
                        binding.beginTextImage.text = Utils.parseDate(time, "yyyyMMdd")?.let { date -> Utils.getDateStr(date, "yyyy-MM-dd") } ?: ""
                    }
                } else {
                    binding.beginTextImage.text = Utils.getCurrentTime()
                }
            }
            // The date is read back from the view after the branches above, so the resource
            // request uses exactly what is displayed. The answer arrives in
            // loaderResourceListSuccess, which checks the doctor field against it.
            val time = binding.beginTextImage.text.toString()
            presenter?.loaderResourceList(time)
        }

    }

    /**
     * On confirm, the saved axle value is cleared, the main screen is opened with "select" = 2,
     * and this screen closes. The "否" side runs CancelPromptDialogDismissAction.
     */
    private fun showCancelPromptDialog() {
        val popupWindow = ExplainPopupWindow(this)
            .title("取消预约")
            .content("您是否要取消本次预约?")
            .leftText("否")
            .rightText("是")
            .gravity(Gravity.CENTER)
            .cancel(CancelPromptDialogDismissAction)
            .confirm {
                UserUtil.saveAxle(viewContext, "")
                gotoActivity("/jump/mainActivity", "select", 2)
                backActivity()
            }
        popupWindow.showPopupWindow()
    }

    override fun initData() {
        super.initData()
        // Either list may be null when there are no details; the presenter's result comes back
        // through loaderPageDataSuccess.
        presenter?.loaderPageData(mDrtailsData?.appointmentIconNewDtoList, mDrtailsData?.complaintList)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        super.initListener()
        // This local copy of the lateinit property is what the listener factories below receive.
        val binding = binding
        KeyboardUtils.observerKeyboardChange(this, keyboardListener(binding))

        binding.backImage.setOnClickListener {
            backActivity()
        }

        binding.remarkEdit.addTextChangedListener(remarkTextWatcher(binding))

        //查看
        binding.lookOverLayout.setOnClickListener(lookOverClickListener(binding, this))

        // 症状选择修改
        binding.mainDemandsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // All tabs share mainDemandsAdapter, so selecting a tab swaps in the list stored in
            // that tab's tag; the tag is set in loaderPageDataSuccess.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val bean = tab.tag as MainSuitData.ContentBean
                mainDemandsAdapter.setNewData(bean.appointmentVMList)
                tab.view.setBackgroundResource(R.drawable.shape_white_4_4_0_0)
            }

            // TabLayout reports the old tab as unselected before it reports the new one as
            // selected. This write-back therefore saves the adapter's list, checked states
            // included, before the next tab replaces it.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val bean = tab.tag as MainSuitData.ContentBean
                bean.appointmentVMList = mainDemandsAdapter.data
                tab.view.setBackgroundResource(R.color.transparent)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mainDemandsAdapter.setOnItemClickListener(demandsItemClickListener(binding, this))

        //选择医生
        binding.inputDoctorText.setOnClickListener(doctorClickListener(binding, this))

        //预约时间
        binding.beginTextImage.setOnClickListener(beginDateClickListener(binding, this))

        //预约时间
        binding.beginTimeTextImage.setOnClickListener(beginTimeClickListener(binding, this))

        //预约时长
        binding.timeLengthImage.setOnClickListener(timeLengthClickListener(binding, this))
        binding.predictTimeText.setOnClickListener(predictTimeClickListener(binding, this))

        binding.cancelText.setOnClickListener {
            // Only rebooking (amendTreaty 2) asks for confirmation before leaving.
            if (2 == amendTreaty) {
                showCancelPromptDialog()
            } else {
                backActivity()
            }
        }

        binding.constructionText.setOnClickListener(constructionClickListener(binding, this))

        binding.noticeImage.setOnClickListener {
            showTipDialog()
        }
    }

    /**
     * The description is chosen in order patientInfo, then intenttion's patient card, then the
     * details' patient info; a later non-null source overwrites the text an earlier one set.
     */
    private fun showTipDialog() {
        if (dialog == null) {
            val view = CustomDialog.Builder(this)
                .view(R.layout.dialogmatters_need_attention)
            val dialog_need_close = view.view.findViewById<ImageView>(R.id.dialog_need_close)
            dialog_need_close.setOnClickListener {
                dialog?.dismiss()
            }
            val viewById = view.view.findViewById<TextView>(R.id.diyiduan)
            patientInfo?.let {
                viewById.text = it.patientDesc

            }
            intenttion?.let {
                it.patientCardDto?.let {
                    viewById.text = it.patientDesc

                }
            }
            mDrtailsData?.let {
                it.patientInfoDto?.let {
                    viewById.text = it.patientDesc

                }
            }
            dialog = view.heightDimenRes(WRAP_CONTENT).widthDimenRes(WRAP_CONTENT).style(R.style.Dialog).setGravity(Gravity.CENTER)
                .cancelTouchout(false).build()
        }
        dialog?.show()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = binding
        //设置备注输入的过滤器
        val inputFilters: Array<InputFilter> = arrayOf(InputFilters.EMOJI_FILTER, InputFilters.SPACE_FILTER)
        binding.remarkEdit.filters = inputFilters

        binding.treatmentItemRecycler.apply {
            adapter = treatmentItemAdapter
            // Three columns; loaderPageDataSuccess sizes the symptom grid with the same column
            // count of 3.
            layoutManager = ViewUtils.gridLayoutManager(viewContext, 3)
        }

        binding.demandsContentRecycler.apply {
            adapter = mainDemandsAdapter
            layoutManager = ViewUtils.gridLayoutManager(viewContext, 3)
        }

        binding.titleText.text = if (amendTreaty == 2) "改约" else "新建预约"
        //预约的不同入口
        when {
            patientInfo != null -> {
                // 新建预约的页面
                newAppointmentInitialization(binding, patientInfo!!)
            }
            mDrtailsData != null -> {
                // 详情修改进入---数据
                revisionAppointmentInitialization(binding, mDrtailsData!!)
            }
            bundle != null -> {
                // 首次预约---初始化
                firstAppointmentInitialization(binding, bundle!!)
            }
            // The intention entry fills the same header fields as the other branches, but from
            // patientCardDto.
            intenttion != null -> {
                val bean = intenttion!!
                bean.patientCardDto?.let {
                    binding.noticeImage.isVisible(!it.patientDesc.isNullOrEmpty())
                    binding.numberText.text = it.fileNumber ?: ""
                    binding.nameTextImage.text = it.name
                    binding.nameTextImage.setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(it.customerLevel), 0)
                    binding.vipImage.isVisible("1" == it.vipGrade)
                    binding.birthDayImage.isVisible("1" == it.birthdayTips)
                    val relation = it.oftenTelRelation
                    binding.phoneText.text = it.oftenTel + if (!relation.isNullOrEmpty()) "(${it.oftenTelRelation})" else ""

                    binding.ageText.text = StringUtils.formatAge(it.age)
                    binding.sexBirthAgeText.text = StringUtils.formatSex(it.sex) + " " + it.birthday

                    binding.lastDoctorText.text = "上次看诊医生：" + StringUtils.formatNotYet(it.doctorName)
                    binding.serviceText.text = "专属客服：" + StringUtils.formatNotYet(it.exclusiveCrmName)
                    binding.referrerText.text = "患者推荐人：" + StringUtils.formatNotYet(it.patientRecommendName)

                    binding.sourceText.text = "初诊来源：" + StringUtils.formatNotYet(it.visitSource)
                    if (it.visitSource.isNullOrEmpty()) {
                        binding.sourceText.text = "初诊来源：暂无"
                    } else {
                        if (it.visitSource.length <= 4) {
                            binding.newSourceText.gone()
                            binding.sourceText.text = "初诊来源：" + it.visitSource
                        } else {
                            binding.sourceText.gone()
                            binding.newSourceText.visible()
                            binding.newSourceText.text = "初诊来源：" + it.visitSource
                        }
                    }
                    binding.learnThatWayText.text = "获知方式：" + StringUtils.formatNotYet(it.getCustomerWay)

                    // hour takes priority over gaiStartTime; when both are empty, the start time
                    // keeps its layout text.
                    when {
                        !hour.isNullOrEmpty() -> {
                            binding.beginTimeTextImage.text = hour
                        }
                        !gaiStartTime.isNullOrEmpty() -> {
                            binding.beginTimeTextImage.text = gaiStartTime
                        }
                    }
                }
                // The expected duration is the third space-separated part of claimTime with "min"
                // replaced; a third part "30min" shows as "30分钟". With fewer than three parts
                // nothing is written.
                val claimTime = bean.claimTime
                if (!claimTime.isNullOrEmpty()) {
                    val split = claimTime.split(" ")
                    if (split.size > 2) {
                        binding.predictTimeText.text = split[2].replace("min", "分钟")
                    }
                }
                when {
                    // Date priority in this branch is dateTime, then gaiyue, then today's date.
                    !dateTime.isNullOrEmpty() -> {
                        binding.beginTextImage.text = dateTime
                    }
                    !gaiyue.isNullOrEmpty() -> {
                        binding.beginTextImage.text = gaiyue
                    }
                    else -> {
                        binding.beginTextImage.text = Utils.getCurrentTime()
                    }
                }
                // Any claim remark is prefilled into the remark field; a null remark becomes empty
                // text.
                binding.remarkEdit.setTextEx(bean.claimRemark ?: "")
            }

        }
    }

    override fun loaderPageDataSuccess(demandsList: List<MainSuitData.ContentBean>, treatmentItemList: List<ValueBean>) {
        // 设置项目治疗列表的数据
        treatmentItemAdapter.setNewData(treatmentItemList)
        // 设置症状列表的初始化数据
        var max = 0
        // The first category's list is shown at once, matching the white background given to tab 0
        // below.
        mainDemandsAdapter.setNewData(demandsList[0].appointmentVMList)
        // max ends as the size of the largest category list, so the grid height fits whichever tab
        // is selected later.
        demandsList.forEachIndexed { index, contentBean ->
            contentBean.appointmentVMList?.let {
                if (it.size > max) {
                    max = it.size
                }
            }
            binding.mainDemandsTabLayout.run {
                this.newTab()
                    .apply {
                        this.text = contentBean.categoryName
                        // The category bean is stored as the tab tag; the tab listener,
                        // makeFlowLayout and mainDemandsList all read selections back from it.
                        this.tag = contentBean
                        if (index == 0) {
                            this.view.setBackgroundResource(R.drawable.shape_white_4_4_0_0)
                        }
                    }
                    .also {
                        addTab(it)
                    }
            }
        }
        // 根据tab页选中以后列表来设置recyclerView的高度--> 根据tab页的3列显示，以及条目的个数去充分设置高度
        val row = ceil(max / 3.0)
        // Height is the number of rows times 51dp. With max 7 there are ceil(7/3.0) = 3 rows, so
        // 153dp is converted to pixels, and the recycler's bottom padding is added below.
        val height = DensityUtils.dp2px(this@NewAppointmentActivity, row.toFloat() * 51f)
        binding.demandsContentRecycler.apply {
            val layoutParams = this.layoutParams
            layoutParams.height = height + paddingBottom
        }
        // Builds the chips for any items that are already checked in the freshly loaded
        // categories.
        makeFlowLayout()
    }

    override fun loaderResourceListSuccess(resourceList: List<ResourceData.ContentBean>?) {
        // With no resources for the date, the doctor field is cleared.
        if (resourceList.isNullOrEmpty()) {
            showToast("暂无医生资源可预约")
            binding.inputDoctorText.text = ""
        } else {
            // The typed doctor is kept only if a resource has the same name and the saved chair
            // number. The first match saves the first two characters of its work start and end as
            // whole hours, so "08:30" saves 8.
            val doctorName = binding.inputDoctorText.text.toString()
            if (doctorName.isNotEmpty()) {
                var exists = false
                for (value in resourceList) {
                    if (doctorName == value.resourceName && value.chairNum == UserUtil.getChairNum(viewContext)) {
                        exists = true
                        val startHour = value.workStartDate.substring(0, 2)
                        val endHour = value.workEndDate.substring(0, 2)
                        UserUtil.saveStartTime(viewContext, startHour.toInt())
                        UserUtil.saveEndTime(viewContext, endHour.toInt())
                        break
                    }
                }
                // No match means the doctor is not scheduled on that date, so both the field and
                // isExist are cleared.
                if (!exists) {
                    showToast("当前日期该医生未排班或走诊")
                    binding.inputDoctorText.text = ""
                    isExist = 0
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun makeFlowLayout() {
        binding.dynamicStatusAddView.removeAllViews()
        //遍历各个tab页中已选中的症状，动态添加到流布局视图中
        for (tag in 0..binding.mainDemandsTabLayout.tabCount) {
            val tabAt = binding.mainDemandsTabLayout.getTabAt(tag)
            tabAt?.tag.let {
                if (it is MainSuitData.ContentBean) {
                    it.appointmentVMList.forEachIndexed { index, value ->
                        if (value.isChecked) {
                            val inflate = LayoutInflater.from(viewContext)
                                .inflate(R.layout.adapter_show_main_suit, binding.dynamicStatusAddView, false)
                            val itemMainSuit = inflate.findViewById<TextView>(R.id.item_main_suit)
                            itemMainSuit.text = "${it.categoryName} -${value.complaintName}"

                            val delete_main_suit = inflate.findViewById<ImageView>(R.id.delete_main_suit)
                            delete_main_suit.setOnClickListener(deleteMainSuitClickListener(value, inflate, index, it, binding, tag, this))
                            binding.dynamicStatusAddView.addView(inflate)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the saved axle value, then opens the details screen. The "gaiSuccess" = 1 flag is
     * sent only when the screen was not opened from an intention. This screen is closed
     * afterwards.
     */
    override fun newAppointmentSuccess(appointmentId: String) {
        UserUtil.saveAxle(this, "")
        showToast("新建预约成功")
        if (intenttion == null) {
            ARouter.getInstance()
                .build("/jump/appointmentDetailsActivity")
                .withString("appointmentId", appointmentId)
                .withString("gaiyue", gaiyue)
                .withString("news", "new")
                .withInt("gaiSuccess", 1)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/jump/appointmentDetailsActivity")
                .withString("appointmentId", appointmentId)
                .withString("gaiyue", gaiyue)
                .withString("news", "new")
                .navigation()
        }
        backActivity()
    }

    /**
     * The text of predictTimeEdit is forwarded under "tims". The saved IsGai value is reset to 0
     * and the saved axle value cleared before this screen closes.
     */
    override fun revisionAppointmentSuccess(appointmentId: String) {
        ARouter.getInstance()
            .build("/jump/appointmentDetailsActivity")
            .withString("appointmentId", appointmentId)
            .withString("tims", binding.predictTimeEdit.text.toString())
            .withInt("gaiSuccess", 1)
            .navigation()
        UserUtil.saveIsGai(this, 0)
        showToast("修改预约成功")
        UserUtil.saveAxle(viewContext, "")
        backActivity()
    }

    override fun createPresenter(): NewAppointmentContract.Presenter {
        return NewAppointmentPresenter()
    }

    override fun getLayoutView(): View {
        // This is the only place binding is assigned.
        binding = ViewBindingUtil.inflateBinding(ActivityNewAppointmentBinding::class.java, layoutInflater)
        return binding.root
    }

    //获取已选中的类型
    internal val mainDemandsList: MutableList<ComplaintListBean>
        get() {
            // Builds a new list on every read from the checked items in all tab tags. Each entry
            // copies its category and complaint ids and names, with treatType always 1.
            val list = mutableListOf<ComplaintListBean>()
            for (tag in 0..binding.mainDemandsTabLayout.tabCount) {
                val tabAt = binding.mainDemandsTabLayout.getTabAt(tag)
                tabAt?.tag.let {
                    if (it is MainSuitData.ContentBean) {
                        it.appointmentVMList?.let { vmList ->
                            vmList.filter {
                                it.isChecked
                            }.forEach { value ->
                                val bean = ComplaintListBean()
                                bean.complaintCategoryId = it.categoryId
                                bean.complaintCategoryName = it.categoryName
                                bean.complaintId = value.complaintId
                                bean.complaintName = value.complaintName
                                bean.treatType = 1
                                list.add(bean)
                            }
                        }
                    }
                }
            }
            return list
        }

    /**
     * These factories create the listener objects, each given the same binding and, where needed,
     * this activity.
     */
    private fun keyboardListener(binding: ActivityNewAppointmentBinding) = KeyboardChangeListener(binding)

    private fun remarkTextWatcher(binding: ActivityNewAppointmentBinding) = RemarkTextWatcher(binding)

    private fun lookOverClickListener(binding: ActivityNewAppointmentBinding, activity: NewAppointmentActivity) = ShowAllClickListener(binding, activity)

    private fun demandsItemClickListener(binding: ActivityNewAppointmentBinding, activity: NewAppointmentActivity) = MainDemandsItemClickListener(binding, activity)

    private fun doctorClickListener(binding: ActivityNewAppointmentBinding, activity: NewAppointmentActivity) = DoctorPickClickListener(binding, activity)

    private fun beginDateClickListener(binding: ActivityNewAppointmentBinding, activity: NewAppointmentActivity) = BeginTimePickClickListener(binding, activity)

    private fun beginTimeClickListener(binding: ActivityNewAppointmentBinding, activity: NewAppointmentActivity) = BeginTimeClickListener(binding, activity)

    private fun timeLengthClickListener(binding: ActivityNewAppointmentBinding, activity: NewAppointmentActivity) = ExpectedTimeClickListener(binding, activity)

    private fun predictTimeClickListener(binding: ActivityNewAppointmentBinding, activity: NewAppointmentActivity) = ExpectedTimeSecondClickListener(binding, activity)

    private fun constructionClickListener(binding: ActivityNewAppointmentBinding, activity: NewAppointmentActivity) = SubmitAppointmentClickListener(binding, activity)

    /**
     * Receives everything a chip's delete button needs to uncheck the item and update both the
     * chip row and the tab's list.
     */
    private fun deleteMainSuitClickListener(
        vmItem: MainSuitData.ContentBean.AppointmentVMListBean, itemView: View, subIndex: Int, item: Any?,
        binding: ActivityNewAppointmentBinding, tabIndex: Int, activity: NewAppointmentActivity
    ) = VmItemRemoveClickListener(vmItem, itemView, subIndex, item, binding, tabIndex, activity)
}
