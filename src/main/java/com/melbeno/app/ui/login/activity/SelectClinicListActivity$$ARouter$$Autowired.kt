/*
 * When ARouter injects SelectClinicListActivity, this reads tenantUserId and keepType from the
 * launch Intent's int extras, passing each field's current value as the fallback. target is
 * nullable here, but a null or foreign target fails the cast.
 */
package com.melbeno.app.ui.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectClinicListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectClinicListActivity
        // Missing int extras keep the field's default.
        substitute.tenantUserId = substitute.intent.getIntExtra("tenantUserId", substitute.tenantUserId)
        substitute.keepType = substitute.intent.getIntExtra("keepType", substitute.keepType)
    }
}
