/*
 * When ARouter injects MaterialRegistrationDetailActivity, this sets its bundle field from the
 * launch Intent's Parcelable extra "bundle". An absent extra makes the field null, and a target of
 * another type fails the cast.
 */
package com.melbeno.app.ui.material.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MaterialRegistrationDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MaterialRegistrationDetailActivity
        substitute.bundle = substitute.intent.getParcelableExtra("bundle")
    }
}
