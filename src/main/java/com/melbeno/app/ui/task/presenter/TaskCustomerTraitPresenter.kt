/*
 * Loads a customer's feature labels for an organization and hands them to the view.
 * loaderCustomerTraitList shows progress, adds customerId and organizationId to the default params
 * map, requests the label-info endpoint with token params, and registers the disposable via
 * addSubscribe. A non-empty featureLabelList goes to loaderTraitSuccess. A null bean, a null list
 * or an empty list shows the empty view, and progress is hidden on completion and on error.
 */
package com.melbeno.app.ui.task.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.task.CustomerLabelInfoBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.task.contract.TaskCustomerTraitContract
import com.melbeno.app.utils.LoginDialogHelper

class TaskCustomerTraitPresenter : BasePresenterImpl<TaskCustomerTraitContract.View>(), TaskCustomerTraitContract.Presenter {
  override fun loaderCustomerTraitList(customerId: String, organizationId: String) {
    mvpView?.showProgress()
    val map = RequestParams.getInstance().defaultParams
    map["customerId"] = customerId
    map["organizationId"] = organizationId
    val params = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
    val disposable = ApiClient.getInstance().switchBaseUrl()
      .getCallbackWithParams("customerManage/appCustomerLabel/getCustomerLabelInfo",
      params,
      map, object : HttpCallback<CustomerLabelInfoBean>() {
      override fun onStart() {
      }

      override fun onCompleted() {
        mvpView?.hideProgress()
      }

      override fun onSuccess(data: CustomerLabelInfoBean?) {
        val bean = data as CustomerLabelInfoBean?
        val featureLabelList = bean?.featureLabelList
        if (featureLabelList != null && featureLabelList.isNotEmpty()) {
          mvpView?.loaderTraitSuccess(featureLabelList)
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
          if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
            LoginDialogHelper().showLoginDialog(currentActivity)
          } else {
            // A null message becomes an empty string, so showToast always receives a non-null
            // value.
            mvpView?.showToast(errorMessage ?: "")
          }
        } else {
          mvpView?.showToast(errorMessage ?: "")
        }
      }

    })
    addSubscribe(disposable)
  }
}
