/*
 * Pairs a view and presenter in which the presenter loads an organization list and passes its
 * content bean to loaderListSuccess.
 */
package com.melbeno.app.ui.mine.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.CutOrganizationData

class ScanRelevanceContract {

    interface View : IBaseView {

        fun loaderListSuccess(data: CutOrganizationData.ContentBean)

    }

    interface Presenter : IBasePresenter<View> {


        fun loaderOrganizationList()

    }
}
