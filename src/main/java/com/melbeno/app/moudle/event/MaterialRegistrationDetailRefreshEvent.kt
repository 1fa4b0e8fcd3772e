package com.melbeno.app.moudle.event

import java.io.Serializable

/**
 * description ：刷新MaterialRegistrationDetailActivity参数
 */
data class MaterialRegistrationDetailRefreshEvent(var isRefresh: Boolean = true) : Serializable
