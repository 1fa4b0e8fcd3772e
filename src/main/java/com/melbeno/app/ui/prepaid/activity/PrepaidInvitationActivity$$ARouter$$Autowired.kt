/*
 * Injects the route extra into PrepaidInvitationActivity by copying the intent's Parcelable
 * "bundle" extra into its bundle field, after fetching ARouter's SerializationService.
 */
package com.melbeno.app.ui.prepaid.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrepaidInvitationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PrepaidInvitationActivity
        target.bundle = `object`.intent.getParcelableExtra("bundle")
    }
}
