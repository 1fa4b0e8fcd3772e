/*
 * When ARouter injects PerformanceSummaryActivity, this sets its bundle field from the launch
 * Intent's Parcelable extra "bundle". If the extra is absent the field becomes null, and a target
 * that is not a PerformanceSummaryActivity fails the cast.
 */
package com.melbeno.app.ui.customer.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 PerformanceSummaryActivity 注入 @Autowired 字段
 */
class `PerformanceSummaryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PerformanceSummaryActivity
        substitute.bundle = substitute.intent.getParcelableExtra("bundle")
    }
}
