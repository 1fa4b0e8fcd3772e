/*
 * Turns taps on the action buttons inside list rows into network lookups, selection popups and
 * page jumps, for rows that hold either TaskListPageBean.TaskListBean or CustomerListBean items.
 * onItemChildClick reads the tapped row's item and records its position in operationPosition. It
 * then starts one of the private fetchers. Each fetcher shows a loading dialog, sends a GET
 * request through ApiClient and hands the parsed result to a lambda that opens a popup or
 * navigates with ARouter. Popup selections and navigation events are reported back through
 * OnOperationCallback, using the stored operationPosition. Every request is kept in
 * compositeDisposable, so detach() can cancel any that are still pending.
 */
package com.melbeno.app.ui.task.helper

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.CustomerListBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean
import com.melbeno.app.moudle.bean.task.TaskListDoctorBean
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.pop.SelectTreatmentProjectPopupWindow
import com.melbeno.app.ui.view.popwindow.NineGridSelectPop
import com.melbeno.app.ui.view.popwindow.PopUtils
import com.melbeno.app.ui.view.popwindow.SingleLinearLayoutSelectPop
import com.melbeno.app.utils.GsonUtils
import com.melbeno.app.utils.LoadingDialogUtils
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Is registered as an adapter's child-click listener; the context is used for the loading dialog,
 * the toasts, the request params and for building every popup.
 */
class ItemOperationButtonListenerHelper(var context: Context) :
    BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Organization used for CustomerListBean rows, both for the distributor lookup and as
     * customerSelectOrganizationId for return visits; it stays empty until setOrganizationId is
     * called.
     */
    private var selectedOrganizationId: String = ""
    /**
     * Optional receiver of row events; each call on it is null-safe, so with no callback set the
     * popups and navigation still run but nothing is reported.
     */
    private var operationCallback: OnOperationCallback? = null
    /**
     * Adapter position of the most recently tapped row, and -1 before any tap; the popup listeners
     * read it when a choice is made, so a later tap changes which row a pending popup reports.
     */
    private var operationPosition = -1
    /**
     * Holds every request disposable; clear() in detach cancels them and still leaves the
     * container usable for later adds.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Built on first use and then reused; showSelectedReturnVisitType replaces its data and its
     * listener before each display.
     */
    private val selectReturnVisitTypeDialog by lazy {
        SingleLinearLayoutSelectPop.builder(context)
            .title("选择回访类型")
            .build()
    }
    /**
     * Second step for return-visit type "2": its selection leads to jumpReturnVisit with type "2",
     * the obj map it passes back and both chosen treatment levels.
     */
    private val selectTreatmentProjectDialog: SelectTreatmentProjectPopupWindow by lazy {
        SelectTreatmentProjectPopupWindow(context).apply {
            setListener(object : SelectTreatmentProjectPopupWindow.OnSelectLabelListener {
                override fun onSelected(
                    firstLevelBean: ReviewTypeListBean?,
                    secondLevelBean: ReviewTypeListBean?,
                    obj: HashMap<String, String>?
                ) {
                    jumpReturnVisit(
                        "2",
                        obj,
                        firstLevelBean,
                        secondLevelBean
                    )
                }
            })
        }
    }
    /**
     * Shared by task rows and customer-pool rows; only the list given to showPopupWindow differs
     * between them.
     */
    private val selectDistributorDialog by lazy {
        NineGridSelectPop.builder(context)
            .title("选择分配人")
            .confirm("分配")
            .onOperationListener(object : NineGridSelectPop.OperationListener {
                override fun onSingleSelected(selectIndex: Int, valueBean: ValueBean) {
                    // selectIndex is the index within the shown list, while operationPosition
                    // identifies the adapter row.
                    operationCallback?.assignToPerson(selectIndex, operationPosition, valueBean)
                }

            })
            .build()
    }
    /**
     * Only opened for task rows, with the list that getDoctorList returns.
     */
    private val selectDoctorDialog by lazy {
        NineGridSelectPop.builder(context)
            .title("选择医生")
            .confirm("完成")
            .onOperationListener(object : NineGridSelectPop.OperationListener {
                override fun onSingleSelected(selectIndex: Int, valueBean: ValueBean) {
                    operationCallback?.transferToDoctor(selectIndex, operationPosition, valueBean)
                }

            })
            .build()
    }


    /**
     * Call this when the owning screen goes away, so pending responses do not reach dialogs or
     * callbacks afterwards.
     */
    fun detach() {
        compositeDisposable.clear()
    }

    /**
     * Fetches one customer record by id and passes it to func only when the response body is
     * non-null; a null body just dismisses the loading dialog.
     */
    private fun getCustomerInfo(
        customerId: String,
        func: (info: SearchResultData.ContentBean.ResultListBean) -> Unit
    ) {
        LoadingDialogUtils.show(context, "加载中...")
        // The id is sent twice, in the path and again as the customerId query parameter.
        val url = "customerManage/appOriginalCustomer/getAppPatientById/$customerId"
        val params = RequestParams.getInstance().buildDefaultParams(context)
        params["customerId"] = customerId
        val disposable = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                url,
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<SearchResultData.ContentBean.ResultListBean>() {
                    override fun onSuccess(info: SearchResultData.ContentBean.ResultListBean?) {
                        (info as SearchResultData.ContentBean.ResultListBean?)?.let {
                            func(it)
                        }
                    }

                    // The loading dialog is dismissed here or in onError, so it does not stay on
                    // screen after the request ends either way.
                    override fun onCompleted() {
                        LoadingDialogUtils.dismiss()
                    }

                    override fun onError(error: ApiException) {
                        LoadingDialogUtils.dismiss()
                        // A 401 is detected either by error.code or by "HTTP 401" appearing in the
                        // message; any other error is only toasted with its message, or with an
                        // empty string if it has none.
                        if (error.code != 401 && (error.message?.contains("HTTP 401") != true)) {
                            ToastUtil.showShortToast(
                                context,
                                error.message ?: ""
                            )
                        } else {
                            val currentActivity = MyApplication.mContext.currentActivity
                            // The login dialog is only shown on an activity that is still alive;
                            // otherwise the error falls back to a toast, like an ordinary failure.
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            } else {
                                ToastUtil.showShortToast(
                                    context,
                                    error.message ?: ""
                                )
                            }
                        }
                    }

                    override fun onStart() {
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Loads the people who can take over customer-pool rows for one organization and maps each to
     * ValueBean(name = taskDirector, code = taskDirectorId).
     */
    private fun getCustomerPoolDistributorList(
        organizationId: String,
        func: (choiceList: List<ValueBean>) -> Unit
    ) {
        LoadingDialogUtils.show(context, "加载中...")
        val url = "customerManage/appCustomerPool/getDirectorList"
        val params = RequestParams.getInstance().buildDefaultParams(context)
        params["organizationId"] = organizationId
        val disposable = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                url,
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<List<TaskDirectorBean>>() {
                    override fun onSuccess(info: List<TaskDirectorBean>?) {
                        if (info != null) {
                            val params: List<TaskDirectorBean> = info as List<TaskDirectorBean>
                            val distributorList = params.let {
                                // fromIterable, just and toList all run synchronously here, so
                                // blockingGet returns at once on the callback's thread; an empty
                                // response gives an empty list, which is still passed to func.
                                Observable.fromIterable(it)
                                    .flatMap { inputUser ->
                                        Observable.just(
                                            ValueBean(
                                                inputUser.taskDirector,
                                                inputUser.taskDirectorId
                                            )
                                        )
                                    }.toList().blockingGet()
                            }
                            func(distributorList)
                        }
                    }

                    override fun onCompleted() {
                        LoadingDialogUtils.dismiss()
                    }

                    override fun onError(error: ApiException) {
                        LoadingDialogUtils.dismiss()
                        if (error.code != 401 && (error.message?.contains("HTTP 401") != true)) {
                            ToastUtil.showShortToast(
                                context,
                                error.message ?: ""
                            )
                        } else {
                            val currentActivity = MyApplication.mContext.currentActivity
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            } else {
                                ToastUtil.showShortToast(
                                    context,
                                    error.message ?: ""
                                )
                            }
                        }
                    }

                    override fun onStart() {
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Loads the doctors of an organization as ValueBean(resourceName, resourceId) pairs for the
     * transfer-to-doctor popup.
     */
    private fun getDoctorList(
        organizationId: String,
        func: (choiceList: List<ValueBean>) -> Unit
    ) {
        LoadingDialogUtils.show(context, "加载中...")
        val url = "customerManage/appCustomerTask/consultationToDoctorList"
        // Unlike the other requests, this one sends only organizationId and tenantId rather than
        // the default parameter set.
        val params = hashMapOf(
            "organizationId" to organizationId,
            "tenantId" to UserUtil.getTenantId(context)
        )
        val disposable = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                url,
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<List<TaskListDoctorBean>>() {
                    override fun onSuccess(info: List<TaskListDoctorBean>?) {
                        // A null body ends here without calling func, so no popup appears; the
                        // dialog is still dismissed by onCompleted.
                        if (info == null) return
                        val distributorList = Observable.fromIterable(info)
                            .flatMap { inputUser ->
                                Observable.just(
                                    ValueBean(
                                        inputUser.resourceName,
                                        inputUser.resourceId
                                    )
                                )
                            }.toList().blockingGet()
                        func(distributorList)
                    }

                    override fun onCompleted() {
                        LoadingDialogUtils.dismiss()
                    }

                    override fun onError(error: ApiException) {
                        LoadingDialogUtils.dismiss()
                        if (error.code != 401 && (error.message?.contains("HTTP 401") != true)) {
                            ToastUtil.showShortToast(
                                context,
                                error.message ?: ""
                            )
                        } else {
                            val currentActivity = MyApplication.mContext.currentActivity
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            } else {
                                ToastUtil.showShortToast(
                                    context,
                                    error.message ?: ""
                                )
                            }
                        }
                    }

                    override fun onStart() {
                    }
                })
        compositeDisposable.add(disposable)
    }


    /**
     * Fetches the numeric return-visit type codes allowed for an organization and turns each into
     * a labelled ValueBean before handing the list to call.
     */
    private fun getReturnVisitTypeList(
        organizationId: String,
        call: (list: List<ValueBean>) -> Unit
    ) {
        LoadingDialogUtils.show(context, "加载中...")
        val url = "customerManage/appTaskReturnVisit/getReturnVisitType"
        val params = RequestParams.getInstance().buildDefaultParams(context).apply {
            put("organizationId", organizationId)
        }
        val disposable = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                url,
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<List<Number>>() {
                    override fun onSuccess(info: List<Number>?) {
                        info?.let {
                            val list = info as List<Number>
                            // Numbers are truncated with toInt before matching, so a parsed value
                            // such as 2.0 becomes "2"; any code other than 1, 2 or 3 maps to the
                            // same entry as 1, so a response like [1, 5] yields two entries with
                            // code "1".
                            list.map { number ->
                                when (number.toInt().toString()) {
                                    "1" -> ValueBean("咨询回访", "1")
                                    "2" -> ValueBean("诊后回访", "2")
                                    "3" -> ValueBean("常规回访", "3")
                                    else -> {
                                        ValueBean("咨询回访", "1")
                                    }
                                }
                            }.let { valueBeans ->
                                call(ArrayList<ValueBean>().run {
                                    addAll(valueBeans)
                                    this
                                })
                            }
                        }
                    }

                    override fun onCompleted() {
                        LoadingDialogUtils.dismiss()
                    }

                    override fun onError(error: ApiException) {
                        LoadingDialogUtils.dismiss()
                        if (error.code != 401 && (error.message?.contains("HTTP 401") != true)) {
                            ToastUtil.showShortToast(
                                context,
                                error.message ?: ""
                            )
                        } else {
                            val currentActivity = MyApplication.mContext.currentActivity
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            } else {
                                ToastUtil.showShortToast(
                                    context,
                                    error.message ?: ""
                                )
                            }
                        }
                    }

                    override fun onStart() {
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * 跳转回访页面
     * @param returnVisitType 回访类型
     * @param params 参数
     * @param firstLevelBean 一级治疗项目
     * @param secondLevelBean 二级治疗项目
     */
    private fun jumpReturnVisit(
        returnVisitType: String,
        params: HashMap<String, String>?,
        firstLevelBean: ReviewTypeListBean? = null,
        secondLevelBean: ReviewTypeListBean? = null
    ) {
        // When secondLevelBean is null, the receiver is null and null is what GsonUtils.toJson
        // receives.
        val buildReturnVisitTemp = secondLevelBean?.subsetAfterClinicalReviewTypeList.run {
            GsonUtils.toJson(this)
        }

        // The callback is told before navigation starts; its String? return value is ignored here.
        operationCallback?.jumpReturnVisit(operationPosition)
        val data = bundleOf(
            "returnVisitType" to returnVisitType,
            "treatmentItems" to firstLevelBean?.name,
            "treatmentItemsTwo" to secondLevelBean?.name,
            "buildReturnVisitTemp" to buildReturnVisitTemp
        ).apply {
            // Entries from params are written after the four fixed keys, so a params entry with
            // the same key replaces the fixed value.
            params?.forEach {
                putString(it.key, it.value)
            }
        }
        // The whole set of arguments travels as one Bundle under the key "bundle", so the target
        // page must read them from there.
        ARouter.getInstance().build("/jump/ReturnVisitActivity")
            .withBundle("bundle", data)
            .navigation()
    }

    /**
     * 选择回访类型弹窗
     */
    private fun showSelectedReturnVisitType(params: HashMap<String, String>) {
        // The organization comes from the params map that onItemChildClick builds; a missing key
        // sends an empty organizationId.
        val customerSelectOrganizationId = params["customerSelectOrganizationId"] ?: ""
        getReturnVisitTypeList(customerSelectOrganizationId) {
            selectReturnVisitTypeDialog.setDataList(it)
            // The listener is replaced on each call, so it always captures the params of the row
            // tapped last.
            selectReturnVisitTypeDialog.setOperationListener(object :
                SingleLinearLayoutSelectPop.OperationListener() {
                override fun onSelected(position: Int, valueBean: ValueBean) {
                    // Type "2" needs a treatment project first, so it opens the second popup
                    // instead of navigating; every other code navigates at once, with no treatment
                    // items.
                    if ("2" == valueBean.code) {
                        selectTreatmentProjectDialog.setObj(params)
                        selectTreatmentProjectDialog.showPopupWindow()
                    }else {
                        jumpReturnVisit(valueBean.code,params)
                    }
                }
            })
            // Shown only after the type list arrives; a failed request leaves no popup.
            selectReturnVisitTypeDialog.showPopupWindow()
        }
    }


    /**
     * Loads possible assignees for a task row; type carries the row's distributionType and is sent
     * alongside the organization.
     */
    private fun getTaskDistributorList(
        organizationId: String,
        type: Int,
        call: (user: List<ValueBean>) -> Unit
    ) {
        LoadingDialogUtils.show(context, "加载中...")
        val url = "customerManage/appTaskReturnVisit/getReturnVisitDirectorList"
        val params = RequestParams.getInstance().buildDefaultParams(context).apply {
            put("type", type)
            put("organizationId", organizationId)
        }
        val disposable = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                url,
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<List<TaskDirectorBean>>() {
                    override fun onSuccess(info: List<TaskDirectorBean>?) {
                        if (info != null) {
                            val inputUserList: List<TaskDirectorBean> =
                                info as List<TaskDirectorBean>
                            // Same synchronous mapping as in getCustomerPoolDistributorList: each
                            // TaskDirectorBean becomes ValueBean(taskDirector, taskDirectorId).
                            val distributorList = inputUserList.let {
                                Observable.fromIterable(it)
                                    .flatMap { inputUser ->
                                        Observable.just(
                                            ValueBean(
                                                inputUser.taskDirector,
                                                inputUser.taskDirectorId
                                            )
                                        )
                                    }.toList().blockingGet()
                            }
                            call(distributorList)
                        }
                    }

                    override fun onCompleted() {
                        LoadingDialogUtils.dismiss()
                    }

                    override fun onError(error: ApiException) {
                        LoadingDialogUtils.dismiss()
                        if (error.code != 401 && (error.message?.contains("HTTP 401") != true)) {
                            ToastUtil.showShortToast(
                                context,
                                error.message ?: ""
                            )
                        } else {
                            val currentActivity = MyApplication.mContext.currentActivity
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            } else {
                                ToastUtil.showShortToast(
                                    context,
                                    error.message ?: ""
                                )
                            }
                        }
                    }

                    override fun onStart() {
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Public fetch of the review-type tree; the list is passed through as parsed, and a null body
     * skips the callback.
     */
    fun getReviewTypeList(callback: (list: List<ReviewTypeListBean>) -> Unit) {
        LoadingDialogUtils.show(context, "加载中...")
        val params = RequestParams.getInstance().buildDefaultParams(context)
        val disposable = ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams(
                "customerManage/appTaskReturnVisit/getReviewTypeList",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<List<ReviewTypeListBean>>() {
                    override fun onSuccess(info: List<ReviewTypeListBean>?) {
                        if (info != null) {
                            val list: List<ReviewTypeListBean> = info as List<ReviewTypeListBean>
                            callback(list)
                        }
                    }

                    override fun onCompleted() {
                        LoadingDialogUtils.dismiss()
                    }

                    override fun onError(error: ApiException) {
                        LoadingDialogUtils.dismiss()
                        if (error.code != 401 && (error.message?.contains("HTTP 401") != true)) {
                            ToastUtil.showShortToast(
                                context,
                                error.message ?: ""
                            )
                        } else {
                            val currentActivity = MyApplication.mContext.currentActivity
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                            } else {
                                ToastUtil.showShortToast(
                                    context,
                                    error.message ?: ""
                                )
                            }
                        }
                    }

                    override fun onStart() {
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Handles every child-view tap in a row; the branch is chosen by the tapped view's id, and any
     * id not listed below opens the return-visit flow.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row's operation-button panel is hidden on every tap, before the branch runs,
        // whatever button was pressed.
        adapter.getViewByPosition(position, R.id.layout_operation_button)?.visibility = View.GONE
        // Stored before any request starts, so the later popup choice can report which row it came
        // from.
        operationPosition = position
        // A null item at this position ends handling here, although the button panel has already
        // been hidden.
        adapter.getItem(position)?.let {
            when (view.id) {
                R.id.btn_appointment -> {
                    //预约
                    var customerId = ""
                    var taskId: String? = null
                    if (it is TaskListPageBean.TaskListBean) {
                        customerId = it.customerId
                        // Task rows with taskType 1 navigate without a taskId; any other task type
                        // passes its own id.
                        if (it.taskType != 1) {
                            taskId = it.id
                        }
                    } else if (it is CustomerListBean) {
                        customerId = it.id
                    }
                    // For an item of neither type customerId stays empty, and the request still
                    // goes out with an empty id.
                    getCustomerInfo(customerId) { info ->
                        ARouter.getInstance().build("/jump/mainActivity")
                            .withParcelable("mData", info)
                            .withString("taskId", taskId)
                            .navigation()
                    }
                    // Runs right after the request is sent, not after the customer info arrives,
                    // so it fires even if the lookup fails.
                    operationCallback?.jumpAppointment(position)
                }

                R.id.btn_distribution -> {
                    // Task rows use their own organizationId and distributionType, while customer
                    // rows use selectedOrganizationId; both open the same distributor popup.
                    if (it is TaskListPageBean.TaskListBean) {
                        getTaskDistributorList(
                            it.organizationId,
                            it.distributionType
                        ) { user -> selectDistributorDialog.showPopupWindow(user) }
                    } else if (it is CustomerListBean) {
                        getCustomerPoolDistributorList(selectedOrganizationId) { user ->
                            selectDistributorDialog.showPopupWindow(user)
                        }
                    }
                }

                R.id.btn_transfer_doctor -> {
                    // Only task rows can be transferred; a tap on this button in a customer row
                    // does nothing beyond hiding the panel.
                    if (it is TaskListPageBean.TaskListBean) {
                        getDoctorList(it.organizationId) { user ->
                            selectDoctorDialog.showPopupWindow(user)
                        }
                    }
                }
                R.id.tv_tell -> {
                    // The phone popup opens only when the callback returns a non-null number; with
                    // no callback set, nothing opens.
                    operationCallback?.getTellPhone(position)?.run {
                        PopUtils.showPhonePopupWindow(context, this)
                    }
                }

                else -> {
                    // Collects the customer id and organization for the return visit; for an item
                    // of neither type the map stays empty.
                    val params = HashMap<String, String>().apply {
                        if (it is TaskListPageBean.TaskListBean) {
                            this["customerId"] = it.customerId
                            this["customerSelectOrganizationId"] = it.organizationId
                        } else if (it is CustomerListBean) {
                            this["customerId"] = it.id
                            this["customerSelectOrganizationId"] = selectedOrganizationId
                        }
                    }
                    showSelectedReturnVisitType(params)
                }
            }
        }
    }

    /**
     * Set this before rows are tapped, because events are only reported to the callback present at
     * that moment.
     */
    fun setOperationCallback(callback: OnOperationCallback) {
        operationCallback = callback
    }

    /**
     * Needed before customer-pool rows use distribution or return visits; without it both send an
     * empty organization.
     */
    fun setOrganizationId(organizationId: String) {
        this.selectedOrganizationId = organizationId
    }

    /**
     * Receives row-level events, each identified by adapter position; only jumpReturnVisit,
     * jumpAppointment and assignToPerson must be implemented.
     */
    interface OnOperationCallback {
        /**
         * The default returns an empty string, which is non-null, so the phone popup still opens
         * with it.
         */
        fun getTellPhone(position: Int): String? = ""

        /**
         * 跳转回访页面前
         */
        fun jumpReturnVisit(position: Int) : String?

        /**
         * 跳转预约页面前
         */
        fun jumpAppointment(position: Int)

        /**
         * Called when the distributor popup reports a choice; selectIndex indexes the shown list,
         * and adapterPosition is the stored operationPosition.
         */
        fun assignToPerson(selectIndex: Int, adapterPosition: Int, valueBean: ValueBean)

        /**
         * The default body does nothing, so a doctor choice has no effect unless this is
         * overridden.
         */
        fun transferToDoctor(selectIndex: Int, adapterPosition: Int, valueBean: ValueBean) {
        }
    }
}
