package com.melbeno.app.utils.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain system dialogs.
 */
public class SimpleDialogUtils {

    /**
     * A title, a message and one "确定" button that runs the given listener.
     */
    public static void showAlertDialog(Activity activity, String title, String message, DialogInterface.OnClickListener positive) {
        // The dialog is cancellable by default, so positive may never run.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", positive)
                .show();
    }
}
