/*
 * Pairs a paged share statistics presenter with a view that shows org totals, shows records, and
 * tracks refresh, load-more and empty states.
 */
package com.melbeno.app.ui.member.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.OrgShareBean
import com.melbeno.app.moudle.bean.WebPageItemBean

class MemberInvitationStatisticsContract {
    interface View : IBaseView {
        /**
         * isFirst is true when the records come from page 1.
         */
        fun loaderSuccess(list: MutableList<WebPageItemBean>, isFirst: Boolean)
        fun displayOrgData(totalNum: Int?, orgShareList: MutableList<OrgShareBean>?)
        fun showEmptyView()
        fun refreshComplete()
        fun loadMoreComplete()
        fun loadMoreEnd()
    }

    interface Presenter : IBasePresenter<View> {
        fun loaderShareTotalList(shareOrganizationId:String? = null)
        fun loaderMoreList()
        fun clearPageInfo()
        fun refreshShareList()
    }
}
