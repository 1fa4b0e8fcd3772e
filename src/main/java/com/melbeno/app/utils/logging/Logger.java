package com.melbeno.app.utils.logging;

import android.util.Log;

/**
 * App log: writes to Logcat only while debug output is switched on (MyApplication turns it on for
 * debug builds).
 */
public class Logger {
    private static final String TAG = "melbeno";
    /**
     * Off until setDebug(true) is called; while it is off, every method drops its message and
     * never calls Logcat.
     */
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        // String.valueOf logs a null message as the text "null".
        if (debug) Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (debug) Log.i(tag, String.valueOf(msg), tr);
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(tag, String.valueOf(msg));
    }
}
