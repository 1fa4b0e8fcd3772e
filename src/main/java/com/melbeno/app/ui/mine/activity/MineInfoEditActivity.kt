/*
 * Edits the user's profile, filling the screen from a MeInformationData.ContentBean that the
 * router injects. Picking a sex writes into that object at once, while the ID number, education,
 * school and specialty are written only when save passes its checks. Typing an ID number updates
 * the age label, and the specialty field shows a remaining-character count. After a successful
 * update, updateSuccess posts an UpdateMemberInfoEvent and closes the screen. Whether the
 * specialty field is shown, and whether save requires it, depends on UserUtil.getIsDoctor
 * returning 1.
 */
package com.melbeno.app.ui.mine.activity

import android.annotation.SuppressLint
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityPersonalHomepageBinding
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.moudle.bean.MeInformationData
import com.melbeno.app.moudle.event.UpdateMemberInfoEvent
import com.melbeno.app.ui.mine.contract.MineInfoEditContract
import com.melbeno.app.ui.mine.presenter.MineInfoEditPresenter
import com.melbeno.app.ui.view.popwindow.MeCutPicker
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtils
import kotlin.jvm.JvmField
import androidx.core.widget.doAfterTextChanged
import org.greenrobot.eventbus.EventBus

/**
 * @Description:用户信息修改
 */
@Route(path = "/jump/personalHomepageActivity")
class MineInfoEditActivity : BaseActivity<MineInfoEditContract.View, MineInfoEditContract.Presenter>(),
    MineInfoEditContract.View {
    /**
     * Injected by the router and may be null. Every edit on this screen writes into this same
     * object (the typed fields once save's checks pass), and save sends it.
     */
    @Autowired
    @JvmField
    var mInfomationData: MeInformationData.ContentBean? = null
    private lateinit var binding: ActivityPersonalHomepageBinding
    override fun getLayoutView(): View {
        // binding is lateinit and must be assigned here before any listener or view setup uses it.
        binding = ViewBindingUtils.inflateBinding(ActivityPersonalHomepageBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initListener() {

        binding.personalBack.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                backActivity()
            }

        })
        binding.personalMan.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                binding.checkMan.setImageResource(R.mipmap.select)
                binding.checkWomen.setImageResource(R.mipmap.icon_unchecked)
                // The sex change goes into the data object right away, not on save. If the data is
                // null, only the tick icons change.
                mInfomationData?.sex = "男"
            }

        })

        binding.personalWomen.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                binding.checkMan.setImageResource(R.mipmap.icon_unchecked)
                binding.checkWomen.setImageResource(R.mipmap.select)
                mInfomationData?.sex = "女"
            }

        })

        //学历
        binding.personalEducationBackground.setOnClickListener {
            // A new picker is made on every tap. Its callback puts the chosen text into the
            // education field, and save reads it back from there.
            val picker = MeCutPicker(this)
            picker.showPopupWindow()
            picker.mySelectAll { binding.personalEducationBackground.text = it }
            KeyboardHelper.getInstance().hideKeyboard(this)
        }
        // A complete 18-character id recomputes the age; an invalid one clears it.
        binding.personalInputCard.doAfterTextChanged {
            val certId = it.toString()
            // Only an input of exactly 18 characters updates the age. Shorter input leaves the
            // previous age text as it was, and an invalid 18-character number sets the label to
            // null.
            if (certId.length == 18) {
                binding.personalAge.text = if (personIdValidation(certId)) getAgeByCertId(certId) + "岁" else null
            }
        }
        // The counter is 300 minus the current length, so 12 characters show 288. Nothing here
        // clamps it, so text longer than 300 characters shows a negative number.
        binding.personalBeGoodAt.doAfterTextChanged { binding.personalNum.text = (300 - it.toString().length).toString() }

        binding.personalSave.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                val cardNo = binding.personalInputCard.text.toString().trim()
                val education = binding.personalEducationBackground.text.toString().trim()
                val graduatedFrom = binding.personalGraduateSchool.text.toString().trim()
                val intro = binding.personalBeGoodAt.text.toString().trim()
                // when takes the first branch that matches. An empty age label stands for a
                // missing ID, since the label is filled only from a stored age or a valid
                // 18-character number.
                when {
                    binding.personalAge.text.toString().trim().isEmpty() -> showToast("请输入证件号")
                    !personIdValidation(cardNo) -> showToast("您输入的证件不符合规则,请重新输入")
                    education.isEmpty() -> showToast("请选择您的学历")
                    graduatedFrom.isEmpty() -> showToast("请输入您的毕业院校")
                    // The specialty is required only when getIsDoctor returns 1, the same
                    // condition initView uses to show the field.
                    UserUtil.getIsDoctor(viewContext) == 1 && intro.isEmpty() -> showToast("请输入您的擅长")
                    else -> {
                        mInfomationData?.cardNo = cardNo
                        // The age is stored without its suffix, and initView adds it back on load,
                        // so "35岁" is saved as "35" and shown again as "35岁".
                        mInfomationData?.age = binding.personalAge.text.toString().removeSuffix("岁")
                        mInfomationData?.education = education
                        mInfomationData?.graduatedFrom = graduatedFrom
                        mInfomationData?.intro = intro
                        // If the injected data is null, the presenter receives null and none of
                        // the typed values are kept.
                        presenter?.updateMemberInfo(mInfomationData)
                    }
                }

            }

        })

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (mInfomationData != null) {
            // This return leaves initView entirely, so the fields stay empty and the visibility
            // settings below are never applied.
            if (mInfomationData!!.accountNumber.isNullOrBlank()) {
                return
            }
            binding.personalMsg.text = "账号ID：" + mInfomationData!!.accountNumber
            binding.personalName.text = mInfomationData!!.userName
            // Any value other than the male string, including null, shows the female option as
            // ticked.
            if ("男" == mInfomationData!!.sex) {
                binding.checkMan.setImageResource(R.mipmap.select)
                binding.checkWomen.setImageResource(R.mipmap.icon_unchecked)
            } else {
                binding.checkMan.setImageResource(R.mipmap.icon_unchecked)
                binding.checkWomen.setImageResource(R.mipmap.select)
            }
            binding.personalPhone.text = mInfomationData!!.phone
            binding.personalMail.text = mInfomationData!!.email
            binding.personalInputCard.setText(mInfomationData!!.cardNo)
            mInfomationData!!.age?.let { binding.personalAge.text = it + "岁" }
            mInfomationData!!.education?.let { binding.personalEducationBackground.text = it }
            mInfomationData!!.graduatedFrom?.let { binding.personalGraduateSchool.setText(it) }
            // Shows a fixed placeholder when there is no organization.
            binding.personalBelongTo.text = mInfomationData!!.belongOrganization ?: "暂无信息"
            binding.personalBeGoodAt.setText(mInfomationData!!.intro)
        }
        // Only doctors see the specialty field and its counter, and save requires it only for them.
        binding.myShanchang.visibility = if (UserUtil.getIsDoctor(viewContext) == 1) View.VISIBLE else View.GONE
        // The counter's visibility always follows the specialty field.
        binding.zishu.visibility = binding.myShanchang.visibility

    }

    // 身份证简单校验: the 18-digit form, or the 15-digit form with a 2-digit year
    private fun personIdValidation(value: String): Boolean =
        value.uppercase().matches(Regex("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)"))

    /** 通过身份证号获取年龄: whole days since the birth date in characters 6-13, over 365. */
    private fun getAgeByCertId(certId: String): String {
        // Characters 6 to 13 are read as yyyyMMdd. The only caller passes 18-character input, so
        // substring cannot go out of range, and a null result gives an age of "0".
        val birth = java.text.SimpleDateFormat("yyyyMMdd").parse(certId.substring(6, 14)) ?: return "0"
        // The age is whole days divided by 365, with integer division. For example, 7300 days
        // gives 20 and 7299 days gives 19, with no allowance for leap days.
        return ((System.currentTimeMillis() - birth.time) / (24 * 3600 * 1000) / 365).toString()
    }

    override fun onPause() {
        super.onPause()
        ThinkingUtil.endPageAndTime(this,"PersonalHomepageActivity")
        // The keyboard is hidden whenever the screen pauses, not only when save is pressed.
        KeyboardHelper.getInstance().hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        ThinkingUtil.startPageAndTime(this,"PersonalHomepageActivity")
    }

    override fun updateSuccess() {
        showToast("保存成功")
        // The event goes on the default EventBus before the screen closes, so subscribers hear
        // about the save.
        EventBus.getDefault().post(UpdateMemberInfoEvent(true))
        backActivity()

    }

    override fun createPresenter(): MineInfoEditContract.Presenter =
        MineInfoEditPresenter()
}
