/*
 * Fills the target activity's id field from the launching intent extra "id" whenever ARouter
 * injection runs.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReservationIntentionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReservationIntentionActivity substitute = (ReservationIntentionActivity)target;
    // The current id is the default, so it stays unchanged when the intent has no such extra.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
