/*
 * Reports whether this call comes within 1000 ms of the previous one; each call, fast or not,
 * restarts the interval.
 */
package com.melbeno.app.utils;

/**
 * @description：点击重复判断
 */
public class ClickUtil {

    private static long lastClickTime = -1;
    private static final int FAST_CLICK_INTERVAL = 1000;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = currentTime - lastClickTime <= FAST_CLICK_INTERVAL;
        lastClickTime = currentTime;
        return isFastClick;
    }
}
