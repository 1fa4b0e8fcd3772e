package com.melbeno.app.moudle.event

import java.io.Serializable

/**
 * description ：刷新CustomerTraitActivity
 */
data class CustomerTraitEvent(var refreshPageData: Boolean = false) : Serializable
