/*
 * Loads a paged list of equipment repair records, the fault-type options for its filter screen,
 * and per-state counts used as labels, then hands each result to the view. The page request is
 * built from fields that persist between calls: status, page number, progress flag, filter map and
 * keyword. A successful page response moves the page counter forward, so loaderMoreData fetches
 * the next page. Search and filter calls reset the counter to 1 before requesting. Each request's
 * subscription is registered through addSubscribe.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.config.ServerUrls
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.device.QueryRepairEquipmentPageBean
import com.melbeno.app.moudle.bean.device.RepairEquipmentCountBean
import com.melbeno.app.moudle.bean.device.RepairFaultTypeBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.device.contract.DeviceRepairHistoryListContract
import com.melbeno.app.utils.LoginDialogHelper

class DeviceRepairHistoryListPresenter : BasePresenterImpl<DeviceRepairHistoryListContract.View>(),
    DeviceRepairHistoryListContract.Presenter {
    /**
     * 0 stands for states 0 and 1 together; any other value is sent as a one-element list.
     */
    private var orderStatus = 0
    /**
     * Next page to request, starting at 1. Any successful page response increments it, even an
     * empty one. Errors leave it unchanged, so a retry asks for the same page.
     */
    private var current = 1
    /**
     * The progress view is shown only when this is true and the first page is being requested.
     */
    private var isShowProgress = true
    /**
     * Extra filter entries copied into the page request. A non-empty map also selects searchNull
     * over the plain empty view.
     */
    private var screenMap = HashMap<String, Any>()
    /**
     * Sent as equipmentName. A non-empty value selects searchNull when the first page is empty.
     */
    private var searchKey = ""

    /**
     * Only the page counter is reset. Status, keyword and filters stay, so the next request
     * fetches page 1 with the same criteria.
     */
    override fun clearPageInfo() {
        current = 1
    }

    /**
     * Reuses the stored criteria and the counter that the last successful response advanced.
     */
    override fun loaderMoreData() {
        requestPageData()
    }

    /**
     * Stores the status and progress flag but does not reset current, so the request asks for
     * whatever page current holds.
     */
    override fun loaderRepairHistoryList(orderStatus: Int, isShowProgress: Boolean) {
        this.orderStatus = orderStatus
        this.isShowProgress = isShowProgress
        requestPageData()
    }

    /**
     * Fetches fault types from the dictionary endpoint and maps each name and code into a
     * ValueBean for block. The progress view is hidden in onCompleted, or in onError on failure.
     */
    override fun loaderScreenData(block: (MutableList<ValueBean>) -> Unit) {
        mvpView?.showProgress()
        val params = RequestParams.getInstance().defaultParams
        val callbackParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        val subscribe = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams("equipment/equipmentApp/queryAppSysDictionary", callbackParams, params, object : HttpCallback<MutableList<RepairFaultTypeBean>>() {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(obj: MutableList<RepairFaultTypeBean>?) {
                    val beanList = obj as MutableList<RepairFaultTypeBean>?
                    beanList?.let {
                        val valueList = ArrayList<ValueBean>(it.size)
                        beanList.forEach { bean ->
                            valueList.add(ValueBean(bean.name, bean.code))
                        }
                        val mutableList = valueList.toMutableList()
                        // An entry with no code, flagged true, is put at index 0 ahead of the
                        // fetched fault types. The block is not called when the result is null.
                        mutableList.add(0, ValueBean("全部", selected = true))
                        block(mutableList)
                    }
                }

                // On a 401, a live current activity gets the login dialog with no toast. A
                // destroyed or finishing one gets only the toast. The return stops a second toast.
                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()

                    // 401 means the login is no longer valid
                    if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                        val activity = MyApplication.mContext.currentActivity
                        if (activity.isDestroyed || activity.isFinishing) {
                            mvpView?.showToast(e.message ?: "")
                        } else {
                            LoginDialogHelper().showLoginDialog(activity)
                        }
                        return
                    }
                    mvpView?.showToast(e.message ?: "")
                }

                override fun onStart() {
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }
            })

        addSubscribe(subscribe)
    }

    /**
     * Builds one label per fault state: a state named A with count 3 gives "A(3)", and with count
     * 0 gives just "A". isRefresh is passed through to the view unchanged. No progress view is
     * shown.
     */
    override fun loaderWarrantyHistoryTotal(isRefresh: Boolean) {
        val params = RequestParams.getInstance().defaultParams
        val callbackParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        val subscribe = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams("equipment/equipmentApp/queryRepairEquipmentCount", callbackParams, params, object : HttpCallback<MutableList<RepairEquipmentCountBean>>() {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(obj: MutableList<RepairEquipmentCountBean>?) {
                    val beanList = obj as MutableList<RepairEquipmentCountBean>?
                    beanList?.let {
                        val stringList = ArrayList<String>(it.size)
                        beanList.forEach { bean ->
                            stringList.add("${bean.faultStateName}" +
                                    if (bean.faultStateCount > 0) "(${bean.faultStateCount})" else "")
                        }
                        mvpView?.loaderTotalSuccess(stringList.toMutableList(), isRefresh)
                    }
                }

                // Errors other than 401 are ignored here, and so is a 401 while the current
                // activity is destroyed or finishing.
                override fun onError(e: ApiException) {
                    if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                        val activity = MyApplication.mContext.currentActivity
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            LoginDialogHelper().showLoginDialog(activity)
                        }
                    }
                }

                override fun onStart() {
                }

                override fun onCompleted() {
                }
            })

        addSubscribe(subscribe)
    }


    private fun requestPageData() {
        // status 0 requests both state 0 and state 1
        val arrayOfInt = if (orderStatus == 0) arrayOf(0, 1) else arrayOf(orderStatus)
        // Later pages rely on the list's own load-more indicator instead of the progress view.
        if (isShowProgress && current == 1)
            mvpView?.showProgress()

        val bodyParams = RequestParams.getInstance().defaultParams
        val params = RequestParams.getInstance().defaultParams
        params["faultStateList"] = arrayOfInt
        params["equipmentName"] = searchKey
        // Filter entries are written after faultStateList and equipmentName, so a filter with
        // either key replaces it.
        if (screenMap.isNotEmpty()) {
            screenMap.forEach {
                params[it.key] = it.value
            }
        }
        // size and page are written last, so they win over any filter entry with the same key.
        params["size"] = ServerUrls.pageSize
        params["page"] = current
        val callbackParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        val subscribe = ApiClient.getInstance().switchBaseUrl().postCallbackLogged("equipment/equipmentApp/queryAppRepairEquipment", callbackParams, params, bodyParams, object : HttpCallback<QueryRepairEquipmentPageBean>() {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(obj: QueryRepairEquipmentPageBean?) {
                val pageBean = obj as QueryRepairEquipmentPageBean?
                pageBean?.run {
                    // A null or empty resultList falls through to the empty handling below.
                    resultList?.takeIf { it.isNotEmpty() }?.let {
                        // The second argument is true only for page 1.
                        mvpView?.loaderRepairHistorySuccess(it, this@DeviceRepairHistoryListPresenter.current == 1)

                        // A full page with a total above pageSize calls loadMoreComplete,
                        // otherwise endLoadMore. With pageSize 10: 10 rows and total 25 give
                        // loadMoreComplete, while 7 rows give endLoadMore.
                        if (it.size >= ServerUrls.pageSize && pageBean.total > ServerUrls.pageSize)
                            mvpView?.loadMoreComplete()
                        else
                            mvpView?.endLoadMore()
                        // Advances to the next page. The return skips the empty-result handling.
                        this@DeviceRepairHistoryListPresenter.current++
                        return
                    }
                }

                // An empty first page shows the search-empty view when a keyword or filter is
                // active, otherwise the plain empty view. An empty later page only calls
                // endLoadMore.
                if (current != 1)
                    mvpView?.endLoadMore()
                else if (searchKey.isNotEmpty() || screenMap.isNotEmpty())
                    mvpView?.searchNull()
                else
                    mvpView?.showNullEmptyView()

                // The counter also advances after an empty page, so a later loaderMoreData asks
                // for the page after it.
                current++
            }

            // refreshComplete and hideProgress run here as well as in onCompleted. The error view
            // is shown only for page 1, so a failed later page just shows a toast. A 401 with a
            // live activity shows the login dialog with no toast or error view.
            override fun onError(e: ApiException) {
                mvpView?.refreshComplete()
                mvpView?.hideProgress()
                if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                    val activity = MyApplication.mContext.currentActivity
                    if (activity.isDestroyed || activity.isFinishing) {
                        mvpView?.showToast(e.message ?: "")
                        if (current == 1)
                            mvpView?.showErrorView()
                    } else {
                        LoginDialogHelper().showLoginDialog(activity)
                    }
                } else {
                    mvpView?.showToast(e.message ?: "")
                    if (current == 1)
                        mvpView?.showErrorView()
                }
            }

            override fun onStart() {
            }

            override fun onCompleted() {
                mvpView?.refreshComplete()
                mvpView?.hideProgress()
            }
        })
        addSubscribe(subscribe)
    }

    /**
     * Replaces the whole filter map rather than merging into it, then reloads from page 1.
     */
    override fun screenListData(screenMap: HashMap<String, Any>) {
        current = 1
        this.screenMap = screenMap
        requestPageData()
    }

    /**
     * An empty key clears the keyword filter. With an empty filter map as well, an empty first
     * page shows the plain empty view.
     */
    override fun searchListData(searchKey: String) {
        current = 1
        this.searchKey = searchKey
        requestPageData()
    }
}
