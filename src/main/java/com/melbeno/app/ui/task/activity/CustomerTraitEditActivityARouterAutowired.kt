/*
 * Copies the intent's Parcelable extra named bundle into CustomerTraitEditActivity's bundle field
 * when ARouter injects the activity.
 */
package com.melbeno.app.ui.task.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired fields of CustomerTraitEditActivity; ARouter finds this class by its name.
 */
class `CustomerTraitEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when the target is any other type.
        target as CustomerTraitEditActivity
        // The field is set to null when the intent carries no such extra.
        target.bundle = target.intent.getParcelableExtra<Bundle>(
            "bundle"
        )
    }
}
