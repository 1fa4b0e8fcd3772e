/*
 * Drives a patient form that either creates a record or edits one handed in through the router, as
 * chosen by isBianJi. The router-injected fields set the mode and carry the existing record.
 * initView pre-fills the widgets from that record, and initListener wires the pickers, filters and
 * watchers that keep sex, relation, age and the referrer fields in step with the UI. The submit
 * button passes the collected values to the presenter's savePatientInfo. The presenter answers
 * through savePatientInfoSuccess, which either updates and posts mData, or in add mode may post a
 * bundle and route on to an appointment screen.
 */
package com.melbeno.app.ui.patient.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityNewPatientsBinding
import com.melbeno.app.gone
import com.melbeno.app.helper.InputFilters
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.ui.patient.contract.NewPatientContract
import com.melbeno.app.ui.patient.presenter.NewPatientPresenter
import com.melbeno.app.ui.search.fragment.AddReferrerSearchDialogFragment
import com.melbeno.app.ui.view.popwindow.BillTimerPop
import com.melbeno.app.ui.view.popwindow.MeCutRelation
import com.melbeno.app.utils.PhoneUtils
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible
import com.xw.repo.XEditText
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/jump/newPatientsActivity")
class NewPatientActivity :
    BaseActivity<NewPatientContract.View, NewPatientContract.Presenter>(),
    NewPatientContract.View {

    /**
     * Assigned in getLayoutView; every listener and initView reads it, so it must be inflated
     * before they run or lateinit access throws.
     */
    private lateinit var binding: ActivityNewPatientsBinding

    /**
     * Sex code sent to the presenter: -1 until a radio is picked, then 1 for men, 2 for women and
     * 0 for any other choice.
     */
    private var sex = -1

    /**
     * Age-group label from the birthday radio group or from the stored record; choosing a date
     * clears it, so a date and a group label are not kept together.
     */
    private var age: String = ""
    /**
     * One-based relation code: picker position 0 becomes 1, and the default of 1 is sent if
     * nothing is picked.
     */
    private var relation: Int = 1
    /**
     * These three referrer fields change only through the search dialog; in edit mode initView
     * writes the stored referrer name to the view alone.
     */
    private var referrerName: String = ""
    private var referrerSex = 0
    private var referrerPatientCircleId = 0

    // 1：编辑患者信息
    @Autowired(name = "isBianJi")
    @JvmField
    var isBianJi = 0

    /**
     * Record being edited; null in add mode. On a successful save it is overwritten in place and
     * posted.
     */
    @Autowired(name = "mData")
    @JvmField
    var mData: SearchResultData.ContentBean.ResultListBean? = null

    /**
     * In add mode, success routes to the appointment screen only when this is null or empty.
     */
    @Autowired(name = "searchName")
    @JvmField
    var searchName: String? = ""

    @Autowired(name = "searchs")
    @JvmField
    var searchs: Int=0

    /**
     * Lazy, so one popup is built on the first date tap and reused afterwards; each tap installs a
     * fresh select listener on it.
     */
    private val billTimerPop by lazy {
        BillTimerPop(this)
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivityNewPatientsBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initListener() {
        super.initListener()
        binding.newPatientsBack.setOnClickListener {
            KeyboardHelper.getInstance().hideKeyboard(this)
            backActivity()
        }

        binding.newPatientsCancle.setOnClickListener {
            KeyboardHelper.getInstance().hideKeyboard(this)
            backActivity()
        }

        binding.newPatientsRelation.setOnClickListener {
            KeyboardHelper.getInstance().hideKeyboard(this)
            // A new relation popup is built on each tap, and its listener is attached before it is
            // shown.
            val rel = MeCutRelation(this)
            rel.setOnItemClickListener(object : MeCutRelation.OnItemClickListener {
                override fun itemClick(inputDate: String, position: Int) {
                    binding.newPatientsRelation.text = inputDate
                    // For example, tapping the third item (position 2) stores relation 3.
                    relation = position + 1
                }
            })
            rel.showPopupWindow()
        }

        binding.newPatientsDataTime.setOnClickListener {
            KeyboardHelper.getInstance().hideKeyboard(this)
            billTimerPop.showPopupWindow()
            billTimerPop.setSelectTimeListener(object : BillTimerPop.SelectTimeListener {
                override fun selectModel(inputDate: String): Boolean {
                    // clearCheck on the next line also fires the birthday listener with -1, whose
                    // else branch sets age to "" as well.
                    age = ""
                    binding.radioGroupBirthday.clearCheck()
                    binding.newPatientsDataTime.text = inputDate
                    gone(binding.radioGroupBirthday)
                    binding.checkUnknown.setBackgroundResource(R.mipmap.icon_unchecked)
                    // Enabling submit here does not look at the name or phone fields.
                    binding.newPatientsNewConstruction.isEnabled = true
                    return true
                }
            })
        }

        // Clears the date and shows the age-group radios; age is not reset, so any group already
        // checked stays selected.
        binding.newPatientsNoUnknown.setOnClickListener {
            binding.newPatientsDataTime.text = ""
            binding.checkUnknown.setBackgroundResource(R.mipmap.icon_checked)
            visible(binding.radioGroupBirthday)
        }

        //介绍人
        binding.newPatientsReferrer.setOnClickListener {
            val addReferrerSearchDialogFragment = AddReferrerSearchDialogFragment().setListener(object :
                AddReferrerSearchDialogFragment.ReferrerDialogListener {
                override fun onItemClick(data: SearchResultData.ContentBean.ResultListBean) {
                    referrerName = data.name
                    referrerSex = data.sex
                    referrerPatientCircleId = data.patientId
                    binding.newPatientsReferrer.text = referrerName
                }
            })
            addReferrerSearchDialogFragment.show(supportFragmentManager, "dialog")
        }

        // Filters run on every insert into the name field before the text watchers see it.
        binding.newPatientsName.filters =
            arrayOf(InputFilters.EMOJI_FILTER, InputFilters.SPACE_FILTER, InputFilters.SYMBOL_FILTER)

        binding.newPatientsPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // trim { it <= ' ' } strips spaces and control characters; once the trimmed text
                // passes isPhoneNumber, the keyboard is hidden.
                if (PhoneUtils.isPhoneNumber("$editable".trim { it <= ' ' })) {
                    KeyboardHelper.getInstance().hideKeyboard(this@NewPatientActivity)
                }
                // The phone watcher and the name watcher each set the submit state from their own
                // field only, so whichever field changed last decides. For example, after clearing
                // the name, typing a phone digit re-enables submit.
                if ("$editable".isEmpty()) {
                    binding.newPatientsNewConstruction.isEnabled = false
                    binding.newPatientsNewConstruction.setTextColor(
                        ResourceUtils.getColor(
                            viewContext,
                            R.color.gray_B2B2B2
                        )
                    )
                } else {
                    binding.newPatientsNewConstruction.isEnabled = true
                    binding.newPatientsNewConstruction.setTextColor(
                        ResourceUtils.getColor(
                            viewContext,
                            R.color.black_333333
                        )
                    )
                }
            }
        })

        binding.newPatientsName.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 去掉姓名中的空格
                if (s.toString().contains(" ")) {
                    val split = s.toString().split(" ").toTypedArray()
                    val stringBuffer = StringBuilder()
                    for (part in split) {
                        stringBuffer.append(part)
                    }
                    binding.newPatientsName.setText(stringBuffer.toString())
                }
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    binding.newPatientsNewConstruction.setTextColor(
                        ResourceUtils.getColor(
                            viewContext,
                            R.color.gray_B2B2B2
                        )
                    )
                    binding.newPatientsNewConstruction.isEnabled = false
                } else {
                    binding.newPatientsNewConstruction.setTextColor(
                        ResourceUtils.getColor(
                            viewContext,
                            R.color.black_333333
                        )
                    )
                    binding.newPatientsNewConstruction.isEnabled = true
                }
            }
        })

        // Any id other than the two named radios, including -1 from a cleared group, maps to 0.
        binding.radioGroupSex.setOnCheckedChangeListener { _, checkedId ->
            sex = when (checkedId) {
                R.id.radio_men -> 1
                R.id.radio_women -> 2
                else -> 0
            }
        }

        // Any other id, including -1 from clearCheck, leaves age empty.
        binding.radioGroupBirthday.setOnCheckedChangeListener { _, checkedId ->
            age = when (checkedId) {
                R.id.radio_adult -> "成年"
                R.id.radio_aged -> "老年人"
                R.id.radio_children -> "儿童"
                R.id.radio_ominous -> "不详"
                else -> ""
            }
        }

        // Name, phone and date are read fresh from the widgets, and the remaining values come from
        // the fields. If presenter is null, the safe call means nothing is sent.
        binding.newPatientsNewConstruction.setOnClickListener {
            val phone = binding.newPatientsPhone.text.toString().trim()
            val name = binding.newPatientsName.textEx.trim()
            val dataTime = binding.newPatientsDataTime.text.toString().trim()
            presenter?.savePatientInfo(
                name,
                sex,
                phone,
                relation,
                dataTime,
                age,
                referrerName,
                referrerSex,
                referrerPatientCircleId,
                isBianJi
            )
        }
    }

    override fun createPresenter(): NewPatientContract.Presenter {
        return NewPatientPresenter()
    }

    override fun initView() {
        // Edit mode: the form is filled from mData, and submit is enabled up front instead of
        // waiting for the text watchers.
        if (isBianJi == 1) {
            binding.newPatientsTitle.text = "编辑患者信息"
            binding.newPatientsNewConstruction.text = "保存"
            binding.newPatientsNewConstruction.isEnabled = true
            val bean = mData
            binding.newPatientsName.setTextEx(bean?.name)
            if (bean != null) {
                if (bean.sex == 1) {
                    binding.radioGroupSex.check(R.id.radio_men)
                } else if (bean.sex == 2) {
                    binding.radioGroupSex.check(R.id.radio_women)
                } else {
                    binding.radioGroupSex.check(R.id.radio_unknown)
                }
                // The sex listener is set only after initView, so the check above does not set sex.
                sex = if (bean.sex == 1 || bean.sex == 2) bean.sex else 0
                binding.newPatientsPhone.setText(bean.oftenTel)
                // The phone is locked in edit mode, so savePatientInfoSuccess reads back the
                // stored number.
                binding.newPatientsPhone.isEnabled = false
                binding.newPatientsRelation.text = bean.oftenTelRelation
                // The stored label maps to its code in the picker's order; an unknown label keeps 1.
                relation = maxOf(1, MeCutRelation.RELATIONS.indexOf(bean.oftenTelRelation?.trim()) + 1)
                if (!bean.birthday.isNullOrEmpty()) {
                    binding.newPatientsDataTime.text = bean.birthday
                }
                // checkAge runs only when the record has an age label; otherwise age keeps its
                // empty default.
                if (!bean.age.isNullOrEmpty()) {
                    val mAge = bean.age
                    checkAge(mAge)
                }
                binding.newPatientsReferrer.text = bean.patientRecommendName
            }
        } else {
            binding.newPatientsTitle.text = "新增患者"
            binding.newPatientsNewConstruction.text = "新增"
        }
    }

    /**
     * Stores the label, then checks the first radio whose keyword the label contains, in the order
     * child, adult, elderly, unknown. A label containing "老年", such as "老年人", selects radio_aged.
     * A label with none of the keywords hides the group, but this.age still keeps it.
     */
    private fun checkAge(age: String) {
        this.age = age
        if (age.contains("儿童") || age.contains("成年") || age.contains("老年") || age.contains(
                "不详"
            )
        ) {
            visible(binding.radioGroupBirthday)
            binding.checkUnknown.setBackgroundResource(R.mipmap.icon_checked)
            if (age.contains("儿童")) {
                binding.radioGroupBirthday.check(R.id.radio_children)
            } else if (age.contains("成年")) {
                binding.radioGroupBirthday.check(R.id.radio_adult)
            } else if (age.contains("老年")) {
                binding.radioGroupBirthday.check(R.id.radio_aged)
            } else if (age.contains( "不详")) {
                binding.radioGroupBirthday.check(R.id.radio_ominous)
            } else {
                gone(binding.radioGroupBirthday)
            }
        } else {
            gone(binding.radioGroupBirthday)
        }
    }

    /**
     * The keyboard is hidden whenever the screen pauses, whichever way it is left.
     */
    override fun onPause() {
        super.onPause()
        KeyboardHelper.getInstance().hideKeyboard(this)
    }

    /**
     * Values are re-read from the widgets. The local age here is the birthday text, while this.age
     * is the group label.
     */
    override fun savePatientInfoSuccess(patientId: String?) {
        val name = binding.newPatientsName.textEx.trim()
        val phone = binding.newPatientsPhone.text.toString().trim()
        val age = binding.newPatientsDataTime.text.toString().trim()
        val referrer = binding.newPatientsReferrer.text.toString().trim()
        // Holds the displayed relation label, not the numeric code, so the bundle's "relation"
        // entry is text.
        val relation = binding.newPatientsRelation.text.toString().trim()
        if (isBianJi == 1) {
            showToast("患者信息保存成功")
            mData?.let {
                it.name = name
                it.sex = sex
                it.oftenTel = phone
                it.patientRecommendName = referrer
                it.age = this.age
                it.birthday = age
                it.oftenTelRelation = relation
            }
            // Posted as sticky, so a subscriber that registers after this screen closes still
            // receives the updated record.
            EventBus.getDefault().postSticky(mData)
            backActivity()
        } else {
            showToast("患者添加成功")
            if(searchName.isNullOrEmpty()){
                // birthDay falls back to the age-group label when no date was chosen.
                val bundle = bundleOf(
                    "name" to name,
                    "sex" to sex,
                    "phone" to phone,
                    "relation" to relation,
                    "birthDay" to (if (age.isEmpty()) this.age else age),
                    "referrer" to referrer
                )
                EventBus.getDefault().postSticky(bundle)
                // The same bundle is both posted sticky and attached to the route. A null
                // patientId sends 0, while a non-numeric id makes toInt throw.
                ARouter.getInstance().build("/jump/newAppointmentActivity")
                    .withParcelable("bundle",bundle)
                    .withInt("patientId",patientId?.toInt()?:0)
                    .navigation()
            }
            // In add mode the screen closes whether or not the appointment route was opened.
            backActivity()
        }
    }
}
