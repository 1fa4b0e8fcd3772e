package com.melbeno.app.moudle.bean

import java.io.Serializable

/**
 * Serializing succeeds only when every item in resultList is itself Serializable.
 */
open class TotalPageBean<T> : Serializable {
    /**
     * 总数
     */
    var total = 0

    /**
     * 当前页
     */
    var current = 0

    /**
     * 每页多少条
     */
    var pageSize = 0

    /**
     * 结果列表
     */
    var resultList: List<T> = arrayListOf()
}
