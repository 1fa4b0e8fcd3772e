/*
 * Wraps utilcode's soft-input listener for one activity. with() binds a helper to the activity,
 * and addKeyboardListener or setListener registers a callback that maps height changes onto show
 * and hide.
 */
package com.melbeno.app.utils;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Tells a listener when the soft keyboard of an activity opens and closes.
 */
public class KeyboardUtil {

    public interface KeyboardListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final Activity activity;

    private KeyboardUtil(Activity activity) {
        this.activity = activity;
    }

    public static KeyboardUtil with(Activity activity) {
        return new KeyboardUtil(activity);
    }

    public void addKeyboardListener(KeyboardListener listener) {
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            // The callback gets the keyboard height in pixels: any positive height counts as
            // shown, and zero counts as hidden.
            if (height > 0) {
                listener.onKeyboardShow();
            } else {
                listener.onKeyboardHide();
            }
        });
    }

    public void setListener(KeyboardListener listener) {
        addKeyboardListener(listener);
    }
}
