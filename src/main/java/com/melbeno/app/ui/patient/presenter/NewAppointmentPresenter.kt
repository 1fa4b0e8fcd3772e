/*
 * Loads and submits the data for an appointment booking form, reporting each result to the
 * attached view. loaderPageData fetches the complaint table and the treatment icon list in
 * parallel and marks the items the caller already chose. loaderResourceList fetches bookable
 * resources for one date. newAppointment and revisionAppointment check the form fields in a fixed
 * order and then post a create or reschedule body. Each request is registered through
 * addSubscribe. The two posts and loaderResourceList share one error path: an HTTP 401 opens a
 * login dialog when a live activity exists, and every other error shows a toast.
 */
package com.melbeno.app.ui.patient.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.AppointmentDrtailsData
import com.melbeno.app.moudle.bean.ComplaintListBean
import com.melbeno.app.moudle.bean.ResourceData
import com.melbeno.app.moudle.bean.comm.DictionaryIconParcelBean
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.mainsuit.MainSuitData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.CallbackSubscriber
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.RequestListener
import com.melbeno.app.ui.patient.contract.NewAppointmentContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Every view call goes through mvpView?., so when mvpView is null the callbacks skip their view
 * updates instead of throwing.
 */
class NewAppointmentPresenter : BasePresenterImpl<NewAppointmentContract.View>(),
    NewAppointmentContract.Presenter {
    /**
     * The two lists are the items chosen earlier, for example when editing an existing
     * appointment. They only decide which fetched entries start out checked or selected, and
     * either may be null or empty.
     */
    override fun loaderPageData(
        appointmentIconList: List<DictionaryIconParcelBean>?,
        complaintList: List<AppointmentDrtailsData.ContentBean.ComplaintListBean>?
    ) {
        // zip waits until each source has emitted its single collected list, then emits one
        // combined value. If either request fails, the combined stream fails and only onError
        // runs.
        Observable.zip(
            getMainDemands(complaintList),
            getDictionaryIconList(appointmentIconList),
            BiFunction<List<MainSuitData.ContentBean>, List<ValueBean>, Array<Any>> { t1, t2 ->
                return@BiFunction arrayOf<Any>(t1, t2)
            }
        )
            .subscribeWith(
                CallbackSubscriber<Array<Any>>(object : RequestListener<Array<Any>>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    // The results come back untyped in an Array<Any>, so index 0 must stay the
                    // complaint list and index 1 the icon list to match the zip argument order.
                    // The MutableList casts hold because RxJava's toList collects into an
                    // ArrayList.
                    override fun onSuccess(t: Array<Any>?) {
                        if (t != null) {
                            mvpView?.loaderPageDataSuccess(
                                t[0] as MutableList<MainSuitData.ContentBean>,
                                t[1] as MutableList<ValueBean>
                            )
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        if (msg != null) mvpView?.showToast(msg)
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }
                }))
            .let { disposable ->
                addSubscribe(disposable)
            }
    }

    /**
     * Each complaint group is flattened out, checked against complaintList, and collected back in
     * server order. For example, with complaintList ids {3, 7}, a group whose appointmentVMList
     * holds ids 3 and 5 gets entry 3 checked and leaves entry 5 alone. An empty server list still
     * emits one empty list, so zip is not left waiting.
     */
    private fun getMainDemands(complaintList: List<AppointmentDrtailsData.ContentBean.ComplaintListBean>?): Observable<List<MainSuitData.ContentBean>> {
        val requestGetParams = RequestParams.getInstance().getTokenParams()
        val paramsCommon = RequestParams.getInstance().getDefaultParams()
        return ApiClient.getInstance().switchBaseUrl()
            .getObservableWithParamsByType<List<MainSuitData.ContentBean>>(
                "appointment/appAppointment/complaintTable",
                requestGetParams,
                paramsCommon,
                object : TypeToken<List<MainSuitData.ContentBean>>() {}.type
            )
            .flatMap { t -> Observable.fromIterable(t) }
            .map { t ->
                if (complaintList != null && complaintList.isNotEmpty()) {
                    // The check only ever sets isChecked to true and never clears it. Groups whose
                    // appointmentVMList is null are skipped. Each entry is compared against every
                    // chosen complaint.
                    t.appointmentVMList?.forEach { orderVMListBean ->
                        complaintList.forEach { complaintListBean ->
                            if (orderVMListBean.complaintId == complaintListBean.complaintId) {
                                orderVMListBean.isChecked = true
                            }
                        }
                    }
                }
                // The group object itself is returned after its entries are changed in place, so
                // no copy is made here.
                t
            }
            .toList()
            .toObservable()
    }

    /**
     * Each fetched icon becomes a ValueBean built from its name and code. The ValueBean is marked
     * selected when the caller's list already holds an equal icon.
     */
    private fun getDictionaryIconList(dictionaryList: List<DictionaryIconParcelBean>?): Observable<List<ValueBean>> {
        val requestGetParams = RequestParams.getInstance().getTokenParams()
        // Only this request's default params get tenantId and platformCode. getTenantId receives
        // the view context, which is null if no view is attached.
        val paramsCommon = RequestParams.getInstance().getDefaultParams().apply {
            put("tenantId", UserUtil.getTenantId(mvpView?.viewContext))
            put("platformCode", 3)
        }
        return ApiClient.getInstance().switchBaseUrl()
            .getObservableWithParamsByType<List<DictionaryIconParcelBean>>(
                "appointment/dictionaryIcon/getDictionaryIcon",
                requestGetParams,
                paramsCommon,
                object : TypeToken<List<DictionaryIconParcelBean>>() {}.type
            )
            .flatMap { t -> Observable.fromIterable(t) }
            .map { dictionaryIconBean: DictionaryIconParcelBean ->
                val valueBean =
                    ValueBean(dictionaryIconBean.iconName, dictionaryIconBean.iconCode)
                if (dictionaryList != null && dictionaryList.isNotEmpty()) {
                    // contains uses DictionaryIconParcelBean equality. Whether a previously chosen
                    // icon counts as the same icon therefore depends on how that bean defines
                    // equals.
                    if (dictionaryList.contains(dictionaryIconBean)) {
                        valueBean.selected = true
                    }
                }
                valueBean
            }
            .toList()
            .toObservable()
    }

    /**
     * Requests the resources for one date, sent as queryDate, which may be null. The whole list is
     * handed to the view unchanged.
     */
    override fun loaderResourceList(date: String?) {
        val requestGetParams = RequestParams.getInstance().getTokenParams()
        val paramsCommon = RequestParams.getInstance().getDefaultParams().apply {
            put("queryDate", date)
        }
        ApiClient.getInstance().switchBaseUrl()
            .getCallbackWithParams<List<ResourceData.ContentBean>>(
                "appointment/appAppointment/resourceList",
                requestGetParams,
                paramsCommon,
                object : HttpCallback<List<ResourceData.ContentBean>>() {
                    override fun onStart() {
                        mvpView?.showProgress("加载中...")
                    }

                    override fun onSuccess(results: List<ResourceData.ContentBean>?) {
                        // results may be null here and is passed on as is, so the view has to
                        // handle a null list.
                        mvpView?.loaderResourceListSuccess(results)
                    }

                    // Progress is hidden first, because the login dialog or toast replaces it. A
                    // 401 is recognised either by its code or by "HTTP 401" appearing in the
                    // message, which covers both reporting styles.
                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            // The dialog is shown on whatever activity the application reports as
                            // current, not necessarily the one behind this view.
                            val activity = MyApplication.mContext.currentActivity
                            // 检查Activity是否有效
                            if (activity.isDestroyed || activity.isFinishing) {
                                // With no usable activity to host the login dialog, the raw error
                                // message is shown as a toast instead. An empty string is used
                                // when the message is null.
                                mvpView?.showToast(e.message ?: "")
                            } else {
                                val loginDialogHelper = LoginDialogHelper()
                                loginDialogHelper.showLoginDialog(activity)
                            }
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                }
            ).let {
                addSubscribe(it)
            }
    }

    /**
     * Stops at the first failed check, shows its toast and sends nothing. The checks run in this
     * order: doctor name, date, time, duration, chosen complaints.
     */
    override fun newAppointment(
        patientId: String, id: String?, inputDoctor: String,
        doctorName: String, resourceId: Int, doctorUserId: Int,
        chairCode: Int, date: String, time: String,
        selectPredictTime: String, inputPredictTime: String,
        taskId: String?,
        mainDemandsList: MutableList<ComplaintListBean>, treatmentItemList: MutableList<ValueBean>,
        remark: String, isDesignatedDoctor: Int
    ) {

        if (doctorName.isEmpty()) {
            mvpView?.showToast("暂无医生资源可预约")
            return
        }

        if (date.isEmpty()) {
            mvpView?.showToast("开始日期不能为空")
            return
        }

        if (time.isEmpty()) {
            mvpView?.showToast("开始时间不能为空")
            return
        }

        // A preset duration wins over a typed one. A preset such as "30分钟" becomes "30", with no
        // minimum check. A typed value must parse to at least 15, so "10" is rejected and "15" is
        // sent. A typed value that is not a whole number is rejected with the same
        // minimum-duration toast.
        val newAppointmentTime = if (selectPredictTime.isEmpty()) {
            if (inputPredictTime.isEmpty()) {
                mvpView?.showToast("请填写预约时长")
                return
            } else {
                if ((inputPredictTime.toIntOrNull() ?: 0) < 15) {
                    mvpView?.showToast("可约时长最小为15分钟")
                    return
                }
                inputPredictTime
            }
        } else {
            selectPredictTime.replace("分钟", "")
        }

        // This check runs after the duration check, so when both are missing the duration toast is
        // the one shown.
        if (mainDemandsList.isEmpty()) {
            mvpView?.showToast("请选择主诉")
            return
        }
        // The token params and the default params travel separately from the JSON body, in the
        // positions postCallbackLogged expects.
        val bodyParams = RequestParams.getInstance().getTokenParams()
        val paramsCommon = RequestParams.getInstance().getDefaultParams()
        val body = hashMapOf<String, Any?>().apply {
            // The operator's id, name, type and chair number are read from UserUtil through the
            // view context at submit time, not passed in by the caller.
            this["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.viewContext)
            this["userName"] = UserUtil.getNames(mvpView?.viewContext)
            this["operatorType"] = UserUtil.getIsDoctor(mvpView?.viewContext)
            this["status"] = 1
            this["patientId"] = patientId
            this["doctorIdOfAppointment"] = resourceId // 预约的资源ID
            this["doctorNameOfAppointment"] = doctorName
            this["doctorUserId"] = doctorUserId
            this["appointmentDate"] = date
            this["timeStart"] = time // 预约开始时间
            this["timeLength"] = newAppointmentTime
            this["chairCode"] = UserUtil.getChairNum(mvpView?.viewContext)
            this["isWelfare"] = 0
            this["isReferral"] = 0 // 转诊
            this["isConsultation"] = 0 // 会诊
            this["isResourceAlter"] = isDesignatedDoctor // 是否指定医生
            this["isOrganizationAppoint"] = 0 // 预约机构
            this["isWorkIn"] = 0
            this["isComplaint"] = 1 // 是否添加主诉
            this["isUseInsurance"] = 0 // 是否医保预约
            this["remark"] = remark
            // Only the codes of the chosen treatment items are sent, as a list in their display
            // order. The complaints below are sent as whole beans.
            this["iconIdList"] = treatmentItemList.map {
                it.code
            }
            this["complaintList"] = mainDemandsList
            // The nullable id and taskId are put into the map even when null.
            this["waitingListId"] = id
            this["taskId"] = taskId
        }
        // Posts the new appointment. The String result is passed to the view on success.
        ApiClient.getInstance().switchBaseUrl().postCallbackLogged(
            "appointment/appAppointment/appointmentCreate_V2",
            bodyParams,
            body,
            paramsCommon,
            object : HttpCallback<String>() {
                override fun onStart() {
                    mvpView?.showProgress("加载中...")
                }

                // A null result produces no success callback at all, so the view learns nothing
                // beyond the progress being hidden in onCompleted.
                override fun onSuccess(results: String?) {
                    if (results != null) {
                        mvpView?.newAppointmentSuccess(results)
                    }
                }

                // Uses the same 401 branching as loaderResourceList: a login dialog on a live
                // activity, otherwise a toast.
                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                        val activity = MyApplication.mContext.currentActivity
                        // 检查Activity是否有效
                        if (activity.isDestroyed || activity.isFinishing) {
                            mvpView?.showToast(e.message ?: "")
                        } else {
                            val loginDialogHelper = LoginDialogHelper()
                            loginDialogHelper.showLoginDialog(activity)
                        }
                    } else {
                        mvpView?.showToast(e.message ?: "")
                    }
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

            }
        ).let {
            addSubscribe(it)
        }
    }

    /**
     * Runs the same checks and builds the same body as newAppointment. It adds appointmentId and
     * shortMessage, then posts to the reschedule endpoint. Both Long? values are placed into the
     * body even when null.
     */
    override fun revisionAppointment(
        appointmentId: Long?,
        isSendShortMessage: Long?,
        patientId: String,
        id: String?,
        inputDoctor: String,
        doctorName: String,
        resourceId: Int,
        doctorUserId: Int,
        chairCode: Int,
        date: String,
        time: String,
        selectPredictTime: String,
        inputPredictTime: String,
        taskId: String?,
        mainDemandsList: MutableList<ComplaintListBean>,
        treatmentItemList: MutableList<ValueBean>,
        remark: String,
        isDesignatedDoctor: Int
    ) {

        if (doctorName.isEmpty()) {
            mvpView?.showToast("暂无医生资源可预约")
            return
        }

        if (date.isEmpty()) {
            mvpView?.showToast("开始日期不能为空")
            return
        }

        if (time.isEmpty()) {
            mvpView?.showToast("开始时间不能为空")
            return
        }

        // Follows the same duration rule as newAppointment. For example, a typed "14" is rejected,
        // a typed "90" is sent as "90", and a preset "20分钟" is sent as "20".
        val newAppointmentTime = if (selectPredictTime.isEmpty()) {
            if (inputPredictTime.isEmpty()) {
                mvpView?.showToast("请填写预约时长")
                return
            } else {
                if ((inputPredictTime.toIntOrNull() ?: 0) < 15) {
                    mvpView?.showToast("可约时长最小为15分钟")
                    return
                }
                inputPredictTime
            }
        } else {
            selectPredictTime.replace("分钟", "")
        }

        if (mainDemandsList.isEmpty()) {
            mvpView?.showToast("请选择主诉")
            return
        }
        val bodyParams = RequestParams.getInstance().getTokenParams()
        val paramsCommon = RequestParams.getInstance().getDefaultParams()
        val body = hashMapOf<String, Any?>().apply {
            // These keys pick the appointment to move, and isSendShortMessage decides whether a
            // text message goes out about the change.
            this["appointmentId"] = appointmentId
            this["shortMessage"] = isSendShortMessage
            this["tenantUserId"] = UserUtil.getTenantUserId(mvpView?.viewContext)
            this["userName"] = UserUtil.getNames(mvpView?.viewContext)
            this["operatorType"] = UserUtil.getIsDoctor(mvpView?.viewContext)
            this["status"] = 1
            this["patientId"] = patientId
            this["doctorIdOfAppointment"] = resourceId // 预约的资源ID
            this["doctorNameOfAppointment"] = doctorName
            this["doctorUserId"] = doctorUserId
            this["appointmentDate"] = date
            this["timeStart"] = time // 预约开始时间
            this["timeLength"] = newAppointmentTime
            this["chairCode"] = UserUtil.getChairNum(mvpView?.viewContext)
            this["isWelfare"] = 0
            this["isReferral"] = 0 // 转诊
            this["isConsultation"] = 0 // 会诊
            this["isResourceAlter"] = isDesignatedDoctor // 是否指定医生
            this["isOrganizationAppoint"] = 0 // 预约机构
            this["isWorkIn"] = 0
            this["isComplaint"] = 1 // 是否添加主诉
            this["isUseInsurance"] = 0 // 是否使用保险
            this["isUseInsurance"] = 0 // 是否医保预约
            this["remark"] = remark
            this["iconIdList"] = treatmentItemList.map {
                it.code
            }
            this["complaintList"] = mainDemandsList
            this["waitingListId"] = id
            this["taskId"] = taskId
        }
        // Posts the reschedule request. A non-null String result is passed to
        // revisionAppointmentSuccess.
        ApiClient.getInstance().switchBaseUrl().postCallbackLogged(
            "appointment/appAppointment/appAppointmentReschedule_V2",
            bodyParams,
            body,
            paramsCommon,
            object : HttpCallback<String>() {
                override fun onStart() {
                    mvpView?.showProgress("加载中...")
                }

                override fun onSuccess(results: String?) {
                    if (results != null) {
                        mvpView?.revisionAppointmentSuccess(results)
                    }
                }

                // Progress is hidden first, then a 401 opens the login dialog on the current
                // activity when that activity is still alive. Every other error shows the message
                // as a toast.
                override fun onError(e: ApiException) {
                    mvpView?.hideProgress()
                    if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                        val activity = MyApplication.mContext.currentActivity
                        // 检查Activity是否有效
                        if (activity.isDestroyed || activity.isFinishing) {
                            mvpView?.showToast(e.message ?: "")
                        } else {
                            val loginDialogHelper = LoginDialogHelper()
                            loginDialogHelper.showLoginDialog(activity)
                        }
                    } else {
                        mvpView?.showToast(e.message ?: "")
                    }
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

            }
        ).let {
            addSubscribe(it)
        }
    }
}
