package com.melbeno.app.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.SimpleActivity
import com.melbeno.app.databinding.ActivitySignAccountBinding
import com.melbeno.app.utils.ViewBindingUtils

/**
 * 注册页面: opened by the "sign up" link of the login screen; "go to login" returns there.
 */
@Route(path = "/jump/signAccountActivity")
class SignAccountActivity : SimpleActivity() {

    private lateinit var binding: ActivitySignAccountBinding

    /**
     * binding is lateinit and is only set here, so this must run before initView touches it.
     */
    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivitySignAccountBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.signGoLogin.setOnClickListener { backActivity() }
    }

    /**
     * Nothing is loaded here. The page has no data of its own.
     */
    override fun initData() {
    }
}
