/*
 * Drives the reception-task screen: it loads a task's consultation detail from the server, turns
 * it into an ordered list of ReceptionBean rows for the view, builds option lists for select rows,
 * and checks and posts the edited rows back. loaderTaskList caches the fetched
 * TaskReceptionDetailBean, and saveReceptionInfo reads that cache for the task id and record id. A
 * save made before a successful load sends those ids as null. Every request is registered through
 * addSubscribe, and the HTTP callbacks share one 401 rule: show the login dialog while the current
 * activity is alive, otherwise show a toast.
 */
package com.melbeno.app.ui.task.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.task.TaskFollowUpBean
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.melbeno.app.moudle.bean.task.TaskReceptionDetailBean
import com.melbeno.app.moudle.bean.task.TransactionDictOptionBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.task.contract.TaskReceptionContract
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable

class TaskReceptionPresenter : BasePresenterImpl<TaskReceptionContract.View>(), TaskReceptionContract.Presenter {

    /**
     * Set only by a non-null successful response in loaderTaskList and null until then;
     * transformationData sorts this object's lists in place, so the cache holds the sorted order.
     */
    private var receptionDetailBean: TaskReceptionDetailBean? = null

    /**
     * Sends organizationId, type and taskId in defaultParams with an empty map as the body; a null
     * task bean still makes the call, with null values.
     */
    override fun doTaskLocked(taskListBean: TaskListPageBean.TaskListBean?, type: Int, success: () -> Unit) {
        val defaultParams = RequestParams.getInstance().defaultParams
        defaultParams.put("organizationId", taskListBean?.organizationId)
        defaultParams.put("type", type)
        defaultParams.put("taskId", taskListBean?.id)
        val params = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
                .postCallbackLogged(
                        "customerManage/appCustomerTask/doTaskLocked",
                        params,
                        HashMap<String, Any>(),
                        defaultParams,
                        object : HttpCallback<Any>() {
                            override fun onStart() {
                            }

                            override fun onError(exception: ApiException) {
                                // A 401 is recognised by the exception code or by "HTTP 401" in
                                // the message text; any other error only becomes a toast.
                                if (exception.code == 401 || exception.message?.contains("HTTP 401") == true) {
                                    val activity = MyApplication.mContext.currentActivity
                                    // The login dialog needs a live activity; a destroyed or
                                    // finishing one falls back to a toast of the message, with
                                    // empty text when the message is null.
                                    if (!activity.isDestroyed && !activity.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(activity)
                                    } else {
                                        mvpView?.showToast(exception.message ?: "")
                                    }
                                } else {
                                    mvpView?.showToast(exception.message ?: "")
                                }
                            }

                            override fun onCompleted() {
                            }

                            override fun onSuccess(`object`: Any?) {
                                // Only type 1 triggers the callback; for any other type a
                                // successful lock is silent.
                                if (type == 1) {
                                    success.invoke()
                                }
                            }
                        }
                )
        addSubscribe(subscription)
    }

    /**
     * Builds the option list for a select row from its TaskFollowUpBean; when obj is anything
     * else, success is never called. Options keep the server's order, and since no scheduler is
     * applied the list is delivered synchronously within this call.
     */
    override fun loaderSelectList(item: ReceptionBean, success: (MutableList<ValueBean>) -> Unit) {
        val value = item.value
        val valueList = item.valueList
        val o = item.obj
        if (o is TaskFollowUpBean) {
            addSubscribe(
                    Observable.fromIterable(o.transactionDictOptionList)
                            .flatMap { c: TransactionDictOptionBean ->
                                val isSelected = if (valueList.isNullOrEmpty()) {
                                    // Single-value rows: a chosen value wins over the server's
                                    // selected flag. For example, value code "7" with options "3"
                                    // and "7" marks only "7"; with no value, the response flags
                                    // are used as they are.
                                    if (value != null) c.optionId == value.code else c.selected
                                } else {
                                    // Multi-select rows: an option is marked when its id appears
                                    // in valueList, whatever the value or the server flag says.
                                    valueList.find { it.code == c.optionId } != null
                                }
                                return@flatMap Observable.just(
                                        ValueBean(
                                                c.optionName,
                                                c.optionId,
                                                isSelected
                                        )
                                )
                            }
                            .toList()
                            .subscribe { list -> success.invoke(list) }
            )
        }
    }

    /**
     * Fetches the editable consultation detail; this method only hides progress, on error and on
     * completion, and leaves showing it to the caller.
     */
    override fun loaderTaskList(customerId: String, taskId: String?, organizationId: String?) {
        val defaultParams = RequestParams.getInstance().defaultParams
        defaultParams.put("customerId", customerId)
        defaultParams.put("organizationId", organizationId)
        defaultParams.put("taskId", taskId)
        val params = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
                .getCallbackWithParams(
                        "customerManage/appTaskConsult/editConsultInfo",
                        params,
                        defaultParams,
                        object : HttpCallback<TaskReceptionDetailBean>() {
                            override fun onStart() {
                            }

                            override fun onError(exception: ApiException) {
                                mvpView?.hideProgress()
                                if (exception.code == 401 || exception.message?.contains("HTTP 401") == true) {
                                    val activity = MyApplication.mContext.currentActivity
                                    if (!activity.isDestroyed && !activity.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(activity)
                                    } else {
                                        mvpView?.showToast(exception.message ?: "")
                                    }
                                } else {
                                    mvpView?.showToast(exception.message ?: "")
                                }
                            }

                            override fun onCompleted() {
                                mvpView?.hideProgress()
                            }

                            override fun onSuccess(`object`: TaskReceptionDetailBean?) {
                                val bean = `object` as TaskReceptionDetailBean?
                                if (bean != null) {
                                    // Cached before conversion so saveReceptionInfo can later read
                                    // taskId and id; a null response leaves both the cache and the
                                    // view untouched.
                                    this@TaskReceptionPresenter.receptionDetailBean = bean
                                    mvpView?.loaderSuccess(transformationData(bean))
                                }
                            }
                        }
                )
        addSubscribe(subscription)
    }

    /**
     * Starts the body with the ids from the cached detail and the current tenant user as director,
     * then lets splicingSaveBody add every row's value and validate; progress is shown only after
     * validation passes.
     */
    override fun saveReceptionInfo(customerId: String, organizationId: String?, data: MutableList<ReceptionBean>) {
        val defaultParams = RequestParams.getInstance().defaultParams
        defaultParams.put("organizationId", organizationId)
        val body = hashMapOf<String, Any?>(
                "customerId" to customerId,
                "taskId" to receptionDetailBean?.taskId,
                "dataSources" to 2,
                "id" to receptionDetailBean?.id,
                "taskDirector" to UserUtil.getTenantUserName(mvpView?.viewContext),
                "taskDirectorId" to UserUtil.getTenantUserId(mvpView?.viewContext)
        )
        // true means required input is missing: the toast has already been shown, so nothing is
        // posted and no progress appears.
        if (splicingSaveBody(data, body)) {
            return
        }
        mvpView?.showProgress()
        val params = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
                .postCallbackLogged(
                        "customerManage/appTaskConsult/saveConsultInfo",
                        params,
                        body,
                        defaultParams,
                        object : HttpCallback<Any>() {
                            override fun onStart() {
                            }

                            override fun onError(exception: ApiException) {
                                mvpView?.hideProgress()
                                if (exception.code == 401 || exception.message?.contains("HTTP 401") == true) {
                                    val activity = MyApplication.mContext.currentActivity
                                    if (!activity.isDestroyed && !activity.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(activity)
                                    } else {
                                        mvpView?.showToast(exception.message ?: "")
                                    }
                                } else {
                                    mvpView?.showToast(exception.message ?: "")
                                }
                            }

                            override fun onCompleted() {
                                mvpView?.hideProgress()
                            }

                            override fun onSuccess(`object`: Any?) {
                                mvpView?.showToast("保存接待任务信息成功")
                                mvpView?.saveReceptionInfoSuccess()
                            }
                        }
                )
        addSubscribe(subscription)
    }

    /**
     * 查找预算类别对象
     */
    private fun getCostBudget(detailBean: TaskReceptionDetailBean): TaskFollowUpBean? {
        // Returns the first category whose code is 1, which supplies the budget options; null when
        // no such category exists.
        detailBean.dictCategoryList.forEach {
            if (it.code == 1) return it
        }
        return null
    }

    /**
     * Maps a stored budget option id back to its name and id; null when there is no budget
     * category or no option id equals the stored one.
     */
    private fun getExpenseDictionary(costBudgetBean: TaskFollowUpBean?, expenseDictionaryOneId: String?): ValueBean? {
        val list = costBudgetBean?.transactionDictOptionList ?: return null
        for (bean in list) {
            if (expenseDictionaryOneId == bean.optionId) {
                return ValueBean(bean.optionName, bean.optionId)
            }
        }
        return null
    }

    /**
     * 获取选中的值
     */
    private fun getSelectedValue(transactionDictOptionList: List<TransactionDictOptionBean>?): ValueBean? {
        // Returns only the first option flagged selected, so a single-select row shows one value
        // even if several are flagged; null for a null list or when none is flagged.
        transactionDictOptionList?.forEach {
            if (it.selected) return ValueBean(it.optionName, it.optionId)
        }
        return null
    }

    /**
     * Collects every option flagged selected, in list order; the result is an empty list when none
     * is flagged.
     */
    private fun getSelectedValueList(transactionDictOptionList: List<TransactionDictOptionBean>): MutableList<ValueBean> {
        val list = mutableListOf<ValueBean>()
        transactionDictOptionList.forEach {
            if (it.selected) list.add(ValueBean(it.optionName, it.optionId))
        }
        return list
    }

    /**
     * 将 code 为 3 的类别排在最前，其次是 code 为 2 的类别
     */
    private fun sortList(detailBean: TaskReceptionDetailBean) {
        // Code 3 goes first, then code 2; every other pair compares equal, and because this sort
        // is stable those categories keep the server's order. For example, codes [5, 2, 3, 6]
        // become [3, 2, 5, 6].
        detailBean.dictCategoryList.sortWith { a, b ->
            if (a.code == 3 && b.code != 3) {
                return@sortWith -1
            }
            if (a.code != 3 && b.code == 3) {
                return@sortWith 1
            }
            if (a.code == 2 && b.code != 2) {
                return@sortWith -1
            }
            if (a.code != 2 && b.code == 2) {
                return@sortWith 1
            }
            return@sortWith 0
        }
    }

    /**
     * Gives the body key that a category's value is saved under; codes 6 to 8 map to the follow-up
     * keys that splicingSaveBody collects into followUpFrom.
     */
    private fun getParamKey(code: Int): String {
        var paramKey = ""
        when (code) {
            2 -> {
                paramKey = "unsettledReason"
            }
            3 -> {
                paramKey = "preferentialWay"
            }
            5 -> {
                paramKey = "potentialTreatmentList"
            }
            6 -> {
                paramKey = "followUpLevel"
            }
            7 -> {
                paramKey = "followUpStatus"
            }
            8 -> {
                paramKey = "followUpType"
            }
            else -> {
                // Every code not listed, including the 12 passed for the extra description row,
                // falls back to this key.
                paramKey = "otherConditions"
            }
        }

        return paramKey
    }

    /**
     * 服务器数据转化为本地数据
     */
    private fun transformationData(detailBean: TaskReceptionDetailBean): MutableList<ReceptionBean> {
        // The first five rows are fixed, and their order matters. splicingSaveBody pairs each
        // scheduleContent row with the expenseDictionaryId row right after it. The treatment plan
        // row must come first because its check overwrites the validation flag.
        val list = mutableListOf<ReceptionBean>()
        // 费用预算
        val costBudgetBean = getCostBudget(detailBean)
        // 治疗计划
        list.add(
                ReceptionBean(
                        "治疗计划", "treatmentPlan", desc = detailBean.treatmentPlan,
                        editHint = "请输入(必填)", itemType = ItemType.ITEM_TYPE_EDIT
                )
        )
        // 方案一
        list.add(
                ReceptionBean(
                        "方案一", "scheduleContent", desc = detailBean.scheduleContentOne,
                        editHint = "请输入(必填)", itemType = ItemType.ITEM_TYPE_EDIT, maxLength = 400
                )
        )
        // Both budget rows carry the same code-1 category, so loaderSelectList and
        // splicingBudgetScope read the same options for either plan.
        list.add(
                ReceptionBean(
                        "费用预算", "expenseDictionaryId",
                        getExpenseDictionary(costBudgetBean, detailBean.expenseDictionaryOneId),
                        valueHint = "请选择(必选)", itemType = ItemType.ITEM_TYPE_SELECT, obj = costBudgetBean
                )
        )
        // 方案二
        list.add(
                ReceptionBean(
                        "方案二", "scheduleContent", desc = detailBean.scheduleContentTwo,
                        editHint = "请输入", itemType = ItemType.ITEM_TYPE_EDIT, maxLength = 400
                )
        )
        // Only the hints mark plan two as optional; splicingSaveBody requires text only for the
        // first plan, but it needs a budget for any plan that has text.
        list.add(
                ReceptionBean(
                        "费用预算", "expenseDictionaryId",
                        getExpenseDictionary(costBudgetBean, detailBean.expenseDictionaryTwoId),
                        valueHint = "请选择", itemType = ItemType.ITEM_TYPE_SELECT, obj = costBudgetBean
                )
        )

        // Sorting mutates the cached detail's category list, so code 3 and code 2 rows lead the
        // dynamic section.
        sortList(detailBean)
        // Code 1 is skipped because the budget category already feeds the two budget rows above.
        val itemList = Observable.fromIterable(detailBean.dictCategoryList).filter {
            // 已经弹出去的费用预算不需要重新添加
            it.code != 1
        }.flatMap {
            // Code 2 becomes a select row with a description below it, prefilled from
            // unsettledReasonDescription. Code 5 becomes a multi-select row carrying every
            // selected option. Every other code becomes a single-select row showing the first
            // selected option.
            val item: ReceptionBean = when (it.code) {
                2 -> { // 原因类型 单选
                    ReceptionBean(
                            it.categoryName,
                            getParamKey(it.code),
                            getSelectedValue(it.transactionDictOptionList),
                            detailBean.unsettledReasonDescription,
                            "请选择原因",//对应value下拉回选出来的值
                            "根据实际情况进行描述",// 描述下面的输入提示
                            itemType = ItemType.ITEM_TYPE_SELECT_MULTI_EDIT,
                            obj = it
                    )
                }
                5 -> { // 多选
                    ReceptionBean(
                            it.categoryName,
                            getParamKey(it.code),
                            obj = it,
                            itemType = if (it.code == 5) ItemType.ITEM_TYPE_MULTIPLE_SELECT else ItemType.ITEM_TYPE_SELECT,
                            valueList = getSelectedValueList(it.transactionDictOptionList)
                    )
                }
                else -> {// 单选
                    ReceptionBean(
                            it.categoryName,
                            getParamKey(it.code),
                            value = getSelectedValue(it.transactionDictOptionList),
                            obj = it,
                            itemType = if (it.code == 5) ItemType.ITEM_TYPE_MULTIPLE_SELECT else ItemType.ITEM_TYPE_SELECT
                    )
                }
            }
            Observable.just<ReceptionBean>(item)
        }.toList().blockingGet()
        // 其他情况放在倒数第二个位置
        itemList.add(
                maxOf(itemList.size - 1, 0),
                ReceptionBean(
                        "其他情况", getParamKey(12),
                        desc = detailBean.otherConditions, editHint = "根据实际情况进行描述",
                        itemType = ItemType.ITEM_TYPE_EDIT
                )
        )
        // The extra description row was inserted at max(size - 1, 0), just before the last
        // category row. With rows [A, B, C] it lands at index 2, giving [A, B, other, C]; with no
        // category rows it is the only one.
        list.addAll(itemList)
        // Follow-up rows are added only when followConfiguration is 2; otherwise followUpFrom is
        // saved empty.
        if (detailBean.followConfiguration == 2) {
            // Sorted in place by the elements' natural ordering, so the sorted order is also kept
            // in the cached detail.
            detailBean.followUpList.sort()
            // Each follow-up category becomes a single-select row keyed by getParamKey; only codes
            // mapping to the three follow-up keys land in followUpFrom, and the others go straight
            // into the body.
            val followUpRows = Observable.fromIterable(detailBean.followUpList).flatMap {
                val item = ReceptionBean(
                        it.categoryName,
                        getParamKey(it.code),
                        getSelectedValue(it.transactionDictOptionList),
                        valueHint = "请选择",
                        itemType = ItemType.ITEM_TYPE_SELECT, obj = it
                )
                Observable.just<ReceptionBean>(item)
            }.toList()
            list.addAll(followUpRows.blockingGet())
        }
        return list
    }

    /**
     * Walks the rows in screen order, writing each value into body. It returns true after showing
     * a toast when required input is missing, so the caller can stop. followUpFrom and
     * scheduleDtoList are put into body either way.
     */
    private fun splicingSaveBody(
            data: MutableList<ReceptionBean>,
            body: HashMap<String, Any?>
    ): Boolean {
        // Starts valid and is cleared by any failed rule: missing treatment plan text, missing
        // first plan text, a plan with text but no budget, a budget without a plan, or a reason
        // picked without a description.
        var isNext = true
        // Gathers the follow-up selections; these rows never appear at the top level of body.
        val followUpFrom = hashMapOf<String, Any?>()
        val scheduleDtoList = JsonArray()

        // Holds the plan whose text was just read until its budget row completes it; null means
        // the preceding plan was empty.
        var jsonObject: JsonObject? = null
        data.forEachIndexed { _, receptionBean ->
            if (receptionBean.key == "followUpLevel" ||
                    receptionBean.key == "followUpStatus" ||
                    receptionBean.key == "followUpType"
            ) {
                followUpFrom[receptionBean.key] = receptionBean.value?.code
                return@forEachIndexed
            }

            if (receptionBean.key == "scheduleContent") { // 方案一/方案二
                // Only the first plan is required: once a plan has been added to scheduleDtoList
                // this check is skipped, so an empty second plan leaves the flag alone.
                if (isNext && scheduleDtoList.size() == 0) {
                    isNext = receptionBean.desc.isNotEmpty()
                }
                if (receptionBean.desc.isNotEmpty()) {
                    jsonObject = JsonObject()
                    jsonObject?.addProperty("scheduleContent", receptionBean.desc)
                }
                return@forEachIndexed
            }

            // Completes the pending plan with its budget. For example, plan one "A" with budget
            // "x" adds one entry, and an empty plan two with an empty budget adds nothing. An
            // empty plan two with budget "y" clears the flag, because a budget without a plan is
            // refused.
            if (receptionBean.key == "expenseDictionaryId") { // 费用预算
                if (jsonObject != null) {
                    jsonObject?.addProperty("expenseDictionaryId", receptionBean.value?.code)
                    if (isNext) {
                        // A plan with text but no budget code fails validation, provided the flag
                        // is still set.
                        isNext = receptionBean.value?.code?.isNotEmpty() == true
                    }
                    // Adds the chosen option's lower and upper limits to the same plan object
                    // before it is stored.
                    splicingBudgetScope(receptionBean, jsonObject!!)
                    scheduleDtoList.add(jsonObject)
                } else {
                    if (receptionBean.value?.code?.isNotEmpty() == true) {
                        isNext = false
                    }
                }
                // Reset so the next plan starts fresh and a budget row never attaches to an
                // earlier plan.
                jsonObject = null
                return@forEachIndexed
            }

            // 1 单选  2 描述  3 描述+选择  5 多选
            when (receptionBean.itemType) {
                ItemType.ITEM_TYPE_SELECT -> {
                    body[receptionBean.key] = receptionBean.value?.code
                }
                ItemType.ITEM_TYPE_EDIT -> {
                    if (receptionBean.key == "treatmentPlan") {// 治疗计划
                        // Assigns the flag rather than combining it, which relies on the treatment
                        // plan being the first row so that no earlier failure is lost.
                        isNext = receptionBean.desc.isNotEmpty()
                    }
                    body[receptionBean.key] = receptionBean.desc
                }
                ItemType.ITEM_TYPE_SELECT_MULTI_EDIT -> {
                    body[receptionBean.key] = receptionBean.value?.code
                    body["unsettledReasonDescription"] = receptionBean.desc
                    // A picked reason requires a description; when no reason is picked, no text is
                    // needed.
                    if (receptionBean.value?.code != null && receptionBean.desc.isEmpty()) {
                        isNext = false
                    }
                }
                ItemType.ITEM_TYPE_MULTIPLE_SELECT -> {
                    // 编码
                    val codeList = Observable.fromIterable(receptionBean.valueList)
                            .flatMap {
                                // Saves the codes of all selected options as a list in valueList
                                // order, or an empty list when none is picked.
                                return@flatMap Observable.just(it.code)
                            }.toList().blockingGet()
                    body[receptionBean.key] = codeList
                }
            }
        }
        body["followUpFrom"] = followUpFrom
        body["scheduleDtoList"] = scheduleDtoList
        if (!isNext) {
            mvpView?.showToast("请完善接待任务信息")
            return true
        }
        return false
    }

    private fun splicingBudgetScope(item: ReceptionBean, json: JsonObject) {
        // Works only when the row carries the budget category; otherwise no limits are written.
        val bean = item.obj as? TaskFollowUpBean ?: return
        bean.transactionDictOptionList.forEach {
            // Stops at the first option matching the chosen code; if none matches, the plan is
            // saved without limits.
            if (it.optionId == item.value?.code) {
                json.addProperty("expenseBudgetLeast", it.lowerLimit)
                json.addProperty("expenseBudgeMax", it.upperLimit)
                return
            }
        }
    }
}
