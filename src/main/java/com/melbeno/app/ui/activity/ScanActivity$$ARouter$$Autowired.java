/*
 * Copies the "Flutter" and "path" string extras from the target's launching Intent into the
 * matching public fields of a ScanActivity, after looking up ARouter's SerializationService. The
 * target must be a ScanActivity or the cast fails.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanActivity substitute = (ScanActivity)target;
    // A missing extra leaves the field null, which ScanActivity treats the same as any value other
    // than "flutter".
    substitute.Flutter = substitute.getIntent().getStringExtra("Flutter");
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
