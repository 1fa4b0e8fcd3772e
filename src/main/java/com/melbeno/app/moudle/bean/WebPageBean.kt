package com.melbeno.app.moudle.bean

import java.io.Serializable

/**
 *************************************************************************
 * @ClassName WebPageBean
 *
 * @Description   网页筛选数据需要的  数据
 *************************************************************************
 */
data class WebPageBean(
    var pageNum : Int = 0,
    var pageSize: Int = 0,
    var resultList: MutableList<WebPageItemBean> = mutableListOf<WebPageItemBean>(),
    var total: Int
) : Serializable {
    }
