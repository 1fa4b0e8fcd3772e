/*
 * Copies the "search" string extra from the target's launching Intent into
 * SelectPatientActivity.search, after looking up ARouter's SerializationService.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectPatientActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPatientActivity substitute = (SelectPatientActivity)target;
    // A missing extra leaves search null, so that activity runs no initial search.
    substitute.search = substitute.getIntent().getStringExtra("search");
  }
}
