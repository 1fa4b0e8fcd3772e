/*
 * Runs when ARouter injects NewPatientActivity. The int fields isBianJi and searchs keep their
 * current values when their extras are missing, because each passes itself as the default. mData
 * and searchName become null when their extras are absent.
 */
package com.melbeno.app.ui.patient.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies launch Intent extras into NewPatientActivity fields, keyed by the names the route
 * /jump/newPatientsActivity declares.
 */
class `NewPatientActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService?= null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewPatientActivity
        substitute.isBianJi = substitute.intent.getIntExtra("isBianJi", substitute.isBianJi)
        substitute.mData = substitute.intent.getParcelableExtra("mData")
        substitute.searchName = substitute.intent.getStringExtra("searchName")
        substitute.searchs = substitute.intent.getIntExtra("searchs", substitute.searchs)
    }
}
