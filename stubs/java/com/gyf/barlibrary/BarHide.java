// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary:barlibrary), which no registry serves:
// which bars hideBar hides, handed on to the served ImmersionBar 3.x (com.gyf.immersionbar).
package com.gyf.barlibrary;

public enum BarHide {
    /**
     * The library also has FLAG_HIDE_NAVIGATION_BAR, FLAG_HIDE_BAR and FLAG_SHOW_BAR; only this
     * one exists here.
     */
    FLAG_HIDE_STATUS_BAR;

    com.gyf.immersionbar.BarHide toServed() {
        return com.gyf.immersionbar.BarHide.valueOf(name());
    }
}
