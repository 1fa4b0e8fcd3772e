/*
 * Runs when ARouter injects AppointmentDetailActivity. The string fields (appointmentId, gaiyue,
 * news) and the Parcelable mData are overwritten with null whenever their extra is absent. The int
 * fields gaiSuccess and status instead pass their current value as the default, so a missing extra
 * keeps what the activity declared.
 */
package com.melbeno.app.ui.patient.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies launch Intent extras into AppointmentDetailActivity fields, keyed by the names the route
 * /jump/appointmentDetailsActivity declares.
 */
class `AppointmentDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService?= null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AppointmentDetailActivity
        substitute.appointmentId = substitute.intent.getStringExtra("appointmentId")
        // The field's present value is the fallback, so a launch without this extra keeps the
        // field's declared default.
        substitute.gaiSuccess = substitute.intent.getIntExtra("gaiSuccess", substitute.gaiSuccess)
        substitute.gaiyue = substitute.intent.getStringExtra("gaiyue")
        substitute.news = substitute.intent.getStringExtra("news")
        substitute.mData = substitute.intent.getParcelableExtra("mData")
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
    }
}
