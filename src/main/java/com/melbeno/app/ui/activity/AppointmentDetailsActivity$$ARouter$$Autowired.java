/*
 * Copies the launching Intent's extras into the activity's @Autowired fields when ARouter injects
 * it. appointmentId, news, gaiyue and mData become null when their extras are missing. status and
 * gaiSuccess pass their current values as the defaults, so a missing extra leaves them unchanged.
 * mData is read as a Parcelable and cast to the list-item bean type.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.moudle.bean.AppointmentListData;

public class AppointmentDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppointmentDetailsActivity substitute = (AppointmentDetailsActivity)target;
    substitute.appointmentId = substitute.getIntent().getStringExtra("appointmentId");
    substitute.news = substitute.getIntent().getStringExtra("news");
    substitute.gaiyue = substitute.getIntent().getStringExtra("gaiyue");
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.gaiSuccess = substitute.getIntent().getIntExtra("gaiSuccess", substitute.gaiSuccess);
    substitute.mData = (AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean) substitute.getIntent().getParcelableExtra("mData");
  }
}
