/*
 * Presenter for a customer task list screen: it sends two task actions (assigning a follow-up
 * person and transferring to a doctor), loads the filter panel and loads the task list page by
 * page. The list state (pageNum, requestSeq, taskType, dates and screenList) is set by
 * loaderTaskList, screenListData, clearScreenMap and clearPageInfo, and is then read by
 * requestPageData when it builds each request. Every request shows progress, sends token headers
 * from RequestParams, and hides progress in onError or onCompleted. An HTTP 401, found by error
 * code or by message text, opens the login dialog on the current activity while that activity is
 * still alive.
 */
package com.melbeno.app.ui.task.presenter

import android.text.TextUtils

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.FilterSelectedParentBean
import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.melbeno.app.moudle.bean.task.TaskListScreenBean
import com.melbeno.app.moudle.bean.task.TaskScreenBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.comm.bean.CustomerSharedData
import com.melbeno.app.ui.comm.bean.FilterDateBean
import com.melbeno.app.ui.task.contract.TaskListContract
import com.melbeno.app.utils.UserUtil
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * All view calls go through mvpView?, so any callback that arrives while mvpView is null updates
 * nothing.
 */
class TaskListPresenter : BasePresenterImpl<TaskListContract.View>(), TaskListContract.Presenter {
    /**
     * Holds the page to request next. Every successful list response raises it by one, even an
     * empty one. Only clearPageInfo, clearScreenMap and screenListData set it back to 1.
     */
    private var pageNum = 1
    // Only the response of the latest list request is applied.
    private var requestSeq = 0
    /**
     * Holds the default filters from loaderTaskList. When screenList is not empty, its entries
     * replace these in requestPageData.
     */
    private var taskType: List<String> = ArrayList()
    private var startDate = ""
    private var endDate = ""
    private var screenList = hashMapOf<String, Any>()

    /**
     * The task id is sent as taskId, code as taskDirectorId and value as taskDirector in the body
     * map. organizationId goes into the separate default parameter map. On success only a toast is
     * shown; the list is not reloaded here.
     */
    override fun distributeTask(id: String, code: String, value: String, organizationId: String) {
        mvpView?.showProgress("操作中...")
        val params = HashMap<String, Any>()
        params["taskDirectorId"] = code
        params["taskDirector"] = value
        params["taskId"] = id

        val objectMap = RequestParams.getInstance().getDefaultParams()
        objectMap["organizationId"] = organizationId

        val headObject = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        addSubscribe(
            ApiClient.getInstance().switchBaseUrl().postCallbackLogged(
                "customerManage/appCustomerTask/distributeTask",
                headObject, params, objectMap,
                object : HttpCallback<Any>() {
                    override fun onError(ex: ApiException) {
                        mvpView?.hideProgress()
                        val errorMessage = ex.message ?: ""
                        val code = ex.code
                        // The code check and the text check both match a 401, because either one
                        // may carry the status. If the current activity is destroyed or finishing,
                        // the message is shown as a toast instead of the dialog.
                        if (code == 401 || errorMessage.contains("HTTP 401")) {
                            val appCompatActivity = com.melbeno.app.MyApplication.mContext.currentActivity
                            if (!appCompatActivity.isDestroyed && !appCompatActivity.isFinishing) {
                                com.melbeno.app.utils.LoginDialogHelper().showLoginDialog(appCompatActivity)
                            } else {
                                mvpView?.showToast(ex.message ?: "")
                            }
                        } else {
                            mvpView?.showToast(ex.message ?: "")
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(result: Any?) {
                        mvpView?.showToast("分配操作成功")
                    }
                }
            )
        )
    }

    /**
     * Works like distributeTask on a different endpoint, with the appointment, doctor and remark
     * fields in the body map and organizationId in the default parameter map.
     */
    override fun consultOperateDoctorVisit(
        appointmentId: String,
        taskId: String,
        doctorIdOfAppointment: String,
        doctorNameOfAppointment: String,
        organizationId: String,
        remark: String
    ) {
        mvpView?.showProgress("操作中...")
        val params = HashMap<String, Any>()
        params["appointmentId"] = appointmentId
        params["taskId"] = taskId
        params["doctorIdOfAppointment"] = doctorIdOfAppointment
        params["doctorNameOfAppointment"] = doctorNameOfAppointment
        params["remark"] = remark

        val objectMap = RequestParams.getInstance().getDefaultParams()
        objectMap["organizationId"] = organizationId

        val headObject = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        addSubscribe(
            ApiClient.getInstance().switchBaseUrl().postCallbackLogged(
                "customerManage/appCustomerTask/consultOperateDoctorVisit",
                headObject, params, objectMap,
                object : HttpCallback<Any>() {
                    override fun onError(ex: ApiException) {
                        mvpView?.hideProgress()
                        val errorMessage = ex.message ?: ""
                        val code = ex.code
                        if (code == 401 || errorMessage.contains("HTTP 401")) {
                            val appCompatActivity = com.melbeno.app.MyApplication.mContext.currentActivity
                            if (!appCompatActivity.isDestroyed && !appCompatActivity.isFinishing) {
                                com.melbeno.app.utils.LoginDialogHelper().showLoginDialog(appCompatActivity)
                            } else {
                                mvpView?.showToast(ex.message ?: "")
                            }
                        } else {
                            mvpView?.showToast(ex.message ?: "")
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(result: Any?) {
                        mvpView?.showToast("转医生操作成功")
                    }
                }
            )
        )
    }

    /**
     * Stores the filters and requests whatever page pageNum currently holds. It does not reset
     * pageNum, so clearPageInfo must run first to start from page 1.
     */
    override fun loaderTaskList(taskType: List<String>, startDate: String, endData: String) {
        this.taskType = taskType
        this.startDate = startDate
        this.endDate = endData
        requestPageData()
    }

    /**
     * Fetches the filter options for the organization in CustomerSharedData and builds the panel
     * items. It marks the entry whose code matches taskType and passes whether isManager equals 1
     * to the view.
     */
    override fun loaderTaskListSelected(selectedNode: NodeStructureBean?, taskType: Int, startDate: String, endDate: String) {
        mvpView?.showProgress("加载中...")
        val objectMap = RequestParams.getInstance().getDefaultParams()
        objectMap["organizationId"] = CustomerSharedData.instance.organizationId

        val headObject = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        addSubscribe(
            ApiClient.getInstance().switchBaseUrl().getCallbackWithParams(
                "customerManage/appCustomerTask/getTaskListSelect",
                headObject, objectMap,
                object : HttpCallback<TaskListScreenBean>() {
                    override fun onError(ex: ApiException) {
                        mvpView?.hideProgress()
                        val errorMessage = ex.message ?: ""
                        val code = ex.code
                        // Unlike the other requests, errors other than 401 (or a 401 with no live
                        // activity) show nothing here.
                        if (code == 401 || errorMessage.contains("HTTP 401")) {
                            val appCompatActivity = com.melbeno.app.MyApplication.mContext.currentActivity
                            if (!appCompatActivity.isDestroyed && !appCompatActivity.isFinishing) {
                                com.melbeno.app.utils.LoginDialogHelper().showLoginDialog(appCompatActivity)
                            }
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(result: TaskListScreenBean?) {
                        val taskBean = result as TaskListScreenBean?
                        if (taskBean != null) {
                            val items = getScreenList(taskBean, selectedNode, startDate, endDate)
                            // The panel has to be built first, because initScreenListStatus
                            // searches for the task type entry inside the built items.
                            initScreenListStatus(items, taskType)
                            mvpView?.loaderTaskListSelectedSuccess(items, taskBean.isManager == 1)
                        }
                    }
                }
            )
        )
    }

    /**
     * Looks only at the first item, and only when it is the "所属任务" group. It selects the first
     * entry whose code equals taskType as text; for example, taskType 3 matches the code "3". When
     * an entry matches, its groupName is copied to every FilterSelectedParentBean. When nothing
     * matches, all items stay as they are.
     */
    private fun initScreenListStatus(items: List<MultiItemEntity>?, taskType: Int) {
        var taskScreen: TaskScreenBean? = null
        if (!items.isNullOrEmpty()) {
            val multi = items[0]
            if (multi is FilterSelectedParentBean) {
                val parentNode = multi
                if ("所属任务" == parentNode.title) {
                    for (item in parentNode.data) {
                        if (taskType.toString() == item.getCode() && item is TaskScreenBean) {
                            taskScreen = item
                            item.setSelected(true)
                            break
                        }
                    }
                }
            }
        }

        if (taskScreen != null) {
            // A non-null taskScreen can only come from a non-empty items list, so the !! here
            // cannot fail.
            for (multi in items!!) {
                if (multi is FilterSelectedParentBean) {
                    multi.groupName = taskScreen.groupName
                }
            }
        }
    }

    /**
     * Resets the page only and sends no request.
     */
    override fun clearPageInfo() {
        pageNum = 1
    }

    /**
     * Drops every screen filter and reloads from page 1 using the stored taskType and dates.
     */
    override fun clearScreenMap() {
        pageNum = 1
        screenList = hashMapOf()
        requestPageData()
    }

    override fun requestPageData() {
        // Each call gets a new sequence number. A response whose captured seq no longer equals
        // requestSeq is ignored in onSuccess.
        val seq = ++requestSeq
        // Progress is shown only for the first page; later pages rely on the view's load-more
        // state.
        if (pageNum == 1) {
            mvpView?.showProgress()
        }

        val objectMap = RequestParams.getInstance().getDefaultParams()
        // organizationId is sent only when the shared nodeType is greater than 2.
        if (CustomerSharedData.instance.nodeType > 2) {
            objectMap["organizationId"] = CustomerSharedData.instance.organizationId
        }

        val params = HashMap<String, Any?>()
        params["current"] = pageNum
        // The page size of 10 matches the thresholds of 10 in onSuccess that decide whether more
        // pages are offered.
        params["pageSize"] = "10"
        // Sends null when there is no view or no context.
        params["tenantUserId"] = mvpView?.getViewContext()?.let { UserUtil.getTenantUserId(it) }
        params["taskType"] = taskType
        params["startDate"] = startDate
        params["endDate"] = endDate
        params["taskDirectorId"] = CustomerSharedData.instance.taskDirectorId
        params["customerNodeId"] = CustomerSharedData.instance.nodeId
        params["nodeType"] = CustomerSharedData.instance.nodeType

        // Screen values override the defaults, except the node id which always comes from the shared data
        val screenMap: HashMap<String, Any>? = screenList.takeIf { it.isNotEmpty() }
        if (screenMap != null) {
            val filteredMap = LinkedHashMap<String, Any>()
            screenMap.forEach { (key, value) ->
                if (key != "customerNodeId") {
                    filteredMap[key] = value
                }
            }
            filteredMap.forEach { (key, value) -> params[key] = value }
            // When any screen filter is active but has no taskType key, taskType is removed
            // completely. For example, a screen map {taskStatus: "1"} sends taskStatus and leaves
            // out the stored taskType.
            if (!screenMap.containsKey("taskType")) {
                params.remove("taskType")
            }
        }

        val headObject = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        addSubscribe(
            ApiClient.getInstance().switchBaseUrl().postCallbackLogged(
                "customerManage/appCustomerTask/getCustomerTaskList",
                headObject, params, objectMap,
                object : HttpCallback<TaskListPageBean>() {
                    override fun onError(ex: ApiException) {
                        // onError and onCompleted both end the refresh and hide progress,
                        // whichever of them the callback runs.
                        mvpView?.refreshComplete()
                        mvpView?.hideProgress()
                        val errorMessage = ex.message ?: ""
                        val code = ex.code
                        if (code == 401 || errorMessage.contains("HTTP 401")) {
                            val appCompatActivity = com.melbeno.app.MyApplication.mContext.currentActivity
                            if (!appCompatActivity.isDestroyed && !appCompatActivity.isFinishing) {
                                com.melbeno.app.utils.LoginDialogHelper().showLoginDialog(appCompatActivity)
                            } else {
                                // A toast is shown only when the exception has a non-empty
                                // message.
                                if (!TextUtils.isEmpty(ex.message)) {
                                    mvpView?.showToast(ex.message ?: "")
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(ex.message)) {
                                mvpView?.showToast(ex.message ?: "")
                            }
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onCompleted() {
                        mvpView?.refreshComplete()
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(result: TaskListPageBean?) {
                        // Only onSuccess checks the sequence number; refreshComplete and
                        // hideProgress still run for older requests.
                        if (seq != requestSeq) return
                        val pageBean = result as TaskListPageBean?
                        val resultList = pageBean?.resultList?.takeIf { it.isNotEmpty() }
                        if (pageBean != null && resultList != null) {
                            // The second argument is true only for page 1.
                            mvpView?.loaderSuccess(resultList, pageNum == 1)
                            // A short page, or a total of at most 10, calls endLoadMore;
                            // otherwise loadMoreComplete is called. With total 20: pages 1 and 2
                            // return 10 rows each and call loadMoreComplete. Page 3 returns
                            // nothing, so the else branch calls endLoadMore.
                            if (resultList.size < 10) {
                                mvpView?.endLoadMore()
                            } else {
                                if (pageBean.total <= 10) {
                                    mvpView?.endLoadMore()
                                } else {
                                    mvpView?.loadMoreComplete()
                                }
                            }
                            pageNum++
                        } else {
                            // When a response has no rows, the empty view is shown on page 1 and
                            // load more is ended on later pages. pageNum still goes up, so after
                            // an empty page 1 the next call asks for page 2 unless the page is
                            // reset.
                            if (pageNum != 1) {
                                mvpView?.endLoadMore()
                            } else {
                                mvpView?.showEmptyView()
                            }
                            pageNum++
                        }
                    }
                }
            )
        )
    }

    /**
     * Keeps the caller's map object itself rather than a copy, so later changes to that map affect
     * the next request.
     */
    override fun screenListData(screenList: HashMap<String, Any>) {
        pageNum = 1
        this.screenList = screenList
        requestPageData()
    }

    /**
     * Builds the panel in a fixed order: task type, task status, date range, customer status and
     * first visit. Then come the scope group, when formatSelectedNode returns one, and the
     * director group, when allowed. Each group gets a "全部" entry inserted at index 0 of the bean's
     * own list, so building from the same bean twice adds a second "全部".
     */
    private fun getScreenList(taskBean: TaskListScreenBean, selected: NodeStructureBean?, startDate: String, endDate: String): List<MultiItemEntity> {
        val items = ArrayList<MultiItemEntity>()

        val taskParent = FilterSelectedParentBean(title = "所属任务", selectedModel = 2, keyName = "taskType")
        taskBean.taskTypeList.add(0, TaskScreenBean(valueName = "全部"))
        taskParent.data.addAll(taskBean.taskTypeList)
        items.add(taskParent)

        val statusParent = FilterSelectedParentBean(title = "任务状态", selectedModel = 2, keyName = "taskStatus")
        taskBean.taskStatusList.add(0, TaskScreenBean(valueName = "全部"))
        statusParent.data.addAll(taskBean.taskStatusList)
        items.add(statusParent)

        // The date item starts from the dates passed in, not from the presenter's stored startDate
        // and endDate.
        items.add(FilterDateBean("任务起止日期", startDate, endDate))

        val customerParent = FilterSelectedParentBean(title = "客户状态", selectedModel = 2, keyName = "customerStatus")
        taskBean.customerStatusList.add(0, TaskScreenBean(valueName = "全部"))
        customerParent.data.addAll(taskBean.customerStatusList)
        items.add(customerParent)

        // Unlike the groups above, this group's "全部" entry starts selected and no selectedModel is
        // passed.
        val firstDiagnosis = FilterSelectedParentBean(title = "初复诊", keyName = "isFirst")
        val firstAll = TaskScreenBean(valueName = "全部")
        firstAll.setSelected(true)
        taskBean.isFirstVisitList.add(0, firstAll)
        firstDiagnosis.data.addAll(taskBean.isFirstVisitList)
        items.add(firstDiagnosis)

        val selectedParent = formatSelectedNode(selected)
        if (selectedParent != null) {
            items.add(selectedParent)
        }

        if (taskBean.isManager == 1) {
            // The director group needs all three conditions: isManager equals 1, a non-empty
            // directorList, and a shared nodeType below 4. Its "全部" entry starts selected.
            if (!taskBean.directorList.isNullOrEmpty() && CustomerSharedData.instance.nodeType < 4) {
                val directorParent = FilterSelectedParentBean(title = "默认跟进人", keyName = "taskDirectorId")
                val directorAll = TaskDirectorBean("全部")
                directorAll.setSelected(true)
                taskBean.directorList.add(0, directorAll)
                directorParent.data.addAll(taskBean.directorList)
                items.add(directorParent)
            }
        }

        return items
    }

    /**
     * Returns null for a null node, for node type 3 or more, and for an empty child list.
     */
    private fun formatSelectedNode(selected: NodeStructureBean?): FilterSelectedParentBean? {
        var nodeType = 0
        val nodeList = ArrayList<GeneralDisplayChildBean>()

        if (selected != null) {
            nodeType = selected.nodeType
            // Children are added only when the node type is 0, 1 or 2 and the node has a non-empty
            // child list.
            if (selected.nodeType < 3 && !(selected.nodeStructureDtoList.isNullOrEmpty())) {
                nodeList.addAll(selected.nodeStructureDtoList)
            }
        }

        if (nodeList.isEmpty()) {
            return null
        }

        // The group's key is customerNodeId, which requestPageData removes from the screen map, so
        // the list request always sends CustomerSharedData.instance.nodeId as the node id.
        val selectParent = FilterSelectedParentBean(
            title = "所属范围",
            keyName = "customerNodeId"
        )
        selectParent.data.addAll(nodeList)
        return selectParent
    }
}
