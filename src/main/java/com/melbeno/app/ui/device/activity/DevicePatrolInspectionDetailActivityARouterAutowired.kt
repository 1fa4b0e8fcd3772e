/*
 * Sets the detail activity's bundle field to the Bundle that was passed as the "bundle" extra on
 * its launching intent.
 */
package com.melbeno.app.ui.device.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DevicePatrolInspectionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a DevicePatrolInspectionDetailActivity, so inject must
        // only receive that activity.
        val substitute = target as DevicePatrolInspectionDetailActivity
        substitute.bundle = substitute.intent.getParcelableExtra<Bundle>("bundle")
    }
}
