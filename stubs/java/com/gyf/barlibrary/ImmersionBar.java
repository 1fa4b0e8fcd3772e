// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary:barlibrary), which no registry serves: the 2.x
// calls handed on to the served ImmersionBar 3.2.2 (com.geyifeng.immersionbar, package
// com.gyf.immersionbar), which does the work on the activity's window.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {

    private final Activity activity;
    private com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    // The served bar is taken only when a setting or init() needs it, so destroy() from onDestroy
    // does not attach a new one to a finishing activity.
    private com.gyf.immersionbar.ImmersionBar bar() {
        if (bar == null) {
            bar = com.gyf.immersionbar.ImmersionBar.with(activity);
        }
        return bar;
    }

    public ImmersionBar navigationBarColor(int navigationBarColor) {
        bar().navigationBarColor(navigationBarColor);
        return this;
    }

    public ImmersionBar barColor(int barColor) {
        bar().barColor(barColor);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        bar().statusBarDarkFont(isDarkFont);
        return this;
    }

    public ImmersionBar autoDarkModeEnable(boolean isEnable) {
        bar().autoDarkModeEnable(isEnable);
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        bar().fullScreen(isFullScreen);
        return this;
    }

    public ImmersionBar transparentBar() {
        bar().transparentBar();
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        bar().transparentStatusBar();
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        bar().transparentNavigationBar();
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        bar().hideBar(barHide.toServed());
        return this;
    }

    public void init() {
        bar().init();
    }

    /**
     * 3.x keeps its bar in a fragment of the activity and releases it when the activity is
     * destroyed, so there is nothing left to release here.
     */
    public void destroy() {
    }
}
