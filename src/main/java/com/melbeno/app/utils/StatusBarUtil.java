package com.melbeno.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar helpers over ImmersionBar: a title bar drawn under the status bar gets the status
 * bar's height added to its top padding (and to its height when that is fixed); a screen can
 * make its status bar transparent.
 */
public class StatusBarUtil {

    public static void setTitleBar(Context context, View view) {
        // The cast throws for a context that is not an Activity, such as the application context.
        ImmersionBar.setTitleBar((Activity) context, view);
    }

    /**
     * This and the following setters until setStatusBarTransparent all do exactly what setTitleBar
     * does.
     */
    public static void setStatusBarPadding(Context context, View view) {
        setTitleBar(context, view);
    }

    public static void fitTitleBar(Context context, View view) {
        setTitleBar(context, view);
    }

    public static void fitStatusBar(Context context, View view) {
        setTitleBar(context, view);
    }

    public static void setToolbar(Context context, View view) {
        setTitleBar(context, view);
    }

    public static void fitStatusBarHeight(Context context, View view) {
        setTitleBar(context, view);
    }

    public static void adjustTitleBar(Context context, View view) {
        setTitleBar(context, view);
    }

    public static void setPadding(Context context, View view) {
        setTitleBar(context, view);
    }

    public static void setStatusBarTransparent(Activity activity) {
        // init applies the settings. Without it the bar stays unchanged.
        ImmersionBar.with(activity).transparentStatusBar().init();
    }

    public static void setTransparent(Activity activity) {
        // Same as setStatusBarTransparent.
        setStatusBarTransparent(activity);
    }

    public static void setStatusBar(Activity activity) {
        // Same as setStatusBarTransparent.
        setStatusBarTransparent(activity);
    }
}
