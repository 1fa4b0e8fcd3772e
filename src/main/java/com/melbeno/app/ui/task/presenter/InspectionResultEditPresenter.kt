/*
 * Loads a customer's inspection results, turns them into rows for an edit screen, supplies option
 * lists for select rows, and posts the edited rows back. loaderData must succeed before the other
 * calls, because it fills the record id and the sorted result list that loaderSelectList and
 * saveData read. The view gets the sorted server rows, with two count rows inserted at positions 2
 * and 3 and a tooth-position row and a health row appended. loaderSelectList removes that offset
 * to find the matching server result. saveData flattens the rows into one request map according to
 * each row's itemType.
 */
package com.melbeno.app.ui.task.presenter

import android.app.Activity
import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.InspectionResult
import com.melbeno.app.moudle.bean.InspectionResultDetailBean
import com.melbeno.app.moudle.bean.TransactionDictOption
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.task.contract.InspectionResultEditContract
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.PhoneUtils
import com.melbeno.app.utils.UserUtil

import io.reactivex.Observable

class InspectionResultEditPresenter : BasePresenterImpl<InspectionResultEditContract.View>(),
    InspectionResultEditContract.Presenter {

    /**
     * Record id from the last detail response, sent back as "id" by saveData, so a save before any
     * successful load sends an empty string.
     */
    private var id = ""

    /**
     * Holds the same list instance as the detail response, which is sorted in place during
     * loading, so its indexes match the server rows' order on screen. Null until the first
     * successful load.
     */
    private var inspectionResultList: MutableList<InspectionResult>? = null

    /**
     * Picks the row widget for an inspection code. Null and any unlisted code, such as 16 or 17,
     * fall through to a plain edit row.
     */
    private fun getItemType(code: Int? = 0): Int {
        when (code) {
            4 -> {
                return ItemType.ITEM_TYPE_MULTIPLE_SELECT
            }
            9, 10, 11 -> {
                return ItemType.ITEM_TYPE_SELECT
            }
            14, 15 -> {
                return ItemType.ITEM_TYPE_SELECT_SINGLE_EDIT
            }
        }
        return ItemType.ITEM_TYPE_EDIT
    }

    /**
     * Chooses the request field a row is saved under. Codes 1–3, 5–7, 12 and 13 all share "key",
     * so in saveData a later such row replaces an earlier value in the map. Code 8 maps to an
     * empty key, and null or anything above 16 reaches else.
     */
    private fun getParamKey(code: Int? = 0): String {
        return when (code) {
            1, 2, 3 -> "key"
            4 -> "pastTreatmentList"
            5, 6, 7 -> "key"
            8 -> ""
            //牙周情况
            9 -> "periodontalCondition"
            //咬合情况
            10 -> "biteJawMode"
            //牙齿美观
            11 -> "toothAesthetics"
            12, 13 -> "key"
            //缺失牙情况
            14 -> "missingToothNumber"
            //修复牙情况
            15 -> "repairosomeNumber"
            //健康状况
            16 -> "healthyCondition"
            //牙位信息
            else -> "toothBitInformation"
        }
    }

    //获取选中的结果新
    private fun getSelectValue(
        transactionDictOptionList: List<TransactionDictOption>?,
        code: Int?
    ): ValueBean? {
        // Only codes 9 to 12 yield a single value: the first option flagged selected. Other codes,
        // or no selected option, give null.
        if (code is Int && (code == 9 || code == 10 || code == 12) || (code is Int && code == 11)) {
            transactionDictOptionList?.forEach { t ->
                if (t.selected) return ValueBean(t.optionName, t.optionId)
            }
        }
        return null
    }

    //获取选中的结果新
    private fun getSelectValueList(
        transactionDictOptionList: List<TransactionDictOption>?,
        code: Int
    ): MutableList<ValueBean> {
        val result = mutableListOf<ValueBean>()
        // Only code 4 collects every selected option, in list order. Other codes get an empty
        // list, never null.
        if (code is Int && code == 4) {
            transactionDictOptionList?.forEach { t ->
                if (t.selected) result.add(ValueBean(t.optionName, t.optionId))
            }
        }
        return result
    }

    /**
     * Shows progress, then requests the editable detail. Progress is hidden on completion or
     * error, and the built rows reach the view through loaderSuccess.
     */
    override fun loaderData(customerId: String, organizationId: String) {
        mvpView?.showProgress()
        val param = hashMapOf(
            "tenantId" to UserUtil.getTenantId(mvpView?.viewContext),
            "organizationId" to organizationId,
            "customerId" to customerId
        )
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val apiSubscription = ApiClient.getInstance().switchBaseUrl().getCallbackWithParams(
            "customerManage/appInspectionResult/editResultDetail", tokenParams, param,
            object : HttpCallback<InspectionResultDetailBean>() {
                override fun onStart() {

                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    // A 401 is detected either from the error code or from the message text. The
                    // login dialog needs a live activity, so a finishing or destroyed one falls
                    // back to a toast.
                    if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                        val context: Activity = MyApplication.mContext.currentActivity
                        if (!context.isDestroyed && !context.isFinishing) {
                            LoginDialogHelper().showLoginDialog(context)
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }

                    } else {
                        mvpView?.showToast(e.message ?: "")
                    }
                }

                override fun onSuccess(t: InspectionResultDetailBean?) {
                    val response = t as InspectionResultDetailBean?
                    val categoryDict = mutableListOf<ReceptionBean>()
                    // On a null response no rows are built, and the view still receives an empty
                    // list.
                    response?.let { detailBean ->
                        id = detailBean.id
                        // The reference is stored before sorting, so the sort below reorders the
                        // stored list as well. This keeps loaderSelectList's index arithmetic in
                        // line with the displayed order.
                        inspectionResultList = detailBean.inspectionResultList
                        // Sorts in place by InspectionResult's natural ordering, which it must
                        // define for sort() to compile.
                        detailBean.inspectionResultList.sort()
                        detailBean.inspectionResultList.forEach { result -> //列表显示
                            val receptionBean = ReceptionBean()
                            receptionBean.name = result.categoryName
                            receptionBean.value =
                                getSelectValue(result.transactionDictOptionList, result.code)
                            receptionBean.valueList =
                                getSelectValueList(result.transactionDictOptionList, result.code)
                            receptionBean.itemType = getItemType(result.code)
                            receptionBean.key = getParamKey(result.code)
                            receptionBean.obj = result
                            categoryDict.add(receptionBean)

                        }
                        // Inserts the restoration count row at index 2, which needs at least two
                        // server rows or add throws IndexOutOfBoundsException. Its value is code
                        // "1" when the count is above zero and otherwise "2". The count itself
                        // goes in desc, so a count of 3 gives "1" with "3".
                        categoryDict.add(
                            2, ReceptionBean(
                                "修复体",
                                getParamKey(15),
                                if (detailBean.repairosomeNumber > 0) ValueBean(
                                    "有",
                                    "1"
                                ) else ValueBean("无", "2"),
                                detailBean.repairosomeNumber.toString(),
                                itemType = getItemType(15), maxLength = 2, inputType = 2
                            )
                        )
                        // Inserts the missing-tooth row at index 3. With five results r0–r4 the
                        // rows become r0, r1, restoration, missing tooth, r2, r3, r4, tooth
                        // position, health.
                        categoryDict.add(
                            3, ReceptionBean(
                                "缺失牙",
                                getParamKey(14),
                                if (detailBean.missingToothNumber > 0) ValueBean(
                                    "有",
                                    "1"
                                ) else ValueBean("无", "2"),
                                detailBean.missingToothNumber.toString(),
                                itemType = getItemType(14), maxLength = 2, inputType = 2
                            )
                        )
                        //牙位信息
                        categoryDict.add(
                            ReceptionBean(
                                "牙位信息",
                                getParamKey(17),
                                null,
                                detailBean.toothBitInformation,
                                itemType = getItemType(17), maxLength = 200
                            )
                        )
                        //健康状况
                        categoryDict.add(
                            ReceptionBean(
                                "健康状况",
                                getParamKey(16),
                                null,
                                detailBean.healthyCondition,
                                itemType = getItemType(16)
                            )
                        )
                    }

                    // Called in every success case, including the null-response case, so the view
                    // always leaves its loading state with some list.
                    mvpView?.loaderSuccess(categoryDict)
                }

            })
        addSubscribe(apiSubscription)

    }

    /**
     * Supplies the selectable options for the row at a screen position through the success
     * callback.
     */
    override fun loaderSelectList(
        position: Int,
        item: ReceptionBean?,
        success: (MutableList<ValueBean>) -> Unit
    ) {
        // The two inserted count rows get a fixed two-option list. The entry whose code equals the
        // row's current value code is pre-marked.
        if (position == 2 || position == 3) {
            success(
                mutableListOf(
                    ValueBean("有", "1", item?.value?.code == "1"),
                    ValueBean("无", "2", item?.value?.code == "2")
                )
            )
            return
        }
        // Maps a screen position back to a server result. For example, position 4 becomes index 2,
        // while positions 0 and 1 are unchanged. Only server-row positions are valid, because get
        // throws past the list's end.
        val index = if (position > 3) position - 2 else position
        val inspectionResult = inspectionResultList?.get(index)
        val result = mutableListOf<ValueBean>()
        inspectionResult?.transactionDictOptionList?.forEach { option ->
            option.optionName
            result.add(
                ValueBean(
                    option.optionName,
                    option.optionId,
                    option.optionId == item?.value?.code
                )
            )
        }


        //刷新选中
        val obj = item?.obj
        val selectValue = item?.value
        val selectValueList = item?.valueList
        // success fires only when the row carries an InspectionResult with at least one option.
        // Otherwise the callback is never invoked.
        if (obj is InspectionResult) {
            obj.transactionDictOptionList?.let {
                if (it.isNotEmpty()) {
                    Observable.fromIterable(it).flatMap { option ->
                        Observable.just(
                            ValueBean(
                                option.optionName, option.optionId,
                                if (!selectValueList.isNullOrEmpty()) {
                                    var selected = false
                                    for (valueBean in selectValueList) {
                                        if (option.optionId == valueBean.code) {
                                            selected = true
                                            break
                                        }
                                    }
                                    selected
                                } else if (selectValue != null) option.optionId == selectValue.code
                                else option.selected
                            )
                        )
                    }.toList().subscribe { success(it) }
                        .apply { addSubscribe(this) }
                }
            }
        }


    }


    /**
     * Builds the save body from the edited rows, starting with customerId and the record id from
     * the last load. It stops without any request if a count row fails validation.
     */
    override fun saveData(data: MutableList<ReceptionBean>, customerId: String, organizationId: String) {
       val params = HashMap<String,Any?>()
        params["customerId"] = customerId
        params["id"] = id
        // Each row is written according to its itemType, and a row whose itemType matches no
        // branch adds nothing.
        data.forEach {
            when (it.itemType) {
                ItemType.ITEM_TYPE_SELECT -> {
                    params[it.key] = it.value?.code
                }
                ItemType.ITEM_TYPE_EDIT -> {
                    params[it.key] = it.desc
                }
                ItemType.ITEM_TYPE_MULTIPLE_SELECT -> {
                    // blockingGet runs synchronously, so the list of selected codes is in the map
                    // before the request is built.
                    Observable.fromIterable(it.valueList).flatMap { Observable.just(it.code) }
                        .toList().blockingGet().apply {
                            params[it.key] = this
                        }
                }
                ItemType.ITEM_TYPE_SELECT_SINGLE_EDIT -> {
                    // An empty count, or a multi-digit count starting with 0 such as "05", shows a
                    // toast and returns from saveData entirely. No request is sent and no progress
                    // is shown. A lone "0" passes.
                    when {
                        it.desc.isEmpty() -> {
                            mvpView?.showToast("请完善检查结果信息")
                            return
                        }
                        it.desc.length > 1 -> {
                            //多位数不能以0开头
                            if (PhoneUtils.isMatch("^0\\d*$", it.desc)) {
                                mvpView?.showToast("请检查输入信息是否有误")
                                return
                            }
                        }
                    }
                    params[it.key] = if (it.desc.isEmpty()) "0" else it.desc

                }
            }

        }
        // Progress appears only after every row has passed validation.
        mvpView?.showProgress("保存中...")
        // organizationId travels in the default parameters rather than in the body map.
        val defaultParams = RequestParams.getInstance().getDefaultParams()
            .apply { put("organizationId", organizationId) }
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val apiSubscription = ApiClient.getInstance().switchBaseUrl().postCallbackLogged(
            "customerManage/appInspectionResult/saveResult", tokenParams, params,
            defaultParams, object : HttpCallback<Any?>() {
                override fun onStart() {

                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    // Same 401 handling as loading, but any other failure shows a fixed
                    // save-failed toast instead of the server message.
                    if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                        val context: Activity = MyApplication.mContext.currentActivity
                        if (!context.isDestroyed && !context.isFinishing) {
                            LoginDialogHelper().showLoginDialog(context)
                        } else {
                            mvpView?.showToast("保存检查结果信息失败")
                        }

                    } else {
                        mvpView?.showToast("保存检查结果信息失败")
                    }
                }

                // Shows a success toast and then tells the view the save finished.
                override fun onSuccess(t: Any?) {
                    mvpView?.showToast("保存检查结果信息成功")
                    mvpView?.saveInspectionResultSuccess()
                }

            })
        addSubscribe(apiSubscription)

    }
}
