/*
 * When ARouter injects DeviceRepairActivity, this sets its scanBean field from the launch Intent's
 * Parcelable extra "scanBean". If that extra is missing the field becomes null, and a target of
 * another type fails the cast.
 */
package com.melbeno.app.ui.device.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceRepairActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceRepairActivity
        substitute.scanBean = substitute.intent.getParcelableExtra("scanBean")
    }
}
