package com.melbeno.app.ui.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Route-extras injector ARouter looks up for MineInfoEditActivity: the profile the Mine tab passes
 * as "mInfomationData" (null when it is absent).
 */
class `MineInfoEditActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as MineInfoEditActivity
        // This reads from the intent on every inject and replaces whatever the field held.
        target.mInfomationData = target.intent.getParcelableExtra("mInfomationData")
    }
}
