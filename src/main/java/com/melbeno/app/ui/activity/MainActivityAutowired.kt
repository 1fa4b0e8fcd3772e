/*
 * Copies MainActivity's intent extras into its @Autowired fields, using each field's name as the
 * extra key. Parcelable and string fields become null when their extra is absent. Int fields pass
 * their current value as the default, so they keep their declared initial value. The fields must
 * be set before MainActivity.initData reads them to pick the starting tab.
 */
package com.melbeno.app.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.melbeno.app.moudle.bean.AppointmentDrtailsData
import com.melbeno.app.moudle.bean.SearchResultBean
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.moudle.bean.mainsuit.ReservationIntentionData

// MainActivity$$ARouter$$Autowired
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Casts target straight to MainActivity, so any other type throws a ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainActivity
        substitute.drtailsData =
            substitute.intent.getParcelableExtra<AppointmentDrtailsData.ContentBean>("drtailsData")
        substitute.appointment =
            substitute.intent.getParcelableExtra<AppointmentDrtailsData.ContentBean>("appointment")
        substitute.reservation =
            substitute.intent.getParcelableExtra<ReservationIntentionData.ContentBean>("reservation")
        substitute.mData =
            substitute.intent.getParcelableExtra<SearchResultData.ContentBean.ResultListBean>("mData")
        substitute.taskId = substitute.intent.getStringExtra("taskId")
        substitute.amendTreaty = substitute.intent.getStringExtra("amendTreaty")
        substitute.search = substitute.intent.getParcelableExtra<SearchResultBean>("search")
        substitute.mian = substitute.intent.getStringExtra("mian")
        // A missing extra leaves the field's current value, for example 0 here and -1 for select.
        substitute.mItem = substitute.intent.getIntExtra("mItem", substitute.mItem)
        substitute.accomplish = substitute.intent.getIntExtra("accomplish", substitute.accomplish)
        substitute.first = substitute.intent.getIntExtra("first", substitute.first)
        // Keeps -1 when no select extra is present, which initData treats as no requested tab.
        substitute.select = substitute.intent.getIntExtra("select", substitute.select)
        substitute.searchStr = substitute.intent.getStringExtra("searchStr")
        substitute.searchData =
            substitute.intent.getParcelableExtra<SearchResultBean.ContentBean>("searchData")
    }
}
