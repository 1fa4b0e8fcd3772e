/*
 * Shows the static privacy-policy layout. Its only behaviour is the back button, which closes the
 * screen, and initData does nothing.
 */
package com.melbeno.app.ui.mine.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.SimpleActivity

/**
 * 隐私政策
 */
@Route(path = "/jump/ProtectionPolicyActivity")
class ProtectionPolicyActivity : SimpleActivity() {


    override fun initData() {
    }

    override fun initView() {
        findViewById<View>(R.id.setting_back).setOnClickListener {
            backActivity()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_project_policy
    }
}
