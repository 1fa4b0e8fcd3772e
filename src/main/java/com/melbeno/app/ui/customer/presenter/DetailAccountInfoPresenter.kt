/*
 * Fetches one customer's account details by customerId and passes them to the view in parts.
 * loaderPageData shows progress, adds customerId to the default params and sends a GET request.
 * The callback shows the header info first. It then shows either an amount table headed by a label
 * row, or hides the divider line, and finally shows insurance and invoice data. A null response
 * shows the empty view instead; a 401 opens the login dialog when the current activity is still
 * alive.
 */
package com.melbeno.app.ui.customer.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.http.ApiClient
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.customer.DetailAccountInfoBean
import com.melbeno.app.moudle.bean.customer.PatientOrganizationIdAmountBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.contract.DetailAccountInfoContract
import com.melbeno.app.utils.LoginDialogHelper

class DetailAccountInfoPresenter : BasePresenterImpl<DetailAccountInfoContract.View>(), DetailAccountInfoContract.Presenter {
    override fun loaderPageData(customerId: String) {
        mvpView?.showProgress()
        // customerId is the only value added to the map returned by defaultParams.
        val params = RequestParams.getInstance().defaultParams
        params["customerId"] = customerId
        addSubscribe(
            ApiClient.getInstance().switchBaseUrl().getCallbackWithParams(
                "customerManage/appCustomerBasic/getCustomerAccount",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                params,
                object : HttpCallback<DetailAccountInfoBean>() {
                    override fun onStart() {
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    // Progress is hidden before any message or dialog, so a failed request never
                    // leaves the spinner showing.
                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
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

                    override fun onSuccess(bean: DetailAccountInfoBean?) {
                        // Sections are shown one after another: the header first, then the account
                        // table or hidden line, then insurance and invoice.
                        val data = bean as DetailAccountInfoBean?
                        if (data != null) {
                            mvpView?.displayHeaderInfo(data)
                            // The hasAccount label lets the block return early after the table is
                            // shown, so hideLine runs only when there is no non-empty amount list.
                            run hasAccount@{
                                if (data.preAccountDto != null) {
                                    var amountList: MutableList<PatientOrganizationIdAmountBean>? =
                                        data.preAccountDto!!.patientOrganizationIdAmountVM
                                    // An empty list counts as missing, so it hides the line
                                    // instead of showing a table that holds only the label row.
                                    if (amountList != null && amountList.isEmpty()) {
                                        amountList = null
                                    }
                                    if (amountList != null) {
                                        // The column label row is inserted at index 0 of the
                                        // response's own list. For example, two clinic rows become
                                        // three, with the labels first.
                                        amountList.add(
                                            0,
                                            PatientOrganizationIdAmountBean(
                                                "",
                                                "诊所",
                                                "赠送金额(元)",
                                                "本金金额(元)",
                                                "账户总金额(元)"
                                            )
                                        )
                                        mvpView?.displayAccountAmountList(amountList)
                                        return@hasAccount
                                    }
                                }
                                mvpView?.hideLine()
                            }
                            // Insurance and invoice data are shown whether or not the account
                            // table was.
                            mvpView?.displayInsuranceAndInvoice(data.insuranceDto, data.invoiceTitleList)
                        } else {
                            // A null bean shows only the empty view; header, account and insurance
                            // sections are not shown.
                            mvpView?.showEmptyView()
                        }
                    }
                })
        )
    }

}
