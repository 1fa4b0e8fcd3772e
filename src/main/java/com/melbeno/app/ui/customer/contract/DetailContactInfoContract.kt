/*
 * Declares the contact-info detail contract. The presenter loads contacts for a customer id, and
 * the view either lists them as key-value-label rows or shows an empty page.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean

class DetailContactInfoContract {
    interface View : IBaseView {
        /** * 刷新数据* [dataList] :联系人数据*/
        fun displayListData(dataList: MutableList<KeyValueLabelBean>)

        /** * 展示空页面 */
        fun showEmptyView()
    }

    interface Presenter : IBasePresenter<View> {
        /** * 加载基本资料列表页面数据*/
        fun loaderPageData(customerId: String)
    }
}
