package com.melbeno.app.moudle.event

import java.io.Serializable

/**
 * description ：刷新CustomerHomeActivity数据
 */
data class CustomerHomeRefreshEvent(var isRefresh: Boolean = true) : Serializable
