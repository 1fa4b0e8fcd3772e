package com.melbeno.app.config

/**
 * SDK keys (Bugly, UMeng). The keys are not part of the source; fill them in for a release build.
 */
object KeyConfig {
    /**
     * Compile-time constants: a new value reaches only the callers built with it.
     */
    const val buglyKey = ""
    const val uMengKey = ""
}
