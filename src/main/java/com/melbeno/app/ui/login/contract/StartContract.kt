/*
 * Pairs the start screen's view and presenter: the presenter fetches update info and keeps its
 * Android part for later reads, and the view either shows an update dialog or moves on.
 */
package com.melbeno.app.ui.login.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.UpdataAppData

/**
 * desc:  应用启动页面契约类
 */
class StartContract {

    interface View : IBaseView {
        fun showUpdateDialog(bean: UpdataAppData.ContentBean.AndroidBean)
        fun nexPage()
    }

    interface Presenter : IBasePresenter<View> {
        fun getUpdateAppInfo()
        fun getAndroidUpdateInfo(): UpdataAppData.ContentBean.AndroidBean?
    }
}
