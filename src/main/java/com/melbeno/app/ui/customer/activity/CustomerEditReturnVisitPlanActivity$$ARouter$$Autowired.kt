/*
 * Copies the launching intent's "bundle" parcelable extra into the activity's bundle field, which
 * initData later reads; if the extra is absent the field becomes null.
 */
package com.melbeno.app.ui.customer.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

public class `CustomerEditReturnVisitPlanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type fails this cast with an exception.
    val substitute = target as CustomerEditReturnVisitPlanActivity
    substitute.bundle = substitute.intent.getParcelableExtra<Bundle>("bundle")
  }
}
