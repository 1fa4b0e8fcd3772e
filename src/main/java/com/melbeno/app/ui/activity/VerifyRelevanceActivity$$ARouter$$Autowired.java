/*
 * Copies the intent extras "scanBean", "Flutter" and "path" into the matching public fields of the
 * target VerifyRelevanceActivity, which ARouter passes to inject.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyRelevanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyRelevanceActivity substitute = (VerifyRelevanceActivity)target;
    // Each key must match the one the caller put on the intent; if an extra is absent, the field
    // is set to null.
    substitute.scanBean = substitute.getIntent().getParcelableExtra("scanBean");
    substitute.Flutter = substitute.getIntent().getStringExtra("Flutter");
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
