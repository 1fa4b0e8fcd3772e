/*
 * Copies the launching intent's "bundle" parcelable extra into CustomerDetailActivity.bundle when
 * inject runs; any other target type makes the cast throw ClassCastException.
 */
package com.melbeno.app.ui.customer.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class `CustomerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CustomerDetailActivity
        // A missing extra leaves bundle null.
        substitute.bundle = substitute.intent.getParcelableExtra("bundle")
    }
}
