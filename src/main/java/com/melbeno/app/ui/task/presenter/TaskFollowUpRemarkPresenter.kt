/*
 * Loads a customer's remark form, supplies option lists for its selection rows and submits the
 * filled-in form. loaderPageData fetches the detail and hands the view a list of ReceptionBean
 * rows: a free-text remark row first, then one selection row per follow-up category.
 * loaderSelectList turns a selection row's stored category into ValueBeans for the view, and
 * saveData flattens every row into one key-to-value map and posts it. Both network calls handle
 * errors the same way: a 401 opens the login dialog, and any other error shows a toast.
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
import com.melbeno.app.ui.task.contract.TaskFollowUpRemarkContract
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.utils.LoginDialogHelper

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class TaskFollowUpRemarkPresenter : BasePresenterImpl<TaskFollowUpRemarkContract.View>(),
    TaskFollowUpRemarkContract.Presenter {

    /**
     * Shows progress before the request; the progress is hidden again in onCompleted and in
     * onError.
     */
    override fun loaderPageData(customerId: String) {
        mvpView?.showProgress()
        val params = RequestParams.getInstance().getDefaultParams()
        params["customerId"] = customerId
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscribe = ApiClient.getInstance()
            .switchBaseUrl()
            .getCallbackWithParams(
                "customerManage/appCustomerRemark/editRemark",
                tokenParams,
                params,
                object : HttpCallback<TaskFollowUpVisitDetailBean?>() {
                    override fun onStart() {}

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        val message = e.message ?: ""
                        // Unauthorized: ask the user to log in again if the current screen is still alive
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val currentActivity = MyApplication.mContext.currentActivity
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                                return
                            }
                        }
                        mvpView?.showToast(message)
                    }

                    // A null result leaves the view untouched, so loaderPageData on the view is
                    // not called at all.
                    override fun onSuccess(result: TaskFollowUpVisitDetailBean?) {
                        result?.let {
                            val list = mutableListOf<ReceptionBean>()
                            list.add(
                                ReceptionBean(
                                    name = "备注",
                                    key = "remark",
                                    editHint = "根据实际情况进行描述",
                                    itemType = ItemType.ITEM_TYPE_EDIT
                                )
                            )
                            // Selection rows are added only when followConfiguration is 2; any
                            // other value, or a null followUpList, gives a form with just the
                            // remark row.
                            if (it.followConfiguration == 2) {
                                it.followUpList?.run {
                                    list.addAll(transformationData(this))
                                }
                            }
                            mvpView?.loaderPageData(list)
                        }
                    }
                })
        addSubscribe(subscribe)
    }

    /**
     * Calls success only when the row's obj is a TaskFollowUpBean with a non-empty option list;
     * otherwise it returns without calling success.
     */
    override fun loaderSelectList(
        item: ReceptionBean?,
        success: (list: MutableList<ValueBean>) -> Unit
    ) {
        val obj = item?.obj
        val selectedValue = item?.value
        if (obj != null && obj is TaskFollowUpBean) {
            if (obj.transactionDictOptionList.isNullOrEmpty()) {
                return
            }
            val subscription = Observable.fromIterable(obj.transactionDictOptionList)
                .flatMap { dictionData ->
                    val isPreSelect = if (selectedValue != null) {
                        dictionData.optionId == selectedValue.code
                    } else {
                        dictionData.selected
                    }
                    val valueBean = ValueBean(dictionData.optionName, dictionData.optionId, isPreSelect)
                    Observable.just(valueBean)
                }
                .toList()
                .subscribe(Consumer {
                    success.invoke(it)
                })
            addSubscribe(subscription)
        }
    }

    /**
     * Edit rows contribute their desc and selection rows their chosen code, which is null if
     * nothing was picked. Rows that share a key overwrite each other in the map, and the last row
     * wins.
     */
    override fun saveData(data: MutableList<ReceptionBean>, customerId: String) {
        val params = RequestParams.getInstance().getDefaultParams()
        val jsonObjectParam = hashMapOf<String, String?>("customerId" to customerId)
        var complete = true
        data.forEach {
            if (it.itemType == ItemType.ITEM_TYPE_EDIT) {
                // Any empty edit row stops the save with a toast; no request is sent and no
                // progress is shown.
                if (it.desc.isEmpty()){
                    complete = false
                }
                jsonObjectParam[it.key] = it.desc
            } else {
                jsonObjectParam[it.key] = it.value?.code
            }
        }
        if (!complete){
            mvpView?.showToast("请完善备注信息")
            return
        }
        // Progress is shown only after validation passes, so a failed check never leaves a spinner
        // running.
        mvpView?.showProgress()
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscribe = ApiClient.getInstance()
            .switchBaseUrl()
            .postCallbackLogged(
                "customerManage/appCustomerRemark/saveRemark",
                tokenParams,
                jsonObjectParam,
                params,
                object : HttpCallback<Any?>() {
                    override fun onStart() {}

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        val message = e.message ?: ""
                        // Unauthorized: ask the user to log in again if the current screen is still alive
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val currentActivity = MyApplication.mContext.currentActivity
                            if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(currentActivity)
                                return
                            }
                        }
                        mvpView?.showToast(message)
                    }

                    // The response body is ignored; success only tells the view.
                    override fun onSuccess(result: Any?) {
                        mvpView?.saveRemarkSuccess()
                    }
                })
        addSubscribe(subscribe)
    }

    /**
     * Returns the first option flagged selected. It returns null when the list is null or has no
     * flagged option.
     */
    private fun getSelectedValue(transactionDictOptionList: List<TransactionDictOptionBean>?): ValueBean? {
        transactionDictOptionList?.run {
            forEach {
                if (it.selected) {
                    return ValueBean(it.optionName, it.optionId)
                }
            }
        }
        return null
    }

    /**
     * Maps a category code to its request key. For example, 6 gives followUpLevel, 8 gives
     * followUpType, and 3 or 7 both give followUpStatus, so categories with other codes share one
     * key when saved.
     */
    private fun getKeyName(code: Int): String {
        return when (code) {
            6 -> "followUpLevel"
            8 -> "followUpType"
            else -> "followUpStatus"
        }
    }

    private fun transformationData(followUpList: MutableList<TaskFollowUpBean>): MutableList<ReceptionBean> {
        // Sorts the bean's own list in place by TaskFollowUpBean's natural ordering; this order
        // becomes the row order below the remark row.
        followUpList.sort()
        return  Observable.fromIterable(followUpList)
            .flatMap {
                val selectedValue = getSelectedValue(it.transactionDictOptionList)
                val key = getKeyName(it.code)
                // obj keeps the source TaskFollowUpBean so loaderSelectList can read its options
                // later.
                val obj = Observable.just(
                    ReceptionBean(
                        name = it.categoryName,
                        key = key,
                        valueHint = "请选择",
                        value = selectedValue,
                        itemType = ItemType.ITEM_TYPE_SELECT,
                        obj = it,
                    )
                )
                obj
            }
            .toList()
            .blockingGet()
    }
}
