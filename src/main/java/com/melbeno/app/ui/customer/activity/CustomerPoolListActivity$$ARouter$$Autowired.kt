/*
 * Fills the activity's bundle field from the launching intent's "bundle" parcelable extra when the
 * router injects into a CustomerPoolListActivity.
 */
package com.melbeno.app.ui.customer.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerPoolListActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * Helper for Autowired.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if any other target is passed, so this injector works only for its own
        // activity.
        val substitute = target as CustomerPoolListActivity
        substitute.bundle = substitute.intent.getParcelableExtra<Bundle>("bundle")
    }
}
