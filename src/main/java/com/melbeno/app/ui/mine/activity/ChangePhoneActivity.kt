/*
 * Lets the user change their bound phone number by entering a new number, an image captcha answer
 * and an SMS code, then submitting all three to the presenter. Text watchers on the three fields
 * decide when the send-code and confirm buttons are enabled. The presenter loads the captcha
 * image, sends the SMS code and performs the update, then reports back through the contract
 * methods sendCodeSuccess, changeCodeBtnState, changeCodeBtnText and updateSuccess. The lateinit
 * binding is set only in getLayoutView, so that must run before any other method touches a view.
 */
package com.melbeno.app.ui.mine.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityChangePhoneBinding
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.isNotEmpty
import com.melbeno.app.ui.mine.contract.ChangePhoneContract
import com.melbeno.app.ui.mine.presenter.ChangePhonePresenter
import com.melbeno.app.utils.PhoneUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.bumptech.glide.Glide

@Route(path = "/jump/ChangePhoneActivity")
//修改绑定手机页面
class ChangePhoneActivity :
    BaseActivity<ChangePhoneContract.View, ChangePhoneContract.Presenter>(),
    ChangePhoneContract.View {
    private lateinit var binding: ActivityChangePhoneBinding
    /**
     * Enables confirm only when the new number is exactly 11 characters and both code fields are
     * non-empty; with 10 digits and both codes filled it stays disabled on the shape_login
     * background. All three text watchers call this after every edit.
     */
    private fun checkAllInput() {
        if ((isNotEmpty(binding.newPhone) && binding.newPhone.length() == 11) && (isNotEmpty(binding.figureCodeEt)) && isNotEmpty(binding.phoneSendCode)) {
            binding.phoneAffirm.setBackgroundResource(R.drawable.shape_register)
            binding.phoneAffirm.isEnabled = true
        } else {
            binding.phoneAffirm.setBackgroundResource(R.drawable.shape_login)
            binding.phoneAffirm.isEnabled = false
        }
    }

    /**
     * On true the button gets the "again get" text and is re-enabled; on false it is disabled and
     * greyed, and its text is left to changeCodeBtnText.
     */
    override fun changeCodeBtnState(b: Boolean) {
        if (b) {
            binding.getPhoneCode.setText(R.string.againget)
            binding.getPhoneCode.isEnabled = true
            binding.getPhoneCode.setBackgroundResource(R.drawable.shape_register)
        } else {
            binding.getPhoneCode.isEnabled = false
            binding.getPhoneCode.setBackgroundResource(R.drawable.shape_register_gray)
        }
    }

    /**
     * Shows the remaining count with an S suffix, e.g. 42 becomes "42S".
     */
    @SuppressLint("SetTextI18n")
    override fun changeCodeBtnText(aLong: Long) {
        binding.getPhoneCode.text = "${aLong}S"
    }

    override fun createPresenter(): ChangePhoneContract.Presenter {
        return ChangePhonePresenter()
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivityChangePhoneBinding::class.java, layoutInflater) as ActivityChangePhoneBinding
        return binding.root
    }

    /**
     * Loads the first captcha image when the screen starts; if Glide cannot load it, img_error is
     * shown instead.
     */
    override fun initData() {
        presenter?.getImageCode { data -> // 加载图片
            Glide.with(viewContext)
                .load(data)
                .error(R.mipmap.img_error)
                .into(binding.figureCode)
        }
    }

    override fun initView() {
        binding.phoneSendCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                checkAllInput()
            }
        })
        binding.figureCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                checkAllInput()
            }
        })
        binding.newPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Enables the send-code button on length alone, even when the text is not a valid
                // number; the format check only happens when the button is clicked.
                if (editable != null && editable.length == 11) {
                    binding.getPhoneCode.setBackgroundResource(R.drawable.shape_register)
                    binding.getPhoneCode.isEnabled = true
                } else {
                    binding.getPhoneCode.setBackgroundResource(R.drawable.shape_login)
                    binding.getPhoneCode.isEnabled = false
                }
                checkAllInput()
            }
        })
        binding.changePhoneBack.setOnClickListener { backActivity() }
        // Tapping the captcha image requests a new one and loads it into the same view.
        binding.figureCode.setOnClickListener {
            presenter?.getImageCode { data -> // 加载图片
                Glide.with(viewContext)
                    .load(data)
                    .error(R.mipmap.img_error)
                    .into(binding.figureCode)
            }
        }
        // Rejects an empty number, then one that PhoneUtils.isPhoneNumber refuses, with a toast
        // each time; only a number that passes both checks is passed to the presenter.
        binding.getPhoneCode.setOnClickListener {
            val newPhone = binding.newPhone.text?.toString()
            if (newPhone.isNullOrEmpty()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!PhoneUtils.isPhoneNumber(newPhone)) {
                showToast("手机号码不正确")
                return@setOnClickListener
            }
            presenter?.getPhoneCode(newPhone)
        }
        // Hides the keyboard, then sends the three field values without checking them again,
        // relying on checkAllInput having enabled the button.
        binding.phoneAffirm.setOnClickListener {
            KeyboardHelper.getInstance().hideKeyboard(this)
            val newPhone = binding.newPhone.text.toString()
            val verificationCode = binding.phoneSendCode.getTextEx()
            val pictureVerificationCode = binding.figureCodeEt.getTextEx()
            presenter?.updatePhone(
                newPhone,
                verificationCode,
                pictureVerificationCode
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen is paused, so it does not stay open after
        // leaving.
        KeyboardHelper.getInstance().hideKeyboard(this)
    }

    override fun sendCodeSuccess() {
        showToast(getString(R.string.sendcodeissuccess))
        // The presenter's countdown starts only after the code has been sent successfully.
        presenter?.startCountDown()
    }

    /**
     * On success, clears the stored preferences and removes the other activities before opening
     * the login route, then closes this screen.
     */
    override fun updateSuccess() {
        showToast(getString(R.string.changephonesuccess))
        UserUtil.clearAllSp(this)
        MyApplication.mContext.removeAllActivity(this)
        gotoActivity("/jump/login")
        backActivity()
    }
}
