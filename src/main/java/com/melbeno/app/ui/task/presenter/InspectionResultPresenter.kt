/*
 * Loads one customer's inspection result for an organization and turns it into label/value rows
 * for the view. requestResultDetailList shows progress, adds customerId and organizationId to the
 * default params map, requests the result-detail endpoint with token params, and registers the
 * disposable with addSubscribe. A non-null bean is mapped to KeyValueLabelBean rows, then a footer
 * may be requested; a null bean shows the empty view. Progress is hidden on completion and on
 * error, and a 401 opens a login dialog over the current activity.
 */
package com.melbeno.app.ui.task.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.melbeno.app.moudle.bean.task.TaskDetailInspectionResultBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.task.contract.InspectionResultContract
import com.melbeno.app.utils.LoginDialogHelper

class InspectionResultPresenter : BasePresenterImpl<InspectionResultContract.View>(), InspectionResultContract.Presenter {
    override fun requestResultDetailList(customerId: String, organizationId: String) {
        mvpView?.showProgress()
        val map = RequestParams.getInstance().defaultParams
        map["customerId"] = customerId
        map["organizationId"] = organizationId
        val params = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)

        val disposable = ApiClient.getInstance().switchBaseUrl()
          .getCallbackWithParams("customerManage/appInspectionResult/getResultDetail",
            params,
            map, object : HttpCallback<TaskDetailInspectionResultBean>() {
              override fun onStart() {
              }

              override fun onCompleted() {
                mvpView?.hideProgress()
              }

              override fun onSuccess(data: TaskDetailInspectionResultBean?) {
                val detailBean = data as TaskDetailInspectionResultBean?
                if (detailBean != null) {
                  // 将详情映射为键值对列表，供 View 渲染
                  val list: MutableList<KeyValueLabelBean> = ArrayList()
                  list.add(KeyValueLabelBean("牙周情况", detailBean.periodontalConditionStr))
                  list.add(KeyValueLabelBean("咬颌方式", detailBean.biteJawModeStr))
                  // Counts above zero become the number plus a unit suffix, so 3 gives "3颗"; zero
                  // or a negative count shows "无". The missing-tooth row below follows the same
                  // rule.
                  list.add(KeyValueLabelBean("修复体", if (detailBean.repairosomeNumber > 0) (detailBean.repairosomeNumber.toString() + "颗") else "无"))
                  list.add(KeyValueLabelBean("缺失牙", if (detailBean.missingToothNumber > 0) (detailBean.missingToothNumber.toString() + "颗") else "无"))
                  list.add(KeyValueLabelBean("牙齿美学", detailBean.toothAestheticsStr))
                  list.add(KeyValueLabelBean("既往治疗", detailBean.pastTreatmentStr))
                  list.add(KeyValueLabelBean("潜在治疗", detailBean.potentialTreatmentStr))
                  list.add(KeyValueLabelBean("牙位信息", detailBean.toothBitInformation))
                  // The blank KeyValueLabelBean goes first so the three follow-up rows form a
                  // separate group. Any other followConfiguration value leaves the list at eight
                  // rows.
                  if (detailBean.followConfiguration == 2) {
                    list.add(KeyValueLabelBean()) // 分组装饰盒子
                    list.add(KeyValueLabelBean("跟进类型", detailBean.followUpTypeStr))
                    list.add(KeyValueLabelBean("跟进级别", detailBean.followUpLevelStr))
                    list.add(KeyValueLabelBean("跟进状态", detailBean.followUpStatusStr))
                  }
                  mvpView?.loaderResultListSuccess(list)
                  // The footer request comes after loaderResultListSuccess, and any isEdit value
                  // other than 1 adds no footer.
                  if (detailBean.isEdit == 1) {
                    mvpView?.addFooterView()
                  }
                } else {
                  mvpView?.showEmptyView()
                }
              }

              override fun onError(e: ApiException) {
                mvpView?.hideProgress()
                val errorMessage = e.message
                val errorCode = e.code
                // 401处理
                if (errorCode == 401 || errorMessage?.contains("HTTP 401") == true) {
                  val currentActivity = MyApplication.mContext.currentActivity
                  // The dialog needs a live activity, so a destroyed or finishing one gets no
                  // dialog and nothing else is shown.
                  if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                    LoginDialogHelper().showLoginDialog(currentActivity)
                  }
                }
              }

            })
        addSubscribe(disposable)
    }

}
