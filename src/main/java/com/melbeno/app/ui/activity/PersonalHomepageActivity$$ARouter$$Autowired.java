/*
 * Fills the two @Autowired fields of PersonalHomepageActivity from the Intent that launched it,
 * using extra keys equal to the field names. A missing extra leaves its field null, which initData
 * checks for before prefilling the form.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalHomepageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
   // The target must be a PersonalHomepageActivity, or this cast throws ClassCastException.
   PersonalHomepageActivity substitute = (PersonalHomepageActivity)target;
   substitute.mInfomationData = substitute.getIntent().getParcelableExtra("mInfomationData");
   substitute.mTenantUserName = substitute.getIntent().getStringExtra("mTenantUserName");
  }
}
