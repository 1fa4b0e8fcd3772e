/*
 * When ARouter injects ScanRelevanceActivity, this copies the launch Intent's int extra "sign"
 * into its sign field. If the extra is absent, the field's current value is passed back as the
 * default and stays unchanged.
 */
package com.melbeno.app.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanRelevanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScanRelevanceActivity
        substitute.sign = substitute.intent.getIntExtra("sign", substitute.sign)
    }
}
