/*
 * When ARouter injects MemberInvitationActivity, this reads the launch Intent's extra "bundle" as
 * a Bundle into its bundle field. If the extra is missing the field becomes null, and a foreign
 * target fails the cast.
 */
package com.melbeno.app.ui.member.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MemberInvitationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MemberInvitationActivity
        substitute.bundle = substitute.intent.getParcelableExtra<Bundle>("bundle")
    }
}
