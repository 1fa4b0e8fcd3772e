/*
 * Fills ClinicListActivity's route parameters from its launching intent: select as a string, and
 * tenantUserId and keepType as ints.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClinicListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClinicListActivity substitute = (ClinicListActivity)target;
    substitute.select = (java.lang.String)substitute.getIntent().getStringExtra("select");
    // Int extras fall back to the field's current value, so a missing extra leaves it unchanged; a
    // missing select becomes null.
    substitute.tenantUserId = substitute.getIntent().getIntExtra("tenantUserId", substitute.tenantUserId);
    substitute.keepType = substitute.getIntent().getIntExtra("keepType", substitute.keepType);
  }
}
