/*
 * Copies the three Parcelable launch extras "mData", "appointment" and "reservation" from the
 * target activity's intent into its fields of the same names, so the activity can tell which
 * screen opened it.
 */
package com.melbeno.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatientsDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PatientsDetailsActivity substitute = (PatientsDetailsActivity)target;
        // Each key is read on its own, so an extra missing from the intent leaves its field null.
        substitute.mData = substitute.getIntent().getParcelableExtra("mData");
        substitute.appointment = substitute.getIntent().getParcelableExtra("appointment");
        substitute.reservation = substitute.getIntent().getParcelableExtra("reservation");
    }
}
