/*
 * Drives a customer pool screen. It loads the customer list page by page, builds the filter panel
 * from server options, and assigns a customer to a follow-up person. loaderCustomerList,
 * screenListData and clearScreenMap store the query fields or filter map and then call
 * requestPageData, which sends everything saved so far. A sequence counter makes sure only the
 * newest list request reaches the view. pageNum moves forward after each handled list response.
 * Results go back through mvpView callbacks, and each request is registered with addSubscribe;
 * cancelSearch only delegates to the base class's unSubscribe.
 */
package com.melbeno.app.ui.customer.presenter

import android.text.TextUtils
import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.base.IBaseView
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.FilterSelectedParentBean
import com.melbeno.app.moudle.bean.customer.CustomerListPageBean
import com.melbeno.app.moudle.bean.customer.CustomerListScreenBean
import com.melbeno.app.moudle.bean.customer.DoctorBean
import com.melbeno.app.moudle.bean.customer.FinishedTreatmentBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.comm.bean.FilterAgeBean
import com.melbeno.app.ui.comm.bean.FilterDateBean
import com.melbeno.app.ui.customer.contract.CustomerPoolListContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil
import com.chad.library.adapter.base.entity.MultiItemEntity

class CustomerPoolListPresenter : BasePresenterImpl<CustomerPoolListContract.View>(), CustomerPoolListContract.Presenter {

    /**
     * The 1-based page that requestPageData sends next. When it is 1, that request shows progress
     * and tells the view to replace its list instead of appending. Only onSuccess moves it
     * forward.
     */
    var pageNum: Int = 1

    //列表请求序号，只处理最近一次请求的结果
    private var requestSeq: Int = 0

    //搜索关键字
    private var searchKey: String? = null

    //查询类型
    private var queryType: Int = 1

    //查询科室
    private var organizationId: String = ""

    // 上次就诊时间（开始时间）
    private var beginLastVisitDate: String = ""

    //  上次就诊时间（结束时间）
    private var endLastVisitDate: String = ""

    //筛选条件，请求时合并到请求体中
    private var screenMap: HashMap<String, Any> = HashMap()
    /**
     * Builds the filter groups in a fixed order: finished treatments, potential treatments and
     * last-visit doctor (each only if non-empty), then the date range and age groups, which are
     * always added, then the follow-up person group if non-empty. The "全部" entries are inserted
     * into the bean's own lists, so mData is changed as well as the returned list.
     */
    private fun getScreenList(mData: CustomerListScreenBean, startDate: String, endDate: String): MutableList<MultiItemEntity> {
        val list: MutableList<MultiItemEntity> = ArrayList()

        if (!mData.finishedTreatment.isNullOrEmpty()) {
            val item = FilterSelectedParentBean("已做治疗", keyName = "finishedTreatmentList")

            val finishedTreatmentList = mData.finishedTreatment
            //手动添加“全部”放在第一位，并默认选中
            val allItem = FinishedTreatmentBean(optionName = "全部")
            allItem.isSelected = true
            finishedTreatmentList.add(0, allItem)
            item.data.addAll(finishedTreatmentList)
            list.add(item)
        }

        if (!mData.potentialTreatment.isNullOrEmpty()) {
            val item = FilterSelectedParentBean("待做治疗", keyName = "potentialTreatmentList")

            val finishedTreatmentList = mData.potentialTreatment
            //手动添加“全部”放在第一位，并默认选中
            val allItem = FinishedTreatmentBean(optionName = "全部")
            allItem.isSelected = true
            finishedTreatmentList.add(0, allItem)
            item.data.addAll(finishedTreatmentList)
            list.add(item)
        }


        if (!mData.doctorDtoList.isNullOrEmpty()) {
            val item = FilterSelectedParentBean("上次就诊医生", keyName = "lastVisitDoctor")
            val doctorDtoList = mData.doctorDtoList
            //手动添加“全部”放在第一位，并默认选中
            val allItem = DoctorBean("全部")
            allItem.isSelected = true
            doctorDtoList.add(0, allItem)
            item.data.addAll(doctorDtoList)
            list.add(item)
        }
        // An empty end date falls back to the start date, so a start of S with no end gives the
        // range S to S.
        val date = if (TextUtils.isEmpty(endDate)) {
            startDate
        } else {
            endDate
        }
        //默认添加展示日期
        list.add(FilterDateBean("上次就诊日期段", startDate, date))

        // The age group needs no server options, so it is always present.
        list.add(FilterAgeBean("年龄段"))
        if (mData.directorList.isNotEmpty()) {
            val item = FilterSelectedParentBean("跟进人", keyName = "consultantIdList")
            val directorList = mData.directorList
            //手动添加“全部”放在第一位，并默认选中
            val allItem = TaskDirectorBean("全部")
            allItem.isSelected = true
            directorList.add(0, allItem)
            item.data.addAll(directorList)
            list.add(item)
        }
        return list
    }

    override fun cancelSearch() {
        unSubscribe()
    }

    /**
     * Saves every query input so that later pages and filter changes reuse it. It does not reset
     * pageNum, so a fresh search needs clearPageInfo first.
     */
    override fun loaderCustomerList(queryType: Int, organizationId: String, searchKey: String?, beginLastVisitDate: String, endLastVisitDate: String) {
        this.queryType = queryType
        this.organizationId = organizationId
        this.searchKey = searchKey
        this.beginLastVisitDate = beginLastVisitDate
        this.endLastVisitDate = endLastVisitDate
        requestPageData()
    }

    /**
     * Fetches the filter options for the given query type and department, then hands the built
     * filter groups to the view.
     */
    override fun loaderCustomerPoolScreenList(startDate: String, endDate: String, queryType: Int, organizationId: String) {
        mvpView?.showProgress("加载中...")
        val defaultParams = RequestParams.instance.defaultParams
        defaultParams["queryType"] = queryType
        defaultParams["organizationId"] = organizationId
        val tokenParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        addSubscribe(ApiClient.instance.switchBaseUrl().getCallbackWithParams("customerManage/appCustomerPool/getCustomerPoolListSelect", tokenParams, defaultParams, object : HttpCallback<CustomerListScreenBean?>() {
            override fun onStart() {}
            override fun onCompleted() {
                mvpView?.hideProgress()
            }

            override fun onError(e: ApiException) {
                mvpView?.hideProgress()
                // A re-login is needed when the code is 401 or the message contains "HTTP 401".
                // The login dialog opens only if the current activity is neither destroyed nor
                // finishing.
                if (e.code == 401 || (e.message != null && e.message!!.contains("HTTP 401"))) {
                    val activity = MyApplication.mContext.currentActivity
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        val mDialogHelper = LoginDialogHelper()
                        mDialogHelper.showLoginDialog(activity)
                    } else {
                        val message = if (e.message == null) "" else e.message!!
                        val code = e.code
                    }
                } else {
                    val message = if (e.message == null) "" else e.message!!
                    val code = e.code
                }
            }

            override fun onSuccess(data: CustomerListScreenBean?) {
                // A null body sends nothing to the view; the progress indicator is still hidden by
                // onCompleted.
                if (data != null) {
                    mvpView?.loaderCustomerPoolScreenListSuccess(getScreenList(data, startDate, endDate))
                }
            }
        }))
    }

    /**
     * Only rewinds to the first page and does not send a request.
     */
    override fun clearPageInfo() {
        pageNum = 1
    }

    /**
     * Each call bumps requestSeq and captures its own value in seq. Every callback returns early
     * unless seq still equals requestSeq, so the results, progress handling and errors of an older
     * request are dropped once a newer one has started.
     */
    override fun requestPageData() {
        val seq = ++requestSeq
        // Progress is shown only for the first page. Load-more calls rely on the view's own
        // indicator.
        if (pageNum == 1) {
            mvpView?.showProgress()
        }
        // This is null when there is no view or context, and it is still sent as a null value.
        val tenantUserId: Int? = mvpView?.viewContext?.let { UserUtil.getTenantUserId(it) }
        val param: MutableMap<String, Any?> = HashMap()
        //租户用户id
        param["tenantUserId"] = tenantUserId
        param["queryType"] = queryType
        param["queryText"] = searchKey
        //上次就诊时间（开始时间）
        param["beginLastVisitDate"] = beginLastVisitDate
        //上次就诊时间（结束时间）
        param["endLastVisitDate"] = endLastVisitDate
        val defaultParams = RequestParams.instance.defaultParams
        defaultParams["organizationId"] = organizationId
        // Pages are requested 10 at a time, and the page number goes out as "current".
        defaultParams["current"] = pageNum
        //每次默认加载10条
        defaultParams["pageSize"] = "10"
        //传递过来的筛选查询
        val screenMap = screenMap
        // Filter entries are copied in after the fixed keys, so a filter key with the same name,
        // such as queryType, overrides the fixed value.
        val paramRead = if (screenMap.isNullOrEmpty()) null else screenMap
        if (paramRead != null) {
            for (entry in paramRead.entries) {
                param[entry.key] = entry.value
            }
        }
        val tokenParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        addSubscribe(ApiClient.instance.switchBaseUrl().postCallbackLogged("customerManage/appCustomerPool/getCustomerList", tokenParams, param, defaultParams, object : HttpCallback<CustomerListPageBean?>() {
            override fun onStart() {}
            override fun onCompleted() {
                if (seq != requestSeq) return
                mvpView?.refreshComplete()
                mvpView?.hideProgress()
            }

            override fun onError(e: ApiException) {
                if (seq != requestSeq) return
                mvpView?.refreshComplete()
                mvpView?.hideProgress()
                // On a 401 the login dialog opens if the activity is alive. In every other case a
                // non-empty error message is shown as a toast.
                if (e.code == 401 || (e.message != null && e.message!!.contains("HTTP 401"))) {
                    val activity = MyApplication.mContext.currentActivity
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        val mDialogHelper = LoginDialogHelper()
                        mDialogHelper.showLoginDialog(activity)
                    } else {
                        val message = if (e.message == null) "" else e.message
                        val code = e.code
                        if (!TextUtils.isEmpty(message)) {
                            mvpView?.showToast(message!!)
                        }
                    }
                } else {
                    val message = if (e.message == null) "" else e.message
                    val code = e.code
                    if (!TextUtils.isEmpty(message)) {
                        mvpView?.showToast(message!!)
                    }
                }
            }

            override fun onSuccess(data: CustomerListPageBean?) {
                if (seq != requestSeq) return
                var isAllLoader = false
                if (data != null) {
                    // An empty result list is treated the same as a missing one and falls through
                    // to the empty handling below.
                    val resultList = if (data.resultList.isNullOrEmpty()) {
                        null
                    } else {
                        data.resultList
                    }
                    if (resultList != null) {
                        // The second argument tells the view whether to replace the list (first
                        // page) or append to it.
                        mvpView?.loaderSuccess(resultList, pageNum == 1)
                        // Fewer than 10 rows, or a total of at most 10, ends load-more; otherwise
                        // more pages remain. For a total of 25, pages 1 and 2 return 10 rows and
                        // call loadMoreCompleted, and page 3 returns 5 rows and ends load-more.
                        // All three branches set isAllLoader, so pageNum always advances here.
                        if (resultList.size < 10) {
                            mvpView?.endLoadMore()
                            isAllLoader = true
                        } else {
                            if (data.total <= 10) {
                                mvpView?.endLoadMore()
                                isAllLoader = true
                            } else {
                                mvpView?.loadMoreCompleted()
                                isAllLoader = true
                            }
                        }
                        if (isAllLoader) {
                            pageNum++
                        }
                        return
                    }
                }
                // With no rows, the first page shows the empty view and later pages end load-more.
                // pageNum still advances.
                if (pageNum != 1) {
                    mvpView?.endLoadMore()
                } else {
                    mvpView?.showEmptyView()
                }

                pageNum++
            }
        }))
    }

    /**
     * Drops all filters and reloads from the first page. The stored query fields are kept.
     */
    override fun clearScreenMap() {
        pageNum = 1
        screenMap = HashMap()
        requestPageData()
    }

    /**
     * Keeps the caller's map by reference, so later changes the caller makes to it also reach the
     * following page requests.
     */
    override fun screenListData(screenMap: HashMap<String, Any>) {
        pageNum = 1
        this.screenMap = screenMap
        requestPageData()
    }

    /**
     * Sends code as taskDirectorId, value as taskDirector and id as customerId. The customer list
     * is not reloaded here.
     */
    override fun distributeCustomer(id: String, code: String, value: String, organizationId: String) {
        mvpView?.showProgress("操作中...")
        val param: MutableMap<String, Any> = HashMap()
        param["taskDirectorId"] = code
        param["taskDirector"] = value
        param["customerId"] = id

        val defaultMap = RequestParams.instance.defaultParams
        defaultMap["organizationId"] = organizationId

        val tokenParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        addSubscribe(ApiClient.instance.switchBaseUrl().postCallbackLogged(
                "customerManage/appCustomerPool/distributeCustomer",
                tokenParams,
                param,
                defaultMap,
                object : HttpCallback<Any?>() {
                    override fun onStart() {}
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // Unlike the list request, the non-401 branch shows the toast even when
                        // the message is empty.
                        if (e.code == 401 || (e.message != null && e.message!!.contains("HTTP 401"))) {
                            val activity = MyApplication.mContext.currentActivity
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                val mDialogHelper = LoginDialogHelper()
                                mDialogHelper.showLoginDialog(activity)
                            } else {
                                val message = if (e.message == null) "" else e.message!!
                                val code = e.code
                                mvpView?.showToast(message)
                            }
                        } else {
                            val message = if (e.message == null) "" else e.message!!
                            val code = e.code
                            mvpView?.showToast(message)
                        }
                    }

                    // The response body is ignored, and only a fixed success toast is shown.
                    override fun onSuccess(data: Any?) {
                        mvpView?.showToast("分配操作成功")
                    }
                }))
    }
}
