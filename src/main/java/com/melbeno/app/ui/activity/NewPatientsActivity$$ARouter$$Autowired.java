/*
 * Fills a NewPatientsActivity's annotated fields from its launch intent when ARouter injects it:
 * the parcelable mData, the string searchName, and two ints.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewPatientsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewPatientsActivity substitute = (NewPatientsActivity)target;
    substitute.mData = substitute.getIntent().getParcelableExtra("mData");
    // The field itself is the default, so a missing extra keeps the field's initializer value of
    // 0.
    substitute.isBianJi = substitute.getIntent().getIntExtra("isBianJi", substitute.isBianJi);
    substitute.searchName = substitute.getIntent().getStringExtra("searchName");
    substitute.searchs = substitute.getIntent().getIntExtra("searchs", substitute.searchs);
  }
}
