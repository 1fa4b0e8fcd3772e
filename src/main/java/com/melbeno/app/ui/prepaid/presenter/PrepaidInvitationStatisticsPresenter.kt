/*
 * Loads invitation statistics page by page, optionally for one sharing organization, and keeps the
 * page number and the last filter between calls. loaderShareTotalList sends the current page with
 * a page size of 10. On success, the first page also sends the organization totals, and every
 * successful response advances pageNum. loaderMoreList and refreshShareList both repeat the last
 * filter at the current page, so loading again from the top needs clearPageInfo first.
 */
package com.melbeno.app.ui.prepaid.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.InvitationStatisticsBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.prepaid.contract.PrepaidInvitationStatisticsContract
import com.melbeno.app.utils.LoginDialogHelper

class PrepaidInvitationStatisticsPresenter : BasePresenterImpl<PrepaidInvitationStatisticsContract.View>(),
        PrepaidInvitationStatisticsContract.Presenter {
    private var pageNum =1
    private var pageSize = 10
    /**
     * The last filter used, reused by loaderMoreList and refreshShareList. A null or empty value
     * sends no filter.
     */
    private var shareOrganizationId: String? =""
    override fun clearPageInfo() {
        pageNum = 1
    }

    override fun loaderMoreList() {
        loaderShareTotalList(shareOrganizationId)
    }

    override fun loaderShareTotalList(shareOrganizationId: String?) {
        this.shareOrganizationId = shareOrganizationId
        val paramsMap = RequestParams.getInstance().defaultParams.apply {
            // Null and empty IDs both leave out the key, so the request is not limited to one
            // organization.
            if (shareOrganizationId?.isNotEmpty()==true) {
                put("shareOrganizationId", shareOrganizationId)
            }
            put("current",pageNum)
            put("pageSize",pageSize)
        }
        val params = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().getCallbackWithParams("miniprogram/vipMemberShareApi/getShareTotal",
            params,
                paramsMap,
            object :HttpCallback<InvitationStatisticsBean>(){
                override fun onStart() {
                    // Only the first page shows the progress dialog. Loads of later pages show
                    // none.
                    if (pageNum==1)
                    mvpView?.showProgress("加载中...")
                }

                override fun onCompleted() {
                    mvpView?.refreshComplete()
                    mvpView?.hideProgress()
                }

                override fun onError(e: ApiException) {
                    // Refresh and progress are ended before the 401 check, so a failed load also
                    // clears that state.
                    mvpView?.refreshComplete()
                    mvpView?.hideProgress()
                    var isTokenExpired = (e.message?.contains("HTTP 401") == true)
                    if (e.code == 401 || isTokenExpired) {
                        //token过期，跳转到登录页
                        val act = MyApplication.mContext.currentActivity
                        if (!act.isDestroyed && !act.isFinishing){
                            LoginDialogHelper().showLoginDialog(act)
                        }else{
                            mvpView?.showToast(e.message?:"")
                        }
                    } else {
                        mvpView?.showToast(e.message?:"")
                    }
                }

                override fun onSuccess(data: InvitationStatisticsBean?) {
                    var shareTotal = data as InvitationStatisticsBean?
                    if (pageNum==1){
                        // Organization totals and their list are sent to the view only while
                        // loading page 1.
                        mvpView?.displayOrgData(shareTotal?.totalNum,shareTotal?.orgShareList)
                    }
                    shareTotal?.webPage?.let { webPage ->
                        (webPage.resultList?.takeIf { it.isNotEmpty() })?.let {
                            // isFirst tells the view whether these rows are page 1.
                            mvpView?.loaderSuccess(it, pageNum == 1)
                            // More pages remain while the rows covered so far are fewer than the
                            // total. For example, page 2 with size 10 and total 25 gives 20 < 25,
                            // so loading more stays enabled. At page 3, 30 ≥ 25 ends it.
                            if (webPage.pageNum * webPage.pageSize < webPage.total){
                                mvpView?.loadMoreComplete()
                            }else{
                                mvpView?.loadMoreEnd()
                            }
                            pageNum += 1
                        }?:let {
                            // An empty or missing result list ends load-more, and on page 1 it
                            // also shows the empty view. pageNum still advances.
                            mvpView?.loadMoreEnd()
                            if (pageNum==1)
                                mvpView?.showEmptyView()
                            pageNum += 1
                        }
                    }?:let {
                        // A response with no webPage still advances pageNum, and the view gets no
                        // list update.
                        pageNum += 1
                    }
                }

            })
        addSubscribe(subscription)
    }

    override fun refreshShareList() {
        // Uses the current pageNum, not page 1, unless clearPageInfo ran first.
        loaderShareTotalList(shareOrganizationId)
    }


}
