/*
 * Runs a password-reset screen where the user enters a phone number, an image code, an SMS code
 * and a new password typed twice, then passes them to a presenter. The presenter reports back
 * through the contract view methods: sendCodeSuccess starts a countdown that drives
 * changeCodeBtnText and changeCodeBtnState, and resetSuccess clears stored user data and opens
 * login. Every text field's watcher calls checkAllInput to enable or disable submit, and the
 * submit handler checks the phone format, password rule and password match again before calling
 * resetPassword.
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
import com.melbeno.app.databinding.ActivityResetBinding
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.isNotEmpty
import com.melbeno.app.ui.mine.contract.ResetPwdContract
import com.melbeno.app.ui.mine.presenter.ResetPwdPresenter
import com.melbeno.app.utils.PhoneUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.bumptech.glide.Glide

/**
 * 重置密码
 */
@Route(path = "/jump/resetActivity")
class ResetPasswordActivity : BaseActivity<ResetPwdContract.View, ResetPwdContract.Presenter>(), ResetPwdContract.View {

    /**
     * Assigned only in getLayoutView, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityResetBinding

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivityResetBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {
        // Loads the image the presenter supplies into imageCode; if Glide fails, img_error is
        // shown. A tap on the image repeats this same request to fetch a new code.
        presenter?.getImageCode {
            Glide.with(viewContext)
                .load(it)
                .error(R.mipmap.img_error)
                .into(binding.imageCode)
        }
    }

    override fun initListener() {
        binding.backReset.setOnClickListener { backActivity() }

        //验证手机号是否合法
        binding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Only the length is tested here, so any 11 characters enable the button and 10
                // disable it; the real format check happens when getCode is clicked.
                if (editable.isNullOrEmpty() || editable.length != 11) {//手机号不正确，验证码不可点击
                    binding.getCode.setBackgroundResource(R.drawable.shape_login)
                    binding.getCode.isEnabled = false
                } else {//手机号正确验证码可以点击
                    binding.getCode.setBackgroundResource(R.drawable.shape_register)
                    binding.getCode.isEnabled = true
                }
                // The phone watcher also refreshes submit, because checkAllInput depends on the
                // phone length too.
                checkAllInput()
            }
        })

        binding.inputImageCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each of the remaining four watchers only re-runs checkAllInput after the field
            // changes.
            override fun afterTextChanged(editable: Editable?) {
                checkAllInput()
            }
        })


        binding.sendCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                checkAllInput()
            }
        })

        binding.confirmPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                checkAllInput()
            }
        })

        binding.newPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                checkAllInput()
            }
        })

        binding.imageCode.setOnClickListener {
            presenter?.getImageCode {
                Glide.with(viewContext)
                    .load(it)
                    .error(R.mipmap.img_error)
                    .into(binding.imageCode)
            }
        }

        binding.getCode.setOnClickListener {
            var phone = binding.inputPhone.text?.toString()
            // text may be null, so toString gives null; isNullOrEmpty smart-casts phone to a
            // non-null String for the checks that follow.
            if (phone.isNullOrEmpty()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!PhoneUtils.isPhoneNumber(phone)) {
                showToast("手机号码不正确")
                return@setOnClickListener
            }
            //获取手机验证码
            presenter?.getPhoneCode(phone)
        }

        binding.submit.setOnClickListener {
            // The keyboard is hidden first so any toast below is not covered by it.
            KeyboardHelper.getInstance().hideKeyboard(this)
            val phone = binding.inputPhone.text.toString()
            // Submit is enabled only after checkAllInput saw 11 characters, but length alone does
            // not prove a valid number, so the format is checked again.
            if (!PhoneUtils.isPhoneNumber(phone)) {
                showToast("手机号码不正确")
                return@setOnClickListener
            }
            // Values are trimmed before comparison, so "abc " and "abc" count as equal passwords.
            val imageCode = binding.inputImageCode.textEx.trim().toString()
            val code = binding.sendCode.text.toString().trim()
            val newPassword = binding.newPassword.textEx.trim().toString()
            val confirmPassword = binding.confirmPassword.textEx.trim().toString()
            // The toast states the rule the user must meet: 8 to 20 characters with digits, upper
            // and lower case letters and a special character.
            if (!PhoneUtils.isValidPassword(newPassword)) {
                showToast("密码长度为8～20，必须包含数字(0-9)、" + "大小字母(a-z,A-Z)以及特殊字符(.!@#$%^&*?_)")
                return@setOnClickListener
            }
            // confirmPassword is only compared to newPassword, so it needs no separate rule check
            // once newPassword has passed.
            if (newPassword != confirmPassword) {
                showToast("两次密码输入不一致,请重新输入")
                return@setOnClickListener
            }
            // Both passwords are sent even though they are equal by this point.
            presenter?.resetPassword(phone, imageCode, code, newPassword, confirmPassword)
        }
    }

    /**
     * Gates only emptiness and phone length; content is validated in the submit handler. For
     * example, an 11-character phone with one other field empty keeps submit disabled with the
     * shape_login background.
     */
    fun checkAllInput() {
        if (binding.inputPhone.length() == 11 && binding.inputImageCode.isNotEmpty() && binding.sendCode.isNotEmpty() && binding.confirmPassword.isNotEmpty() && binding.newPassword.isNotEmpty()
        ) {
            binding.submit.setBackgroundResource(R.drawable.shape_register)
            binding.submit.isEnabled = true
        } else {
            binding.submit.setBackgroundResource(R.drawable.shape_login)
            binding.submit.isEnabled = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun changeCodeBtnText(aLong: Long) {
        // A countdown value of 59 shows "59S"; the lint warning about concatenated text is
        // suppressed.
        binding.getCode.text = "${aLong}S"
    }

    /**
     * When disabling, the text is left alone so the countdown digits stay visible; enabling
     * restores the againget label.
     */
    override fun changeCodeBtnState(isEnable: Boolean) {
        if (isEnable) {
            binding.getCode.setText(R.string.againget)
            binding.getCode.isEnabled = true
            binding.getCode.setBackgroundResource(R.drawable.shape_register)
        } else {
            binding.getCode.isEnabled = false
            binding.getCode.setBackgroundResource(R.drawable.shape_register_gray)
        }
    }

    override fun createPresenter(): ResetPwdContract.Presenter {
        return ResetPwdPresenter()
    }

    override fun sendCodeSuccess() {
        showToast(getString(R.string.sendcodeissuccess))
        // The countdown starts only after the code was sent, so a failed send leaves getCode
        // usable.
        presenter?.startCountDown()
    }

    override fun resetSuccess() {
        // Stored user data is cleared before the other activities are removed and login is opened,
        // so the login screen starts without the old session.
        UserUtil.clearAllSp(this)
        MyApplication.mContext.removeAllActivity(this)
        gotoActivity("/jump/login")
        // Called last, after the login route has been requested.
        backActivity()
    }

    /**
     * 状态栏
     */
    override fun setStatusBar() {
        com.gyf.barlibrary.ImmersionBar.with(this)
            .barColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onDestroy() {
        // Releases the ImmersionBar set up in setStatusBar for this activity, before
        // super.onDestroy runs.
        com.gyf.barlibrary.ImmersionBar.with(this).destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardHelper.getInstance().hideKeyboard(this)
    }

}
