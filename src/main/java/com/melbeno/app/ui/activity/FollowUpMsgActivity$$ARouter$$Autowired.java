/*
 * Implements ISyringe so that inject(target) fills a FollowUpMsgActivity's id and followup fields
 * from its launching Intent extras. When the "id" extra is absent, the field's current value is
 * kept. followup is read as a Parcelable extra and cast to the bean type.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.moudle.bean.ClientMsgData;

public class FollowUpMsgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowUpMsgActivity substitute = (FollowUpMsgActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.followup = (ClientMsgData.ContentBean.PatientFollowUpEntityBean) substitute.getIntent().getParcelableExtra("followup");
  }
}
