/*
 * Presenter for a return-visit plan screen. It fetches the follow-up director choices for a visit
 * type and organization, parses a JSON string of plan rows for the view, and posts the finished
 * rows as one create request. Each network call shows progress and is passed to addSubscribe. A
 * 401, detected by code or by "HTTP 401" in the message, opens a login dialog over the current
 * activity if it is still alive; otherwise a failure toast is shown. Results go back through the
 * given callback or through the view's loaderListSuccess and saveSuccess.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.contract.BuildReturnVisitPlanContract
import com.melbeno.app.utils.GsonUtils
import com.melbeno.app.utils.LoginDialogHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

class BuildReturnVisitPlanPresenter : BasePresenterImpl<BuildReturnVisitPlanContract.View>(),BuildReturnVisitPlanContract.Presenter{
    override fun getReturnVisitDirectorList(returnVisitType: String, serviceOrganizationId: String, callback: (List<ValueBean>) -> Unit) {
        mvpView?.showProgress()
        val params = RequestParams.getInstance().getDefaultParams()
        // Maps the visit type to the request's type code: "2" gives "10", "3" gives "7", and any
        // other value, including an empty string, gives "8".
        val type = when(returnVisitType){
            "2" -> {
                "10"
            }
            "3" -> {
                "7"
            }
            else ->{
                "8"
            }
        }
        params["type"] = type
        params["organizationId"] = serviceOrganizationId
        var headerParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val reqObservable = ApiClient.getInstance().switchBaseUrl().getCallbackWithParams("customerManage/appTaskReturnVisit/getReturnVisitDirectorList",headerParams,params,object : HttpCallback<List<TaskDirectorBean>>() {
            override fun onStart() {
            }

            override fun onError(e: ApiException) {
                // A null message counts as not containing "HTTP 401", so only the code decides in
                // that case.
                if(e.code != 401 && !(e.message?.contains("HTTP 401") ?: false)){
                    mvpView?.showToast("获取跟进人列表失败")
                    mvpView?.hideProgress()
                }else{
                    // Unauthorized: ask for login only while the current activity is still alive
                    val currentActivity = MyApplication.mContext.currentActivity
                    if(!currentActivity.isDestroyed && !currentActivity.isFinishing){
                        // Progress is hidden before the login dialog opens, so the spinner does
                        // not stay up behind it.
                        mvpView?.hideProgress()
                        LoginDialogHelper().showLoginDialog(currentActivity)
                    }else{
                        mvpView?.showToast("获取跟进人列表失败")
                        mvpView?.hideProgress()
                    }
                }
            }

            override fun onCompleted() {
            }

            // Null data skips the callback entirely, but progress is still hidden below.
            override fun onSuccess(data: List<TaskDirectorBean>?) {
                (data as List<TaskDirectorBean>?)?.let { list ->
                    val tempList = Observable.fromIterable(list)
                        .flatMap { indicator ->
                            Observable.just(ValueBean(
                               indicator.taskDirector,indicator.taskDirectorId
                            ))
                        }
                        .toList()
                        .blockingGet()
                    // Each TaskDirectorBean becomes ValueBean(taskDirector, taskDirectorId). The
                    // flatMap only wraps each item with just, so the chain runs synchronously,
                    // blockingGet does not wait on another thread, and the source order is kept.
                    // An empty response yields an empty list.
                    callback.invoke(tempList)
                }
                mvpView?.hideProgress()
            }
        })
        addSubscribe(reqObservable)
    }

    override fun loaderReturnList(json: String?) {
        // Null or empty input returns without calling the view, so the view gets no signal in this
        // case.
        if(json.isNullOrEmpty()){
            return
        }
        val listType = object : TypeToken<List<ReviewTypeListBean>>() {}.type
        val list: List<ReviewTypeListBean>? = GsonUtils.getGson().fromJson(json, listType)
        // A parse result that is null or has no rows also leaves the view untouched.
        if(list.isNullOrEmpty()){
           return
        }
        mvpView?.loaderListSuccess(list)
    }

    override fun saveListData(
        dataList: List<ReviewTypeListBean>,
        returnVisitType: String,
        treatmentItems: String,
        treatmentItemsTwo: String,
        customerId: String,
        selectOrganizationId: String
    ) {
        val headArray = JsonArray()
        // forEach is inline, so the return below leaves saveListData itself. The first row missing
        // a date, director id or template stops the whole save, shows a toast and sends no
        // request.
        dataList.forEach {
            if(it.taskDate.isEmpty() || it.taskDirectorId.isEmpty() || it.template.isEmpty()){
                mvpView?.showToast("请完善回访任务信息")
                return
            }
            // Each row repeats the shared treatment and type fields. Its template is sent as
            // followContent, and dataSources is always "2".
            val jsonObj = JsonObject().apply {
                addProperty("treatmentItemsTwo",treatmentItemsTwo)
                addProperty("treatmentItems",treatmentItems)
                addProperty("returnVisitType",returnVisitType)
                addProperty("taskDate",it.taskDate)
                addProperty("followContent",it.template)
                addProperty("taskDirectorId",it.taskDirectorId)
                addProperty("taskDirector",it.taskDirector)
                addProperty("dataSources","2")
            }
            headArray.add(jsonObj)
        }
        mvpView?.showProgress("保存中...")
        val params = RequestParams.getInstance().getDefaultParams()
        // The organization id goes out twice: as the organizationId query parameter and as
        // selectOrganizationId in the body.
        params["organizationId"] = selectOrganizationId
        val bodyParams = HashMap<String, Any>()
        bodyParams["returnVisitTaskList"] = headArray
        bodyParams["selectOrganizationId"] = selectOrganizationId
        bodyParams["customerId"] = customerId
        var headerParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val reqObservable = ApiClient.getInstance().switchBaseUrl().postCallbackLogged("customerManage/appTaskReturnVisit/createReturnVisitTask",headerParams,bodyParams,params,object : HttpCallback<String>() {
            override fun onStart() {
            }

            override fun onError(e: ApiException) {
                // Progress is hidden here on failure. On the success path, onCompleted hides it
                // instead.
                mvpView?.hideProgress()
                if(e.code != 401 && !(e.message?.contains("HTTP 401") ?: false)){
                    mvpView?.showToast("保存回访任务信息失败")
                }else{
                    // Unauthorized: ask for login only while the current activity is still alive
                    val currentActivity = MyApplication.mContext.currentActivity
                    if(!currentActivity.isDestroyed && !currentActivity.isFinishing){
                        LoginDialogHelper().showLoginDialog(currentActivity)
                    }else{
                        mvpView?.showToast("保存回访任务信息失败")
                    }
                }
            }

            override fun onCompleted() {
                mvpView?.hideProgress()
            }

            // The returned string is not used. Any success shows the toast and tells the view to
            // finish.
            override fun onSuccess(data: String?) {
                data as String?
                mvpView?.showToast("保存回访任务信息成功")
                mvpView?.saveSuccess()
            }

        })
        addSubscribe(reqObservable)
    }
}
