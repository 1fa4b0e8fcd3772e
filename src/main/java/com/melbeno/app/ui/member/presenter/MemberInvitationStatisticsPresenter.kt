/*
 * Loads the paged invite share statistics, optionally filtered by organization, and feeds the
 * records to the view page by page. The first page also delivers the org totals and share list,
 * and it may show the empty view. Each success advances pageNum, so a refresh needs clearPageInfo
 * first, while load-more reuses the stored filter. Errors close refresh and progress, and a 401
 * opens the login dialog.
 */
package com.melbeno.app.ui.member.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.InvitationStatisticsBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.member.contract.MemberInvitationStatisticsContract
import com.melbeno.app.utils.LoginDialogHelper

class MemberInvitationStatisticsPresenter : BasePresenterImpl<MemberInvitationStatisticsContract.View>(), MemberInvitationStatisticsContract.Presenter {
    /**
     * Next page to request, starting at 1; page 1 is treated as a first load or a pull-to-refresh.
     */
    private var pageNum = 1
    private var pageSize = 10
    private var shareOrganizationId: String? = ""
    override fun loaderShareTotalList(shareOrganizationId: String?) {
        // The filter is stored so refresh and load-more repeat the same query; passing null or
        // empty clears it and leaves the parameter out.
        this.shareOrganizationId = shareOrganizationId

        ApiClient.getInstance()

        val params = RequestParams.getInstance().getDefaultParams().apply {
            if (!shareOrganizationId.isNullOrEmpty()){
                put("shareOrganizationId", shareOrganizationId)
            }
            put("current", pageNum)
            put("pageSize", pageSize)
        }

        val headers = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        addSubscribe(ApiClient.getInstance().getCallbackWithParams("miniprogram/vipMemberShareApi/getShareTotal", headers, params, object : HttpCallback<InvitationStatisticsBean>() {
            override fun onStart() {
                // Only the first page shows the blocking progress message.
                if (pageNum == 1){
                    mvpView?.showProgress("加载中...")
                }
            }
            override fun onSuccess(statisticsBean: InvitationStatisticsBean?) {
                val tempStatisticsBean = statisticsBean as InvitationStatisticsBean?
                if (pageNum == 1){
                    //第一次加载，要获取总数之类的，且表示的是下拉刷新或第一次加载
                    mvpView?.displayOrgData(tempStatisticsBean?.totalNum, tempStatisticsBean?.orgShareList)
                }
                tempStatisticsBean?.webPage?.let { webPage ->
                    val resultList = webPage.resultList
                    if (resultList?.isNullOrEmpty() == false) {
                        mvpView?.loaderSuccess(resultList, pageNum == 1)
                        // With pageNum 2, pageSize 10 and total 25, 20 < 25, so more can load; at
                        // page 3, 30 >= 25, so loading ends.
                        if (webPage.pageNum * webPage.pageSize < webPage.total) {
                            mvpView?.loadMoreComplete()
                        } else {
                            mvpView?.loadMoreEnd()
                        }
                    } else {
                        //展示空布局，关闭加载更多
                        mvpView?.loadMoreEnd()
                        // An empty first page shows the empty view; an empty later page only ends
                        // load-more.
                        if (pageNum == 1) {
                            mvpView?.showEmptyView()
                        }
                    }
                }
                // Advances even when webPage is null or its list is empty, so the next call
                // requests the following page.
                pageNum += 1
            }

            // pageNum is left unchanged here, so a retry requests the same page.
            override fun onError(exception: ApiException) {
                // 关闭下拉刷新
                mvpView?.refreshComplete()
                mvpView?.hideProgress()
                if (exception.code == 401 || exception.message?.contains("HTTP 401") == true) {
                    val mActivity = MyApplication.mContext.currentActivity
                    if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                        LoginDialogHelper().showLoginDialog(mActivity)
                    } else {
                        mvpView?.showToast(exception.message ?: "")
                    }
                } else {
                    mvpView?.showToast(exception.message ?: "")
                }
            }

            override fun onCompleted() {
                mvpView?.refreshComplete()
                mvpView?.hideProgress()
            }
        }))

    }

    override fun clearPageInfo() {
        pageNum = 1
    }

    /**
     * Uses the current pageNum; callers call clearPageInfo first to reload from page 1.
     */
    override fun refreshShareList() {
        loaderShareTotalList(shareOrganizationId)
    }

    override fun loaderMoreList() {
        loaderShareTotalList(shareOrganizationId)
    }
}
