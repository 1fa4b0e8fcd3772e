/*
 * Copies the route's intent extras into a ClientInformationActivity. patientId and id are read as
 * ints and keep their current value when the extra is absent.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClientInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClientInformationActivity substitute = (ClientInformationActivity)target;
    substitute.patientId = substitute.getIntent().getIntExtra("patientId", substitute.patientId);
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // taskId has no fallback, so it becomes null when the extra is missing.
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
  }
}
