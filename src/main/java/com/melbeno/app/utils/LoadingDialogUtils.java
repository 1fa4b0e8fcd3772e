/*
 * Keeps the current dialog in one static field. show closes the earlier dialog first, and every
 * dismiss variant goes through dismiss, which clears the field so that isShowing then reports
 * false.
 */
package com.melbeno.app.utils;

import android.content.Context;

import com.melbeno.app.R;
import com.melbeno.app.utils.picture.LoadingDialog;

/**
 * One app-wide loading dialog: showing a new one closes the one before.
 */
public class LoadingDialogUtils {

    private static LoadingDialog loadingDialog;

    public static void show(Context context, String message) {
        dismiss();
        loadingDialog = new LoadingDialog(context, R.style.CustomDialog);
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public static void showLoading(Context context, String message) {
        show(context, message);
    }

    public static void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss(loadingDialog);
            // Clearing the field makes a second dismiss call do nothing.
            loadingDialog = null;
        }
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void hideLoading() {
        dismiss();
    }

    public static boolean isShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }
}
