/*
 * Runs a material check-in screen: it loads one clinic's appointment list for a chosen doctor and
 * date range, and it supplies the clinic, department and doctor choices the screen offers. The
 * fields organizationId, resourceId, startDate and endDate hold the current query, and
 * requestAppointmentPatientList reads them for every list request. The search, refresh and
 * load-more methods change those fields and then reissue that request. A scanned code goes through
 * getParametersByShortConnection, which fetches query parameters and then combines three requests
 * before filling the fields and the view. departmentList and resourceList cache the doctor-info
 * response so the pickers can be built later without another request.
 */
package com.melbeno.app.ui.material.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.ClinicData
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.material.AppointmentListParamBean
import com.melbeno.app.moudle.bean.material.MaterialDeptInfoBean
import com.melbeno.app.moudle.bean.material.MaterialDoctorInfoBean
import com.melbeno.app.moudle.bean.material.MaterialDoctorResourceBean
import com.melbeno.app.moudle.bean.material.MaterialPatientAppointmentInfoBean
import com.melbeno.app.moudle.bean.material.TransformationResultBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.CallbackSubscriber
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.RequestListener
import com.melbeno.app.ui.material.contract.MaterialRegisterContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Type

/**
 * Presenter for the registration contract; every request's Disposable is passed to addSubscribe so
 * it is held by the base presenter.
 */
class MaterialRegistrationPresenter : BasePresenterImpl<MaterialRegisterContract.View>(),
    MaterialRegisterContract.Presenter {

    /**
     * Doctor's user id, sent as "userId"; while it is empty requestAppointmentPatientList shows a
     * toast instead of sending a request.
     */
    private var resourceId = ""                                         // 资源Id
    /**
     * Clinic id for every list request; it is checked before resourceId, so a missing clinic is
     * reported first.
     */
    private var organizationId = ""                                     // 诊所Id
    /**
     * startDate and endDate become the two-element "appointmentDates" array; loading by a single
     * day sets both to the same value.
     */
    private var startDate = ""                                          // 开始时间
    private var endDate = ""                                            // 结束时间
    /**
     * Cached only when the doctor-info response has isShowDept == 1; getDepartmentList and
     * loaderResourceList read it, and errors in the department loaders reset it to null.
     */
    private var departmentList: MutableList<MaterialDeptInfoBean>? = null   // 科室列表
    /**
     * Doctor list cached when the response does not group doctors by department (isShowDept != 1).
     */
    private var resourceList: MutableList<MaterialDoctorInfoBean>? = null   // 资源列表


    /**
     *  加载列表
     *
     * @param organizationId    诊所Id
     * @param resourceId        资源Id
     * @param currDate          时间
     */
    private fun loaderAppointmentPatient(organizationId: String, resourceId: String, currDate: String) {
        // The arguments are stored before the request so that later refresh, load-more and date
        // searches repeat the same clinic and doctor. Example: currDate "D" gives appointmentDates
        // [D, D].
        this.organizationId = organizationId
        this.resourceId = resourceId
        startDate = currDate
        endDate = currDate
        requestAppointmentPatientList()
    }

    private fun requestAppointmentPatientList() {
        // Guards run in order and each returns early, so one call shows at most one toast and
        // sends nothing unless both ids are set.
        if (organizationId.isEmpty()) {
            mvpView?.showToast("请选择诊所")
            return
        }

        if (resourceId.isEmpty()) {
            mvpView?.showToast("请选择医生")
            return
        }

        val requestParams = RequestParams.instance.defaultParams
        val params = RequestParams.instance.defaultParams
        // queryType "1" is also the value the scan path uses for the same endpoint.
        params["queryType"] = "1"
        params["userId"] = resourceId
        params["organizationId"] = organizationId
        params["appointmentDates"] = arrayOf(startDate, endDate)

        val headerParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)

        // POSTs to the appointment-query endpoint with token headers; the callback below drives
        // progress and refresh state on the view.
        val callbackDispose: Disposable = ApiClient.instance.switchBaseUrl().postCallbackLogged(
            "appointment/appAppointment/getAppointmentListByQuery", headerParams,
            params, requestParams,
            object : HttpCallback<MutableList<MaterialPatientAppointmentInfoBean>>() {
                override fun onStart() {
                    mvpView?.showProgress()
                }

                override fun onError(exception: ApiException) {
                    // Both the pull-to-refresh indicator and the progress view are cleared before
                    // the error is handled.
                    mvpView?.refreshComplete()
                    mvpView?.hideProgress()
                    // A 401 is detected by code or by "HTTP 401" in the message. If the current
                    // activity is still alive, the login dialog is shown and return skips the
                    // toast; otherwise the message is shown. A null message becomes an empty
                    // string.
                    val message = if (exception.code == 401 || exception.message?.contains("HTTP 401") == true) {
                        val activity = MyApplication.mContext.currentActivity
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            LoginDialogHelper().showLoginDialog(activity)
                            return
                        }
                        exception.message ?: ""
                    } else {
                        exception.message ?: ""
                    }

                    val code = exception.code
                    mvpView?.showToast(message)
                }

                override fun onCompleted() {
                    mvpView?.refreshComplete()
                    mvpView?.hideProgress()
                }

                // A null or empty list shows the empty view; otherwise the list is passed on
                // without a position, unlike the scan path.
                override fun onSuccess(data: MutableList<MaterialPatientAppointmentInfoBean>?) {
                    val result = data as MutableList<MaterialPatientAppointmentInfoBean>?
                    if (result.isNullOrEmpty()) {
                        mvpView?.showEmptyView()
                    } else {
                        mvpView?.loaderAppointmentPatientListSuccess(result)
                    }
                }
            })

        addSubscribe(callbackDispose)
    }

    /**
     * 转换
     */
    private fun transformationResourceListAndAppointmentList(param: AppointmentListParamBean): Observable<TransformationResultBean> {
        // TypeTokens capture the generic list types that erasure would lose, so the JSON arrays
        // can be parsed into typed lists.
        val resultType: Type =
            object : TypeToken<MutableList<MaterialPatientAppointmentInfoBean>?>() {}.type
        val clinicListResultType: Type =
            object : TypeToken<MutableList<ClinicData.ContentBean>?>() {}.type

        // The three Observables below are only built here; no request runs until the zip that
        // combines them is subscribed.
        val requestResourceListOb: Observable<MaterialDoctorResourceBean> =
            ApiClient.instance.switchBaseUrl().getObservableWithUser(
                "resource/appMaterialCheckIn/doctorInfoList",
                RequestParams.instance.defaultParams.apply {
                    this["organizationId"] = param.organizationId
                },
                MaterialDoctorResourceBean::class.java)
        // The appointment query reuses the scanned parameters, passing appointmentDates through as
        // given.
        val requestAppointmentListOb: Observable<MutableList<MaterialPatientAppointmentInfoBean>> =
            ApiClient.instance.switchBaseUrl().requestObservableByType(
                "appointment/appAppointment/getAppointmentListByQuery",
                RequestParams.instance.tokenParams,
                RequestParams.instance.defaultParams.apply {
                    this["queryType"] = "1"
                    this["userId"] = param.userId
                    this["organizationId"] = param.organizationId
                    this["appointmentDates"] = param.appointmentDates
                },
                RequestParams.instance.defaultParams,
                resultType)

        // Fetches the user's organization menu so the scanned clinic can be checked against it and
        // its name looked up.
        val contentListOb: Observable<MutableList<ClinicData.ContentBean>> = ApiClient.instance.switchBaseUrl()
            .getObservableWithParamsByType("businessusers/appUserInfo/organizationMenu",
                RequestParams.instance.tokenParams, RequestParams.instance.defaultParams, clinicListResultType)

        // zip waits for one item from each request and combines them; if any source fails, the
        // whole chain fails. If the scanned clinic is not in the user's menu, an ApiException with
        // code -1 is thrown and reaches onError as a toast. The organizationName is written into
        // param as a side effect.
        return Observable.zip(requestResourceListOb, requestAppointmentListOb, contentListOb) { resourceBean, appointmentListBean, contentBeans ->
            val bean =
                contentBeans.firstOrNull { bean -> bean.organizationId == param.organizationId }
                    ?: throw ApiException("请确认您是否有扫码权限", -1)
            param.organizationName = bean.organizationName
            TransformationResultBean(param, resourceBean, appointmentListBean)
        }
    }

    /**
     * 获取科室列表
     *
     * @param departmentName    选中的科室名称
     * @param block             结果数据
     */
    override fun getDepartmentList(departmentName: String, block: (MutableList<ValueBean>) -> Unit) {
        // Marks an entry as selected when its deptName equals departmentName. If departmentList is
        // still null, block is never called.
        departmentList?.map { item ->
            ValueBean(value = item.deptName, code = item.deptCode, item.deptName == departmentName)
        }?.toMutableList()?.also { list ->
            block.invoke(list)
        }
    }

    /**
     * The scanned text is sent as "materialQRKey" along with the tenant user id; flatMap then
     * starts the three combined requests from the parameters that come back.
     */
    override fun getParametersByShortConnection(scanResult: String) {

        val requestAppointmentListParamsOb: Observable<AppointmentListParamBean> =
            ApiClient.instance.switchBaseUrl().getObservableWithUser(
                "appointment/appAppointment/getAppointmentListParam",
                RequestParams.instance.defaultParams.apply {
                    this["materialQRKey"] = scanResult
                    this["currentUserId"] = UserUtil.getTenantUserId()
                },
                AppointmentListParamBean::class.java)


        val disposable = requestAppointmentListParamsOb.flatMap { paramBean ->
            transformationResourceListAndAppointmentList(paramBean)
        }.subscribeWith(CallbackSubscriber<TransformationResultBean>(object :
            RequestListener<TransformationResultBean>() {
            override fun onStart() {
                mvpView?.showProgress()
            }

            // Only a toast is shown, and only when the message is not null; there is no
            // login-dialog handling here.
            override fun onError(code: Int, message: String?) {
                message?.let { mvpView?.showToast(it) }
            }

            override fun onCompleted() {
                mvpView?.hideProgress()
            }

            override fun onSuccess(data: TransformationResultBean?) {
                data?.let { result ->
                    resourceId = result.paramBean.userId
                    organizationId = result.paramBean.organizationId
                    // Dates are copied only when at least two entries exist; otherwise the earlier
                    // startDate and endDate stay in place.
                    if (result.paramBean.appointmentDates.size > 1) {
                        startDate = result.paramBean.appointmentDates[0] as String
                        endDate = result.paramBean.appointmentDates[1] as String
                    }

                    // 展示科室
                    val resourceBean = result.resourceBean
                    // isShowDept == 1 means doctors are grouped under departments, so departments
                    // are cached and searched.
                    if (resourceBean.isShowDept == 1) {
                        departmentList = resourceBean.deptList
                        var doctorName = ""
                        // Finds the first department whose resourceList contains the scanned
                        // doctor and records that doctor's name on the way. Example: if the doctor
                        // is in the second department, doctorName is filled while that department
                        // is checked and the search stops there.
                        val deptBean = resourceBean.deptList?.firstOrNull { bean ->
                            bean.resourceList.firstOrNull { item ->
                                val contains = item.userId == resourceId
                                if (contains) {
                                    doctorName = item.resourceName
                                    true
                                } else {
                                    false
                                }
                            }?.let { true } ?: false
                        }


                        // If no department contains the doctor, neither the department and doctor
                        // nor the dates and clinic are displayed.
                        deptBean?.let {
                            mvpView?.displayDepartmentAndDoctor(it.deptName, it.deptCode, doctorName, resourceId)
                            mvpView?.displayAppointmentDateAndOrganization(startDate = startDate,
                                endDate = endDate, organizationId = result.paramBean.organizationId,
                                organizationName = result.paramBean.organizationName)
                        }
                    } else {
                        // Without departments, the flat doctor list is cached for
                        // loaderResourceList.
                        resourceList = resourceBean.resourceList

                        val resourceListItem = resourceBean.resourceList?.firstOrNull {
                            it.userId == resourceId
                        }
                        // If the doctor is missing from the list, the doctor, dates and clinic are
                        // all left undisplayed.
                        resourceListItem?.let {
                            mvpView?.onlyDisplayDoctorInfo(it.resourceName, it.userId)
                            mvpView?.displayAppointmentDateAndOrganization(startDate = startDate,
                                endDate = endDate, organizationId = result.paramBean.organizationId,
                                organizationName = result.paramBean.organizationName)
                        }
                    }

                    // An empty list is turned into null so the single ?.let / ?: run below picks
                    // between showing the list and the empty view.
                    val resultAppointmentList = if (result.appointmentList.isEmpty()) {
                        null
                    } else {
                        result.appointmentList
                    }

                    resultAppointmentList?.let { list ->
                        val position = resultAppointmentList.indexOfFirst { item ->
                            item.id == result.paramBean.appointmentId
                        }
                        mvpView?.loaderAppointmentPatientListSuccess(list, position)
                    } ?: run {
                        mvpView?.showEmptyView()
                    }
                }
            }
        }))
        addSubscribe(disposable)
    }


    /**
     * 加载诊所列表
     *
     * @param organizationName  选中的诊所名称
     * @param block             结果数据
     */
    override fun loaderClinicList(organizationName: String, block: (list: MutableList<ValueBean>) -> Unit) {
        val headerParams = RequestParams.instance.tokenParams
        val requestParams = RequestParams.instance.defaultParams

        val callbackDispose: Disposable = ApiClient.instance.switchBaseUrl().getCallbackWithParams(
            "businessusers/appUserInfo/organizationMenu", headerParams, requestParams,
            object : HttpCallback<MutableList<ClinicData.ContentBean>>() {
                override fun onStart() {
                    mvpView?.showProgress()
                }

                override fun onError(exception: ApiException) {
                    mvpView?.hideProgress()
                    val message = if (exception.code == 401 || exception.message?.contains("HTTP 401") == true) {
                        val activity = MyApplication.mContext.currentActivity
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            LoginDialogHelper().showLoginDialog(activity)
                            return
                        }
                        exception.message ?: ""
                    } else {
                        exception.message ?: ""
                    }
                    val code = exception.code
                    mvpView?.showToast(message)
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onSuccess(data: MutableList<ClinicData.ContentBean>?) {
                    val result = data as MutableList<ClinicData.ContentBean>?
                    result?.map {
                        ValueBean(
                            value = it.organizationName,
                            code = it.organizationId,
                            it.organizationName == organizationName)
                    }?.toMutableList()?.also { list ->
                        block.invoke(list)
                    }
                }
            })
        addSubscribe(callbackDispose)
    }

    /**
     * 加载科室信息
     *
     * @param organizationId    诊所Id
     * @param doctorName        默认选择的医生
     */
    override fun loaderDepartmentInfo(organizationId: String, doctorName: String) {
        // Clearing the doctor blocks list requests until a new one is chosen. The organizationId
        // argument is used only for this request and is not stored.
        resourceId = ""
        val requestParams = RequestParams.instance.defaultParams
        requestParams["organizationId"] = organizationId
        val headerParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)

        val callbackDispose: Disposable = ApiClient.instance.switchBaseUrl().getCallbackWithParams(
            "resource/appMaterialCheckIn/doctorInfoList", headerParams,
            requestParams, object : HttpCallback<MaterialDoctorResourceBean>() {
                override fun onStart() {
                    mvpView?.showProgress()
                }

                override fun onError(exception: ApiException) {
                    mvpView?.hideProgress()
                    if (exception.code == 401 || exception.message?.contains("HTTP 401") == true) {
                        val activity = MyApplication.mContext.currentActivity
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            LoginDialogHelper().showLoginDialog(activity)
                            return
                        }
                        exception.message ?: ""
                    } else {
                        exception.message ?: ""
                    }.also { message ->
                        val code = exception.code
                        // Both caches are cleared on failure so the pickers cannot offer data from
                        // a previous clinic.
                        departmentList = null
                        resourceList = null
                        mvpView?.showToast(message)
                    }
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }

                override fun onSuccess(data: MaterialDoctorResourceBean?) {
                    val result = data as MaterialDoctorResourceBean?
                    result?.apply {
                        if (isShowDept == 1) {
                            departmentList = deptList
                        } else {
                            // Inside apply, the right-hand resourceList is the response's list;
                            // the qualified name selects the presenter field.
                            this@MaterialRegistrationPresenter.resourceList = resourceList
                        }
                    }?.also {
                        // The view gets either departments (name, code) or doctors (name, user id)
                        // as ValueBeans, and isShowDept tells it which.
                        mvpView?.loaderDepartmentInfoSuccess(
                            deptList = if (it.isShowDept == 1) {
                                it.deptList?.map { bean ->
                                    ValueBean(value = bean.deptName, code = bean.deptCode)
                                }?.toMutableList()
                            } else {
                                it.resourceList?.map { bean ->
                                    ValueBean(value = bean.resourceName, code = bean.userId)
                                }?.toMutableList()
                            },
                            isShowDept = it.isShowDept == 1)
                    }
                }
            })

        addSubscribe(callbackDispose)
    }

    /**
     * 加载科室列表
     *
     * @param organizationId    诊所Id
     * @param isDoctor          是否为医生
     * @param doctorUserId      医生Id
     */
    override fun loaderDepartmentListByLoginOrganizationId(organizationId: String,
                                                           isDoctor: Boolean,
                                                           doctorUserId: String) {
        // The clinic is always stored, but the doctor only when the logged-in user is a doctor, so
        // other users must pick one first.
        this@MaterialRegistrationPresenter.organizationId = organizationId
        if (isDoctor) {
            resourceId = doctorUserId
        }

        val requestParams = RequestParams.instance.defaultParams
        requestParams["organizationId"] = organizationId
        val headerParams = RequestParams.instance.buildTokenParams(MyApplication.mContext)

        val callbackDispose: Disposable = ApiClient.instance.switchBaseUrl().getCallbackWithParams(
            "resource/appMaterialCheckIn/doctorInfoList", headerParams,
            requestParams, object : HttpCallback<MaterialDoctorResourceBean>() {
                override fun onStart() {
                    mvpView?.showProgress()
                }

                override fun onError(exception: ApiException) {
                    mvpView?.hideProgress()
                    if (exception.code == 401 || exception.message?.contains("HTTP 401") == true) {
                        val activity = MyApplication.mContext.currentActivity
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            LoginDialogHelper().showLoginDialog(activity)
                            return
                        }
                        exception.message ?: ""
                    } else {
                        exception.message ?: ""
                    }.also { message ->
                        val code = exception.code
                        departmentList = null
                        resourceList = null
                        // Progress is hidden here because onCompleted below is empty.
                        mvpView?.hideProgress()
                        mvpView?.showToast(message)
                    }
                }

                // Left empty because a doctor's success path goes on to start the appointment
                // request, which hides progress itself; every other branch hides progress
                // explicitly.
                override fun onCompleted() {
                }

                override fun onSuccess(data: MaterialDoctorResourceBean?) {
                    val result = data as MaterialDoctorResourceBean?

                    result?.apply {
                        if (isShowDept == 1) {
                            departmentList = deptList
                            if (isDoctor) {
                                var doctorName = ""
                                // Same department search as in the scan path, using the logged-in
                                // doctor's id.
                                val deptBean = deptList?.firstOrNull { bean ->
                                    val resourceInfo =
                                        bean.resourceList.firstOrNull { item -> item.userId == doctorUserId }
                                    if (resourceInfo != null) {
                                        doctorName = resourceInfo.resourceName
                                    }
                                    (resourceInfo != null)
                                }
                                deptBean?.let {
                                    mvpView?.displayDepartmentAndDoctor(
                                        it.deptName,
                                        it.deptCode,
                                        doctorName,
                                        doctorUserId
                                    )
                                    // The current time is used as both start and end date, so the
                                    // list covers today only.
                                    val currentTime = Utils.getCurrentTime()
                                    loaderAppointmentPatient(organizationId, doctorUserId, currentTime)
                                } ?: run {
                                    mvpView?.hideProgress()
                                }
                            } else {
                                // For users who are not doctors, only the department picker is
                                // shown and no list is loaded.
                                mvpView?.isVisibleDepartmentView(true)
                                mvpView?.hideProgress()
                            }
                        } else {
                            this@MaterialRegistrationPresenter.resourceList = resourceList
                            if (isDoctor) {
                                // If the doctor is not in the flat list, nothing is displayed and
                                // the spinner is hidden.
                                resourceList?.firstOrNull { item -> item.userId == doctorUserId }?.let {
                                    mvpView?.onlyDisplayDoctorInfo(it.resourceName, it.userId)
                                    val currentTime = Utils.getCurrentTime()
                                    loaderAppointmentPatient(organizationId, doctorUserId, currentTime)
                                } ?: run {
                                    mvpView?.hideProgress()
                                }
                            } else {
                                mvpView?.isVisibleDepartmentView(false)
                                mvpView?.hideProgress()
                            }
                        }
                    }
                }
            })

        addSubscribe(callbackDispose)
    }

    /**
     *  加载更多数据
     */
    override fun loaderMoreData() {
        // There is no paging state: this repeats the current query exactly as refreshPageData
        // does.
        requestAppointmentPatientList()
    }

    /**
     * 加载资源列表
     *
     * @param doctorName    医生名称
     * @param departmentId  科室Id
     * @param isShowDept    是否显示科室
     * @param block         结果集
     */
    override fun loaderResourceList(doctorName: String,
                                    organizationId: String,
                                    departmentId: String,
                                    isShowDept: Boolean,
                                    block: (MutableList<ValueBean>) -> Unit) {
        // With departments, the last cached department whose deptName equals departmentId provides
        // the doctors; in either branch a doctor is marked selected when resourceName equals
        // doctorName. A missing cache or department means block is never called.
        if (isShowDept) {

            departmentList?.findLast { item -> item.deptName == departmentId }?.resourceList?.map {
                ValueBean(value = it.resourceName, code = it.userId, doctorName == it.resourceName)
            }?.toMutableList()?.let {
                block.invoke(it)
            }
        } else {
            resourceList?.map { item ->
                ValueBean(value = item.resourceName, code = item.userId, doctorName == item.resourceName)
            }?.toMutableList()?.also { list ->
                block.invoke(list)
            }
        }

    }

    /**
     *  刷新数据
     */
    override fun refreshPageData() {
        // Repeats the current query; it shows the same toasts if the clinic or doctor is still
        // unset.
        requestAppointmentPatientList()
    }

    /**
     *  设置查询时间
     *
     *  @param startDate    开始时间
     *  @param endDate      结束时间
     */
    override fun searchAppointmentPatientByDate(startDate: String, endDate: String) {
        // Only the dates change; the clinic and doctor from earlier calls are kept.
        this@MaterialRegistrationPresenter.startDate = startDate
        this@MaterialRegistrationPresenter.endDate = endDate
        requestAppointmentPatientList()
    }

    /**
     *  根据科室 / 人员查询
     *
     *  @param resourceId       人员 / 资源Id
     *  @param organizationId   诊所Id
     */
    override fun searchAppointmentPatientByResourceId(resourceId: String, organizationId: String) {
        // Replaces the doctor and clinic while keeping the current dates; an empty id here shows
        // the matching toast instead of sending a request.
        this@MaterialRegistrationPresenter.resourceId = resourceId
        this@MaterialRegistrationPresenter.organizationId = organizationId
        requestAppointmentPatientList()
    }


}
