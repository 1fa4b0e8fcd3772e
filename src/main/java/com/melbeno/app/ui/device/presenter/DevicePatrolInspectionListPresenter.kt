/*
 * Loads the organization filter options and pages of patrol inspection templates for the
 * inspection record list, and passes the results to the view. Paging and filter state live in four
 * fields. screenListData and searchListData reset the page to 1, replace one filter and call
 * requestPageData, which builds its query from all four fields. The page number is advanced after
 * each successful response, so repeated calls walk through later pages. Each request is registered
 * with addSubscribe, and errors that look like HTTP 401 open a login dialog instead of a toast.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.device.OrganizationListBean
import com.melbeno.app.moudle.bean.device.PatrolInspectionListPageBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.http.ApiClient
import com.melbeno.app.config.ServerUrls
import com.melbeno.app.ui.device.contract.DevicePatrolInspectionListContract
import com.melbeno.app.utils.LoginDialogHelper

/**
 * @Description: 巡检记录列表
 */
class DevicePatrolInspectionListPresenter :
    BasePresenterImpl<DevicePatrolInspectionListContract.View>(),
    DevicePatrolInspectionListContract.Presenter {

    /**
     * Next page to request. It starts at 1 and is set back to 1 by clearPageInfo, screenListData
     * and searchListData. It is incremented after every successful response, including an empty
     * one.
     */
    private var current = 1

    /**
     * Filter values by key. requestPageData reads only startDate, endDate, organizationId and
     * regularInspection from it, and any non-empty map makes an empty first page show the
     * search-empty view.
     */
    private var screenMap: HashMap<String, Any> = HashMap()

    private var searchKey = ""

    /**
     * Chooses the status sent with each page request: 1 while true, 0 once
     * loaderCurrentMonthPatrolInspectionList has run. Nothing here sets it back to true.
     */
    private var isHistoryList = true

    override fun clearPageInfo() {
        current = 1
    }

    /**
     * Hands the callback a list whose first entry is a preselected "全部" option, followed by one
     * ValueBean per organization built from its name and id. block is not called when the response
     * body is null.
     */
    override fun loaderClinicList(block: (MutableList<ValueBean>) -> Unit) {
        val params = RequestParams.getInstance().getDefaultParams()
        val headerParams =
            RequestParams.getInstance().buildTokenParams(
                MyApplication.mContext
            )
        val subscription = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams<List<OrganizationListBean>>(
                "equipment/equipmentApp/queryOrganization", headerParams, params, object : HttpCallback<List<OrganizationListBean>>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onSuccess(t: List<OrganizationListBean>?) {
                        t?.let {
                            val list = it.map { bean ->
                                ValueBean(bean.organizationName, bean.organizationId)
                            }.toMutableList()

                            list.let {
                                it.add(0, ValueBean("全部", selected = true))
                                block.invoke(it)
                            }
                        }
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        val msg = e.message ?: ""
                        val errorCode = e.code
                        // A session failure is detected either by code 401 or by the message text.
                        // If the current activity is closing, no dialog can be shown, so the
                        // message is toasted instead.
                        if (errorCode == 401 || msg.contains("HTTP 401")) {
                            val acty = MyApplication.mContext.currentActivity
                            if (acty.isDestroyed || acty.isFinishing) {
                                mvpView?.showToast(msg)
                                return
                            }
                            LoginDialogHelper().showLoginDialog(acty)
                            return
                        }
                        mvpView?.showToast(msg)
                    }
                }
            )
        addSubscribe(subscription)
    }

    /**
     * Switches to status 0 and adds the date range to the current filters, leaving the page number
     * as it is.
     */
    override fun loaderCurrentMonthPatrolInspectionList(startDateStr: String, endDateStr: String) {
        isHistoryList = false
        screenMap.put("startDate", startDateStr)
        screenMap.put("endDate", endDateStr)
        requestPageData()
    }

    override fun requestPageData() {
        // Progress is shown only for the first page, so load-more requests do not cover the list.
        if (current == 1) {
            mvpView?.showProgress()
        }
        val authParams = RequestParams.getInstance().getDefaultParams()
        authParams["status"] = if (isHistoryList) 1 else 0
        val params: HashMap<String, Any?> = RequestParams.getInstance().getDefaultParams()
        params["page"] = current
        params["equipmentName"] = searchKey
        // Maps filter keys to server field names, e.g. startDate becomes createdGmtAtMin and
        // endDate becomes createdGmtAtMax. Absent keys are not sent.
        if (!screenMap.isEmpty()) {
            if (screenMap.containsKey("startDate")) params["createdGmtAtMin"] =
                screenMap["startDate"]
            if (screenMap.containsKey("endDate")) params["createdGmtAtMax"] =
                screenMap["endDate"]
            if (screenMap.containsKey("organizationId")) params["organizationId"] =
                screenMap["organizationId"]
            if (screenMap.containsKey("regularInspection")) params["regularInspection"] =
                screenMap["regularInspection"]
        }
        params["size"] = ServerUrls.pageSize
        val map = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
            .postCallbackLogged<PatrolInspectionListPageBean>(
                "equipment/equipmentApp/queryAppOverhaulTemplate", headParams = map, param = params,
                authParams = authParams,
                callback = object : HttpCallback<PatrolInspectionListPageBean>() {
                    override fun onStart() {}
                    override fun onSuccess(t: PatrolInspectionListPageBean?) {
                        //最终集合
                        val finalList = t?.resultList?.let {
                            // A null result list and an empty one both become null, so the single
                            // check below handles both.
                            return@let if (it.isEmpty()) null else it
                        }?.let {
                            return@let it.toMutableList()
                        }
                        if (finalList == null) {
                            // An empty later page ends load-more. An empty first page shows
                            // searchNull when a search key or filter is active, otherwise the
                            // plain empty view.
                            if (current != 1) {
                                mvpView?.endLoadMore()
                            } else if (searchKey.isNotEmpty() || !screenMap.isNullOrEmpty()) {
                                mvpView?.searchNull()
                            } else {
                                mvpView?.showEmptyView()
                            }
                            current++
                            return
                        }
                        //当前页所有巡检任务的总数
                        val currentPageTaskTotal =
                            finalList.map { bean -> bean.taskDtoList.size }.reduce { t1, t2 -> t1 + t2 }
                        mvpView?.loaderDataSuccess(finalList, current == 1)
                        // More pages are offered only when this page's tasks reach the page size
                        // and the total exceeds it. For example, with a page size of 10, templates
                        // holding 4, 4 and 3 tasks sum to 11 and a total of 25 keeps load-more
                        // open, while a sum of 5 ends it.
                        if (currentPageTaskTotal >= ServerUrls.pageSize && t!!.total > ServerUrls.pageSize) {
                            mvpView?.loadMoreComplete()
                        } else {
                            mvpView?.endLoadMore()
                        }
                        current++
                    }

                    // Stops both pull-to-refresh and progress after success; onError does the
                    // same.
                    override fun onCompleted() {
                        mvpView?.refreshComplete()
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.refreshComplete()
                        mvpView?.hideProgress()
                        val msg = e.message ?: ""
                        val errorCode = e.code
                        if (errorCode == 401 || msg.contains("HTTP 401")) {
                            val acty = MyApplication.mContext.currentActivity
                            if (acty.isDestroyed || acty.isFinishing) {
                                mvpView?.showToast(msg)
                                return
                            }
                            LoginDialogHelper().showLoginDialog(acty)
                            return
                        }
                        mvpView?.showToast(msg)
                    }
                }
            )
        addSubscribe(subscription)
    }

    /**
     * Replaces the whole filter map rather than merging, so earlier date filters are dropped
     * unless the new map carries them.
     */
    override fun screenListData(screenMap: HashMap<String, Any>) {
        //设置第一页
        current = 1
        this.screenMap = screenMap
        //加载数据
        requestPageData()
    }

    override fun searchListData(searchKey: String) {
        //设置第一页
        current = 1
        this.searchKey = searchKey
        //加载数据
        requestPageData()
    }
}
