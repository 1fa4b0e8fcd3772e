/*
 * Copies NewAppointmentActivity's route parameters out of its launching intent: strings, ints and
 * parcelable beans, each read under an extra key equal to the field name.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewAppointmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewAppointmentActivity substitute = (NewAppointmentActivity)target;
    // Int extras such as amendTreaty and patientId keep the field's current value when absent;
    // string and parcelable fields become null.
    substitute.amendTreaty = substitute.getIntent().getIntExtra("amendTreaty", substitute.amendTreaty);
    substitute.id = (java.lang.String)substitute.getIntent().getStringExtra("id");
    substitute.dateTime = (java.lang.String)substitute.getIntent().getStringExtra("dateTime");
    substitute.hour = (java.lang.String)substitute.getIntent().getStringExtra("hour");
    substitute.intenttion = (com.melbeno.app.moudle.bean.mainsuit.ReservationIntentionData.ContentBean)substitute.getIntent().getParcelableExtra("intenttion");
    substitute.doctorName = (java.lang.String)substitute.getIntent().getStringExtra("doctorName");
    substitute.gaiyue = (java.lang.String)substitute.getIntent().getStringExtra("gaiyue");
    substitute.patientId = substitute.getIntent().getIntExtra("patientId", substitute.patientId);
    substitute.gaiStartTime = (java.lang.String)substitute.getIntent().getStringExtra("gaiStartTime");
    substitute.mData = (com.melbeno.app.moudle.bean.SearchResultData.ContentBean.ResultListBean)substitute.getIntent().getParcelableExtra("mData");
    substitute.mDrtailsData = (com.melbeno.app.moudle.bean.AppointmentDrtailsData.ContentBean)substitute.getIntent().getParcelableExtra("mDrtailsData");
    // The bundle field is read with getParcelableExtra under the key "bundle" and cast to Bundle.
    substitute.bundle = (android.os.Bundle)substitute.getIntent().getParcelableExtra("bundle");
    substitute.taskId = (java.lang.String)substitute.getIntent().getStringExtra("taskId");
  }
}
