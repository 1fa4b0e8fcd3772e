package com.melbeno.app.ui.customer.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.chad.library.adapter.base.entity.MultiItemEntity

class CustomerStatisticsContract {
    /**
     * structureDtoList may be null while every other loaderSuccess argument is non-null.
     * poolCustomerNum arrives as a String, not a number.
     */
    interface View : IBaseView {
        /**
         *刷新页面成功
         * @param data 总数据
         * @param poolCustomerNum 客户池客户数
         * @param nodeStructureBean 节点结构
         * @param structureDtoList 专员节点结构
         * @param sumColumn 汇总行数
         * */
        fun loaderSuccess(
            data: MutableList<MultiItemEntity>,
            poolCustomerNum: String,
            nodeStructureBean: NodeStructureBean,
            structureDtoList: MutableList<NodeStructureBean>?,
            sumColumn: Int,
            defaultNodeType: Int
        )

        /***
         *刷新结束
         */
        fun loaderCompleted()
    }

    /**
     * The two dates bound each patient's last service record. The View learns that a refresh has
     * ended through loaderCompleted.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 刷新页面
         * [startDate] :患者最后一条服务记录开始日期
         * [endDate] :患者最后一条服务记录结束日期
         * */
        fun refreshPageData(
            startDate: String,
            endDate: String
        )
    }
}
