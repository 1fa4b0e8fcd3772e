/*
 * Copies the "organizationId" and "organizationName" string extras from the target's launching
 * Intent into its public fields. The target must be a CustomerPoolActivity. A missing extra leaves
 * its field null, which the activity treats as "use the logged-in user's organization".
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerPoolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerPoolActivity substitute = (CustomerPoolActivity)target;
    substitute.organizationId = substitute.getIntent().getStringExtra("organizationId");
    substitute.organizationName = substitute.getIntent().getStringExtra("organizationName");
  }
}
