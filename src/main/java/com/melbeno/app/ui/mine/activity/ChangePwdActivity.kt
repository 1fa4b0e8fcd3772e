/*
 * Runs the change-password screen. Each of the three password fields re-runs checkAppInput after
 * every edit, and that method turns the confirm button on or off. Pressing confirm checks the
 * input locally and passes the old and new passwords to the presenter. When the presenter reports
 * success through changeSuccess, the stored user data is cleared and the user is sent to the login
 * route. Page timing starts in onResume and ends in onPause under the same page name.
 */
package com.melbeno.app.ui.mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityChangePasswordBinding
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.isNotEmpty
import com.melbeno.app.ui.mine.contract.ChangePwdContract
import com.melbeno.app.ui.mine.presenter.ChangePwdPresenter
import com.melbeno.app.utils.PhoneUtils
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtils

/**
 * 修改密码
 */
@Route(path = "/jump/ChangePasswordActivity")
class ChangePwdActivity : BaseActivity<ChangePwdContract.View, ChangePwdContract.Presenter>(), ChangePwdContract.View {
    private lateinit var binding: ActivityChangePasswordBinding
    override fun getLayoutView(): View {
        // binding is lateinit, so reading it in initView or initListener before this assignment
        // would throw.
        binding = ViewBindingUtils.inflateBinding(ActivityChangePasswordBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initListener() {
        binding.changePassBack.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                backActivity()
            }

        })
        binding.forgetPassword.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                gotoActivity("/jump/resetActivity")
            }

        })
        binding.amendAffirm.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                KeyboardHelper.getInstance().hideKeyboard(this@ChangePwdActivity)
                // Values are trimmed before they are checked, so a field holding only spaces
                // counts as empty. The trimmed text, not the raw text, is what gets compared and
                // sent.
                val oldpass = binding.oldPassword.textEx.trim().toString()
                val pass = binding.newPassword.textEx.trim().toString()
                val dafirmPassWord = binding.affirmPassword.textEx.trim().toString()
                // The checks run in order, and the first one that fails shows its toast and stops.
                // The presenter is called only when all three checks pass.
                if (oldpass.isEmpty()) {
                    showToast("请输入旧密码")
                    return
                }
                // isEmpty short-circuits, so isValidPassword only ever sees a non-empty string.
                if (pass.isEmpty() || !PhoneUtils.isValidPassword(pass)) {
                    showToast("密码长度为8～20，必须包含数字(0-9)、大小字母(a-z,A-Z)以及特殊字符(.!@#\$%^&*?_)")
                    return
                }
                // The comparison is exact and case-sensitive, so "Abc1!" and "abc1!" count as a
                // mismatch.
                if (pass != dafirmPassWord) {
                    showToast("两次密码输入不一致,请重新输入")
                    return
                }

                // presenter is nullable; if it is null the tap does nothing and shows no message.
                presenter?.changePassword(oldpass, pass)
            }

        })

    }

    override fun initView() {
        // All three watchers do the same thing: afterTextChanged calls checkAppInput, so the
        // button always reflects the current text of every field.
        binding.oldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkAppInput()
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

            override fun afterTextChanged(s: Editable?) {
                checkAppInput()
            }

        })

        binding.affirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkAppInput()
            }

        })
    }

    /**
     * Stored user data is cleared first. Other activities are then removed, the login route is
     * opened, and this screen finishes last.
     */
    override fun changeSuccess() {
        UserUtil.clearAllSp(this)
        MyApplication.mContext.removeAllActivity(this)
        gotoActivity("/jump/login")
        backActivity()
    }

    /**
     * Only checks that the fields are filled in; the password rules are checked when confirm is
     * pressed. If any field is empty the button is disabled and gets the shape_login background,
     * otherwise it is enabled with shape_register.
     */
    private fun checkAppInput() {
        if (!isNotEmpty(binding.oldPassword) || !isNotEmpty(binding.newPassword) ||
            !isNotEmpty(binding.affirmPassword)
        ) {
            binding.amendAffirm.setBackgroundResource(R.drawable.shape_login)
            binding.amendAffirm.isEnabled = false
            return
        }
        binding.amendAffirm.setBackgroundResource(R.drawable.shape_register)
        binding.amendAffirm.isEnabled = true
    }

    override fun createPresenter(): ChangePwdContract.Presenter =
        ChangePwdPresenter()

    override fun onPause() {
        super.onPause()
        // Ends the page timer that onResume started under the same name, so the two calls stay
        // paired.
        ThinkingUtil.endPageAndTime(this,"ChangePasswordActivity")
    }

    override fun onResume() {
        super.onResume()
        ThinkingUtil.startPageAndTime(this,"ChangePasswordActivity")
    }
}
