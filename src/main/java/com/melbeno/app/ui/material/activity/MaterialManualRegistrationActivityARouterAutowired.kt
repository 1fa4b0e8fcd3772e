/*
 * Sets the activity's scanBean and bundle fields from the launching Intent's extras of the same
 * names when ARouter calls inject.
 */
package com.melbeno.app.ui.material.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MaterialManualRegistrationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or another type.
        val substitute = target as MaterialManualRegistrationActivity
        substitute.scanBean = substitute.intent.getParcelableExtra("scanBean")
        substitute.bundle = substitute.intent.getParcelableExtra("bundle")
    }
}
