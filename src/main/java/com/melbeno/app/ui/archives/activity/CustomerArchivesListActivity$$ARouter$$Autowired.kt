/*
 * When ARouter injects CustomerArchivesListActivity, this assigns its bundle field from the launch
 * Intent's Parcelable extra "bundle". A missing extra overwrites the field with null, and a target
 * of another type fails the cast.
 */
package com.melbeno.app.ui.archives.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 CustomerArchivesListActivity 注入 @Autowired 字段
 */
class `CustomerArchivesListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CustomerArchivesListActivity
        substitute.bundle = substitute.intent.getParcelableExtra("bundle")
    }
}
