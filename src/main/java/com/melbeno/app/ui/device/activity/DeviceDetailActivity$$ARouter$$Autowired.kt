/*
 * Fills DeviceDetailActivity's autowired bundle field with the Parcelable extra named "bundle"
 * from the activity's intent when inject is called. The cast means inject accepts only a
 * DeviceDetailActivity target.
 */
package com.melbeno.app.ui.device.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceDetailActivity
        substitute.bundle = substitute.getIntent().getParcelableExtra("bundle")
    }
}
