/*
 * Fills IntentionActivity's title field from the launching intent's "title" string extra when
 * ARouter runs injection, after fetching ARouter's serialization service.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntentionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntentionActivity substitute = (IntentionActivity)target;
    // Stays null when the intent carries no such extra, which initData checks before setting the
    // header.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
