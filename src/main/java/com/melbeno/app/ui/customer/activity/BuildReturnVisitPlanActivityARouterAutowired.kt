/*
 * Injects the routing bundle into BuildReturnVisitPlanActivity: inject casts its target, reads the
 * parcelable extra "bundle" from its intent and stores it in the bundle field.
 */
package com.melbeno.app.ui.customer.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class name.
class `BuildReturnVisitPlanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if handed any other object.
        val substitute = `object` as BuildReturnVisitPlanActivity
        substitute.bundle = substitute.intent.getParcelableExtra<Bundle>("bundle")
    }
}
