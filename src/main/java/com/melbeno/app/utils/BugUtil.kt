/*
 * Stops the runtime's finalizer watchdog daemon by reflection, on runtimes below Android P only.
 * Any failure is printed and never thrown to the caller.
 */
package com.melbeno.app.utils

import android.os.Build
import android.util.Log

object BugUtil {

    private const val TAG = "5i5y"

    /**
     * Stop FinalizerWatchDogDaemon
     */
    fun disableWatchDog() {
        // From P onward the method logs a warning and returns without touching the daemon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.w(TAG, "stopWatchDog, do not support after Android P, just return")
            return
        }
        try {
            val clazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
            val fieldInstance = clazz.getDeclaredField("INSTANCE")
            fieldInstance.isAccessible = true
            // INSTANCE is static, so it is read with a null receiver.
            val instance = fieldInstance[null]
            try {
                // Clearing the thread field is tried first; if that throws, the superclass stop
                // method is invoked instead.
                val fieldThread = clazz.superclass!!.getDeclaredField("thread")
                fieldThread.isAccessible = true
                fieldThread[instance] = null
            } catch (e1: Throwable) {
                e1.printStackTrace()
                try {
                    val method = clazz.superclass!!.getDeclaredMethod("stop")
                    method.isAccessible = true
                    method.invoke(instance)
                } catch (e2: Throwable) {
                    e1.printStackTrace()
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

}
