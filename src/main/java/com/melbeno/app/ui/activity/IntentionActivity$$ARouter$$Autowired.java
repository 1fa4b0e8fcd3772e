package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.b.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Sets IntentionActivity.title from the launching Intent's "title" extra. The field is null when
 * that extra is missing.
 */
public class IntentionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    IntentionActivity substitute = (IntentionActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
