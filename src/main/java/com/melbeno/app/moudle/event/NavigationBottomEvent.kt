package com.melbeno.app.moudle.event

import java.io.Serializable

/**
 * Tells the bottom navigation whether a newer app version is waiting.
 */
data class NavigationBottomEvent(var hasNewVersion: Boolean) : Serializable
