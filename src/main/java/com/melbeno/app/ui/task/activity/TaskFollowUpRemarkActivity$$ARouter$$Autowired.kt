/*
 * Copies the Parcelable extra stored under key "bundle" from the target activity's launching
 * intent into its bundle field, after looking up the router's serialization service.
 */
package com.melbeno.app.ui.task.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskFollowUpRemarkActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not a TaskFollowUpRemarkActivity.
    val activity = target as TaskFollowUpRemarkActivity
    activity.bundle = activity.intent.getParcelableExtra("bundle")
  }
}
