package com.melbeno.app.moudle.event

import java.io.Serializable

/**
 * description ：刷新页面数据
 */
data class InspectionResultEvent(var refreshPageData: Boolean = false) : Serializable
