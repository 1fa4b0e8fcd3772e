/*
 * Declares the account-info detail contract. One presenter call, loaderPageData with a customer
 * id, feeds several view methods. These show the header, the account balance list, and insurance
 * together with invoice titles, or hide the divider or show an empty page.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.DetailAccountInfoBean
import com.melbeno.app.moudle.bean.customer.InsuranceBean
import com.melbeno.app.moudle.bean.customer.InvoiceTitleBean
import com.melbeno.app.moudle.bean.customer.PatientOrganizationIdAmountBean

class DetailAccountInfoContract {
    /**
     * displayInsuranceAndInvoice takes a nullable insurance object but a non-null invoice list. An
     * implementation must therefore handle missing insurance, while it can rely on the invoice
     * list never being null.
     */
    interface View : IBaseView {

        /**
         * 展示详情标题数据
         * [data] :数据
         * */
        fun displayHeaderInfo(data: DetailAccountInfoBean)

        /**
         * 展示账户余额
         * [patientAmountList] :账户余额列表
         * */
        fun displayAccountAmountList(patientAmountList: MutableList<PatientOrganizationIdAmountBean>)

        /**
         * 隐藏列表分割线
         * */
        fun hideLine()

        /**
         * 显示空页面
         * */
        fun showEmptyView()

        /**
         * 发票/保险信息列表数据
         * [insuranceDto] :保险信息
         * [invoiceTitleList] :发票信息
         * */
        fun displayInsuranceAndInvoice(
            insuranceDto: InsuranceBean?,
            invoiceTitleList: List<InvoiceTitleBean>
        )
    }

    interface Presenter : IBasePresenter<View> {
        /***
         * 加载详情页面数据
         * [customerId] :患者Id
         * */
        fun loaderPageData(customerId: String)
    }
}
