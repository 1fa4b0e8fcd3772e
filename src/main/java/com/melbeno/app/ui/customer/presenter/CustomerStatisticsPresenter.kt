/*
 * Loads the customer overview statistics for a date range and gives them to the view as a flat
 * list of dashboard rows, plus the organization node tree. refreshPageData stores the range and
 * calls filterPageData. filterPageData reads the current node and organization selection from the
 * CustomerSharedData singleton and posts it, with organizationId sent as a header. The callback
 * turns the response into MultiItemEntity rows, writes the structure list back into
 * CustomerSharedData and picks a default node. Progress is shown before the request and hidden
 * again on success, completion and error.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.customer.CustomerStatisticalBean
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.comm.bean.CustomerSharedData
import com.melbeno.app.ui.customer.contract.CustomerStatisticsContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil
import com.chad.library.adapter.base.entity.MultiItemEntity

class CustomerStatisticsPresenter : BasePresenterImpl<CustomerStatisticsContract.View>(), CustomerStatisticsContract.Presenter {

    /**
     * The range last given to refreshPageData; filterPageData uses these fields as its default
     * arguments.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * With no arguments it reuses the stored range, so a reload keeps the dates picked last.
     */
    private fun filterPageData(startDate: String = this.startDate, endDate: String = this.endDate) {
        // 从 CustomerSharedData 获取参数
        val nodeType = CustomerSharedData.instance.nodeType
        val organizationId = CustomerSharedData.instance.organizationId
        val customerNodeId = CustomerSharedData.instance.nodeId
        val taskDirectorId = CustomerSharedData.instance.taskDirectorId
        
        // tenantUserId is null when the view or its context is gone. A nodeType below zero is sent
        // as null, e.g. -1 becomes null while 0 is sent as 0.
        val params = HashMap<String, Any?>().apply {
            put("startDate", startDate) // 开始时间
            put("endDate", endDate)   // 结束时间
            put("tenantUserId", mvpView?.getViewContext()?.let { UserUtil.getTenantUserId(it) })
            put("nodeType", if (nodeType > -1) nodeType else null)
            put("customerNodeId", customerNodeId)
            put("taskDirectorId", taskDirectorId)
        }
        // organizationId goes in the request headers rather than the body params.
        val heads = RequestParams.getInstance().defaultParams
        heads["organizationId"] = organizationId
        mvpView?.showProgress("加载中...")

        addSubscribe(
            ApiClient.getInstance().switchBaseUrl().postCallbackLogged(
                "customerManage/appCustomerIndex/getCustomerOverview",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                heads,
                object : HttpCallback<CustomerStatisticalBean>() {
                    override fun onStart() {
                    }

                    // Both completion and error end the loader, so the view's refresh state is
                    // cleared whichever way the request ends.
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                        mvpView?.loaderCompleted()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        mvpView?.loaderCompleted()
                        // A 401 is recognised either by its code or by "HTTP 401" in the message.
                        // The login dialog is shown only on a current activity that is neither
                        // destroyed nor finishing; otherwise the error message is toasted.
                        val is401 = e.code == 401 || (e.message?.contains("HTTP 401") == true)
                        if (is401) {
                            val activity = MyApplication.mContext.currentActivity
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(activity)
                            } else {
                                mvpView?.showToast(e.message ?: "")
                            }
                        } else {
                            mvpView?.showToast(e.message ?: "")
                        }
                    }

                    override fun onSuccess(bean: CustomerStatisticalBean?) {
                        // handled stays false for a null bean or a detached view. The later toast
                        // goes through mvpView?, so in effect it only appears for a null bean
                        // while the view is attached.
                        var handled = false
                        val data = bean as CustomerStatisticalBean?
                        if (data != null) {
                            // Rows are added in a fixed order: water, reception, return visit,
                            // then every direction task, and null sections are skipped. For
                            // example, only a reception task and two direction tasks give a
                            // three-item list.
                            val list: MutableList<MultiItemEntity> = ArrayList()
                            if (data.treatWaterDto != null) {
                                list.add(data.treatWaterDto!!)
                            }
                            if (data.receptionTaskDto != null) {
                                list.add(data.receptionTaskDto!!)
                            }
                            if (data.returnVisitTaskDto != null) {
                                list.add(data.returnVisitTaskDto!!)
                            }
                            if (data.directionTaskDtoList != null) {
                                list.addAll(data.directionTaskDtoList!!)
                            }
                            // The structure list is stored only when present; a null list leaves
                            // the earlier value in CustomerSharedData unchanged.
                            if (data.structureDtoList != null) {
                                // 保存组织管理数据源
                                val sharedData = CustomerSharedData.instance
                                sharedData.nodeSourceList = data.structureDtoList!!
                            }
                            // The default node is the first entry of the structure list, or, when
                            // that list is absent or empty, a node built from the response's own
                            // node fields.
                            val defaultData =
                                getDefaultNodeBean(
                                    data.structureDtoList,
                                    data.currentNodeId,
                                    data.managedNodeName,
                                    data.nodeType,
                                    data.organizationId
                                )
                            val view = mvpView
                            if (view != null) {
                                view.loaderSuccess(list, data.poolCustomerNum, defaultData, data.structureDtoList, data.sumColumn, data.nodeType)
                                handled = true
                            }
                        }
                        if (!handled) {
                            mvpView?.showToast("获取数据失败，请稍后再试")
                        }
                        mvpView?.hideProgress()
                    }
                })
        )
    }

    /**
     * 获取默认选中的机构（节点）
     */
    private fun getDefaultNodeBean(
        structureDtoList: List<NodeStructureBean>?,
        currentNodeId: String?,
        managedNodeName: String?,
        nodeType: Int,
        organizationId: String?
    ): NodeStructureBean {
        
        // 创建默认的节点结构信息
        val defaultNode = NodeStructureBean(
            currentNodeId.orEmpty(),
            "",
            "",
            managedNodeName.orEmpty(),
            mutableListOf(),
            nodeType,
            organizationId.orEmpty(),
            0,
            0
        )
        
        // A non-empty list wins and the built defaultNode is discarded. A null or empty list
        // returns defaultNode, with empty strings in place of null ids and names, and zeros in its
        // last two fields.
        structureDtoList?.takeIf { it.isNotEmpty() }?.let { list ->
                // 有数据时返回第一个
            return list[0]
        }
        return defaultNode
    }
    /**
     * The dates are stored before the fetch so that filterPageData's default arguments pick them
     * up.
     */
    override fun refreshPageData(startDate: String, endDate: String) {
        this.startDate =startDate
        this.endDate =endDate
        filterPageData()
    }
}
