/*
 * Loads a task's follow-up visit detail from the server and turns it into a list of ReceptionBean
 * rows for the view. It also builds the option lists for the select rows, checks the edited rows
 * and posts them, and locks or unlocks the task. The save reads taskId from the detail that the
 * last successful load stored, so it sends a null taskId if no load has succeeded. Each request's
 * subscription is registered with addSubscribe. All three network callbacks route a 401 to a login
 * dialog when the current activity is still alive, and show a toast otherwise.
 */
package com.melbeno.app.ui.task.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.task.TaskFollowUpBean
import com.melbeno.app.moudle.bean.task.TaskFollowUpVisitDetailBean
import com.melbeno.app.moudle.bean.task.TransactionDictOptionBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.task.contract.TaskFollowUpVisitContract
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.utils.LoginDialogHelper

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

class TaskFollowUpVisitPresenter : BasePresenterImpl<TaskFollowUpVisitContract.View>(), TaskFollowUpVisitContract.Presenter {
    /**
     * Written only when loaderPageData gets a non-null body. saveFollowUpVisitInfo reads it for
     * the taskId it posts.
     */
    private var taskDetailBean:TaskFollowUpVisitDetailBean? = null
    /**
     * Shows progress, then sends customerId, organizationId and taskId as parameters, together
     * with the token parameters, to editReturnVisit. Progress is hidden in onCompleted or in
     * onError.
     */
    override fun loaderPageData(customerId: String, taskId: String?,organizationId:String?) {
        mvpView?.showProgress()
        val options = RequestParams.getInstance().defaultParams
        options["customerId"] = customerId
        options["organizationId"] = organizationId
        options["taskId"] = taskId
        val opt = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl().getCallbackWithParams(
            "customerManage/appTaskReturnVisit/editReturnVisit",
            opt,
            options,
            object : HttpCallback<TaskFollowUpVisitDetailBean?>() {
                override fun onSuccess(cardListBeans: TaskFollowUpVisitDetailBean?) {
                    val data = ArrayList<ReceptionBean>()
                    // With a null body the view gets no rows and the cached detail keeps its
                    // earlier value.
                    if(cardListBeans == null){
                        return
                    }
                    taskDetailBean = cardListBeans
                    // The rows always come in this order: a read-only task content row, then the
                    // required result edit row, then, only when followConfiguration is 2, one
                    // select row for each follow-up category.
                    data.add(
                        ReceptionBean(
                            "任务内容",itemType = ItemType.ITEM_TYPE_PURE_DISPLAY,desc = cardListBeans.followContent
                        )
                    )
                    data.add(
                        ReceptionBean(
                            "回访结果", "returnVisitResult", desc = cardListBeans.returnVisitResult,
                            editHint = "请输入(必填)", itemType = ItemType.ITEM_TYPE_EDIT
                        )
                    )
                    // Any other followConfiguration value, or a null followUpList, leaves the page
                    // with just the two rows above.
                    if(cardListBeans.followConfiguration == 2){
                        cardListBeans.followUpList?.let {
                            data.addAll(transformationData(it))
                        }
                    }

                    mvpView?.loaderPageData(data)
                }

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    e.run {
                        // An expired login opens the login dialog instead of a toast
                        if (code == 401 || message?.contains("HTTP 401") == true) {
                            // The dialog needs a live window, so a destroyed or finishing activity
                            // falls back to the plain toast.
                            val context = MyApplication.mContext.currentActivity
                            if (!context.isDestroyed && !context.isFinishing) {
                                LoginDialogHelper().showLoginDialog(
                                    context
                                )
                            } else {
                                mvpView?.showToast(message ?: "")
                            }
                        } else {
                            mvpView?.showToast(message ?: "")
                        }
                    }
                }

                override fun onStart() {}
                override fun onCompleted() {
                    mvpView?.hideProgress()
                }
            })
        addSubscribe(subscription)
    }

    /**
     * Builds the choices for one select row. If the row already has a value, an option is marked
     * only when its optionId equals value.code. Otherwise the server's selected flag decides. For
     * example, with value.code "B" and options A(selected) and B, only B is marked. If obj is null
     * or not a TaskFollowUpBean, success is never called.
     */
    override fun loaderSelectList(item: ReceptionBean, success: (MutableList<ValueBean>) -> Unit) {
        val value = item.value
        item.obj?.run {
            if(this !is TaskFollowUpBean){
                return
            }
            // The inner Observable.just emits at once, so toList keeps the options in server
            // order.
            val subscription = Observable.fromIterable(transactionDictOptionList)
                .flatMap { transactionDictOptionBean ->
                    val isSelected = if (value == null) {
                        transactionDictOptionBean.selected
                    } else {
                        transactionDictOptionBean.optionId == value.code
                    }
                    Observable.just(
                        ValueBean(
                            transactionDictOptionBean.optionName,
                            transactionDictOptionBean.optionId, isSelected)
                    )
                }
                .toList()
                .subscribe { success.invoke(it) }
            addSubscribe(subscription)
        }
    }

    /**
     * Splits the rows into the request body. Select rows with the three follow-up keys go into a
     * nested followUpFrom map, and edit rows go at the top level under their own key.
     */
    override fun saveFollowUpVisitInfo(customerId:String,data:MutableList<ReceptionBean>) {
        val options = RequestParams.getInstance().defaultParams
        val  saveReturnVisitBean = hashMapOf<String,Any?>(
            "customerId" to customerId,
            "taskId" to taskDetailBean?.taskId,
            "dataSources" to 2
        )
        val followUpFrom = HashMap<String,Any?>()
        var isComplete = true
        data.forEach {
            // An unselected select row puts a null code under its key. getParamKey sends every
            // code other than 6 and 7 to followUpType, so when two such categories exist, the
            // later row's code is the one kept.
            if(it.key == "followUpLevel" || it.key == "followUpStatus" || it.key == "followUpType"){
                followUpFrom[it.key] = it.value?.code
            }else if(it.itemType == ItemType.ITEM_TYPE_EDIT){
                // Every text item must be filled in
                isComplete = if(isComplete){
                    // Once a blank edit row sets this to false, it stays false. For example, an
                    // empty returnVisitResult blocks the save even if later rows are filled.
                    it.desc.isNotEmpty()
                } else isComplete
                // Edit rows are stored even when blank, but the check below stops the request in
                // that case.
                saveReturnVisitBean[it.key] = it.desc
            }
        }
        saveReturnVisitBean["followUpFrom"] = followUpFrom
        // The check runs after the body is built but before progress or any network call, so an
        // incomplete form only shows a toast.
        if(!isComplete){
            mvpView?.showToast("请完善回访信息")
            return
        }
        mvpView?.showProgress()
        val opt = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl().postCallbackLogged(
            "customerManage/appTaskReturnVisit/saveReturnVisit",
            opt,
            saveReturnVisitBean,
            options,
            object : HttpCallback<Any?>() {
                // Progress is not hidden here; onCompleted does that.
                override fun onSuccess(cardListBeans: Any?) {
                    mvpView?.showToast("保存回访信息成功")
                    mvpView?.saveFollowUpVisitSuccess()
                }

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    e.run {
                        if (code == 401 || message?.contains("HTTP 401") == true) {
                            val context = MyApplication.mContext.currentActivity
                            if (!context.isDestroyed && !context.isFinishing) {
                                LoginDialogHelper().showLoginDialog(
                                    context
                                )
                            } else {
                                mvpView?.showToast(message ?: "")
                            }
                        } else {
                            mvpView?.showToast(message ?: "")
                        }
                    }
                }

                override fun onStart() {}
                override fun onCompleted() {
                    mvpView?.hideProgress()
                }
            })
        addSubscribe(subscription)
    }

    /**
     * Sends organizationId, type and taskId as parameters, with an empty body. No progress is
     * shown, which is why onError has nothing to hide. success runs only when type is 1; other
     * types finish without notifying the caller.
     */
    override fun doTaskLocked(id:String?,organizationId:String?, type: Int,success:()->Unit) {
        val options = RequestParams.getInstance().defaultParams
        options["organizationId"] = organizationId
        options["type"] = type
        options["taskId"] = id
        val opt = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val  stringObjectHashMap = HashMap<String, Any?>()

        val subscription = ApiClient.getInstance().switchBaseUrl().postCallbackLogged(
            "customerManage/appCustomerTask/doTaskLocked",
            opt,
            stringObjectHashMap,
            options,
            object : HttpCallback<Any?>() {
                override fun onSuccess(cardListBeans: Any?) {
                    if(type == 1){
                        success.invoke()
                    }
                }

                override fun onError(e: ApiException) {
                    e.run {
                        if (code == 401 || message?.contains("HTTP 401") == true) {
                            val context = MyApplication.mContext.currentActivity
                            if (!context.isDestroyed && !context.isFinishing) {
                                LoginDialogHelper().showLoginDialog(
                                    context
                                )
                            } else {
                                mvpView?.showToast(message ?: "")
                            }
                        } else {
                            mvpView?.showToast(message ?: "")
                        }
                    }
                }

                override fun onStart() {}
                override fun onCompleted() {
                }
            })
        addSubscribe(subscription)
    }

    /**
     * Sorts the given list in place, which also reorders the detail's followUpList by
     * TaskFollowUpBean's own ordering. It then maps each category to a select row whose key comes
     * from getParamKey and whose first value is the first selected option. The bean is kept as obj
     * so loaderSelectList can read its options later. blockingGet returns at once because every
     * source emits synchronously.
     */
    private fun transformationData(followUpList: MutableList<TaskFollowUpBean>): List<ReceptionBean> {
        followUpList.sort()
        return Observable.fromIterable(followUpList)
            .flatMap { taskFollowUpBean ->
                val selectedValue = getSelectedValue(taskFollowUpBean.transactionDictOptionList)
                Observable.just(
                    ReceptionBean(
                        taskFollowUpBean.categoryName,
                        getParamKey(taskFollowUpBean.code),
                        selectedValue,
                        valueHint = "请选择", itemType = ItemType.ITEM_TYPE_SELECT, obj = taskFollowUpBean
                    )
                )
            }
            .toList().blockingGet()
    }

    /**
     * Maps 6 to followUpLevel and 7 to followUpStatus. Anything else, for example 3, becomes
     * followUpType. These are the three keys saveFollowUpVisitInfo puts into followUpFrom.
     */
    private fun getParamKey(code: Int): String {
        return when (code) {
            6 -> "followUpLevel"
            7 -> "followUpStatus"
            else -> "followUpType"
        }
    }

    /**
     * Returns the first option with selected set, using its name and id. A null list, or one with
     * nothing selected, gives null, which leaves the row showing its hint.
     */
    private fun getSelectedValue(transactionDictOptionList: List<TransactionDictOptionBean>?): ValueBean? {
        transactionDictOptionList?.forEach {
            if (it.selected) {
                return ValueBean(
                    it.optionName,
                    it.optionId
                )
            }
        }
        return null
    }
}
