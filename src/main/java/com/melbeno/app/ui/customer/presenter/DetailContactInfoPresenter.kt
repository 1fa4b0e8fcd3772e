/*
 * Loads one customer's contact details from the server and flattens them into a list of
 * label/value rows for the contact-info view. loaderPageData shows progress, sends a GET with
 * customerId and a token header, and registers the disposable with addSubscribe. The callback
 * hides progress on completion or error. A 401 opens the login dialog; any other error shows a
 * toast. On success, transformationDisplayList builds the rows, and transformationOtherContactInfo
 * supplies the extra-contact rows; null data shows the empty view instead.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.melbeno.app.moudle.bean.customer.CustomerContactsBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailContactInfoBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.contract.DetailContactInfoContract
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.StringUtils
import java.util.ArrayList

/**
 * 客户详情->联系信息页
 */
class DetailContactInfoPresenter : BasePresenterImpl<DetailContactInfoContract.View>(),
    DetailContactInfoContract.Presenter {
    override fun loaderPageData(customerId: String) {
        mvpView?.showProgress()
        val params = RequestParams.instance.defaultParams
        params["customerId"] = customerId
        val header = RequestParams.instance.buildTokenParams(MyApplication.mContext)
        val disposable = ApiClient.instance.switchBaseUrl()
            .get(
                "customerManage/appCustomerBasic/getCustomerContacts",
                header,
                params,
                object : HttpCallback<CustomerDetailContactInfoBean>() {
                    override fun onStart() {}
                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        val errCode = e.code
                        var isNeedLogin = false
                        // A session expiry is recognised either by the numeric code 401 or, when
                        // the code differs, by "HTTP 401" appearing in the message text.
                        if (errCode == 401) {
                            isNeedLogin = true
                        } else {
                            val message = e.message
                            if (message != null && message.contains("HTTP 401")) {
                                isNeedLogin = true
                            }
                        }
                        if (!isNeedLogin) {
                            mvpView?.showToast(e.message ?: "")
                        } else {
                            val mActivity = MyApplication.mContext.currentActivity
                            // The login dialog is only attached to an activity that is still
                            // alive; otherwise the user falls back to the plain error toast.
                            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(mActivity)
                            } else {
                                mvpView?.showToast(e.message ?: "")
                            }
                        }
                    }

                    override fun onSuccess(data: CustomerDetailContactInfoBean?) {
                        val entity = data as CustomerDetailContactInfoBean?
                        val result = entity?.let { transformationDisplayList(it) }
                        // A null result means the response body was null, so nothing could be
                        // transformed; it gets the same empty view as an empty list.
                        if (result != null) {
                            if (result.isEmpty()) {
                                mvpView?.showEmptyView()
                            } else {
                                mvpView?.displayListData(result)
                            }
                        } else {
                            mvpView?.showEmptyView()
                        }
                    }
                }
            )
        addSubscribe(disposable)
    }

    /**
     * 将联系信息转换为可以展示的数据类型
     */
    private fun transformationDisplayList(bean: CustomerDetailContactInfoBean): MutableList<KeyValueLabelBean> {
        // Rows are appended in a fixed order: identity, address, nationality and email rows (only
        // when customerContactsDto is non-null), then a type-1 header row with an empty value,
        // then the referrer, then relatives. Type 2 marks ordinary rows and type 3 the
        // extra-contact rows.
        val res: MutableList<KeyValueLabelBean> = ArrayList()
        bean.customerContactsDto?.apply {
            res.add(KeyValueLabelBean("证件类型", StringUtils.formatCertificatesType(certificatesType), 2))
            res.add(KeyValueLabelBean("证件号码", StringUtils.formatNotFilled(certificatesNo), 2))
            // The address parts are joined with no separator, so province "A", city "B", county ""
            // and address "C" yield "ABC".
            res.add(
                KeyValueLabelBean(
                    "地址",
                    StringUtils.formatNotFilled("$provinceName$cityName$countyName$address"),
                    2
                )
            )
            // Empty nationality and email strings are replaced by placeholder text instead of
            // leaving the value blank.
            val nationality = if (this.nationality.isEmpty()) "未选择" else this.nationality
            res.add(KeyValueLabelBean("国籍", nationality, 2))
            val email = if (this.email.isEmpty()) "未填写" else this.email
            res.add(KeyValueLabelBean("邮箱", email, 2))
            res.addAll(transformationOtherContactInfo(this))
        }
        res.add(KeyValueLabelBean("社交关系", "", 1))
        // apply returns its non-null receiver, so the elvis branch runs only when
        // customerCircleDto or customerReferrerInfo is null, adding a placeholder referrer row.
        bean.customerCircleDto?.customerReferrerInfo?.apply {
            res.add(KeyValueLabelBean("推荐人", StringUtils.formatNotYet("$refereeName($refereeRelationshipStr)"), 2))
        } ?: let {
            res.add(KeyValueLabelBean("推荐人", "暂无", 2))
        }

        // forEachIndexed returns Unit, so the fallback row is added only when the DTO or the list
        // is null; an empty list adds no relative rows at all. Only the first relative carries the
        // title, and later rows have a blank title so they sit under it.
        bean.customerCircleDto?.customerCircleInfoDtoList?.forEachIndexed { index, contacts ->
            var title = ""
            if (index == 0) {
                title = "亲友"
            }
            // The relationship in parentheses is appended only when it is non-empty, so name "X"
            // with relationship "" gives "X" and with relationship "Y" gives "X(Y)".
            val value = contacts.refereeName + "(${contacts.refereeRelationshipStr})".takeIf {
                contacts.refereeRelationshipStr.isNotEmpty()
            }.orEmpty()
            res.add(KeyValueLabelBean(title, value, 2))
        } ?: let {
            res.add(KeyValueLabelBean("亲友", "暂无", 2))
        }
        return res
    }

    private fun transformationOtherContactInfo(contactInfo: CustomerContactsBean): MutableList<KeyValueLabelBean> {
        val res: MutableList<KeyValueLabelBean> = ArrayList()
        // An empty contact list produces a single placeholder row. Otherwise one type-3 row is
        // added per contact, with value "name,relationship,tel", for example "A,B,123".
        if (contactInfo.otherCustomerContactList.size == 0) {
            res.add(KeyValueLabelBean("联系人信息", "未添加", 2))
        } else {
            contactInfo.otherCustomerContactList.forEachIndexed { index, otherCustomerContactBean ->
                val title: String = index.takeIf { it == 0 }?.run { "联系人信息" }.orEmpty()
                val value =
                    "${otherCustomerContactBean.contactsName},${otherCustomerContactBean.relationshipStr}," +
                            otherCustomerContactBean.contactsTel
                res.add(KeyValueLabelBean(title, value, 3))
            }
        }
        return res
    }

}
