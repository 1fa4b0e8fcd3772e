/*
 * Copies the launching intent's parcelable extra "scanBean" and string extra "path" into
 * VerifyRelevanceActivity's fields, after looking up the router's SerializationService.
 */
package com.melbeno.app.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Provide for [com.melbeno.app.ui.mine.activity.VerifyRelevanceActivity]
 */
class `VerifyRelevanceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject receives anything but a VerifyRelevanceActivity; missing extras
    // leave the fields null.
    var substitute = target as VerifyRelevanceActivity
    substitute.scanBean = substitute.intent.getParcelableExtra("scanBean")
    substitute.path = substitute.intent.getStringExtra("path")
  }
}
