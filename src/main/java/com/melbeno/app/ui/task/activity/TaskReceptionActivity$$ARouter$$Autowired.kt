/*
 * When ARouter injects TaskReceptionActivity, this sets its bundle field from the launch Intent's
 * Bundle extra "bundle". An absent extra leaves the field null, and a target of any other class
 * fails the cast.
 */
package com.melbeno.app.ui.task.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `TaskReceptionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TaskReceptionActivity

        substitute.bundle = substitute.intent.getParcelableExtra<Bundle>("bundle")
    }
}
