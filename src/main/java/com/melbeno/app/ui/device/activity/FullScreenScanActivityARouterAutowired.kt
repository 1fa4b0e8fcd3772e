/*
 * Copies the intent extras formType, scanTitle and bundle into a FullScreenScanActivity that is
 * passed in as Any. formType keeps its current value when its extra is absent, while scanTitle and
 * bundle become null.
 */
package com.melbeno.app.ui.device.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FullScreenScanActivity$$ARouter$$Autowired` : ISyringe{
  private lateinit  var serializationService:SerializationService

  override fun inject(`object`: Any) {
    serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
   // The cast throws if the object is not a FullScreenScanActivity.
   val substitute:FullScreenScanActivity =`object`as FullScreenScanActivity
   substitute.formType=substitute.intent.getIntExtra("formType", substitute.formType)
    substitute.scanTitle=substitute.intent.getStringExtra("scanTitle")
    substitute.bundle=substitute.intent.getParcelableExtra<Bundle>("bundle")
  }

}
