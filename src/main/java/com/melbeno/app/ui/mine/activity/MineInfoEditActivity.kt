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
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.ViewBindingUtils
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

/**
 * @Description:用户信息修改
 */
@Route(path = "/jump/personalHomepageActivity")
class MineInfoEditActivity : BaseActivity<MineInfoEditContract.View, MineInfoEditContract.Presenter>(),
    MineInfoEditContract.View {
    /**
     * Injected by the router and may be null. Every edit on this screen writes into this same
     * object, and save sends it as is.
     */
    @Autowired
    @JvmField
    var mInfomationData: MeInformationData.ContentBean? = null
    private lateinit var binding: ActivityPersonalHomepageBinding
    override fun getLayoutView(): View {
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
                // Changes only the in-memory object and does nothing when it is null. Nothing is
                // sent until save is tapped.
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

        binding.personalSave.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                presenter?.updateMemberInfo(mInfomationData)

            }

        })

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (mInfomationData != null) {
            // With a blank account number, no field is filled and the layout defaults stay. The
            // sex buttons still edit the object.
            if (mInfomationData!!.accountNumber.isNullOrBlank()) {
                return
            }
            binding.personalMsg.text = "账号ID：" + mInfomationData!!.accountNumber
            binding.personalName.text = mInfomationData!!.userName
            // Any value other than "男", including null, shows the second option as selected.
            if ("男" == mInfomationData!!.sex) {
                binding.checkMan.setImageResource(R.mipmap.select)
                binding.checkWomen.setImageResource(R.mipmap.icon_unchecked)
            } else {
                binding.checkMan.setImageResource(R.mipmap.icon_unchecked)
                binding.checkWomen.setImageResource(R.mipmap.select)
            }
            binding.personalPhone.text = mInfomationData!!.phone
            binding.personalMail.text = mInfomationData!!.email

        }

    }

    override fun onPause() {
        super.onPause()
        ThinkingUtil.endPageAndTime(this,"PersonalHomepageActivity")
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardHelper.getInstance().hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        ThinkingUtil.startPageAndTime(this,"PersonalHomepageActivity")
    }

    override fun updateSuccess() {
        showToast("保存成功")
        // UpdateMemberInfoEvent(true) is handed to the default EventBus before this screen closes.
        EventBus.getDefault().post(UpdateMemberInfoEvent(true))
        backActivity()

    }

    override fun createPresenter(): MineInfoEditContract.Presenter =
        MineInfoEditPresenter()
}
