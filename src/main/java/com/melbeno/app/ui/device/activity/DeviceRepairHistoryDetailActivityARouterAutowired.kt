/*
 * Sets the activity's bundle field from the intent's "bundle" parcelable extra when ARouter
 * injects it. It also fetches ARouter's SerializationService.
 */
package com.melbeno.app.ui.device.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceRepairHistoryDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceRepairHistoryDetailActivity
        // If the intent has no "bundle" extra, bundle becomes null, and initData then sends no
        // request.
        substitute.bundle = substitute.intent.getParcelableExtra("bundle")
    }
}
