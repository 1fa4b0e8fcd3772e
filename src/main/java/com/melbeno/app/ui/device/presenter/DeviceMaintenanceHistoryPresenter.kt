/*
 * Loads one device's repair records and flattens them into a mixed list of title and timeline
 * entries for a multi-type list view. loaderMaintenanceHistoryList shows progress, builds the
 * query and token parameter maps, sends the GET, and hands the returned subscription to
 * addSubscribe on the base presenter. The HttpCallback hides progress when the request completes
 * or fails. On a 401 it opens a login dialog if the current activity is still alive; otherwise it
 * shows the error message as a toast. On success, each record becomes one title entry followed by
 * two or three timeline entries, depending on faultState.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.device.MaintenanceHistoryListBean
import com.melbeno.app.moudle.bean.device.MaintenanceHistoryTimeBean
import com.melbeno.app.moudle.bean.device.MaintenanceHistoryTitleBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.device.contract.DeviceMaintenanceHistoryContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 功能：设备维护历史 Presenter
 */
class DeviceMaintenanceHistoryPresenter : BasePresenterImpl<DeviceMaintenanceHistoryContract.View>(),
    DeviceMaintenanceHistoryContract.Presenter {

    override fun loaderMaintenanceHistoryList(equipmentId: String) {
        // Progress is shown before the request because onStart is left empty; onCompleted or
        // onError hides it again.
        mvpView?.showProgress()

        // The default parameter map carries the query values, and equipmentId is the only field
        // added for this call.
        val params = RequestParams.getInstance().defaultParams
        params["equipmentId"] = equipmentId
        // Token parameters are built from the application context and passed to get as their own
        // argument, separate from the query map.
        val realParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        // The subscription returned here is registered at the end of the method through
        // addSubscribe.
        val subscription = ApiClient.getInstance().switchBaseUrl()
            .get("equipment/equipmentApp/queryAppRepairDetail", realParams, params,
                object : HttpCallback<List<MaintenanceHistoryListBean>>() {
                    override fun onStart() {

                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        // A failure counts as an authentication failure when either the code is
                        // 401 or the message text contains "HTTP 401".
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val activity = MyApplication.mContext.currentActivity
                            // The login dialog is only shown on an activity that is neither
                            // destroyed nor finishing; otherwise the error falls back to a toast.
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(activity)
                            } else {
                                // A null message becomes an empty string, so showToast always
                                // receives a non-null value.
                                mvpView?.showToast(e.message ?: "")
                            }
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }

                    override fun onSuccess(any: List<MaintenanceHistoryListBean>?) {
                        val list = any as List<MaintenanceHistoryListBean>?
                        if (!list.isNullOrEmpty()) {
                            // Each record adds one title plus two entries when faultState is below
                            // 2, or three otherwise. For example, records in states 1 and 3 yield
                            // 1+2 plus 1+3, which is 7 entries.
                            val multipleItemList = mutableListOf<MultiItemEntity>()
                            list.forEach { item ->
                                // 标题
                                multipleItemList.add(
                                    MaintenanceHistoryTitleBean(
                                        date = item.createdGmtAt,
                                        completeDate = item.maintainEndTime,
                                        faultState = item.faultState
                                    )
                                )
                                // For states below 2, a bare "验收" entry with only operationContent
                                // set is followed by the report entry, which is stamped with
                                // createdGmtAt and createName.
                                if (item.faultState < 2) {
                                    multipleItemList.add(MaintenanceHistoryTimeBean(operationContent = "验收"))
                                    multipleItemList.add(
                                        MaintenanceHistoryTimeBean(
                                            item.createdGmtAt,
                                            item.faultState,
                                            item.createName,
                                            "故障描述：${item.faultDescription}"
                                        )
                                    )
                                } else if (item.faultState == 2) {
                                    // maintainPlan collects an optional fee line and one two-line
                                    // block per replaced part, numbered from 1. Two parts produce
                                    // blocks labelled 1 and 2.
                                    var maintainPlan = ""
                                    // An empty countPrice skips the fee line entirely. Otherwise
                                    // the amount is formatted through amountFormatTwoDecimal.
                                    if (item.countPrice.isNotEmpty()) {
                                        maintainPlan += "本次维修费用：¥${StringUtils.amountFormatTwoDecimal(item.countPrice)}\n"
                                    }
                                    // A null partsList adds nothing. Inside the lambda, item
                                    // refers to the part, shadowing the outer record.
                                    item.partsList?.let { list ->
                                        list.forEachIndexed { index, item ->
                                            maintainPlan += "更换配件名称${index + 1}：${item.maintainParts}\n配件编号：${item.partsNumber}\n"
                                        }
                                    }

                                    // In state 2 the acceptance entry is only a placeholder, with
                                    // no time or person set.
                                    multipleItemList.add(MaintenanceHistoryTimeBean(operationContent = "验收"))
                                    // The repair entry uses maintainEndTime and
                                    // maintainCreateName. noMaintainReason goes through
                                    // StringUtils.formatNull before it is appended after the parts
                                    // text.
                                    multipleItemList.add(
                                        MaintenanceHistoryTimeBean(
                                            item.maintainEndTime,
                                            item.faultState,
                                            item.maintainCreateName,
                                            "故障原因及维修方案：${item.faultReasonAdvice} ${item.maintainScheme}\n${maintainPlan}短期内不能维修原因：${
                                                StringUtils.formatNull(
                                                    item.noMaintainReason
                                                )
                                            }"
                                        )
                                    )
                                    // The original fault report comes last, after the acceptance
                                    // and repair entries.
                                    multipleItemList.add(
                                        MaintenanceHistoryTimeBean(
                                            item.createdGmtAt,
                                            item.faultState,
                                            item.createName,
                                            "故障描述：${item.faultDescription}"
                                        )
                                    )
                                } else {
                                    // States above 2 build the same repair text as state 2; only
                                    // the acceptance entry differs.
                                    var maintainPlan = ""
                                    if (item.countPrice.isNotEmpty()) {
                                        maintainPlan += "本次维修费用：¥${StringUtils.amountFormatTwoDecimal(item.countPrice)}\n"
                                    }
                                    item.partsList?.let { list ->
                                        list.forEachIndexed { index, item ->
                                            maintainPlan += "更换配件名称${index + 1}：${item.maintainParts}\n配件编号：${item.partsNumber}\n"
                                        }
                                    }

                                    // Here the acceptance entry is filled in, with updatedGmtAt
                                    // and updateName.
                                    multipleItemList.add(
                                        MaintenanceHistoryTimeBean(
                                            item.updatedGmtAt,
                                            item.faultState,
                                            item.updateName,
                                            "验收"
                                        )
                                    )
                                    // This repair entry is identical to the one built for state 2.
                                    multipleItemList.add(
                                        MaintenanceHistoryTimeBean(
                                            item.maintainEndTime,
                                            item.faultState,
                                            item.maintainCreateName,
                                            "故障原因及维修方案：${item.faultReasonAdvice} ${item.maintainScheme}\n${maintainPlan}短期内不能维修原因：${
                                                StringUtils.formatNull(
                                                    item.noMaintainReason
                                                )
                                            }"
                                        )
                                    )
                                    // The report entry again closes the record's group.
                                    multipleItemList.add(
                                        MaintenanceHistoryTimeBean(
                                            item.createdGmtAt,
                                            item.faultState,
                                            item.createName,
                                            "故障描述：${item.faultDescription}"
                                        )
                                    )
                                }
                            }
                            // The view receives the entries in the order they were built: per
                            // record, title, acceptance, repair where present, then report.
                            mvpView?.loaderMaintenanceHistorySuccess(multipleItemList)
                        } else {
                            // A null or empty response shows the empty view, and no list is
                            // delivered.
                            mvpView?.showEmptyView()
                        }
                    }
                })
        addSubscribe(subscription)
    }
}
