/*
 * Fetches one material's check-in details and submits its return, translating responses for
 * MaterialDetailContract.View. Both methods build token query params and a body map from
 * RequestParams, call resource/appMaterialCheckIn endpoints through ApiClient after switchBaseUrl,
 * and pass the result to addSubscribe. Their callbacks share one pattern: onStart shows progress,
 * and onCompleted or onError hides it. A 401 opens a login dialog instead of a toast. The detail
 * response becomes eleven labelled rows plus photo URLs, while a return only signals success.
 */
package com.melbeno.app.ui.material.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.material.MaterialListBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.material.contract.MaterialDetailContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.UserUtil

class MaterialDetailPresenter : BasePresenterImpl<MaterialDetailContract.View>(), MaterialDetailContract.Presenter {
    /**
     * organizationId and materialId go into the body map, with the token params as the query map.
     * Results reach the view only through the callback below.
     */
    override fun loaderMaterialInfo(organizationId: String, materialId: String) {
        val requestParamsInstance = RequestParams.getInstance()
        ApiClient.getInstance()
        val bodyParams: MutableMap<String, Any> = requestParamsInstance.defaultParams
        bodyParams["organizationId"] = organizationId
        bodyParams["materialId"] = materialId
        val queryParams = requestParamsInstance.buildTokenParams(MyApplication.mContext)
        val addSubscribe =
            ApiClient.getInstance().switchBaseUrl()
                .getCallbackWithParams("resource/appMaterialCheckIn/getMaterialInfo", queryParams, bodyParams,
                    object : HttpCallback<MaterialListBean>() {
                        override fun onStart() {
                            // mvpView is nullable, so each view call in these callbacks is skipped
                            // when it is null.
                            mvpView?.showProgress()
                        }

                        override fun onError(e: ApiException) {
                            mvpView?.hideProgress()
                            //登录失效时弹出登录框，否则提示错误信息
                            val errorMessage =
                                when {
                                    // A 401 code counts as an expired login. While the current
                                    // activity is neither destroyed nor finishing, the login
                                    // dialog is shown and return skips the toast. Otherwise the
                                    // message is toasted, or an empty string when there is none.
                                    e.code == 401 -> {
                                        val activity = MyApplication.mContext.currentActivity
                                        if (!activity.isDestroyed && !activity.isFinishing) {
                                            LoginDialogHelper().showLoginDialog(activity)
                                            return
                                        } else {
                                            e.message ?: ""
                                        }
                                    }
                                    // Covers errors whose code is not 401 but whose message
                                    // contains HTTP 401, with the same handling as the branch
                                    // above.
                                    e.message?.contains("HTTP 401") == true -> {
                                        val activity = MyApplication.mContext.currentActivity
                                        if (!activity.isDestroyed && !activity.isFinishing) {
                                            LoginDialogHelper().showLoginDialog(activity)
                                            return
                                        } else {
                                            e.message ?: ""
                                        }
                                    }
                                    else -> e.message ?: ""
                                }
                            mvpView?.showToast(errorMessage)

                        }


                        override fun onCompleted() {
                            // Hiding progress here and in onError means neither ending leaves the
                            // progress indicator up.
                            mvpView?.hideProgress()
                        }

                        override fun onSuccess(t: MaterialListBean?) {
                            // A null body produces no success call to the view.
                            val detailBean = t as MaterialListBean?
                            detailBean?.let { bean ->
                                val list = arrayOfNulls<ValueBean>(11)
                                // Rows keep this fixed order. Every slot from 0 to 10 is assigned,
                                // so filterNotNull below only turns the Array<ValueBean?> into an
                                // eleven-item List<ValueBean>. Text fields pass through
                                // StringUtils.formatNotYet.
                                list[0] = ValueBean("商品名称", StringUtils.formatNotYet(bean.tradeName))
                                // drugsType "0" and "1" select the two type labels. Any other
                                // value, including null, shows the placeholder.
                                list[1] = ValueBean("物料类型", when {
                                    bean.drugsType == "0" -> "器械"
                                    bean.drugsType == "1" -> "药"
                                    else -> "暂无"
                                })
                                list[2] = ValueBean("规格", StringUtils.formatNotYet(bean.specification))
                                list[3] = ValueBean("子规格", StringUtils.formatNotYet(bean.childSpecification))
                                list[4] = ValueBean("单位", StringUtils.formatNotYet(bean.unitName))
                                list[5] = ValueBean("厂商编码", StringUtils.formatNotYet(bean.vendorCode))
                                list[6] = ValueBean("批号", StringUtils.formatNotYet(bean.batchNumber))
                                list[7] = ValueBean("唯一码", StringUtils.formatNotYet(bean.uniqueCode))
                                list[8] = ValueBean("有效期(起)", StringUtils.formatNotYet(bean.startDate))
                                // bolLongTerm "1" wins over any endDate. Otherwise an empty
                                // endDate shows the placeholder, and a non-empty one is shown raw,
                                // without formatNotYet. For example, bolLongTerm "0" with endDate
                                // "" gives the placeholder.
                                list[9] = ValueBean("有效期(止)", when {
                                    bean.bolLongTerm == "1" -> "长期有效"
                                    bean.endDate.isEmpty() -> "暂无"
                                    else -> bean.endDate
                                })
                                list[10] = ValueBean("供应商", StringUtils.formatNotYet(bean.vendorName))
                                //过滤数据
                                val filterNotNull = list.filterNotNull()
                                //获取图片
                                val photoDtoList = bean.photoDtoList
                                val imageList = mutableListOf<String>()
                                // Each photo's photoUrlShow is added in order. A null or empty
                                // photoDtoList leaves imageList empty rather than null.
                                if (!photoDtoList.isNullOrEmpty()) {
                                    photoDtoList.forEach {
                                        imageList.add(it.photoUrlShow)
                                    }
                                }
                                // isReturn and isScan pass through unchanged for the view to
                                // interpret.
                                mvpView?.loaderMaterialInfoSuccess(
                                    filterNotNull,
                                    bean.isReturn,
                                    bean.isScan,
                                    imageList
                                )
                            }
                        }
                    })
        addSubscribe(addSubscribe)
    }
    /**
     * organizationId goes in the query map. The record id, the tenant user's id and name, and the
     * doctor name as submitter go in the body. postCallbackLogged takes token params, body, then
     * query, in that order.
     */
    override fun returnedMaterial(doctorName: String,organizationId: String, materialId: String) {
        val requestParamsInstance = RequestParams.getInstance()
        ApiClient.getInstance()
        val queryParams: MutableMap<String, Any> = requestParamsInstance.defaultParams
        queryParams["organizationId"] = organizationId
        val bodyParams: MutableMap<String, Any> = requestParamsInstance.defaultParams
        bodyParams["id"] = materialId
        bodyParams["updateId"] = UserUtil.getTenantUserId()
        bodyParams["updateName"] = UserUtil.getTenantUserName()
        bodyParams["submitterUser"] = doctorName

        val tokenParams = requestParamsInstance.buildTokenParams(MyApplication.mContext)
        val addSubscribe =
            ApiClient.getInstance().switchBaseUrl()
                .postCallbackLogged("resource/appMaterialCheckIn/returnMaterialInfo", tokenParams, bodyParams,queryParams,
                    object : HttpCallback<Any>() {
                        override fun onStart() {
                            mvpView?.showProgress()
                        }

                        // Same progress and 401 handling as in loaderMaterialInfo.
                        override fun onError(e: ApiException) {
                            mvpView?.hideProgress()
                            //登录失效时弹出登录框，否则提示错误信息
                            val errorMessage =
                                when {
                                    e.code == 401 -> {
                                        val activity = MyApplication.mContext.currentActivity
                                        if (!activity.isDestroyed && !activity.isFinishing) {
                                            LoginDialogHelper().showLoginDialog(activity)
                                            return
                                        } else {
                                            e.message ?: ""
                                        }
                                    }
                                    e.message?.contains("HTTP 401") == true -> {
                                        val activity = MyApplication.mContext.currentActivity
                                        if (!activity.isDestroyed && !activity.isFinishing) {
                                            LoginDialogHelper().showLoginDialog(activity)
                                            return
                                        } else {
                                            e.message ?: ""
                                        }
                                    }
                                    else -> e.message ?: ""
                                }
                            mvpView?.showToast(errorMessage)

                        }

                        override fun onCompleted() {
                            mvpView?.hideProgress()
                        }

                        override fun onSuccess(t: Any?) {
                            // Any response body is ignored, and the view is only told that the
                            // return succeeded.
                            mvpView?.returnedMaterialSuccess()
                        }
                    })
        addSubscribe(addSubscribe)
    }
}
