/*
 * Declares the basic-info detail contract. One presenter call with customer and organization ids
 * leads to view methods for the detail record and for the feature tag and customer tag lists.
 */
package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailBasicInfoBean

class DetailCustomerInfoContract {
    interface View : IBaseView {
        /**
         * 详情资料加载完成
         * [data] :详情资料
         * */
        fun loaderSuccess(data: CustomerDetailBasicInfoBean)

        /**
         * 展示自定义标签列表
         * */
        fun displayFeatureTagList(featureTagList:MutableList<String>?)
        /**
         * Both tag lists are nullable, so the view must handle null as well as empty lists.
         */
        fun displayTagListSuccess(customerTagList: MutableList<KeyValueLabelBean>?)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 加载详情资料
         * [customerId] :患者id
         * */
        fun loaderPageData(customerId: String,organizationId:String)
    }
}
