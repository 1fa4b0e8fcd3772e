/*
 * Connects the paged invitation-statistics screen to its presenter. The presenter loads, refreshes
 * and extends the list, optionally for one organization. The view gets page rows, organization
 * totals, and load-more, refresh and empty-state signals.
 */
package com.melbeno.app.ui.prepaid.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.OrgShareBean
import com.melbeno.app.moudle.bean.WebPageItemBean

class PrepaidInvitationStatisticsContract {
    interface View : IBaseView {
        fun showEmptyView()
        fun loaderSuccess(list: List<WebPageItemBean>, isFirst: Boolean)
        fun loadMoreEnd()
        fun loadMoreComplete()
        fun refreshComplete()
        fun displayOrgData(totalNum:Int?,orgShareList:List<OrgShareBean>?)
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderShareTotalList(shareOrganizationId: String? = null)
        fun clearPageInfo()
        fun refreshShareList()
        fun loaderMoreList()
    }
}
