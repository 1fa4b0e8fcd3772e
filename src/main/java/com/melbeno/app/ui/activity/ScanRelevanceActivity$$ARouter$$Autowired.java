/*
 * Injects the route extra into ScanRelevanceActivity: sign takes the intent's int extra "sign",
 * keeping its current value when absent, and ARouter's SerializationService is looked up into a
 * field.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanRelevanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanRelevanceActivity substitute = (ScanRelevanceActivity)target;
    substitute.sign = substitute.getIntent().getIntExtra("sign", substitute.sign);
  }
}
