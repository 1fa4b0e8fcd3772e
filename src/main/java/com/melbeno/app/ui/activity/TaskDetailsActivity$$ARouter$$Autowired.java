/*
 * When ARouter injects TaskDetailsActivity, this copies the launch Intent's "title" string extra
 * into its title field. With no such extra the field becomes null, and the header
 * TaskDetailsActivity fills from it then shows blank.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskDetailsActivity substitute = (TaskDetailsActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
