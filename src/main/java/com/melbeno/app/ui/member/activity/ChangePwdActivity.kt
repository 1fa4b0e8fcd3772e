/*
 * Screen for changing the account password, opened through its route path. The confirm button
 * checks the three fields on the device and then passes the old and new password to the presenter.
 * The presenter reports a successful change by calling changeSuccess, which sends the user to the
 * login screen and wipes stored user data. The binding is created in getLayoutView and is also
 * used by initListener and initView. Page timing for analytics starts in onResume and ends in
 * onPause under the same page name.
 */
package com.melbeno.app.ui.member.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.databinding.ActivityChangePasswordBinding
import com.melbeno.app.ui.member.contract.ChangePwdContract
import com.melbeno.app.ui.member.presenter.ChangePwdPresenter
import com.melbeno.app.utils.PhoneUtils
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtils

/**
 *修改密码
 */
@Route(path = "/jump/ChangePasswordActivity")
class ChangePwdActivity : BaseActivity<ChangePwdContract.View, ChangePwdContract.Presenter>(), ChangePwdContract.View {

    /**
     * Assigned only in getLayoutView; initListener and initView read it, so they must run after it
     * or the lateinit access throws.
     */
    private lateinit var binding: ActivityChangePasswordBinding

    /**
     * Called by the presenter once the change succeeds: opens login, clears every stored user
     * preference via UserUtil.clearAllSp, then closes this screen.
     */
    override fun changeSuccess() {
        gotoActivity("/jump/login")
        UserUtil.clearAllSp(this)
        backActivity()
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivityChangePasswordBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initListener() {
        val binding = binding
        binding.backButton.setOnClickListener { backActivity() }
        binding.resetPassword.setOnClickListener{gotoActivity("/jump/resetActivity")}
        binding.confirmButton.setOnClickListener {
            KeyboardHelper.getInstance().hideKeyboard(this)
            // Checks run in a fixed order (old filled, old matches, new valid, confirm equal); the
            // first failure shows a toast and returns without reaching the presenter.
            val oldPwd = binding.oldPassword.textEx.trim()
            val newPwd = binding.newPassword.textEx.trim()
            val affirmPwd = binding.affirmPassword.textEx.trim()
            if (oldPwd?.isEmpty() == true) {
                showToast("请输入旧密码")
                return@setOnClickListener
            }
            // The old password is compared with the locally stored value from
            // UserUtil.getUserPass, so a wrong entry is rejected before any request.
            if (oldPwd != UserUtil.getUserPass(viewContext)) {
                showToast("旧密码错误")
                return@setOnClickListener
            }
            if (newPwd.isEmpty() || !PhoneUtils.isValidPassword(newPwd)) {
                showToast("密码长度为8～20，必须包含数字(0-9)、大小字母(a-z,A-Z)以及特殊字符(.!@#$%^&*?_)")
                return@setOnClickListener
            }
            if (newPwd != affirmPwd) {
                showToast("两次密码输入不一致,请重新输入")
                return@setOnClickListener
            }
            // Only reached when all checks pass; if presenter is null, nothing is sent.
            presenter?.changePassword(oldPwd, newPwd)
        }
    }

    override fun initView() {
        val editText = binding.affirmPassword
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the button background changes, and the button stays clickable: trimmed confirm
            // text "abcde" (5 chars) gives shape_register, while "abcd" (4 chars) gives
            // shape_login.
            override fun afterTextChanged(editable: Editable?) {
                binding.confirmButton.setBackgroundResource(
                    if (editable.toString().trim().length > 4) {
                        R.drawable.shape_register
                    } else {
                        R.drawable.shape_login
                    })
            }
        })
    }

    override fun createPresenter(): ChangePwdContract.Presenter {
        return ChangePwdPresenter()
    }

    override fun onResume() {
        super.onResume()
        ThinkingUtil.startPageAndTime(this, "ChangePasswordActivity")
    }

    override fun onPause() {
        super.onPause()
        // Ends the timing started in onResume under the same page name.
        ThinkingUtil.endPageAndTime(this, "ChangePasswordActivity")
    }

}
