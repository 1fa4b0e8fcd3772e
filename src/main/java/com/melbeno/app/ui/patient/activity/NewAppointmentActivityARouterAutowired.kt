/*
 * Fills a NewAppointmentActivity's fields from the extras of its launching Intent, using the keys
 * shown. Int fields pass their current value as the default, so they keep it when the extra is
 * absent. String and Parcelable fields become null when their extra is missing. The activity's
 * intent must be set before inject runs, and fields read before then hold their defaults.
 */
package com.melbeno.app.ui.patient.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewAppointmentActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService?= null

    /**
     * The target must be a NewAppointmentActivity; the cast below throws ClassCastException for
     * any other object.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewAppointmentActivity
        substitute.amendTreaty = substitute.intent.getIntExtra("amendTreaty", substitute.amendTreaty)
        substitute.id = substitute.intent.getStringExtra("id")
        substitute.dateTime = substitute.intent.getStringExtra("dateTime")
        substitute.hour = substitute.intent.getStringExtra("hour")
        // The "intenttion" key is used exactly as spelled, so a sender must use the same spelling.
        substitute.intenttion = substitute.intent.getParcelableExtra("intenttion")
        substitute.doctorName = substitute.intent.getStringExtra("doctorName")
        substitute.gaiyue = substitute.intent.getStringExtra("gaiyue")
        substitute.patientId = substitute.intent.getIntExtra("patientId", substitute.patientId)
        substitute.gaiStartTime = substitute.intent.getStringExtra("gaiStartTime")
        // The extra under the key "mData" goes into patientInfo.
        substitute.patientInfo = substitute.intent.getParcelableExtra("mData")
        substitute.mDrtailsData = substitute.intent.getParcelableExtra("mDrtailsData")
        substitute.bundle = substitute.intent.getParcelableExtra("bundle")
        substitute.taskId = substitute.intent.getStringExtra("taskId")
    }
}
