/*
 * Fetches a customer's basic info and labels in parallel, then combines them into a
 * CustomerDetailBasicBean for the basic-info view. Both requests share one params map holding
 * customerId and organizationId. Observable.zip pairs the first emission of each stream, so the
 * combiner runs only after both have answered. An error from either stream goes to onError, which
 * hides progress and toasts the message.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailBasicBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailBasicInfoBean
import com.melbeno.app.moudle.bean.task.TaskDetailCustomerTraitBean
import com.melbeno.app.moudle.http.config.CallbackSubscriber
import com.melbeno.app.moudle.http.config.RequestListener
import com.melbeno.app.ui.customer.contract.DetailCustomerInfoContract
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * 客户详情->基本信息页
 */
class DetailCustomerInfoPresenter : BasePresenterImpl<DetailCustomerInfoContract.View>(),
    DetailCustomerInfoContract.Presenter {
    override fun loaderPageData(customerId: String, organizationId: String) {
        mvpView?.showProgress()
        val params = RequestParams.instance.defaultParams
        params["customerId"] = customerId
        params["organizationId"] = organizationId

        val basicInfoObserver = ApiClient.instance.switchBaseUrl()
            .getObservableWithUser(
                "customerManage/appCustomerBasic/getBasicInfo",
                params,
                CustomerDetailBasicInfoBean::class.java
            )

        // type要取出来的类型
        val type: Type = object : TypeToken<List<TaskDetailCustomerTraitBean>>() {}.type
        // The TypeToken keeps the generic List element type at runtime so fetchByType can parse a
        // JSON array into TaskDetailCustomerTraitBean items.
        val labelListObserver = ApiClient.instance.switchBaseUrl()
            .fetchByType<List<TaskDetailCustomerTraitBean>>(
                "customerManage/appCustomerLabel/getCustomerLabel",
                params,
                type
            )

        val disposable = Observable.zip(
            basicInfoObserver,
            labelListObserver,
            BiFunction<CustomerDetailBasicInfoBean?, List<TaskDetailCustomerTraitBean>?, CustomerDetailBasicBean> { baseInfo, labels ->
                val featureTagList: MutableList<String> = ArrayList()
                val customerTagList: MutableList<KeyValueLabelBean> = ArrayList()
                // Null labels leave both tag lists empty rather than failing the zip.
                if (labels != null) {
                    for (item in labels) {
                        // Only labelType 3 becomes a customer tag paired with its parent label
                        // name; every other type becomes a plain feature name. For example, [type
                        // 1 "a", type 3 parent "P" "b"] gives features ["a"] and customer tags
                        // [(P, b)].
                        if (item.labelType != 3) {
                            featureTagList.add(item.labelName)
                        } else {
                            customerTagList.add(KeyValueLabelBean(item.parentLabelName, item.labelName))
                        }
                    }
                }
                CustomerDetailBasicBean(featureTagList, customerTagList, baseInfo)
            }
        ).subscribeWith(CallbackSubscriber(object : RequestListener<CustomerDetailBasicBean>() {
            override fun onCompleted() {
                mvpView?.hideProgress()
            }

            override fun onError(code: Int, message: String?) {
                mvpView?.hideProgress()
                // A null message hides progress without showing any toast.
                message?.let { mvpView?.showToast(it) }
            }

            override fun onSuccess(data: CustomerDetailBasicBean?) {
                // Both tag lists are passed even when data is null, as nulls; loaderSuccess is
                // called only when infoBean is present.
                mvpView?.displayFeatureTagList(data?.featureTagList)
                mvpView?.displayTagListSuccess(data?.customerTagList)
                data?.infoBean?.apply {
                    mvpView?.loaderSuccess(this)
                }
            }
        }))
        addSubscribe(disposable)
    }
}
