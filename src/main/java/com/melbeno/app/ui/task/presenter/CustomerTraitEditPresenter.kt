/*
 * Loads, edits and saves a customer's trait labels for the attached view. loaderData fetches each
 * trait group and turns it into a ReceptionBean row, keeping the source FeatureLabelBean in the
 * row's obj field. loaderSelectList later reads that obj to build the option list for one row,
 * marking which options are chosen. saveData reads the rows back, casting obj to FeatureLabelBean
 * again, and posts the chosen labels. Both requests show progress while running and open the login
 * dialog on a 401.
 */
package com.melbeno.app.ui.task.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.task.CustomerLabelInfoBean
import com.melbeno.app.moudle.bean.task.FeatureLabelBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.task.contract.CustomerTraitEditContract
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.utils.LoginDialogHelper

import io.reactivex.Observable

class CustomerTraitEditPresenter : BasePresenterImpl<CustomerTraitEditContract.View>(), CustomerTraitEditContract.Presenter {

    /**
     * Returns the first child label whose selected flag is set, as a name/id pair; it returns null
     * when no child is marked selected.
     */
    private fun getSelectValue(featureLabelDtos: List<FeatureLabelBean>, labelName: String?): ValueBean? {
        val selectedItem = featureLabelDtos.find { it.selected }
        return selectedItem?.let {
            ValueBean(it.labelName, it.labelId)
        }
    }

    /**
     * The request sends only the customer and organization ids; the response's featureLabelList
     * gives one row per trait group.
     */
    override fun loaderData(customerId: String, organizationId: String) {
        if (mvpView != null) {
            mvpView?.showProgress()
        }
        val defaultParams = RequestParams.getInstance().defaultParams
        defaultParams.put("customerId", customerId)
        defaultParams.put("organizationId", organizationId)
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
                .get("customerManage/appCustomerLabel/getCustomerLabelInfo", tokenParams, defaultParams,
                        object : HttpCallback<CustomerLabelInfoBean?>() {
                            override fun onStart() {
                            }

                            override fun onCompleted() {
                                if (mvpView != null) {
                                    mvpView?.hideProgress()
                                }
                            }

                            override fun onError(e: ApiException) {
                                if (mvpView != null) {
                                    mvpView?.hideProgress()
                                }
                                // On a 401 the login dialog is tried first; if the current
                                // activity is gone the error text is toasted instead, with an
                                // empty string when the message is null.
                                if (e.code === 401 || (e.message != null && e.message!!.contains("HTTP 401"))) {
                                    val lastActivity = MyApplication.mContext.currentActivity
                                    if (!lastActivity.isDestroyed && !lastActivity.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(lastActivity)
                                    } else {
                                        // Activity 已经销毁，无法显示对话框
                                        mvpView?.showToast(e.message ?: "")
                                    }
                                } else {
                                    mvpView?.showToast(e.message ?: "")
                                }
                            }

                            override fun onSuccess(data: CustomerLabelInfoBean?) {
                                val listBean = ArrayList<ReceptionBean>()
                                if (data != null) {
                                    // Each group becomes one row: its name, the server's
                                    // preselected child as the starting value, and its item type.
                                    for (item in data.featureLabelList) {
                                        val receptionBean = ReceptionBean()
                                        receptionBean.name = item.labelName
                                        receptionBean.value = getSelectValue(item.featureLabelDtos, item.labelName)
                                        receptionBean.itemType = getItemType(item.labelName)
                                        // Keeping the FeatureLabelBean here is what lets
                                        // loaderSelectList and saveData find the group's children
                                        // and parent id later.
                                        receptionBean.obj = item
                                        listBean.add(receptionBean)
                                    }
                                }
                                // A null body still reaches loaderSuccess, as an empty list.
                                mvpView?.loaderSuccess(listBean)
                            }
                        })
        addSubscribe(subscription)
    }

    /**
     * Builds the options for one row and passes them to the callback; if the row's obj isn't a
     * FeatureLabelBean or has no children, the callback is never called.
     */
    override fun loaderSelectList(item: ReceptionBean?, success: (MutableList<ValueBean>) -> Unit) {
        val selectedValue = item?.value
        val selectedValueList = item?.valueList
        val obj = item?.obj
        if (obj != null && obj is FeatureLabelBean) {
            val featureLabelDtos = obj.featureLabelDtos
            if (featureLabelDtos.isNullOrEmpty()) return

            val subscription = Observable.fromIterable(obj.featureLabelDtos)
                    .flatMap { featureLabelBean ->
                        val isSelected = if (!selectedValueList.isNullOrEmpty()) {
                            selectedValueList.any { it.code == featureLabelBean.labelId }
                        } else if (selectedValue != null) {
                            featureLabelBean.labelId == selectedValue.code
                        } else {
                            featureLabelBean.selected
                        }

                        // Each child is emitted as one ValueBean, and toList gathers them into the
                        // single list passed to the callback.
                        Observable.just(ValueBean(featureLabelBean.labelName, featureLabelBean.labelId, isSelected))
                    }
                    .toList()
                    .subscribe { result ->
                        success.invoke(result)
                    }

            addSubscribe(subscription)
        }
    }

    /**
     * Flattens the edited rows into parentLabelId/labelId/labelName maps; every row that reaches a
     * branch below must carry a FeatureLabelBean in obj.
     */
    override fun saveData(data: MutableList<ReceptionBean>, customerId: String, organizationId: String) {
        val featureLabelList = ArrayList<Any>()

        for (item in data) {
            when {
                // A single-select row with no chosen value is left out of the save list.
                item.itemType == ItemType.ITEM_TYPE_SELECT && item.value != null -> {
                    val element = hashMapOf(
                            "parentLabelId" to (item.obj as FeatureLabelBean).labelId,
                            "labelId" to item.value?.code,
                            "labelName" to item.value?.value
                    )
                    featureLabelList.add(element)
                }

                // A multiple-select row adds one entry per chosen value, so an empty valueList
                // adds nothing, and two chosen values add two entries that share the same
                // parentLabelId.
                item.itemType == ItemType.ITEM_TYPE_MULTIPLE_SELECT -> {
                    val parentLabel = item.obj as FeatureLabelBean
                    item.valueList.forEach {
                        val element = hashMapOf(
                                "parentLabelId" to parentLabel.labelId,
                                "labelId" to it.code,
                                "labelName" to it.value
                        )
                        featureLabelList.add(element)
                    }
                }
            }
        }

        if (mvpView != null) {
            mvpView?.showProgress("保存中...")
        }
        // The organization id goes in the default params, while the customer id and the label list
        // go in the separate params map.
        val defaultParams = RequestParams.getInstance().defaultParams
        defaultParams.put("organizationId", organizationId)
        val params = hashMapOf(
                "customerId" to customerId,
                "featureLabelList" to featureLabelList
        )
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        val subscription = ApiClient.getInstance().switchBaseUrl()
                .postCallbackLogged("customerManage/appCustomerLabel/saveCustomerLabel", tokenParams, params, defaultParams,
                        object : HttpCallback<Any?>() {
                            override fun onStart() {
                            }

                            override fun onCompleted() {
                                if (mvpView != null) {
                                    mvpView?.hideProgress()
                                }
                            }

                            override fun onError(e: ApiException) {
                                if (mvpView != null) {
                                    mvpView?.hideProgress()
                                }
                                if (e.code === 401 || (e.message != null && e.message!!.contains("HTTP 401"))) {
                                    val lastActivity = MyApplication.mContext.currentActivity
                                    if (!lastActivity.isDestroyed && !lastActivity.isFinishing) {
                                        LoginDialogHelper().showLoginDialog(lastActivity)
                                    } else {
                                        // Activity 已经销毁，无法显示对话框
                                        mvpView?.showToast("保存客户特点信息失败")
                                    }
                                } else {
                                    mvpView?.showToast("保存客户特点信息失败")
                                }
                            }

                            // The view gets both a success toast and the saveCustomerTraitSuccess
                            // notification.
                            override fun onSuccess(data: Any?) {
                                mvpView?.showToast("保存客户特点信息成功")
                                mvpView?.saveCustomerTraitSuccess()
                            }
                        })
        addSubscribe(subscription)
    }

    /**
     * Returns ITEM_TYPE_SELECT for every label name, so every row that loaderData builds is
     * treated as single-select.
     */
    private fun getItemType(labelName: String?): Int {
        return ItemType.ITEM_TYPE_SELECT
    }


}
