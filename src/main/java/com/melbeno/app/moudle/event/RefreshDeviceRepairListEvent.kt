/*
 * Serializable message carrying a single refresh flag that defaults to true.
 */
package com.melbeno.app.moudle.event

import java.io.Serializable

data class RefreshDeviceRepairListEvent(
    var isRefresh: Boolean = true
) : Serializable
