/*
 * Dismisses the soft keyboard in two ways. One uses the focused view's window token, and only when
 * the window's soft input mode is not the hidden state. The other uses the decor view's token and
 * does not check the mode.
 */
package com.melbeno.app.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

    private static class InstanceHolder {
        private static final KeyboardHelper INSTANCE = new KeyboardHelper();
    }

    public static KeyboardHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** Hides the soft keyboard unless the window's soft input mode is already "hidden" */
    public static void hideKeyboardIfShown(Activity activity) {
        // softInputMode packs the state and adjust flags together, so a mode with extra flags set
        // fails this equality and hiding is still attempted.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // Without a focused view there is no window token to pass, so nothing happens.
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /** Hides the soft keyboard using the window's decor view */
    public void hideKeyboard(Activity activity) {
        // peekDecorView returns null before the decor view exists, and in that case the call is
        // skipped.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
